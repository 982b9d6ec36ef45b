package app.services;

import com.google.gson.JsonObject;

import org.junit.Test;

import app.AppTest;
import app.database.AppPreferences;
import standin.Store;

import static app.services.ServicesTestData.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Signing in starts the sync: configuration settings, then batches, then allocated subjects (the device: SignInTest). */
public class SyncAfterSignInTest extends AppTest {

    /** Right after sign-in no token is stored yet: each service refreshes it and still does its work. */
    @Test
    public void signInFillsSettingsBatchesAndSubjects() {
        signIn();
        waitUntil("the faculty's subjects", () -> count("MY_SUBJECTS", null) == 3);
        assertEquals(10, AppPreferences.getIntPreference("relaxation_time"));
        assertEquals(2, count("MY_BATCHES", null));
        assertEquals(1, count("MY_SUBJECTS", "subjectId = ?", "43"));
        assertTrue(AppPreferences.getStringPreference("AUTH_TOKEN").length() > 0);
    }

    static JsonObject device(String userId) {
        synchronized (server.store()) {
            for (JsonObject device : server.store().devices) {
                if (Store.text(device, "userId").equals(userId)) {
                    return device;
                }
            }
            return null;
        }
    }
}
