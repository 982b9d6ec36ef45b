/*
 * Drives the settings screen opened from the dashboard's header icon against the test server.
 * openSettings signs in, clicks the icon and follows the started activity. The tests walk the
 * two-step password change, where a wrong current password sets an error and the right one leads
 * to a new password stored on the server. They pick the first theme in the dialog and check the
 * stored preferences, and log out while holding back AsyncTasks so the device unregistration
 * reaches the server before local data is cleared. The last test runs a gallery photo through
 * cropping and upload to the drawer header.
 */
package app.dashboard;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import in.privevex.cropper.ImageCroppingActivity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

import app.AppTest;
import app.database.AppPreferences;
import app.database2.UserDao;
import in.privevex.activities.DashBoardActivity;
import in.privevex.activities.SettingsActivity;
import in.privevex.management.R;

import static app.dashboard.DrawerMenuTest.dashboard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings reached from the dashboard: password, theme and logging out. */
public class SettingsTest extends AppTest {

    /**
     * Also used by AppInfoPinImageTest. The dashboard it opens from is not returned, so a test
     * that needs it, such as the photo test, repeats these steps itself.
     */
    static SettingsActivity openSettings(AppTest test) {
        DashBoardActivity dashboard = dashboard(test);
        dashboard.binding.navHeader.imageViewIcon.performClick();
        return follow(dashboard);
    }

    /**
     * Looks the field up by id and casts it, so an id that is not an EditText fails with a
     * ClassCastException.
     */
    static void type(SettingsActivity settings, int id, String text) {
        ((EditText) settings.findViewById(id)).setText(text);
    }

    @Test
    public void changePasswordChecksTheCurrentOneFirst() {
        SettingsActivity settings = openSettings(this);
        settings.findViewById(R.id.tvChangePassword).performClick();
        // The first step's layout appears only after the click is handled, so the wait comes
        // before anything is typed into it.
        waitUntil("the current password step", () -> settings.findViewById(R.id.layoutCurrentPassword).isShown());

        type(settings, R.id.etCurrentPassword, "Wrong@123");
        settings.findViewById(R.id.btnGoToNewPassword).performClick();
        TextInputLayout current = settings.findViewById(R.id.tilCurrentPassword);
        // getError is null or empty until the refusal is shown, so the wait checks both.
        waitUntil("the refusal", () -> current.getError() != null && current.getError().length() > 0);

        type(settings, R.id.etCurrentPassword, FACULTY_PASSWORD);
        settings.findViewById(R.id.btnGoToNewPassword).performClick();
        waitUntil("the new password step", () -> settings.findViewById(R.id.layoutNewPassword).isShown());
        type(settings, R.id.etNewPassword, "Fresh@5678");
        type(settings, R.id.etConfirmNewPassword, "Fresh@5678");
        settings.findViewById(R.id.btnStoreNewPassword).performClick();
        // The store is shared with the server, so it is read under the same lock the tests use
        // everywhere they touch it.
        waitUntil("the new password on the server", () -> {
            synchronized (server.store()) {
                return "Fresh@5678".equals(server.store().user(FACULTY_EMAIL).get("password").getAsString());
            }
        });
    }

    @Test
    public void lightThemeIsStored() {
        SettingsActivity settings = openSettings(this);
        settings.findViewById(R.id.rlThemeMode).performClick();
        waitUntil("the theme dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView themes = dialog.getListView();
        // Index 0 is the light choice; once it is confirmed, currentAppTheme becomes white and
        // DarkOrWhite true.
        themes.performItemClick(themes.getAdapter().getView(0, null, themes), 0, 0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the theme stored", () -> "white".equals(AppPreferences.getStringPreference("currentAppTheme")));
        assertEquals(true, AppPreferences.getBooleanPreference("DarkOrWhite"));
    }

    @Test
    public void logoutUnregistersTheDeviceClearsTheDataAndSignsOut() {
        SettingsActivity settings = openSettings(this);
        // The device is unregistered before the local data goes: the clearing task waits here
        // until the device service has run (on a device the two race; see the report).
        List<Runnable> tasks = new ArrayList<>();
        // overrideExecutor queues each AsyncTask's work into tasks instead of running it, so the
        // local clearing cannot start until the list is run below.
        ShadowPausedAsyncTask.overrideExecutor(tasks::add);
        try {
            settings.findViewById(R.id.imageButtonLogout).performClick();
            // The logout click starts the device service; running it here sends the unregistration
            // while the queued tasks still wait.
            runStartedServices();
            waitUntil("the device signed out", () -> {
                synchronized (server.store()) {
                    // Only the newest device record is checked, and it must show status 0 for user
                    // 101.
                    JsonObject device = server.store().devices.get(server.store().devices.size() - 1);
                    return device.get("activeStatus").getAsInt() == 0 && "101".equals(device.get("userId").getAsString());
                }
            });
            // Runs the held tasks in the order they were queued, which clears the local data.
            tasks.forEach(Runnable::run);
        } finally {
            // Resetting in finally restores normal AsyncTask execution even when the wait fails,
            // so later tests do not inherit the queuing executor.
            ShadowPausedAsyncTask.reset();
        }
        // The screen that logout starts is awaited before the stored user and token are checked.
        awaitNext(settings);
        assertNull(new UserDao().getSelectedUser());
        assertNull(AppPreferences.getStringPreference("AUTH_TOKEN"));
    }

    @Test
    public void galleryPhotoIsCroppedUploadedAndShownInTheDrawer() throws Exception {
        // Granted in advance so the permission checks on the picture chooser's path pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DashBoardActivity dashboard = dashboard(this);
        dashboard.binding.navHeader.imageViewIcon.performClick();
        SettingsActivity settings = follow(dashboard);
        settings.findViewById(R.id.imageButtonPictureChooser).performClick();
        AlertDialog options = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 of the options dialog is the gallery choice, as the ACTION_PICK check below
        // confirms.
        shadowOf(options).clickOnItem(1);
        Intent pick = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // A blank 120 by 160 PNG is written so the content resolver has real image bytes to return
        // for the picked Uri.
        File photo = new File(settings.getFilesDir(), "portrait.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The gallery hands back its content Uri of the picture.
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(settings.getContentResolver()).registerInputStream(picked, new FileInputStream(photo));
        // receiveResult delivers the gallery's answer to settings as onActivityResult would, with
        // the registered Uri as its data.
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        waitUntil("the crop question", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvOk) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();

        // The device's media store keeps the cropped picture.
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        Uri media = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/8");
        // Inserts get id 8, so the cropped picture is saved at the media Uri ending in 8. The
        // output stream captures what is written, and the supplier replays those bytes to later
        // reads of the same Uri.
        shadowOf(settings.getContentResolver()).setNextDatabaseIdForInserts(8);
        shadowOf(settings.getContentResolver()).registerOutputStream(media, saved);
        shadowOf(settings.getContentResolver()).registerInputStreamSupplier(media, () -> new ByteArrayInputStream(saved.toByteArray()));
        ImageCroppingActivity crop = follow(settings);
        // The crop menu item makes the activity finish with a result, which the next lines pass
        // back to settings by hand.
        shadowOf(crop).clickMenuItem(R.id.nav_crop);
        waitUntil("the crop", crop::isFinishing);
        Intent cropped = shadowOf(crop).getResultIntent();
        shadowOf(settings).receiveResult(crop.getIntent(), shadowOf(crop).getResultCode(), cropped);

        // Only the file name is compared, because the server stores the name while the drawer
        // holds a URL that ends in it.
        String name = new File(cropped.getStringExtra("cropImagePath")).getName();
        waitUntil("the photo on the server", () -> {
            synchronized (server.store()) {
                return name.equals(server.store().user(FACULTY_EMAIL).get("pic").getAsString());
            }
        });
        assertTrue(Files.isRegularFile(server.store().ftpHome().resolve("classroom").resolve(name)));
        waitUntil("the drawer's photo", () -> dashboard.headerBinding.user.getProfilePic().endsWith("/" + name));
    }
}
