/*
 * Whenever the forgot-password dialog is dismissed, by any means, opens the login screen as the
 * start of a fresh task and applies the app's activity transition.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import in.privevex.ClassRoomAppController;
import in.privevex.activities.ForgotPasswordActivity;
import in.privevex.activities.LoginActivity;

/**
 * Listener to handle dismiss logic for the forgot password dialog.
 * Navigates back to the login screen.
 */
public final class ForgotPasswordDismissListener implements DialogInterface.OnDismissListener {
    public final ForgotPasswordActivity activity;

    public ForgotPasswordDismissListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intent intent1 = new Intent(activity, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the current task, including
        // the forgot-password screen, so Back from the login screen does not return to it.
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent1);
        ClassRoomAppController.applyActivityTransition(activity);
    }
}
