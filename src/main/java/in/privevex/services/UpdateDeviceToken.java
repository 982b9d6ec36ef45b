/*
 * Posts the selected user's device token to the update-device endpoint for each intent that
 * carries extras. onHandleIntent reads updated_device_token, stores it in deviceToken and passes
 * it to updateDeviceToken. The request body takes the stored field, while the argument goes to
 * DeviceTokenCallback. With an expired auth token, the method asks for a refresh under
 * update_device_token, the action the receiver registered in onCreate listens for, and sends
 * nothing. The static accessors expose deviceToken and updateDeviceToken to outside callers.
 */
package in.privevex.services;

import android.app.IntentService;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import app.auth.AuthTokenManager;
import app.auth.ServiceUrls;
import app.core.callbacks.DeviceTokenCallback;
import app.core.callbacks.DeviceTokenReceiver;
import app.database2.UserDao;
import app.network.volley.NetworkWrapper;

import in.privevex.models.UserModel;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;
import app.binding.BindingUtils;
import app.crash.CrashReporter;

public final class UpdateDeviceToken extends IntentService {
    public final String tag = UpdateDeviceToken.class.getSimpleName();
    /**
     * Empty until an intent sets it; a call made before then sends an empty deviceId.
     */
    public String deviceToken = "";
    public BroadcastReceiver receiver = new DeviceTokenReceiver(this);

    /**
     * Exceptions here are only printed, not sent to CrashReporter, so they do not reach the catch
     * in onHandleIntent.
     */
    public final void updateDeviceToken(String updatedToken) {
        try {
            UserModel userModel = new UserDao().getSelectedUser();
            if (BindingUtils.isNetworkAvailable() && userModel != null) {
                String authToken = userModel.getAuthToken();
                Intrinsics.checkExpressionValueIsNotNull(authToken, "userModel.authToken");
                // Trim whitespace from both ends of the auth token
                int length = authToken.length() - 1;
                boolean startFound = false;
                int startIndex = 0;
                while (startIndex <= length) {
                    boolean isWhitespace;
                    if (authToken.charAt(!startFound ? startIndex : length) <= 32) {
                        isWhitespace = true;
                    } else {
                        isWhitespace = false;
                    }
                    if (!startFound) {
                        if (!isWhitespace) {
                            startFound = true;
                        } else {
                            startIndex++;
                        }
                    } else if (!isWhitespace) {
                        break;
                    } else {
                        length--;
                    }
                }
                // An empty trimmed token, such as one made only of spaces, skips both the refresh
                // and the send.
                if (authToken.subSequence(startIndex, length + 1).toString().length() > 0) {
                    if (AuthTokenManager.isTokenExpired()) {
                        AuthTokenManager.refreshTokenAndWait("update_device_token");
                        return;
                    }
                    JSONObject jSONObject = new JSONObject();
                    // UserId carries the stored auth token as it is, not the trimmed copy.
                    jSONObject.put("UserId", userModel.getAuthToken());
                    // The body takes the field, not updatedToken; onHandleIntent sets the field
                    // first, so the two match on that path.
                    jSONObject.put("deviceId", this.deviceToken);
                    NetworkWrapper networkWrapper = new NetworkWrapper(251, new DeviceTokenCallback(updatedToken));
                    String url = ServiceUrls.MobileEndpoints.updateDeviceIdUrl;
                    Intrinsics.checkExpressionValueIsNotNull(url, "WebConfig.WebAPIEndPoints.UPDATE_DEVICE_TOKEN");
                    networkWrapper.sendRequestWithBody(2, url, jSONObject);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final String access$getDeviceToken$p(UpdateDeviceToken updateDeviceToken) {
        return updateDeviceToken.deviceToken;
    }

    public static final void access$updateDeviceToken(UpdateDeviceToken updateDeviceToken, String updatedToken) {
        updateDeviceToken.updateDeviceToken(updatedToken);
    }

    public UpdateDeviceToken() {
        super(UpdateDeviceToken.class.getSimpleName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String str = this.tag;
        StringBuilder sb = new StringBuilder();
        sb.append("onCreate ");
        sb.append(str);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("update_device_token");
        registerReceiver(this.receiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        BroadcastReceiver broadcastReceiver = this.receiver;
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // Assertions are off by default on Android, so a null intent fails at getExtras, and the
        // catch below reports it.
        assert intent != null : "Assertion failed";
        try {
            String str = this.tag;
            StringBuilder sb = new StringBuilder();
            sb.append("onHandleIntent ");
            sb.append(str);
            // Intents with no extras do nothing; with extras but no updated_device_token, the
            // not-null check throws and the catch reports it.
            if (intent.getExtras() != null) {
                String stringExtra = intent.getStringExtra("updated_device_token");
                Intrinsics.checkExpressionValueIsNotNull(stringExtra, "intent.getStringExtra(UPDATED_DEVICE_TOKEN)");
                // Stored before the call because updateDeviceToken reads this field for the
                // request body.
                this.deviceToken = stringExtra;
                StringBuilder sb2 = new StringBuilder();
                sb2.append("updated_token: ");
                sb2.append(intent.getStringExtra("updated_device_token"));
                // The extra is read a second time for the argument, so the field and the argument
                // hold the same text.
                String stringExtra2 = intent.getStringExtra("updated_device_token");
                Intrinsics.checkExpressionValueIsNotNull(stringExtra2, "intent.getStringExtra(UPDATED_DEVICE_TOKEN)");
                updateDeviceToken(stringExtra2);
            }
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }
}
