package app.attendance;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalTime;

import app.databinding2.RowExemptionBinding;
import app.databinding2.SingleStudentCardBinding;
import app.ui.DayTimeTableFragment;
import in.privevex.activities.AttendanceActivity;
import in.privevex.activities.DashBoardActivity;
import in.privevex.management.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: take a session's attendance with an exemption, a late comer and a class photo. */
public class TakeAttendanceTest extends AttendanceTest {

    @Test
    public void marksExemptsLateComerAndUploadsThePhoto() throws Exception {
        DashBoardActivity dash = signIn();
        grantAttendancePermissions();
        DayTimeTableFragment today = openTimeTable(dash);
        sessionRow(today, RUNNING).findViewById(R.id.takeAttendance).performClick();
        AttendanceActivity attendance = awaitNext(dash);
        waitUntil("the students", () -> attendance.attendanceAdapter != null);
        RecyclerView students = attendance.binding.cardRowBinding.studentRecyclerView;

        // Rows by roll number: Rohan (201), Arjun (203), Sara (204). All absent first: Arjun stays so.
        attendance.binding.cardRowBinding.absentAllRadio.performClick();
        waitUntil("all rows absent", () -> card(students, 0).radioAbsent.isChecked()
                && card(students, 1).radioAbsent.isChecked() && card(students, 2).radioAbsent.isChecked());
        // Sara came 10 minutes late.
        card(students, 2).radioLate.performClick();
        Dialog late = dialogWith(R.id.edtLateBy);
        EditText lateBy = late.findViewById(R.id.edtLateBy);
        // No time, then one past the session's end: the dialog stays and says which.
        lateBy.setText("");
        late.findViewById(R.id.tvOk).performClick();
        assertEquals("Please enter a valid late time", String.valueOf(lateBy.getError()));
        lateBy.setText("600");
        late.findViewById(R.id.tvOk).performClick();
        assertEquals("The late time must be within the session time", String.valueOf(lateBy.getError()));
        lateBy.setText("10");
        late.findViewById(R.id.tvOk).performClick();
        // Rohan is exempted for a reason not in the list: "Other", then typed.
        card(students, 0).radioExempted.performClick();
        Dialog reasons = dialogWith(R.id.listExemption);
        RecyclerView list = reasons.findViewById(R.id.listExemption);
        ((RowExemptionBinding) DataBindingUtil.getBinding(row(list, 2))).tvLabel.performClick();
        Dialog other = dialogWith(R.id.edtExemption);
        ((EditText) other.findViewById(R.id.edtExemption)).setText("Hackathon");
        other.findViewById(R.id.tvOk).performClick();

        // The class photo, as the camera app leaves it.
        // The roll no longer is all absent: the header's choice is cleared.
        assertTrue(!attendance.binding.cardRowBinding.absentAllRadio.isChecked());

        shadowOf(attendance).clickMenuItem(R.id.menu_take_picture);
        Intent camera = shadowOf(attendance).getNextStartedActivityForResult().intent;
        Files.write(attendance.imageFile.toPath(), new byte[]{1, 2, 3});
        shadowOf(attendance).receiveResult(camera, Activity.RESULT_OK, null);

        shadowOf(attendance).clickMenuItem(R.id.menu_save_attendance);
        waitUntil("the saved attendance", () -> marks(RUNNING).size() == 3);
        JsonObject rohan = mark(RUNNING, 201);
        assertEquals("E", rohan.get("status").getAsString());
        assertEquals("Hackathon", rohan.get("reason").getAsString());
        assertEquals("A", mark(RUNNING, 203).get("status").getAsString());
        assertEquals("L", mark(RUNNING, 204).get("status").getAsString());
        assertEquals(LocalTime.parse(session(RUNNING).get("start").getAsString()).plusMinutes(10).toString(),
                mark(RUNNING, 204).get("lateBy").getAsString());
        Path photo = server.store().ftpHome().resolve(server.store().ftp().get("directory").getAsString().replaceAll("^/+", ""))
                .resolve(rohan.get("pic").getAsString());
        assertTrue(photo + " uploaded", Files.exists(photo));
        assertEquals(getString(R.string.attendance_post_success), message(dialogWith(R.id.tvMessage)));
    }

    /**
     * A student's row. Its radios, as the layout labels them: radioExcused P, radioPresent A,
     * radioLeave L, radioAbsent E.
     */
    static SingleStudentCardBinding card(RecyclerView students, int position) {
        return DataBindingUtil.getBinding(row(students, position));
    }

    static String getString(int id) {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
    }
}
