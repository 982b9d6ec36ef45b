/*
 * Takes attendance for the running session and checks the notification that the store then holds
 * for the session's section. It then hands the attendance screen's result back to the dashboard.
 * Last, it checks that the timetable row's button reads "View attendance" and that the row's model
 * is marked taken.
 */
package app.attendance;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;

import app.ui.DayTimeTableFragment;
import in.privevex.activities.AttendanceActivity;
import in.privevex.activities.DashBoardActivity;
import in.privevex.management.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: the section is told once attendance is taken, and the timetable shows it taken. */
public class NotifyAfterAttendanceTest extends AttendanceTest {

    @Test
    public void savedAttendanceNotifiesTheSectionAndMarksTheSession() {
        DashBoardActivity dash = signIn();
        grantAttendancePermissions();
        DayTimeTableFragment today = openTimeTable(dash);
        sessionRow(today, RUNNING).findViewById(R.id.takeAttendance).performClick();
        Intent take = shadowOf(dash).peekNextStartedActivityForResult().intent;
        AttendanceActivity attendance = awaitNext(dash);
        waitUntil("the students", () -> attendance.attendanceAdapter != null);
        shadowOf(attendance).clickMenuItem(R.id.menu_save_attendance);
        waitUntil("the notice", () -> notices() > 0);
        JsonObject notice;
        synchronized (server.store()) {
            // Only the first notification is checked. deepCopy lets its fields be read after the
            // lock is released.
            notice = server.store().section("attendance").getAsJsonArray("notifications").get(0).getAsJsonObject().deepCopy();
        }
        assertEquals(RUNNING, notice.get("session_id").getAsString());
        // Section 31 is the same section whose stored students OfflineAttendanceTest waits for.
        assertEquals("31", notice.get("section_id").getAsString());
        assertEquals("101", notice.get("addedBy").getAsString());

        // The result code is asserted only after the success dialog's OK has been clicked.
        dialogWith(R.id.tvMessage).findViewById(R.id.tvOk).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(attendance).getResultCode());
        // Results are not routed between activities on their own here, so the attendance screen's
        // code and intent are replayed to the dashboard by hand.
        shadowOf(dash).receiveResult(take, shadowOf(attendance).getResultCode(), shadowOf(attendance).getResultIntent());
        waitUntil("the session shown taken", () -> ((TextView) sessionRow(today, RUNNING).findViewById(R.id.takeAttendance))
                .getText().toString().equals("View attendance"));
        // Besides the button label, the row's model is checked, using OfflineAttendanceTest's
        // lookup.
        assertTrue(OfflineAttendanceTest.pojo(today, RUNNING).getIsAttendanceTaken());
    }

    static int notices() {
        synchronized (server.store()) {
            return server.store().section("attendance").getAsJsonArray("notifications").size();
        }
    }
}
