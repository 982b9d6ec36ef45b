package app.services;

import android.os.Looper;


import org.junit.Test;
import org.robolectric.Robolectric;

import app.AppTest;
import app.database.AppPreferences;
import in.privevex.firebase.FirebaseMessageService;
import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The push token reaches the server, and the remote settings load at start. */
public class PushAndRemoteSettingsTest extends AppTest {

    @Test
    public void aNewPushTokenIsSentToTheServer() {
        signIn();
        waitUntil("the device", () -> SyncAfterSignInTest.device("101") != null);
        service().onNewToken("push-token-1");
        waitUntil("the server's answer", () -> AppPreferences.getBooleanPreference("IS_DEVICE_TOKEN_SET"));
        assertEquals("push-token-1", Store.text(SyncAfterSignInTest.device("101"), "fcmToken"));
    }

    /** A token renewed after one was sent replaces it on the server. */
    @Test
    public void aRenewedPushTokenReplacesTheOldOneOnTheServer() {
        signIn();
        waitUntil("the device", () -> SyncAfterSignInTest.device("101") != null);
        service().onNewToken("push-token-1");
        waitUntil("the first token", () -> "push-token-1".equals(Store.text(SyncAfterSignInTest.device("101"), "fcmToken")));
        service().onNewToken("push-token-2");
        waitUntil("the renewed token", () -> "push-token-2".equals(Store.text(SyncAfterSignInTest.device("101"), "fcmToken")));
    }

    /**
     * The app's start (Robolectric's, before the test) loads the remote settings, which report on
     * the main thread: they replace flags stored before they arrive (here with their defaults).
     */
    @Test
    public void theAppStartLoadsTheRemoteSettings() {
        AppPreferences.putBooleanPreference("ENABLE_AWS_S3", true);
        AppPreferences.putBooleanPreference("ENABLE_LINK_SUBMISSION", true);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppPreferences.getBooleanPreference("ENABLE_AWS_S3"));
        assertFalse(AppPreferences.getBooleanPreference("ENABLE_LINK_SUBMISSION"));
    }

    private static FirebaseMessageService service() {
        return Robolectric.buildService(FirebaseMessageService.class).create().get();
    }
}
