/*
 * Drives the dashboard's navigation drawer as a signed-in faculty user would. The shared helpers
 * sign in and wait for the menu, click a group by its visible name, and read which fragment the
 * dashboard container holds; other dashboard tests reuse them. The tests check the first ten menu
 * names in order and that each tapped group swaps the container's fragment or starts an activity.
 * They also check that the header and the settings icon start the profile and settings screens,
 * that an ADM user's icon switches pages in place, and that a rejected role-access sync leaves the
 * stored page count unchanged.
 */
package app.dashboard;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.AppTest;
import app.ui.FacultyEvaluationFragment;
import app.ui.FacultyInternFragment;
import app.ui.FacultySubjectsFragment;
import app.ui.TimeTableFragment;
import app.ui.NoDashboardFragment;
import app.ui.NotificationFragment;
import in.privevex.activities.DashBoardActivity;
import in.privevex.activities.FacultyProfileActivity;
import in.privevex.activities.SettingsActivity;
import in.privevex.management.R;
import in.privevex.models.MenuPojo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The drawer lists the pages of the user's role access and opens each entry's screen. */
public class DrawerMenuTest extends AppTest {

    /** The dashboard once its menu is built. */
    static DashBoardActivity dashboard(AppTest test) {
        // menuAdapter stays null until the menu is built, so any caller that reads headerList or
        // taps groups must get its dashboard through this wait.
        DashBoardActivity dashboard = test.signIn();
        waitUntil("the drawer menu", () -> dashboard.menuAdapter != null);
        return dashboard;
    }

    /**
     * Returns the fragment currently in the dashboard's container, or null if none; callers test
     * its class with instanceof or isInstance.
     */
    static Fragment page(DashBoardActivity dashboard) {
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboardFragmentContainer);
    }

    /** Clicks the drawer group with this name, as a user taps it. */
    static void tapGroup(DashBoardActivity dashboard, String name) {
        ExpandableListView list = dashboard.binding.expandableList;
        // The loop treats index i of headerList as group i of the list. It converts that index to
        // a packed group position, then to the flat row position that performItemClick expects;
        // with no group expanded above it, group 3 is flat row 3.
        for (int i = 0; i < dashboard.headerList.size(); i++) {
            if (dashboard.headerList.get(i).getMenuName().equals(name)) {
                list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(i)), i);
                // The condition is true at once, so the page itself is checked by the caller's own
                // wait afterwards.
                waitUntil("the page of " + name, () -> true);
                return;
            }
        }
        // A name that is not in headerList fails the test here instead of silently clicking
        // nothing.
        throw new AssertionError("no menu entry " + name);
    }

    @Test
    public void menuShowsTheRolesPagesAndOpensThem() {
        DashBoardActivity dashboard = dashboard(this);
        List<String> names = new ArrayList<>();
        for (MenuPojo header : dashboard.headerList)
            names.add(header.getMenuName());
        // Only the first ten entries are compared, so any entries after My Profile do not affect
        // the result.
        assertEquals(List.of("Home", "Notification", "My Subjects", "My Time Table", "Leave Management", "My Mentees",
                "My Internship", "Evaluation", "Grievance", "My Profile"), names.subList(0, 10));

        // LinkedHashMap keeps insertion order, so the groups are tapped in this order and each
        // wait looks for a class different from the previous page's.
        Map<String, Class<?>> pages = new LinkedHashMap<>();
        pages.put("My Internship", FacultyInternFragment.class);
        pages.put("Notification", NotificationFragment.class);
        pages.put("My Subjects", FacultySubjectsFragment.class);
        pages.put("My Time Table", TimeTableFragment.class);
        pages.put("Evaluation", FacultyEvaluationFragment.class);
        for (Map.Entry<String, Class<?>> entry : pages.entrySet()) {
            tapGroup(dashboard, entry.getKey());
            waitUntil("the page of " + entry.getKey(), () -> entry.getValue().isInstance(page(dashboard)));
        }
        // My Profile has its own screen.
        tapGroup(dashboard, "My Profile");
        // getNextStartedActivity removes the intent from the shadow's queue, so a later call sees
        // only activities started after this one.
        assertEquals(FacultyProfileActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void headerOpensTheProfile() {
        DashBoardActivity dashboard = dashboard(this);
        dashboard.headerBinding.headerLayout.performClick();
        assertEquals(FacultyProfileActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsIconOpensSettingsAndAdminsGetTheirPage() {
        DashBoardActivity dashboard = dashboard(this);
        dashboard.binding.navHeader.imageViewIcon.performClick();
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());

        // An ADM user's icon opens the first page of their menu instead.
        app.database2.UserDao.getDatabase().execSQL("UPDATE USER SET user_type = 'ADM'");
        // A new dashboard is launched so that its menu and icon are built from the stored user,
        // now of type ADM.
        DashBoardActivity admin = awaitNext(launch());
        waitUntil("the admin's menu", () -> admin.menuAdapter != null);
        tapGroup(admin, "My Internship");
        waitUntil("the internship page", () -> page(admin) instanceof FacultyInternFragment);
        admin.binding.navHeader.imageViewIcon.performClick();
        waitUntil("the admin's first page", () -> page(admin) instanceof NoDashboardFragment);
        // Null here means the icon started no activity and only replaced the page inside the
        // container.
        assertEquals(null, shadowOf(admin).getNextStartedActivity());
    }

    @Test
    public void aRefusedRoleAccessReplyKeepsTheStoredPages() {
        dashboard(this);
        // The count is taken after the dashboard's own sync; the next assertion keeps the
        // comparison from being between two empty tables.
        int stored = new app.database2.RoleAccessDao().getViewablePages().size();
        assertTrue(stored > 0);
        // a page without a file name breaks the table's NOT NULL rule, so the new rows are rolled back
        new app.service.callbacks.UserRoleAccessSyncCallback(org.robolectric.Robolectric.setupService(
                in.privevex.services.GetUserRoleAccess.class)).onSuccess("[{\"page_id\": 1, \"page_name\": \"Home\", "
                + "\"page_filename\": null, \"imagePath\": \"ic_home\", \"page_SrNo\": \"1\", \"rights_View\": true}]", "", -100);
        // An equal count shows the earlier rows survived the rejected batch, not only that nothing
        // was added.
        assertEquals(stored, new app.database2.RoleAccessDao().getViewablePages().size());
    }
}
