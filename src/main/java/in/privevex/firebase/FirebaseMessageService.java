/*
 * Receives Firebase Cloud Messaging callbacks for the app. onMessageReceived turns a non-empty
 * data payload into a JSON object and hands it to NotificationHelper to show a notification.
 * onNewToken stores each new device token in AppPreferences. When a selected user with an auth
 * token exists, it also starts the UpdateDeviceToken service with the token as an intent extra.
 * Both callbacks catch every exception, so a bad payload or a preference error does not escape the
 * service.
 */
package in.privevex.firebase;

import android.content.Intent;

import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.firebase.messaging.RemoteMessage;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.database.AppPreferences;
import app.database2.UserDao;
import app.util.NotificationHelper;

import in.privevex.ClassRoomAppController;
import in.privevex.models.UserModel;
import in.privevex.services.UpdateDeviceToken;

import java.util.Objects;

import org.json.JSONObject;

public class FirebaseMessageService extends FirebaseMessagingService {
    public FirebaseMessageService() {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            AppPreferences.logError("Remote Message ------- " + remoteMessage);
            AppPreferences.logError("Remote Message ------- " + remoteMessage.getData().get("message_type"));

            // Handle the data payload.
            if (remoteMessage.getData().size() > 0) {
                try {
                    // The data map becomes a JSONObject keyed by the payload keys. getString
                    // throws JSONException when date or message is absent, so a payload missing
                    // either key shows no notification and goes to the inner catch.
                    JSONObject json = new JSONObject(remoteMessage.getData());
                    String messageLog = "FCM Message: " + json.toString();
                    String dateLog = "Date: " + json.getString("date");
                    String messageJsonLog = "Message: " + json.getString("message");

                    // Create and show Notification on Notification Bar.
                    NotificationHelper notificationHelper = new NotificationHelper(getApplicationContext());
                    // The whole payload is passed on as a JSON string, not only the message text,
                    // so NotificationHelper reads the keys it needs itself.
                    notificationHelper.showNotificationFromJson(json.toString());
                } catch (Exception ex) {
                    ex.printStackTrace();
                    AppPreferences.logThrowableWithMessage(ex.getMessage(),ex);
                }
            }
        }
        catch (Exception ex) {
            GeneratedOutlineSupport.logException(ex,ex);
        }
    }

    /**
     * Called when a new device token is issued.
     *
     * @param token The new device token for this application.
     */
    @Override
    public void onNewToken(String token) {
        try {
            // Save the token; start UpdateDeviceToken if it differs from the stored one or was never set.
            String tokenDeviceLog = "Device Token ----- : " + token;
            // The old token must be read before the put below overwrites it; read afterwards, it
            // would always equal the new token and a changed token would go unnoticed.
            String previousToken = AppPreferences.getStringPreference("DEVICE_INSTANCE_ID");
            AppPreferences.putStringPreference("DEVICE_INSTANCE_ID", token);

            UserDao userTable = new UserDao();
            UserModel userDetail = userTable.getSelectedUser();
            if (userDetail != null) {
                if(userDetail.getAuthToken() != null) {
                    boolean DeviceTokenSet = AppPreferences.getBooleanPreference("IS_DEVICE_TOKEN_SET");
                    String device_token = AppPreferences.getStringPreference("DEVICE_INSTANCE_ID");
                    // Example: stored token A, new token B, flag already true gives
                    // Objects.equals(A, B) false, so the service starts. For a first token,
                    // previousToken is null, which Objects.equals also treats as different from B.
                    if(device_token != null && (!DeviceTokenSet || (!Objects.equals(previousToken,token)))) {
                        Intent intent = new Intent(ClassRoomAppController.getInstance(), UpdateDeviceToken.class);
                        intent.putExtra("updated_device_token",token);
                        ClassRoomAppController.getInstance().startService(intent);
                    }
                }
            }
        }
        catch (Exception ex) {
            GeneratedOutlineSupport.logException(ex,ex);
        }

    }
}
