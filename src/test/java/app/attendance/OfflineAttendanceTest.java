/*
 * Waits for the sync started at sign-in to fill the local copy, then cuts the connection. The test
 * marks three students from the local roll and the local exemption reasons, and checks that the
 * save only queues them. When the connection returns, the three marks must reach the store. The
 * timetable fragment left open must also show the session as synced and taken.
 */
package app.attendance;

import android.app.Dialog;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import app.database2.OfflineExemptionDao;
import app.database2.TimeTableStudentStore;
import app.databinding2.RowExemptionBinding;
import app.ui.DayTimeTableFragment;
import in.privevex.activities.AttendanceActivity;
import in.privevex.activities.DashBoardActivity;
import in.privevex.management.R;
import in.privevex.models.TimeTablePojo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: take attendance with no connection, from the offline copy, and sync it once back online. */
public class OfflineAttendanceTest extends AttendanceTest {

    @Test
    public void attendanceTakenOfflineReachesTheServerWhenOnline() {
        DashBoardActivity dash = signIn();
        grantAttendancePermissions();
        // The sync job that sign-in starts keeps the sessions, their students and the exemptions.
        waitUntil("the offline copy", () -> new OfflineExemptionDao().hasExemptions()
                && new TimeTableStudentStore().getStudents("31", RUNNING, "41", "0").size() == 3);
        // The test goes offline only after exemptions exist locally and three students are stored
        // for section 31, the running session and subject 41.
        setOnline(false);

        DayTimeTableFragment today = openTimeTable(dash);
        sessionRow(today, RUNNING).findViewById(R.id.takeAttendance).performClick();
        AttendanceActivity attendance = awaitNext(dash);
        waitUntil("the stored students", () -> attendance.attendanceAdapter != null);
        // All three exemption reasons come from the local copy, since the network is already off.
        assertEquals(3, attendance.exemptions.size());
        RecyclerView students = attendance.binding.cardRowBinding.studentRecyclerView;
        // Arjun absent, Sara late, Rohan exempted for the stored list's first reason: the four
        // marks go through the offline copy's own order.
        TakeAttendanceTest.card(students, 1).radioAbsent.performClick();
        TakeAttendanceTest.card(students, 2).radioLate.performClick();
        Dialog late = dialogWith(R.id.edtLateBy);
        ((EditText) late.findViewById(R.id.edtLateBy)).setText("5");
        // The late dialog accepts "5" as a time within the session.
        late.findViewById(R.id.tvOk).performClick();
        TakeAttendanceTest.card(students, 0).radioExempted.performClick();
        RecyclerView reasons = dialogWith(R.id.listExemption).findViewById(R.id.listExemption);
        ((RowExemptionBinding) DataBindingUtil.getBinding(row(reasons, 0))).tvLabel.performClick();
        shadowOf(attendance).clickMenuItem(R.id.menu_save_attendance);
        Dialog stored = dialogWith(R.id.tvMessage);
        // An offline save shows the sync-later message instead of the post-success one.
        assertEquals(attendance.getString(R.string.offline_data_sync_message), message(stored));
        stored.findViewById(R.id.tvOk).performClick();
        waitUntil("the screen to close", attendance::isFinishing);
        // While offline, the store holds no marks for the running session.
        assertTrue(marks(RUNNING).isEmpty());

        setOnline(true);
        waitUntil("the synced attendance", () -> marks(RUNNING).size() == 3);
        assertEquals("A", mark(RUNNING, 203).get("status").getAsString());
        assertEquals("L", mark(RUNNING, 204).get("status").getAsString());
        assertEquals("E", mark(RUNNING, 201).get("status").getAsString());
        assertEquals("Medical leave", mark(RUNNING, 201).get("reason").getAsString());
        // The sync's broadcast reaches the open timetable: the session shows synced.
        waitUntil("the session marked synced", () -> pojo(today, RUNNING).getIsAttendanceSync() == 2);
        // The same fragment instance opened before going offline is the one checked, so its models
        // are updated in place.
        assertTrue(pojo(today, RUNNING).getIsAttendanceTaken());
    }

    /**
     * Scans the fragment's loaded sessions by id. A missing id fails with an AssertionError
     * instead of returning null, so callers can chain getters straight onto the result.
     */
    static TimeTablePojo pojo(DayTimeTableFragment day, String sessionId) {
        for (TimeTablePojo pojo : day.pojos) {
            if (pojo.getSessionId().equals(sessionId))
                return pojo;
        }
        throw new AssertionError("no session " + sessionId);
    }
}
