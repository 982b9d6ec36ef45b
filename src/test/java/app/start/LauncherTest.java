/*
 * Launches the splash screen in three stored states (nothing, a configured campus, a signed-in
 * user) and checks which screen it opens next.
 */
package app.start;

import android.app.Activity;

import org.junit.Test;

import java.util.Arrays;

import app.AppTest;
import in.privevex.activities.CampusConfigurationActivity;
import in.privevex.activities.DashBoardActivity;
import in.privevex.activities.LoginActivity;
import in.privevex.management.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The splash screen sends the user where the stored state says. */
public class LauncherTest extends AppTest {

    @Test
    public void freshInstallOpensCampusConfiguration() {
        Activity launcher = launch();
        Activity next = awaitNext(launcher);
        assertEquals(CampusConfigurationActivity.class, next.getClass());
        // With no campus stored, the splash shows only the welcome text and keeps the campus logo
        // hidden.
        assertEquals(Arrays.asList("Welcome"), texts(launcher));
        assertFalse(launcher.findViewById(R.id.imgCampusLogo).isShown());
    }

    @Test
    public void storedCampusWithoutTokenOpensSignIn() {
        configureCampus();
        assertEquals(LoginActivity.class, awaitNext(launch()).getClass());
    }

    @Test
    public void signedInUserOpensDashboard() {
        signIn();
        assertEquals(DashBoardActivity.class, awaitNext(launch()).getClass());
    }
}
