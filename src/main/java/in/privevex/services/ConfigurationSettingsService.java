/*
 * Fetches the campus configuration settings for the selected user. When destroyed, it starts
 * FetchBatchService, so a batch fetch always follows. The SettingsReceiver, built with this
 * service, is registered in onCreate for "get_configuration_settings", which is the same tag used
 * when the token has to be refreshed; onDestroy unregisters it. The request uses id 255 and hands
 * its response to ConfigurationCallback. Nothing is fetched when nobody is logged in.
 */
package in.privevex.services;

import android.app.IntentService;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import app.auth.AuthTokenManager;
import app.auth.ServiceUrls;
import app.database.AppPreferences;
import app.database2.UserDao;
import app.network.volley.NetworkWrapper;
import app.service.callbacks.ConfigurationCallback;
import app.service.callbacks.SettingsReceiver;

import in.privevex.models.UserModel;

import kotlin.jvm.internal.Intrinsics;
import app.binding.BindingUtils;

public final class ConfigurationSettingsService extends IntentService {
    public final String logTag;
    public BroadcastReceiver settingsReceiver;

    public final void fetchConfigurationSettings() {
        try {
            UserDao userDao = new UserDao();
            UserModel userModel = userDao.getSelectedUser();
            if (BindingUtils.isLoggedIn()) {
                if (AuthTokenManager.isTokenExpired())
                    AuthTokenManager.refreshTokenAndWait("get_configuration_settings");
                else {
                    // A null selected user throws here. The exception is caught and logged in this
                    // method, so no request is sent.
                    Intrinsics.checkExpressionValueIsNotNull(userModel, "userModel");
                    String url = ServiceUrls.MobileEndpoints.configurationSettingsUrl(userModel.getCampusId());
                    // The URL is built from the selected user's campus id.
                    NetworkWrapper networkWrapper = new NetworkWrapper(255, new ConfigurationCallback());
                    Intrinsics.checkExpressionValueIsNotNull(url, "url");
                    networkWrapper.sendRequest(0, url);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }

    public ConfigurationSettingsService() {
        super(ConfigurationSettingsService.class.getSimpleName());
        this.logTag = ConfigurationSettingsService.class.getSimpleName();
        this.settingsReceiver = new SettingsReceiver(this);
    }

    public void onCreate() {
        super.onCreate();
        new StringBuilder("onCreate ").append(this.logTag).toString();
        IntentFilter filter = new IntentFilter();
        filter.addAction("get_configuration_settings");
        this.registerReceiver(this.settingsReceiver, filter);
    }

    public void onDestroy() {
        BroadcastReceiver settingsReceiver = this.settingsReceiver;
        if (settingsReceiver != null) {
            this.unregisterReceiver(settingsReceiver);
        }

        // The service runs whether the fetch succeeded, failed or was skipped, because onDestroy
        // follows every run.
        this.startService(new Intent(this, FetchBatchService.class));
        super.onDestroy();
    }

    public void onHandleIntent(Intent intent) {
        try {
            String message = "onHandleIntent " + this.logTag;
            this.fetchConfigurationSettings();
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }
}
