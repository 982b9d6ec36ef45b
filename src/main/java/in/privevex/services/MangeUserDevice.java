/*
 * Builds a JSON description of this device and the selected user and POSTs it to the
 * device-management endpoint, with the intent's loginLogOutStatus extra sent as activeStatus.
 * onHandleIntent stores the extra in loginStatus and passes it to manageUserDevice. That method
 * sends nothing for a negative status, with no network, with no selected user or with a blank auth
 * token. An expired token starts a refresh in place of the send. The static accessors expose
 * manageUserDevice and the stored loginStatus to outside callers.
 */
package in.privevex.services;

import android.app.IntentService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;

import app.auth.AuthTokenManager;
import app.auth.ServiceUrls;
import app.service.callbacks.DeviceManageReceiver;
import app.service.callbacks.NoOpCallback;
import app.database.AppPreferences;
import app.database2.UserDao;
import app.network.volley.NetworkWrapper;
import app.util.DateUtils;
import app.util.NetworkUtils;

import in.privevex.management.R;
import in.privevex.models.UserModel;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;
import app.binding.BindingUtils;
import app.crash.CrashReporter;

/**
 * Reports this device's details to the server on login or logout. The receiver listens for
 * manage_user_device, sent after a token refresh, for as long as the service exists.
 */
public final class MangeUserDevice extends IntentService {

    public BroadcastReceiver receiver = new DeviceManageReceiver(this);

    /**
     * Stays -1 until an intent supplies a status; manageUserDevice treats any negative value as
     * nothing to send.
     */
    public int loginStatus = -1;

    public final Context context = this;

    /**
     * Errors, including checked JSONException from put, are rethrown unchecked through
     * sneakyThrow; onHandleIntent then catches and reports them.
     */
    public final void manageUserDevice(final int loginLogOutStatus) {
        try {
            // For example, a status of 0 passes this check, while the default -1 skips everything.
            if (loginLogOutStatus >= 0) {
                UserModel userModel = new UserDao().getSelectedUser();

                if (BindingUtils.isNetworkAvailable() && userModel != null) {
                    String fcmToken = null;
                    String AndroidAppVersion = "";

                    String authToken = userModel.getAuthToken();
                    Intrinsics.checkExpressionValueIsNotNull(authToken, "userModel.authToken");
                    // Trim whitespace from both ends of the auth token
                    int startIndex = 0;
                    // Two-pass trim of characters with code 32 or below: startIndex moves right
                    // first, then endIndex moves left; an all-blank token ends with an empty
                    // range.
                    int endIndex = authToken.length() - 1;
                    boolean startFound = false;
                    while (startIndex <= endIndex) {
                        boolean isWhitespace = authToken.charAt(!startFound ? startIndex : endIndex) <= 32;
                        if (!startFound) {
                            if (!isWhitespace) {
                                startFound = true;
                            } else {
                                startIndex++;
                            }
                        } else {
                            if (!isWhitespace) {
                                break;
                            } else {
                                endIndex--;
                            }
                        }
                    }

                    String finalText = authToken.subSequence(startIndex, endIndex + 1).toString();
                    if (finalText.length() > 0) {
                        // With an expired token nothing is sent now; the token is refreshed under
                        // manage_user_device instead.
                        if (AuthTokenManager.isTokenExpired()) {
                            AuthTokenManager.refreshTokenAndWait("manage_user_device");
                            return;
                        }
                        JSONObject jSONObject = new JSONObject();

                        fcmToken = AppPreferences.getStringPreference("DEVICE_INSTANCE_ID");

                        // A missing or empty stored token is sent as "" and IS_DEVICE_TOKEN_SET is
                        // set to false; otherwise it is set to true, so the flag matches what was
                        // last sent.
                        if ((fcmToken == null) || (fcmToken.length() == 0)) {
                            jSONObject.put("fcmToken", "");
                            AppPreferences.putBooleanPreference("IS_DEVICE_TOKEN_SET", false);
                        } else {
                            jSONObject.put("fcmToken", fcmToken);
                            AppPreferences.putBooleanPreference("IS_DEVICE_TOKEN_SET", true);
                        }

                        jSONObject.put("deviceName", Build.MANUFACTURER);
                        jSONObject.put("deviceModel", Build.MODEL);
                        // deviceOS is the android string resource and the release version, with a
                        // space between them.
                        jSONObject.put("deviceOS", String.valueOf(BindingUtils.getString(R.string.android)) +
                                " " + Build.VERSION.RELEASE);
                        jSONObject.put("imei", AppPreferences.getStringPreference("DEVICE_IMEI_NUMBER"));
                        // lastUsedDateTime is the current date and the 12-hour time, with a space
                        // between them.
                        jSONObject.put("lastUsedDateTime", String.valueOf(DateUtils.getCurrentDate()) + " " +
                                DateUtils.getCurrentTime12h());
                        // Both user fields carry the stored auth token as it is, not the trimmed
                        // copy that was checked above.
                        jSONObject.put("userId", userModel.getAuthToken());
                        jSONObject.put("modifiedByUserId", userModel.getAuthToken());
                        jSONObject.put("deviceIP", NetworkUtils.getLocalIpAddress());
                        jSONObject.put("activeStatus", loginLogOutStatus);
                        try {
                            // If the package is not found, AndroidAppVersion stays "", the error
                            // is logged, and the send still goes ahead.
                            AndroidAppVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                            // Removes letters and hyphens, so a versionName such as 2.3.1-beta
                            // becomes 2.3.1.
                            AndroidAppVersion = AndroidAppVersion.replaceAll("[a-zA-Z]|-", "");
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
                        }
                        jSONObject.put("appVersion", AndroidAppVersion);
                        jSONObject.put("logFrom", "Android");

                        NetworkWrapper networkWrapper = new NetworkWrapper(-100, new NoOpCallback());
                        String url = ServiceUrls.MobileEndpoints.manageUserDevicesUrl();
                        Intrinsics.checkExpressionValueIsNotNull(url, "WebConfig.WebAPIEndPoints.MANAGE_USER_DEVICES()");
                        networkWrapper.sendRequestWithBody(1, url, jSONObject);
                        return;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public MangeUserDevice() {
        super(MangeUserDevice.class.getSimpleName());
    }

    public static final int access$getLoginStatus$p(MangeUserDevice device) {
        return device.loginStatus;
    }

    public static final void access$manageUserDevice(MangeUserDevice device, int loginLogOutStatus) {
        device.manageUserDevice(loginLogOutStatus);
    }

    @Override
    public void onCreate() {
        // Here super.onCreate runs first, and then the receiver is registered for
        // manage_user_device, the action used for the token refresh above.
        super.onCreate();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("manage_user_device");
        registerReceiver(receiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        // The receiver is a public field that can be reassigned, so it is checked for null before
        // it is unregistered.
        BroadcastReceiver broadcastReceiver = receiver;
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void onHandleIntent(Intent intent) {
        try {
            // Java assertions are off by default on Android, so a null intent fails at getExtras
            // instead, and the catch below reports it.
            assert intent != null : "Assertion failed";
            // Intents with no extras are ignored; with extras but no loginLogOutStatus, the status
            // defaults to -1 and nothing is sent.
            if (intent.getExtras() != null) {
                loginStatus = intent.getIntExtra("loginLogOutStatus", -1);
                manageUserDevice(loginStatus);
            }
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
