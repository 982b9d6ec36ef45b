package app.profile;

import android.webkit.WebView;

import com.google.gson.JsonNull;

import org.junit.Test;

import app.databinding.ViewIds;
import in.privevex.activities.FacultyProfileActivity;
import in.privevex.activities.HtmlViewerActivity;
import in.privevex.management.R;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job: printing the profile. The page the viewer shows (and turns into the PDF) is made from the
 * profile; making the PDF itself needs a WebView renderer, which tests don't have.
 */
public class PrintProfileTest extends ProfileSteps {

    @Test
    public void printShowsTheProfilePage() {
        FacultyProfileActivity profile = openProfile();
        shadowOf(profile).clickMenuItem(R.id.print_profile);
        HtmlViewerActivity viewer = awaitNext(profile);
        String page = shadowOf((WebView) viewer.findViewById(ViewIds.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("Asha Rao"));
        // The mobile number on the mobile line, the landline on the landline line.
        assertTrue(page.contains("+91 9800000101<br/>"));
        assertTrue(page.contains("+91 02024000101\n"));
        assertTrue(page.contains("Learning from Data"));
        // The teaching and corporate experiences' months.
        assertTrue(page.contains("Jul 2009 - Jun 2015"));
        assertTrue(page.contains("Jul 2008 Jun 2009"));
    }

    @Test
    public void printShowsACurrentPositionWithNoEndDate() {
        synchronized (server.store()) {
            faculty().getAsJsonArray("teaching").get(0).getAsJsonObject().add("todate", JsonNull.INSTANCE);
        }
        FacultyProfileActivity profile = openProfile();
        shadowOf(profile).clickMenuItem(R.id.print_profile);
        HtmlViewerActivity viewer = awaitNext(profile);
        String page = shadowOf((WebView) viewer.findViewById(ViewIds.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("Jul 2009 - <"));
    }
}
