/*
 * Broadcast receiver for the login screen that handles two actions. A true "auth_get_login" result
 * starts loading and prefetching. "USER_ROLE_ACCESS_BROADCAST" either continues login processing
 * or shows the access-rights error dialog.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import in.privevex.activities.LoginActivity;
import in.privevex.management.R;
import app.binding.BindingUtils;

public final class LoginBroadcastReceiver extends BroadcastReceiver {

    public final LoginActivity activity;

    public LoginBroadcastReceiver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
        } else if (intent == null) {
            Intrinsics.checkNotNullParameter(null, "intent");
        } else if (Intrinsics.areEqual(intent.getAction(), (Object) "auth_get_login")) {
            // A missing "result" extra counts as false, so nothing happens.
            if (intent.getBooleanExtra("result", false)) {
                LoginActivity.startLoadingThenPrefetch(activity);
            }
        } else if (Intrinsics.areEqual(intent.getAction(), (Object) "USER_ROLE_ACCESS_BROADCAST")) {
            // A missing sync extra defaults to -1, so only a value of 0 or more continues. Both -1
            // and an absent extra lead to the error dialog.
            if (intent.getIntExtra("KEY_USER_ROLE_ACCESS_SYNC", -1) >= 0) {
                activity.processLoginUsers(false);
                // The return skips the error dialog below once processing has continued.
                return;
            }
            LoginActivity loginActivity = activity;
            String string = BindingUtils.getString(R.string.fetchingAccessRightsError);
            Intrinsics.checkExpressionValueIsNotNull(string, "BindingUtils.string(R.st\u2026etchingAccessRightsError)");
            loginActivity.showErrorDialog(string, true, null);
        }
    }
}
