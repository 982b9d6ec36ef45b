package app.dashboard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.AppTest;
import app.database.AppPreferences;
import app.database2.UserDao;
import in.privevex.activities.DashBoardActivity;
import in.privevex.activities.LoginActivity;

import static app.dashboard.DrawerMenuTest.dashboard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A token the server no longer accepts ends the session: the dashboard says so and leads to sign-in. */
public class SessionExpiryTest extends AppTest {

    @Test
    public void expiredSessionLeadsBackToSignIn() {
        DashBoardActivity dashboard = dashboard(this);
        DrawerMenuTest.tapGroup(dashboard, "My Internship");

        // The token has run out and the college has closed the account: the home page's next load
        // asks for a new token and is refused.
        AppPreferences.putStringPreference("AUTH_TOKEN_EXPIRY", "1");
        synchronized (server.store()) {
            server.store().user(FACULTY_EMAIL).addProperty("id", 9101);
        }
        DrawerMenuTest.tapGroup(dashboard, "Home");

        waitUntil("the expiry message", () -> expiryMessages(true) > 0);
        waitUntil("the sign-in screen", () -> shadowOf(dashboard).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        assertNull(new UserDao().getSelectedUser());

        // Both of the page's requests had their refresh refused: still one expiry, one message and
        // one sign-in screen.
        idleAfter();
        assertEquals(1, expiryMessages(false));
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }

    private static long expiryMessages(boolean showing) {
        return ShadowDialog.getShownDialogs().stream().filter(dialog -> (!showing || dialog.isShowing())
                && shows(dialog.getWindow().getDecorView(), "Your session has expired. Please sign in again.")).count();
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()))
            return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (shows(((ViewGroup) view).getChildAt(i), text))
                    return true;
        return false;
    }
}
