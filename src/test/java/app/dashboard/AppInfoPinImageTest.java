package app.dashboard;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;

import app.AppTest;
import app.ui.InAppUpdateSheet;
import in.privevex.ClassRoomAppController;
import in.privevex.activities.AppInfoActivity;
import in.privevex.activities.ImageViewActivity;
import in.privevex.activities.PinViewActivity;
import in.privevex.activities.SettingsActivity;
import in.privevex.management.R;
import in.privevex.pinview.PinView;

import static app.dashboard.SettingsTest.openSettings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** App info with its update check, the PIN lock and the photo viewer, reached from the settings. */
public class AppInfoPinImageTest extends AppTest {

    @Test
    public void appInfoChecksTheStoreForAnUpdate() throws Exception {
        SettingsActivity settings = openSettings(this);
        settings.findViewById(R.id.tvAppInfo).performClick();
        AppInfoActivity info = follow(settings);
        assertTrue(texts(info).contains("Version 2.0.5"));
        assertEquals(View.GONE, info.findViewById(R.id.ai_progressbar).getVisibility());

        // The store offers nothing: no update sheet, and the user is told the latest is installed.
        int toasts = ShadowToast.shownToastCount();
        info.findViewById(R.id.updatebtn).performClick();
        waitUntil("the store's answer", () -> ShadowToast.shownToastCount() == toasts + 1);
        assertNull(info.getSupportFragmentManager().findFragmentByTag("In App Update Fragment"));
        assertEquals("You already have the latest version installed", ShadowToast.getTextOfLatestToast());

        // Once the store has a newer version, the sheet offers it and its button asks the store.
        FakeAppUpdateManager store = (FakeAppUpdateManager) ClassRoomAppController.getAppUpdateManager(info);
        store.setUpdateAvailable(206);
        info.findViewById(R.id.updatebtn).performClick();
        waitUntil("the update sheet", () -> info.getSupportFragmentManager().findFragmentByTag("In App Update Fragment") != null);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        InAppUpdateSheet sheet = (InAppUpdateSheet) info.getSupportFragmentManager().findFragmentByTag("In App Update Fragment");
        waitUntil("the sheet's view", () -> sheet.binding != null);
        assertTrue(textsOf(sheet.binding.getRoot()).contains("A new version of the app is available. Please update."));
        sheet.binding.button.performClick();
        assertTrue(store.isImmediateFlowVisible());
    }

    /** Turning the device while the update sheet shows re-creates the screen; the sheet it had closes. */
    @Test
    public void theUpdateSheetClosesWhenItsScreenIsRecreated() throws Exception {
        SettingsActivity settings = openSettings(this);
        settings.findViewById(R.id.tvAppInfo).performClick();
        ActivityController<AppInfoActivity> screen = Robolectric.buildActivity(AppInfoActivity.class, shadowOf(settings).getNextStartedActivity()).setup();
        ((FakeAppUpdateManager) ClassRoomAppController.getAppUpdateManager(screen.get())).setUpdateAvailable(206);
        screen.get().findViewById(R.id.updatebtn).performClick();
        waitUntil("the update sheet", () -> screen.get().getSupportFragmentManager().findFragmentByTag("In App Update Fragment") != null);
        screen.recreate();
        waitUntil("the sheet closed", () -> screen.get().getSupportFragmentManager().findFragmentByTag("In App Update Fragment") == null);
    }

    /**
     * The PIN screen keeps the digits typed; its back closes the "Set lock" step. The viewer shows the
     * user's photo from the file server. (Next checks the PIN's rule, but the code drops the
     * result, so no refusal shows.)
     */
    @Test
    public void pinLockAndPhotoViewer() throws Exception {
        Path photo = server.store().ftpHome().resolve("classroom").resolve("asha.png");
        Files.copy(Path.of("src/main/res/drawable/circular_fill_green.png"), photo, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        synchronized (server.store()) {
            server.store().user(FACULTY_EMAIL).addProperty("pic", server.baseUrl() + "ftp/classroom/asha.png");
        }
        SettingsActivity settings = openSettings(this);
        settings.findViewById(R.id.tvChangePin).performClick();
        PinViewActivity pin = follow(settings);
        assertEquals("Set lock", ((TextView) pin.findViewById(R.id.tvTitle)).getText().toString());
        ((PinView) pin.findViewById(R.id.pinView)).setText("2580");
        assertEquals("2580", pin.pin);
        pin.findViewById(R.id.btnNext).performClick();
        pin.findViewById(R.id.btnCancel).performClick();
        assertTrue(pin.isFinishing());

        settings.findViewById(R.id.ivProfilePic).performClick();
        ImageViewActivity viewer = follow(settings);
        assertEquals(server.baseUrl() + "ftp/classroom/asha.png", viewer.getIntent().getStringExtra("imageUrl"));
        waitUntil("the photo", () -> viewer.binding.progressBar.getVisibility() == View.GONE);
        Bitmap shown = ((BitmapDrawable) viewer.binding.statusIcon.getDrawable()).getBitmap();
        assertEquals(BitmapFactory.decodeFile(photo.toString()).getPixel(24, 24), shown.getPixel(24, 24));
    }
}
