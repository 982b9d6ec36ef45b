package app.core.callbacks;

import app.database.AppPreferences;
import app.network.core.ResponseListener;

/**
 * The server's answer to a new push token: once it is stored there, the token is kept as the
 * device's and IS_DEVICE_TOKEN_SET is set, so the same token is not sent again.
 */
public final class DeviceTokenCallback implements ResponseListener {

    public final String deviceToken;

    public DeviceTokenCallback(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    @Override
    public void onSuccess(Object responseObject, String message, int requestCode) {
        AppPreferences.putStringPreference("DEVICE_INSTANCE_ID", deviceToken);
        AppPreferences.putBooleanPreference("IS_DEVICE_TOKEN_SET", true);
    }

    @Override
    public void onFailure(Object responseObject, String message, int requestCode) {
        AppPreferences.putBooleanPreference("IS_DEVICE_TOKEN_SET", false);
        AppPreferences.logError("Device token update failed: " + message);
    }
}
