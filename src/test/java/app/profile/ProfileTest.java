/*
 * Robolectric tests of the profile hub opened from the drawer header. Online, the hub must show
 * the personal details, the five tab titles and the loaded model. Offline, it shows the
 * no-internet view in place of the details; going back online and pressing Retry must load them
 * and hide that view.
 */
package app.profile;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;

import in.privevex.activities.DashBoardActivity;
import in.privevex.activities.FacultyProfileActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: the profile hub, opened from the drawer header, with the personal details over five section tabs. */
public class ProfileTest extends ProfileSteps {

    @Test
    public void hubShowsPersonalDetailsOverTheFiveSections() {
        FacultyProfileActivity profile = openProfile();
        // Both the name heading and all five tab titles must be on screen.
        assertTrue(texts(profile).containsAll(List.of("Dr. Asha Rao", "Computer Engineering", "Faculty education",
                "Teaching experience", "Corporate experience", "Publications", "Areas of specialization")));
        // Checks the loaded model as well as the views, including the two publications the list
        // tab later shows.
        assertEquals("Machine Learning", profile.profile.getPersonalDetailsModel().getSpecialization());
        assertEquals(2, profile.profile.getPublicationsList().size());
        assertEquals(5, profile.binding.tabLayout.getTabCount());
    }

    /** Offline the hub offers Retry instead of the details; back online, Retry loads them. */
    @Test
    public void offlineHubRetriesOnceOnline() {
        DashBoardActivity dash = signIn();
        // The network is cut before the click, so the new activity's first load finds no
        // connection.
        setOnline(false);
        dash.headerBinding.headerLayout.performClick();
        FacultyProfileActivity profile = awaitNext(dash);
        assertEquals(View.VISIBLE, profile.binding.viewNoInternetBinding.getRoot().getVisibility());
        assertFalse(texts(profile).contains("Dr. Asha Rao"));

        // Connectivity comes back before Retry, so Retry's load can succeed and must replace the
        // no-internet view.
        setOnline(true);
        profile.binding.viewNoInternetBinding.retryButton.performClick();
        waitUntil("the personal details", () -> texts(profile).contains("Dr. Asha Rao"));
        assertEquals(View.GONE, profile.binding.viewNoInternetBinding.getRoot().getVisibility());
    }
}
