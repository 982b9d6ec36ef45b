/*
 * Signs in a parent by mobile number and follows the result. The helper sets up the campus, opens
 * the user-type screen, picks Parent, waits for the sign-in screen to hide its password field, and
 * then submits the number with an empty password. Two children lead to a picker whose choice opens
 * the dashboard; one child opens it directly; an unknown number shows the server's alert and
 * stores no user.
 */
package app.start;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import app.database.AppPreferences;
import app.database2.AcademicPatternTable;
import app.database2.UserDao;
import in.privevex.activities.DashBoardActivity;
import in.privevex.activities.LoginActivity;
import in.privevex.activities.SelectStudentActivity;
import in.privevex.activities.UserSelectionActivity;
import in.privevex.management.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 4: parent sign-in and child selection. The app type is "management", so the launcher never
 * opens these screens: the tests start the user-type screen directly once the campus is set up.
 */
public class ParentSignInTest extends StartSteps {

    private LoginActivity parentSignIn(String mobile) {
        configureCampus();
        UserSelectionActivity selection = Robolectric.buildActivity(UserSelectionActivity.class).setup().get();
        assertTrue(texts(selection).containsAll(Arrays.asList("Classroom Plus", "Student", "Parent")));
        selection.findViewById(R.id.layoutParent).performClick();
        LoginActivity login = follow(selection);
        // The hidden password field shows that parent mode has taken effect, so the number is
        // submitted only after that.
        waitUntil("the parent sign-in screen", () -> login.findViewById(R.id.passwordInputLayout).getVisibility() != View.VISIBLE);
        submit(login, mobile, "");
        return login;
    }

    @Test
    public void parentPicksAChildWhoseSemestersLoadBeforeTheDashboard() {
        SelectStudentActivity select = awaitNext(parentSignIn("9822000301"));
        assertEquals("9822000301", AppPreferences.getStringPreference("PARENT_MOBILE_NUMBER"));
        assertEquals("1", AppPreferences.getStringPreference("CAMPUS_ID"));
        RecyclerView list = select.findViewById(R.id.list);
        // Both the adapter and the two rows appear only after the server's answer, so the test
        // waits for both.
        waitUntil("the children", () -> list.getAdapter() != null && list.getChildCount() == 2);
        assertTrue(texts(select).contains("Rohan Kulkarni"));
        assertTrue(texts(select).contains("Meera Kulkarni"));

        // Tapping the first row picks the child whose token is 201, and that child becomes the
        // selected user.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(DashBoardActivity.class, awaitNext(select).getClass());
        assertEquals("201", new UserDao().getSelectedUser().getAuthToken());
        // The server gives the semesters only for the child's own token.
        assertEquals(server.store().today().minusDays(19).toString(), new AcademicPatternTable().getCurrentPatternStartDate());
    }

    @Test
    public void parentWithOneChildGoesStraightToTheDashboard() {
        LoginActivity login = parentSignIn("9822000302");
        assertEquals(DashBoardActivity.class, awaitNext(login).getClass());
        // With one child no picker shows, and that child's token, 203, is stored straight away.
        assertEquals("203", new UserDao().getSelectedUser().getAuthToken());
        assertEquals("PRT", AppPreferences.getStringPreference("user_type"));
    }

    @Test
    public void unregisteredMobileShowsTheServersMessage() {
        LoginActivity login = parentSignIn("9000000000");
        assertEquals("Mobile number is not registered", awaitAlert());
        // A refused number must leave no selected user behind.
        assertNull(new UserDao().getSelectedUser());
    }
}
