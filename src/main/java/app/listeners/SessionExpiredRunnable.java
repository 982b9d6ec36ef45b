/*
 * Ends a session after it expires: dismisses the expiry dialog, then replaces the dashboard's task
 * with the login screen. It reaches the dialog and the dashboard (this$0) through the expiry task
 * passed in. The dialog must already exist, or run() throws before any navigation.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import in.privevex.ClassRoomAppController;
import in.privevex.activities.DashBoardActivity;
import in.privevex.activities.LoginActivity;

public final class SessionExpiredRunnable implements Runnable {

    public final DashBoardActivity.SessionExpiryTask activityHolder;

    public SessionExpiredRunnable(DashBoardActivity.SessionExpiryTask activityHolder) {
        this.activityHolder = activityHolder;
    }

    @Override
    public final void run() {

        Dialog dialog = DashBoardActivity.SessionExpiryTask.getDialog(activityHolder);
        if (dialog == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        dialog.dismiss();
        Activity activity = activityHolder.this$0;
        // The login intent is stored as the activity's own intent, so getIntent() below returns it
        // and the flags land on that same object. NEW_TASK combined with CLEAR_TASK drops the
        // dashboard from the back stack.
        activity.setIntent(new Intent(activity, LoginActivity.class));
        Intent intent = activityHolder.this$0.getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activityHolder.this$0.finish();
        Activity activity1 = activityHolder.this$0;
        activity1.startActivity(activity1.getIntent());
        ClassRoomAppController.applyActivityTransition(activityHolder.this$0);
    }
}
