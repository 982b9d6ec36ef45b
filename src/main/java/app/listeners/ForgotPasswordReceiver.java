/*
 * Receives the auth_forgot_password broadcast and, when its result extra is true, sends the
 * password reset request again for the user name that the activity stored on the earlier submit.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.text.StringsKt;
import in.privevex.activities.ForgotPasswordActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Broadcast receiver to handle the forgot password auth result.
 */
public final class ForgotPasswordReceiver extends BroadcastReceiver {
    public final ForgotPasswordActivity activity;

    public ForgotPasswordReceiver(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null context or intent fails the not-null check and throws before the action is read.
        if (context == null) Intrinsics.checkNotNullParameter(null, "context");
        if (intent == null) Intrinsics.checkNotNullParameter(null, "intent");

        String action = intent.getAction();
        if (action == null) Intrinsics.throwNpe();

        // The action is matched ignoring case; other actions are ignored, and a missing result
        // extra counts as false.
        if (StringsKt.equals(action, "auth_forgot_password", true)) {
            boolean result = intent.getBooleanExtra("result", false);
            if (result) {
                ForgotPasswordActivity thisActivity = this.activity;
                String userName = ForgotPasswordActivity.getEmail(thisActivity);
                // A null stored user name throws NullPointerException instead of sending a
                // request.
                if (userName == null) Intrinsics.throwNpe();
                ForgotPasswordActivity.requestPasswordReset(thisActivity, userName);
            }
        }
    }
}
