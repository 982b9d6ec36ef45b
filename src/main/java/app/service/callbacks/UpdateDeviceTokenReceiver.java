package app.service.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import in.privevex.services.AuthorizeParent;

/**
 * Runs the parent authorization again once the token refresh broadcasts "update_device_token":
 * the service is started anew, now with a token.
 */
public final class UpdateDeviceTokenReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("update_device_token".equalsIgnoreCase(intent.getAction())) {
            context.startService(new Intent(context, AuthorizeParent.class));
        }
    }
}
