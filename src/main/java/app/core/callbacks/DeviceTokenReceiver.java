/*
 * Ties one UpdateDeviceToken service to a broadcast that makes it resend its token.
 */
package app.core.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import in.privevex.services.UpdateDeviceToken;

/**
 * Sends the device token again once the token refresh broadcasts "update_device_token".
 */
public final class DeviceTokenReceiver extends BroadcastReceiver {

    public final UpdateDeviceToken service;

    public DeviceTokenReceiver(UpdateDeviceToken service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Matched ignoring case; other actions do nothing.
        if ("update_device_token".equalsIgnoreCase(intent.getAction())) {
            // Resends the token the service already holds, passing it back to the service's own
            // update step.
            UpdateDeviceToken.access$updateDeviceToken(service, UpdateDeviceToken.access$getDeviceToken$p(service));
        }
    }
}
