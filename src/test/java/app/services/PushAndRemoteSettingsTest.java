package app.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.AppTest;
import app.database.AppPreferences;
import in.privevex.activities.DashBoardActivity;
import in.privevex.firebase.FirebaseMessageService;
import standin.Store;

import static app.services.ServicesTestData.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The push token reaches the server, pushed messages are kept, and the remote settings load at start. */
public class PushAndRemoteSettingsTest extends AppTest {

    @Test
    public void aNewPushTokenIsSentToTheServer() {
        signIn();
        waitUntil("the device", () -> SyncAfterSignInTest.device("101") != null);
        service().onNewToken("push-token-1");
        waitUntil("the server's answer", () -> AppPreferences.getBooleanPreference("IS_DEVICE_TOKEN_SET"));
        assertEquals("push-token-1", Store.text(SyncAfterSignInTest.device("101"), "fcmToken"));
    }

    /** In front the message is only stored; with the app in the background it goes to the tray too. */
    @Test
    public void aPushIsPostedOnlyWhileTheAppIsInTheBackground() {
        DashBoardActivity dashboard = signIn();
        NotificationManager tray = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        push("Exam timetable published", 9001);
        assertEquals(1, count("MY_NOTIFICATION", "notification_server_id = 9001"));
        assertFalse(inTray(tray, "Exam timetable published"));

        InstrumentationRegistry.getInstrumentation().callActivityOnPause(dashboard);
        push("Leave approved", 9002);
        assertEquals(1, count("MY_NOTIFICATION", "notification_server_id = 9002"));
        assertTrue(inTray(tray, "Leave approved"));
    }

    /** Stored flags are replaced by the remote settings (here their defaults) when the app starts. */
    @Test
    public void theAppStartLoadsTheRemoteSettings() {
        AppPreferences.putBooleanPreference("ENABLE_AWS_S3", true);
        AppPreferences.putBooleanPreference("ENABLE_LINK_SUBMISSION", true);
        RuntimeEnvironment.getApplication().onCreate();
        waitUntil("the remote settings", () -> !AppPreferences.getBooleanPreference("ENABLE_AWS_S3"));
        assertFalse(AppPreferences.getBooleanPreference("ENABLE_LINK_SUBMISSION"));
    }

    private static boolean inTray(NotificationManager tray, String message) {
        for (Notification posted : shadowOf(tray).getAllNotifications()) {
            if (message.equals(String.valueOf(shadowOf(posted).getContentText()))) {
                return true;
            }
        }
        return false;
    }

    private static void push(String message, int id) {
        Bundle data = new Bundle();
        data.putString("message", message);
        data.putString("date", "2024-06-01");
        data.putString("time", "10:00 AM");
        data.putString("last_notification_id", String.valueOf(id));
        service().onMessageReceived(new RemoteMessage(data));
    }

    private static FirebaseMessageService service() {
        return Robolectric.buildService(FirebaseMessageService.class).create().get();
    }
}
