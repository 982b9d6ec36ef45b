/*
 * Reacts to a broadcast by calling fetchConfigurationSettings on the service passed to the
 * constructor, only when the action matches ignoring case.
 */
package app.service.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import in.privevex.services.ConfigurationSettingsService;

/**
 * Sends the configuration settings request again once the token refresh broadcasts
 * "get_configuration_settings".
 */
public final class SettingsReceiver extends BroadcastReceiver {

    public final ConfigurationSettingsService service;

    public SettingsReceiver(ConfigurationSettingsService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null action makes equalsIgnoreCase on the literal return false, so such a broadcast is
        // ignored.
        if ("get_configuration_settings".equalsIgnoreCase(intent.getAction())) {
            service.fetchConfigurationSettings();
        }
    }
}
