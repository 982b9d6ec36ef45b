/*
 * Drives participation rating for the session whose attendance was taken today, starting from its
 * row in the timetable. The test rates the three students on the participation screen and saves
 * with a remark. It then reads the store for each student's saved result and checks the success
 * message. The two static helpers serve the other tests too: StudentHistoryTest reuses card(), and
 * result() looks up one student's saved value.
 */
package app.attendance;

import android.app.Dialog;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import app.databinding2.CardRateClassParticipantBinding;
import app.databinding2.ViewClassParticipantBindingImpl;
import app.ui.DayTimeTableFragment;
import in.privevex.activities.ClassParticipantActivity;
import in.privevex.activities.DashBoardActivity;
import in.privevex.management.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Job: rate the class participation of a session whose attendance was taken today. */
public class ClassParticipationTest extends AttendanceTest {

    @Test
    public void ratesEachStudentWithARemark() {
        DashBoardActivity dash = signIn();
        DayTimeTableFragment today = openTimeTable(dash);
        sessionRow(today, TAKEN_TODAY).findViewById(R.id.classParticipation).performClick();
        ClassParticipantActivity participation = awaitNext(dash);
        // The recycler is read only after the adapter is set, so the rows exist by the time card()
        // binds to them.
        waitUntil("the students", () -> participation.adapter != null);
        RecyclerView students = participation.binding.timeTableBinding.recyclerView;
        // Participation was not rated yet in this session: no remark of it shows.
        assertFalse(((ViewClassParticipantBindingImpl) participation.binding.timeTableBinding).noteText.isShown());
        // Rohan takes part highly, Sara moderately; Arjun was absent and stays not rated.
        tap(card(students, 0).layoutStatus);
        card(students, 2).starTwoIcon.performClick();
        // Row 1 is student 203, the one row left unrated, and its expand icon is disabled; the
        // store still gets a result for it, checked as NP below.
        assertEquals(false, card(students, 1).expandIcon.isEnabled());

        // Saving opens a remark dialog first, and results are posted only after its OK is clicked.
        shadowOf(participation).clickMenuItem(R.id.menu_save_attendance);
        Dialog remark = dialogWith(R.id.edtExemption);
        ((EditText) remark.findViewById(R.id.edtExemption)).setText("Good questions on scheduling");
        remark.findViewById(R.id.tvOk).performClick();
        // Waiting on student 201's result is enough: the other two results are read right after it
        // without a further wait.
        waitUntil("the saved participation", () -> result(201) != null);
        // Rows 0, 1 and 2 hold students 201, 203 and 204. The tapped status layout of row 0 gives
        // HP, untouched row 1 gives NP, and the second star of row 2 gives MP.
        assertEquals("HP", result(201));
        assertEquals("NP", result(203));
        assertEquals("MP", result(204));
        assertEquals(participation.getString(R.string.class_participant_success), message(dialogWith(R.id.tvMessage)));
    }

    /**
     * Each row is a data-bound view, so its binding is fetched back from the row's view.
     */
    static CardRateClassParticipantBinding card(RecyclerView students, int position) {
        return DataBindingUtil.getBinding(row(students, position));
    }

    /** The stand-in's participation result of a student in today's taken session. */
    static String result(int studentId) {
        // The store is read under its own monitor, the same lock the other store helpers in these
        // tests take.
        synchronized (server.store()) {
            for (com.google.gson.JsonElement row : server.store().section("attendance").getAsJsonArray("participation")) {
                com.google.gson.JsonObject result = row.getAsJsonObject();
                // A row must match both the session id, compared as a string, and the student id,
                // compared as an int. The first match wins.
                if (result.get("sessionId").getAsString().equals(TAKEN_TODAY) && result.get("studentId").getAsInt() == studentId)
                    return result.get("result").getAsString();
            }
        }
        return null;
    }
}
