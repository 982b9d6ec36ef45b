/*
 * Seeds marks for the running session, so its timetable button opens the view screen instead of
 * the taking screen. The first test checks the statuses shown, then edits them on the attendance
 * screen. It replays that screen's result to the view and waits for the statuses to reload. The
 * second test reaches the same view from the home page's pager, by moving to the card of the
 * session taken this morning. The static helpers find a home card by session id, build a stored
 * mark, and list statuses in order.
 */
package app.attendance;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.databinding2.AttendanceCardBinding;
import app.ui.FacultyHomeFragment;
import app.ui.DashboardTimeTableFragment;
import app.ui.DayTimeTableFragment;
import in.privevex.activities.AttendanceActivity;
import in.privevex.activities.DashBoardActivity;
import in.privevex.activities.ViewAttendanceActivity;
import in.privevex.management.R;
import in.privevex.models.StudentPojo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: view the attendance taken in a session, and edit it while the session runs. */
public class ViewAttendanceTest extends AttendanceTest {

    @Test
    public void takenAttendanceShowsAndAnEditReachesTheServer() {
        // The running session's attendance was taken: Rohan present, Arjun absent, Sara present.
        synchronized (server.store()) {
            // The marks are added under the store's lock before sign-in, in the order 201 P, 203
            // A, 204 P.
            JsonArray marks = server.store().section("attendance").getAsJsonArray("marks");
            marks.add(stored(201, "P"));
            marks.add(stored(203, "A"));
            marks.add(stored(204, "P"));
        }
        DashBoardActivity dash = signIn();
        grantAttendancePermissions();
        DayTimeTableFragment today = openTimeTable(dash);
        // Because marks exist, the same takeAttendance button now leads to ViewAttendanceActivity.
        sessionRow(today, RUNNING).findViewById(R.id.takeAttendance).performClick();
        ViewAttendanceActivity view = awaitNext(dash);
        waitUntil("the attendance", () -> !view.students.isEmpty());
        // Statuses come back in roll order 201, 203, 204.
        assertEquals(List.of("P", "A", "P"), statuses(view.students));
        assertTrue(texts(view).containsAll(List.of("Operating Systems (CS401)", "Rohan Kulkarni", "Arjun Nair", "Sara Thomas")));
        // Neither was late or exempted: no late or exemption line shows.
        assertFalse(((AttendanceCardBinding) DataBindingUtil.getBinding(row(view.binding.chipBinding.sessionsList, 0))).exemptionHeaderText.isShown());

        // Edit: Arjun was there after all; all present.
        shadowOf(view).clickMenuItem(R.id.menu_edit_attendance);
        Intent edit = shadowOf(view).peekNextStartedActivityForResult().intent;
        AttendanceActivity attendance = awaitNext(view);
        waitUntil("the students to edit", () -> attendance.attendanceAdapter != null);
        // The edit screen opens with the stored marks applied, so row 1 (203) starts out absent.
        assertTrue(TakeAttendanceTest.card(attendance.binding.cardRowBinding.studentRecyclerView, 1).radioAbsent.isChecked());
        // The header's present-all choice overrides that row before saving.
        attendance.binding.cardRowBinding.presentAllRadio.performClick();
        shadowOf(attendance).clickMenuItem(R.id.menu_save_attendance);
        // The wait ends once student 203's stored status has become P.
        waitUntil("the edited attendance", () -> mark(RUNNING, 203).get("status").getAsString().equals("P"));
        Dialog saved = dialogWith(R.id.tvMessage);
        saved.findViewById(R.id.tvOk).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(attendance).getResultCode());

        // The view screen gets the edit's result by hand, and the wait below checks that it reads
        // the marks again.
        shadowOf(view).receiveResult(edit, Activity.RESULT_OK, shadowOf(attendance).getResultIntent());
        waitUntil("the attendance read again", () -> statuses(view.students).equals(List.of("P", "P", "P")));
    }

    @Test
    public void theHomeCardOfATakenSessionOpensItsAttendance() {
        DashBoardActivity dash = signIn();
        // The home page must first hold today's four sessions, the same count the timetable test
        // lists.
        waitUntil("the home page's sessions", () -> home(dash) != null && home(dash).timeTableList != null
                && home(dash).timeTableList.size() == 4);
        FacultyHomeFragment home = home(dash);
        int taken = 0;
        // Finds the pager index of the session taken this morning.
        while (!home.timeTableList.get(taken).getSessionId().equals(TAKEN_TODAY))
            taken++;
        // The user swipes to the morning's card, whose attendance was taken.
        home.binding.includeStatus.timeTablePager.setCurrentItem(taken);
        // The wait waits both for the card's fragment to exist with a binding and for its button
        // to have a non-zero width, and only then is the button tapped.
        waitUntil("the card, laid out", () -> card(home, TAKEN_TODAY) != null
                && card(home, TAKEN_TODAY).binding.attendanceButton.getWidth() > 0);
        DashboardTimeTableFragment card = card(home, TAKEN_TODAY);
        tap(card.binding.attendanceButton);
        ViewAttendanceActivity view = awaitNext(dash);
        waitUntil("the attendance", () -> !view.students.isEmpty());
        assertEquals(List.of("P", "A", "P"), statuses(view.students));
    }

    static DashboardTimeTableFragment card(FacultyHomeFragment home, String sessionId) {
        for (androidx.fragment.app.Fragment card : home.getChildFragmentManager().getFragments())
            if (card instanceof DashboardTimeTableFragment && ((DashboardTimeTableFragment) card).binding != null
                    && DashboardTimeTableFragment.getTimeTable((DashboardTimeTableFragment) card).getSessionId().equals(sessionId))
                return (DashboardTimeTableFragment) card;
        return null;
    }

    static FacultyHomeFragment home(DashBoardActivity dash) {
        // Gives null while the dashboard container holds some fragment other than the home page.
        androidx.fragment.app.Fragment page = dash.getSupportFragmentManager().findFragmentById(R.id.dashboardFragmentContainer);
        return page instanceof FacultyHomeFragment ? (FacultyHomeFragment) page : null;
    }

    /**
     * Builds a mark for the running session. The session id is stored as an int parsed from
     * RUNNING, with lateBy "00:00", reason "NA" and an empty pic.
     */
    static JsonObject stored(int studentId, String status) {
        JsonObject mark = new JsonObject();
        mark.addProperty("sessionId", Integer.parseInt(RUNNING));
        mark.addProperty("studentId", studentId);
        mark.addProperty("status", status);
        mark.addProperty("lateBy", "00:00");
        mark.addProperty("reason", "NA");
        mark.addProperty("pic", "");
        return mark;
    }

    /**
     * Keeps the list order, so the comparisons above check roll order as well as the values.
     */
    static List<String> statuses(List<StudentPojo> students) {
        List<String> statuses = new ArrayList<>();
        for (StudentPojo student : students)
            statuses.add(student.getAttendanceStatus());
        return statuses;
    }
}
