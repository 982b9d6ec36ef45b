/*
 * Listens for "auth_token_updated" for the pending leave screen and reloads the leaves only when
 * the broadcast's "result" extra is true; a failed update is dropped without any log.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AuthTokenUpdateReceiverAlt extends BroadcastReceiver {

    public final PendingLeaveFragment owner;

    public AuthTokenUpdateReceiverAlt(PendingLeaveFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        final String action = intent.getAction();
        // Matching ignores case, so "AUTH_TOKEN_UPDATED" also triggers a reload.
        if (action.equalsIgnoreCase("auth_token_updated")) {
            boolean isSuccess = intent.getBooleanExtra("result", false);
            if (isSuccess)
                PendingLeaveFragment.refreshLeaves(owner);
        }
    }

}
