/*
 * Posts system notifications for the selected user and records incoming ones. Both show methods
 * stop unless UserDao returns a selected user with a non-empty auth token. They then store the
 * NotificationManager in the shared field, create the channel on Android O and later, and build a
 * high-priority big-text notification with the app's colour and icons. showNotificationFromJson
 * parses a JSON payload into a NotificationModel, posts it under ID 0 only while the app is in the
 * background, saves it through NotificationDao and sends two broadcasts. showNotification posts
 * plain text under the caller's ID.
 */
package app.util;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import app.config.AppConfig;
import app.database.AppPreferences;
import app.database2.NotificationDao;
import app.database2.UserDao;

import in.privevex.ClassRoomAppController;
import in.privevex.activities.DashBoardActivity;
import in.privevex.management.R;
import in.privevex.models.NotificationModel;
import in.privevex.models.UserModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.tools.r8.GeneratedOutlineSupport;
import app.binding.BindingUtils;
import androidx.core.content.ContextCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationCompat.BigTextStyle;
import androidx.core.app.NotificationCompat.Builder;

public class NotificationHelper {

    public Context context;
    /**
     * The channel and every builder use this one ID; on Android O and later a notification posted
     * to a channel that was never created is not shown.
     */
    public String channelId = "channelId";
    /**
     * Set at the start of each show method; createChannel only creates the channel once this is
     * non-null.
     */
    public NotificationManager notificationManager = null;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    public void showNotificationFromJson(String notificationJson) {
        try {
            UserModel userModel = new UserDao().getSelectedUser();
            // Check for user auth token
            if (userModel == null || userModel.getAuthToken() == null || userModel.getAuthToken().isEmpty()) {
                return;
            }

            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createChannel();
            }
            // A missing message, date, time or last_notification_id key makes the getters below
            // throw JSONException, so nothing is posted, saved or broadcast.
            JSONObject notificationJson2 = new JSONObject(notificationJson);
            // Fill notification model
            NotificationModel notificationModel = new NotificationModel();
            notificationModel.setNotificationMessage(notificationJson2.getString("message"));
            notificationModel.setNotificationDate(notificationJson2.getString("date"));
            notificationModel.setNotificationTime(notificationJson2.getString("time"));
            notificationModel.setServerId(notificationJson2.getInt("last_notification_id"));

            // Adding a pending intent for notification..
            Intent intent = new Intent(context, DashBoardActivity.class);
            intent.putExtra("notification_intent_source", "intent_notification");
            // The request code is the current time cut to an int, so calls made at different
            // moments get different request codes and separate PendingIntents.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, 0);

            // Prepare the notification builder
            Builder mBuilder = new Builder(context, channelId);

            // Roll-up the style
            BigTextStyle style = new BigTextStyle();
            style.bigText(notificationModel.getNotificationMessage());

            // Set basic prefs
            mBuilder.setStyle(style);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBuilder.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
            }
            mBuilder.setSmallIcon(getSmallIconRes());
            mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
            mBuilder.setColorized(true);
            // This later call replaces the colour set above, taking it from the application
            // instance instead of context.
            mBuilder.setColor(ContextCompat.getColor(ClassRoomAppController.getInstance(), R.color.colorPrimary));
            mBuilder.setContentText(notificationModel.getNotificationMessage());
            // Tapping the notification does not dismiss it.
            mBuilder.setAutoCancel(false);

            mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
            // Show or hide notification in foreground
            if (!AppConfig.isAppInForeground) {
                // Set notification intent
                mBuilder.setContentIntent(pendingIntent);
                // Show notification
                notificationManager.notify(0, mBuilder.build());
            }
            // Insert notification in db

            new NotificationDao().insertNotification(notificationModel);

            // An implicit broadcast with this action tells registered receivers to update read
            // status after the insert above.
            Intent readStatusIntent = new Intent("update_read_status");
            context.sendBroadcast(readStatusIntent);

            //refresh notification fragment
            JSONArray jsonArray = new JSONArray();
            // Receivers get a one-element JSON array holding the original payload, sent as a
            // string extra under the same action name.
            jsonArray.put(notificationJson2);
            Intent intentNewNotification = new Intent("new_not");
            intentNewNotification.putExtra("new_not", jsonArray.toString());
            context.sendBroadcast(intentNewNotification);
        } catch (JSONException e){
            e.printStackTrace();
            // Both catches log the same way; any failure stops the remaining steps, so a saved
            // notification may have no broadcasts if the failure comes after the insert.
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }

    /**
     * key is the notification ID, so a second call with the same key replaces the earlier
     * notification; title becomes both the content text and the expanded text.
     */
    public void showNotification( String title,int key) {
        try {
            UserModel userModel = new UserDao().getSelectedUser();
            // Check for user auth token
            if (userModel == null || userModel.getAuthToken() == null || userModel.getAuthToken().isEmpty()) {
                return;
            }

            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createChannel();
            }
            // Prepare the notification builder
            Builder mBuilder = new Builder(context, channelId);

            // Roll-up the style
            BigTextStyle style = new BigTextStyle();
            style.bigText(title);

            // Set basic prefs
            mBuilder.setStyle(style);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBuilder.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
            }
            mBuilder.setSmallIcon(getSmallIconRes());
            mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
            mBuilder.setColorized(true);
            mBuilder.setColor(ContextCompat.getColor(ClassRoomAppController.getInstance(), R.color.colorPrimary));
            mBuilder.setContentText(title);
            mBuilder.setAutoCancel(false);

            mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
            // Show notification
            notificationManager.notify(key, mBuilder.build());
        } catch (Exception ex) {
            GeneratedOutlineSupport.logException(ex, ex);
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    public final void createChannel() {
        String channelName = BindingUtils.getString(R.string.notifications_channel_name);
        String channelDescription = BindingUtils.getString(R.string.notifications_channel_no_sound);
        // Creating a channel with an ID that already exists does not make a second one, and the
        // system keeps the existing importance.
        NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        channel.setDescription(channelDescription);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
        }
    }

    public final int getSmallIconRes() {
        // From Lollipop on, the status bar draws small icons from their alpha channel only, so a
        // white silhouette is used there and the launcher icon before.
        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? R.drawable.ic_white_notification : R.mipmap.ic_launcher;
    }

}
