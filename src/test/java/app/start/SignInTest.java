/*
 * Signs in a faculty member through the sign-in screen and checks the stored user, the preferences
 * and the device the server registered. A wrong password must store nothing. An account not yet
 * activated opens a change-password sheet: the test reads the one-time code from the server's
 * store, tries a wrong code and then the right one, and signs in with the new password. The last
 * test withholds the phone id so that the stored device id comes from ANDROID_ID.
 */
package app.start;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.database.AppPreferences;
import app.database2.UserDao;
import in.privevex.activities.DashBoardActivity;
import in.privevex.activities.LoginActivity;
import in.privevex.management.R;
import in.privevex.models.UserModel;
import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: faculty sign-in, with the one-time code and new password for an account not yet activated. */
public class SignInTest extends StartSteps {

    @Test
    public void rightCredentialsStoreTheUserAndRegisterTheDeviceWithItsToken() {
        signIn();
        UserModel user = new UserDao().getSelectedUser();
        assertEquals("101", user.getAuthToken());
        assertEquals(FACULTY_EMAIL, user.getEmail());
        assertEquals("FTL", AppPreferences.getStringPreference("user_type"));
        assertTrue(AppPreferences.getBooleanPreference("IS_LOGGED_IN"));
        // The server takes the device only with the user's own bearer token.
        waitUntil("the device registration", () -> {
            synchronized (server.store()) {
                return !server.store().devices.isEmpty();
            }
        });
        synchronized (server.store()) {
            JsonObject device = server.store().devices.get(0);
            assertEquals("101", Store.text(device, "userId"));
            assertEquals("1", Store.text(device, "activeStatus"));
            // The AUTH_TOKEN stored on the device must map back to user 101 on the server.
            assertEquals("101", server.store().userIdForToken(AppPreferences.getStringPreference("AUTH_TOKEN")));
        }
    }

    @Test
    public void wrongPasswordShowsTheErrorAndStoresNoUser() {
        LoginActivity login = configureCampus();
        submit(login, FACULTY_EMAIL, "Wrong@1234");
        assertEquals(login.getString(R.string.invalid_credentials), awaitAlert());
        assertNull(new UserDao().getSelectedUser());
        // A null next activity means the screen did not move on after the refusal.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void accountNotActivatedSetsANewPasswordWithTheOneTimeCodeThenSignsIn() {
        LoginActivity login = configureCampus();
        submit(login, "vikram.mehta@riverside.example", "Welcome@1");
        waitUntil("the change password sheet", () -> sheet(login) != null);
        // The root view of the OK button is the sheet's whole layout, so fill can find each of the
        // four fields in it.
        View form = sheet(login).getDialog().findViewById(R.id.btnOk).getRootView();
        String otp;
        synchronized (server.store()) {
            // The code is read from the server's store for user 102, so the test can enter the
            // code the server expects.
            otp = server.store().otp("102");
        }

        // The code 000000 is refused, and the same form is reused for the second attempt, so the
        // sheet must stay open.
        fill(form, "Welcome@1", "Vikram@2024", "Vikram@2024", "000000");
        form.findViewById(R.id.btnOk).performClick();
        assertEquals(login.getString(R.string.wrongOTP), awaitAlert());

        fill(form, "Welcome@1", "Vikram@2024", "Vikram@2024", otp);
        form.findViewById(R.id.btnOk).performClick();
        // The sheet counts as closed once sheet() gives null, that is, when its fragment is gone
        // or its dialog no longer shows.
        waitUntil("the sheet to close", () -> sheet(login) == null);
        synchronized (server.store()) {
            assertEquals("Vikram@2024", Store.text(server.store().user("102"), "password"));
        }

        submit(login, "vikram.mehta@riverside.example", "Vikram@2024");
        assertEquals(DashBoardActivity.class, awaitNext(login).getClass());
        assertEquals("102", new UserDao().getSelectedUser().getAuthToken());
    }

    private static DialogFragment sheet(LoginActivity login) {
        // The sheet is looked up by the change-password string used as its fragment tag; a sheet
        // whose dialog is missing or hidden counts as absent.
        DialogFragment sheet = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag(login.getString(R.string.changePassword));
        return sheet != null && sheet.getDialog() != null && sheet.getDialog().isShowing() ? sheet : null;
    }

    /**
     * Fills the form in this order: current password, new password, confirmation, one-time code.
     */
    private static void fill(View form, String current, String next, String confirm, String otp) {
        ((EditText) form.findViewById(R.id.etOldPswd)).setText(current);
        ((EditText) form.findViewById(R.id.etNewPswd)).setText(next);
        ((EditText) form.findViewById(R.id.etConfirmPswd)).setText(confirm);
        ((EditText) form.findViewById(R.id.etOTP)).setText(otp);
    }

    /** From Android 10 the device id is refused (getDeviceId throws); sign-in goes on with ANDROID_ID. */
    @Test
    public void aDeviceThatWithholdsItsIdSignsInWithItsAndroidId() {
        Context app = RuntimeEnvironment.getApplication();
        // Makes the shadow telephony manager refuse to read the id, even though submit grants the
        // permission to the app.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setReadPhoneStatePermission(false);
        signIn();
        assertEquals("101", new UserDao().getSelectedUser().getAuthToken());
        // The stored device id must equal this device's ANDROID_ID.
        assertEquals(Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID),
                AppPreferences.getStringPreference("DEVICE_IMEI_NUMBER"));
    }
}
