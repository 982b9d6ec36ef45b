package app.attendance;

import android.app.Dialog;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.database2.OfflineAttendanceDao;

import app.ui.DayTimeTableFragment;
import in.privevex.activities.AttendanceActivity;
import in.privevex.activities.DashBoardActivity;
import in.privevex.management.R;
import in.privevex.models.StudentPojo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** When attendance and participation may be taken, and what the screens say otherwise. */
public class AttendanceRulesTest extends AttendanceTest {

    @Test
    public void attendanceOnlyWhileTheSessionRuns() {
        DashBoardActivity dash = signIn();
        grantAttendancePermissions();
        openTimeTable(dash);
        // The offset is -1 (yesterday) except on the 1st, when it is +1 (tomorrow), so session 902
        // is looked for on yesterday's page and 906 on tomorrow's.
        int offset = pickOtherDay(dash);
        sessionRow(today(dash), offset < 0 ? "902" : "906").findViewById(R.id.takeAttendance).performClick();
        AttendanceActivity attendance = awaitNext(dash);
        Dialog refused = dialogWith(R.id.tvMessage);
        assertEquals(attendance.getString(R.string.not_allow_attendance_message), message(refused));
        // A refused session offers no retry, and the screen builds no student list.
        assertFalse(texts(attendance).contains("Try Again"));
        assertNull(attendance.attendanceAdapter);
        assertFalse(attendance.attendanceAllowed);
    }

    @Test
    public void leavingAnUnsavedRollCallKeepsItOnTheDevice() {
        DashBoardActivity dash = signIn();
        grantAttendancePermissions();
        DayTimeTableFragment today = openTimeTable(dash);
        sessionRow(today, RUNNING).findViewById(R.id.takeAttendance).performClick();
        // The screen the tap started, built with its controller kept so that the user can leave it.
        ActivityController<AttendanceActivity> screen = Robolectric.buildActivity(AttendanceActivity.class,
                shadowOf(dash).getNextStartedActivity()).setup();
        waitUntil("the students", () -> screen.get().attendanceAdapter != null);
        // Card 1 is the second student, 203, so after this tap the expected statuses read 201 P,
        // 203 A, 204 P.
        TakeAttendanceTest.card(screen.get().binding.cardRowBinding.studentRecyclerView, 1).radioAbsent.performClick();
        // Pausing and stopping, with no save tapped, stands for the user leaving the screen; the
        // roll call must then be in the device database.
        screen.pause().stop();

        OfflineAttendanceDao saved = new OfflineAttendanceDao();
        assertEquals("ManualDiscard", saved.getAttendanceFlags(RUNNING));
        List<String> statuses = new ArrayList<>();
        for (StudentPojo student : saved.getStudentList(String.valueOf(saved.getRowIdBySessionId(RUNNING))))
            statuses.add(student.getMainId() + " " + student.getAttendanceStatus());
        assertEquals(List.of("201 P", "203 A", "204 P"), statuses);
    }

    @Test
    public void participationOnlyAfterAttendanceAndOnTheSessionsDay() {
        // Another day's session whose attendance was taken, without participation.
        String otherDay = java.time.LocalDate.now().getDayOfMonth() > 1 ? "902" : "906";
        // The store is locked while a mark for student 201 is added to the other day's session,
        // matching the day pickOtherDay will select.
        synchronized (server.store()) {
            JsonArray marks = server.store().section("attendance").getAsJsonArray("marks");
            com.google.gson.JsonObject mark = ViewAttendanceTest.stored(201, "P");
            mark.addProperty("sessionId", Integer.parseInt(otherDay));
            marks.add(mark);
        }
        DashBoardActivity dash = signIn();
        DayTimeTableFragment today = openTimeTable(dash);
        // Session 904 has no attendance taken today, so participation is refused with the
        // take-attendance-first message.
        sessionRow(today, "904").findViewById(R.id.classParticipation).performClick();
        assertEquals(dash.getString(R.string.take_attendance_first), message(dialogWith(R.id.tvMessage)));

        pickOtherDay(dash);
        // The other day's session has attendance, but it is not on its own day, so a different
        // refusal shows.
        sessionRow(today(dash), otherDay).findViewById(R.id.classParticipation).performClick();
        assertEquals(dash.getString(R.string.no_cp_session), message(dialogWith(R.id.tvMessage)));
        // Neither refusal may start a participation screen.
        assertNull(shadowOf(dash).getNextStartedActivity());
    }
}
