/*
 * Finishes logout for a LogoutTask. It closes the task's progress dialog, then replaces the
 * activity's intent with one for the login screen in a fresh, cleared task. Finally it finishes
 * the settings activity and starts that intent with the app's transition.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import in.privevex.ClassRoomAppController;
import in.privevex.activities.LoginActivity;
import in.privevex.activities.SettingsActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable executed after logout to cleanup and restart app.
 */
public final class SettingsLogoutRunnable implements Runnable {
    public final SettingsActivity.LogoutTask owner;

    public SettingsLogoutRunnable(SettingsActivity.LogoutTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Dialog dialog = owner.getProgressDialog();
        // A missing progress dialog throws before any navigation happens.
        if (dialog == null) Intrinsics.throwNpe();
        dialog.dismiss();

        Activity activity = owner.activity;
        activity.setIntent(new Intent(activity, LoginActivity.class));
        Intent intent = owner.activity.getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        // NEW_TASK together with CLEAR_TASK drops every activity in the old task, so Back from the
        // login screen cannot reach screens from before the logout.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // finish only schedules the activity to close, so calling startActivity afterwards on the
        // same activity still launches the login screen.
        owner.activity.finish();
        owner.activity.startActivity(owner.activity.getIntent());
        ClassRoomAppController.applyActivityTransition(owner.activity);
    }
}
