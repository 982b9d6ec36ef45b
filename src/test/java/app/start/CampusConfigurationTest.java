/*
 * Drives the campus code screen. A helper launches the app, takes the screen it moves to, types a
 * code and taps next. The tests then check one of two outcomes: the campus is shown, stored and
 * followed by sign-in, or an error appears and nothing is stored. The last test takes an image out
 * of the server's store to make the campus load fail, and puts it back afterwards.
 */
package app.start;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;

import app.database2.ClientDetailsTable;
import app.database2.TechnicalDetailsDao;
import in.privevex.activities.CampusConfigurationActivity;
import in.privevex.activities.LoginActivity;
import in.privevex.management.R;
import in.privevex.models.ClientDetailsModel;
import in.privevex.models.TechnicalDetailModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: the campus is set up by its code on the screen a fresh install opens. */
public class CampusConfigurationTest extends StartSteps {

    private static CampusConfigurationActivity enterCode(String code) {
        // The launcher moves to this screen when no campus is stored, so the helper expects each
        // test to start with no stored campus.
        CampusConfigurationActivity campus = awaitNext(launch());
        ((EditText) campus.findViewById(R.id.edtCode)).setText(code);
        campus.findViewById(R.id.layoutNext).performClick();
        return campus;
    }

    @Test
    public void knownCodeShowsTheCampusThenStoresItAndOpensSignIn() {
        CampusConfigurationActivity campus = enterCode(CAMPUS_CODE);
        // The details appear only after the server answers, so the test waits instead of reading
        // the view at once.
        waitUntil("the campus details", () -> campus.findViewById(R.id.layoutCampusDetails).getVisibility() == View.VISIBLE);
        assertTrue(texts(campus).contains("Riverside Institute of Technology"));

        campus.findViewById(R.id.btnProceed).performClick();
        assertEquals(LoginActivity.class, awaitNext(campus).getClass());
        // After proceed, the campus details and the technical details read back from the local
        // tables hold what the server sent for the code.
        ClientDetailsModel client = new ClientDetailsTable().getClientDetails();
        assertEquals(CAMPUS_CODE, client.getClientCode());
        assertEquals("#1565C0", client.getColorCode());
        assertNotNull(client.getCampusLogo());
        assertNotNull(client.getCampusBg());
        assertNotNull(client.getSplashLogo());
        TechnicalDetailModel technical = new TechnicalDetailsDao().getTechnicalDetails();
        assertEquals("127.0.0.1", technical.getFtP_Host());
        assertEquals("campusftp", technical.getFtP_UserName());
    }

    @Test
    public void unknownCodeShowsTheServersErrorAndStoresNothing() {
        CampusConfigurationActivity campus = enterCode("NOSUCH1");
        TextView message = campus.findViewById(R.id.tvMessage);
        waitUntil("the error", () -> message.getVisibility() == View.VISIBLE);
        assertEquals("Invalid client code", message.getText().toString());
        assertEquals(View.GONE, campus.findViewById(R.id.layoutCampusDetails).getVisibility());
        // A refused code must leave the client table empty, so a later launch still opens code
        // entry.
        assertFalse(new ClientDetailsTable().hasClientDetails());
        // No next screen was started, so the user stays on code entry.
        assertNull(shadowOf(campus).getNextStartedActivity());
    }

    @Test
    public void emptyCodeOrMissingImagesKeepTheCodeEntry() {
        CampusConfigurationActivity empty = enterCode("");
        // An empty code is reported as an error on the field itself, not as an alert.
        assertEquals(empty.getString(R.string.code_require), ((EditText) empty.findViewById(R.id.edtCode)).getError().toString());

        byte[] splash;
        // The store is shared with the code that answers requests, so every read or change of it
        // here holds its lock.
        synchronized (server.store()) {
            // Without the splash image the campus data cannot be completed, which makes the screen
            // show its campus-data error.
            splash = server.store().images().remove("splash_xxhdpi.png");
        }
        try {
            CampusConfigurationActivity campus = enterCode(CAMPUS_CODE);
            assertEquals(campus.getString(R.string.error_campus_data), awaitAlert());
            assertEquals(View.GONE, campus.findViewById(R.id.layoutCampusDetails).getVisibility());
            assertFalse(new ClientDetailsTable().hasClientDetails());
        } finally {
            synchronized (server.store()) {
                server.store().images().put("splash_xxhdpi.png", splash);
            }
        }
    }
}
