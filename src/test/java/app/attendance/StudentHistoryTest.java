/*
 * Opens a student's history in a subject from two places: a name on the attendance roll, and the
 * marks on the participation list. The first test adds a mark for a session outside the history's
 * range, and checks that only the in-range statuses, the attendance percentage and the row details
 * show. The second test seeds five more rated sessions for one student. It checks the average
 * score out of 10 and its summary label, next to a student with a single unrated session.
 */
package app.attendance;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.databinding2.CardSessionHistoryBinding;
import app.ui.DayTimeTableFragment;
import in.privevex.activities.AttendanceActivity;
import in.privevex.activities.ClassParticipantActivity;
import in.privevex.activities.DashBoardActivity;
import in.privevex.activities.StudentHistoryActivity;
import in.privevex.management.R;
import in.privevex.models.StudentHistoryModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job: a student's history in the subject, from the student's row. */
public class StudentHistoryTest extends AttendanceTest {

    @Test
    public void attendanceHistoryFromTheAttendanceList() {
        // A mark of tomorrow's session (906): past the history's range, from the batch's start to today.
        JsonObject tomorrow = ViewAttendanceTest.stored(203, "P");
        // stored() builds a mark for the running session, and only its session id is changed here,
        // to 906.
        tomorrow.addProperty("sessionId", 906);
        synchronized (server.store()) {
            // The extra mark goes into the store before sign-in, so it is there when the history
            // loads.
            server.store().section("attendance").getAsJsonArray("marks").add(tomorrow);
        }
        DashBoardActivity dash = signIn();
        grantAttendancePermissions();
        DayTimeTableFragment today = openTimeTable(dash);
        sessionRow(today, RUNNING).findViewById(R.id.takeAttendance).performClick();
        AttendanceActivity attendance = awaitNext(dash);
        waitUntil("the students", () -> attendance.attendanceAdapter != null);
        // Arjun (203): late yesterday, absent this morning.
        RecyclerView students = attendance.binding.cardRowBinding.studentRecyclerView;
        // Tapping row 1's name (student 203) opens the history rather than changing the mark.
        TakeAttendanceTest.card(students, 1).nameText.performClick();
        StudentHistoryActivity history = awaitNext(attendance);
        waitUntil("the history", () -> history.adapter != null);
        // Only two statuses come back, so session 906's P is left out; the list order is checked
        // as well.
        assertEquals(List.of("L", "A"), statuses(history.historyList));
        // Attended (late included) 1 of 2 sessions.
        assertEquals("50.0%", history.binding.mTitle);
        // The header shows the subject with its code, the student's name and the session topic.
        assertTrue(texts(history).containsAll(List.of("Operating Systems (CS401)", "Arjun Nair", "CPU scheduling")));
        // A session's row shows its attendance, not a participation score; its topic shows once
        // the row is tapped open.
        CardSessionHistoryBinding row = DataBindingUtil.getBinding(row(history.binding.includeRecyclerHorizontal.recyclerView, 0));
        // Row 0 shows no arrow. Its topic is hidden until the details layout is tapped.
        assertFalse(row.ivArrow.isShown());
        assertFalse(onScreen(row.topicText));
        tap(row.layoutDetails);
        waitUntil("the session's details", () -> onScreen(row.topicText));
    }

    @Test
    public void participationHistoryFromTheParticipationList() {
        // Arjun (203), rated MP before, rated in five more sessions of the subject: 5 points in 6.
        String[] results = {"HP", "HP", "NP", "NP", "NP"};
        // Sessions 911 to 915 are added under subject 41 with days -2 to -6, each with one result
        // for student 203 and the remark "NA".
        synchronized (server.store()) {
            JsonObject attendance = server.store().section("attendance");
            for (int i = 0; i < results.length; i++) {
                JsonObject session = new JsonObject();
                session.addProperty("id", 911 + i);
                session.addProperty("day", -2 - i);
                session.addProperty("start", "09:00");
                session.addProperty("end", "10:00");
                session.addProperty("subjectId", 41);
                session.addProperty("facultyId", 102);
                session.addProperty("room", "LH-101");
                attendance.getAsJsonArray("sessions").add(session);
                JsonObject result = new JsonObject();
                result.addProperty("sessionId", 911 + i);
                result.addProperty("studentId", 203);
                result.addProperty("result", results[i]);
                result.addProperty("remark", "NA");
                attendance.getAsJsonArray("participation").add(result);
            }
        }
        DashBoardActivity dash = signIn();
        DayTimeTableFragment today = openTimeTable(dash);
        // Today's taken session, whose participation list has rows 1 (203) and 2 (204), as in
        // ClassParticipationTest.
        sessionRow(today, TAKEN_TODAY).findViewById(R.id.classParticipation).performClick();
        ClassParticipantActivity participation = awaitNext(dash);
        waitUntil("the students", () -> participation.adapter != null);
        // Sara (204): not participating yesterday.
        ClassParticipationTest.card(participation.binding.timeTableBinding.recyclerView, 2).marksText.performClick();
        // Row 2's marks text (student 204) opens that student's history.
        StudentHistoryActivity history = awaitNext(participation);
        waitUntil("the history", () -> history.adapter != null);
        // One row with result 0 gives a score of 0 / 2 × 10 = 0.0, labelled Low.
        assertEquals(1, history.historyList.size());
        assertEquals(0, history.historyList.get(0).getClassParticipantResult());
        assertTrue(texts(history).containsAll(List.of("0.0 / 10", "Low participation history")));
        // A session's row shows its participation score, not an attendance remark.
        assertFalse(((CardSessionHistoryBinding) DataBindingUtil.getBinding(row(history.binding.includeRecyclerHorizontal.recyclerView, 0))).tvTime.isShown());

        // Arjun's 4.17 of 10 is moderate, as the participation list rates it.
        history.finish();
        // The first history screen is finished before the second is opened from the same list.
        ClassParticipationTest.card(participation.binding.timeTableBinding.recyclerView, 1).marksText.performClick();
        StudentHistoryActivity arjun = awaitNext(participation);
        waitUntil("the history", () -> arjun.adapter != null);
        // The six rows are the earlier MP plus the five seeded results.
        assertEquals(6, arjun.historyList.size());
        // Taking HP as 2, MP as 1 and NP as 0: (2+2+0+0+0+1) / (6 × 2) × 10 = 4.1666…, shown
        // unrounded and labelled Moderate.
        assertTrue(texts(arjun).containsAll(List.of("4.166666666666667 / 10", "Moderate participation history")));
    }

    static List<String> statuses(List<StudentHistoryModel> rows) {
        List<String> statuses = new ArrayList<>();
        for (StudentHistoryModel row : rows)
            statuses.add(row.getAttendanceStatus());
        return statuses;
    }
}
