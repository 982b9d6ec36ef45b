/*
 * Drives the faculty session plan screen through its topic form and checks what the server stores
 * afterward. Each test opens the plan, opens the form from the add button through openForm, fills
 * it and taps save, then reads the stored topics through rows. Attachments are answered by
 * catching the intent that the attach tap starts and returning a file Uri to the activity.
 * Outcomes and competencies are picked with choose, which reaches the field's popup directly. The
 * stored topic count is checked at 2 before a save and 3 after it, and 3 is the plan's limit.
 */
package app.lessonplans;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import app.databinding2.LeaveRequestFormBinding;
import in.privevex.activities.FacultySessionPlanActivity;
import in.privevex.management.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: plan a subject's sessions, adding topics (with outcomes, competencies and files) up to the plan's maximum. */
public class SessionPlanTest extends LessonPlanSteps {

    @Test
    public void aTopicWithAnOutcomeAndAFacultyFileIsUploadedAndAdded() throws Exception {
        FacultySessionPlanActivity plan = openSessionPlan();
        // the second topic counts the two assignments created for it
        waitUntil("the second topic", () -> allTextsOf(row(plan.binding.includeFooter.recyclerView, 1)).containsAll(List.of("CPU scheduling", "Assignment: 2")));
        LeaveRequestFormBinding form = plan.binding.includeHeader;

        // The form must be open and laid out before its fields are set. The session type position
        // 2 chosen next is what the stored row later reads back as Tutorial, and false skips the
        // selection animation.
        openForm(plan);
        ((Spinner) form.sessionTypeInput).setSelection(2, false);
        form.edtTopic.setText("Deadlocks");
        form.edtTopicOutcome.setText("Detect and avoid deadlocks");
        form.edtDuration.setText("2");
        // The subject outcomes load apart from the form, so the dropdown is used only once the
        // activity's list is filled.
        waitUntil("the subject outcomes", () -> !FacultySessionPlanActivity.getSubjectOutcomeList(plan).isEmpty());
        // the outcome picked from the dropdown becomes a chip
        choose(form.subjectOutcomeInput, 1);
        // One chip confirms the picked outcome. The saved subjectOutcomeIds later holds the single
        // id [2].
        assertEquals(1, form.subjectOutcomeChipGroup.getChildCount());
        // competencies: a chosen one leaves the dropdown; closing its chip takes it out again
        waitUntil("the competencies", () -> !FacultySessionPlanActivity.getCompetencyList(plan).isEmpty());
        choose(form.competencyInput, 0);
        choose(form.competencyInput, 1);
        // Worked through: after positions 0 and 1 are chosen the dropdown holds 1 entry, so it
        // started with 3. Closing the first chip leaves 1 chip and returns its competency, which
        // brings the dropdown back to 2.
        assertEquals(1, form.competencyInput.getAdapter().getCount());
        ((com.google.android.material.chip.Chip) form.competencyChipGroup.getChildAt(0)).performCloseIconClick();
        assertEquals(1, form.competencyChipGroup.getChildCount());
        assertEquals(2, form.competencyInput.getAdapter().getCount());

        // Camera and storage permissions are granted first so the attach tap goes on to start the
        // picker, whose intent getNextStartedActivity then hands back to be answered.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        form.ivAttachFaculty.performClick();
        // The temp file holds known text so that its upload can be compared on the server side.
        Path notes = Files.createTempFile("deadlock_notes", ".txt");
        Files.write(notes, "Banker's algorithm".getBytes(StandardCharsets.UTF_8));
        // receiveResult delivers RESULT_OK with the file's Uri, as a pick from the picker would.
        shadowOf(plan).receiveResult(shadowOf(plan).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(notes.toFile())));
        form.btnSave.performClick();

        // The save completes asynchronously. The row count moving from 2 to 3 marks it done, and
        // the new topic is the last row, at index 2.
        waitUntil("the topic added", () -> rows("topics").size() == 3);
        JsonObject added = rows("topics").get(2);
        assertEquals("Deadlocks", added.get("topic").getAsString());
        assertEquals("Tutorial", added.get("sessionType").getAsString());
        assertEquals("[2]", added.get("subjectOutcomeIds").toString());
        assertEquals("[3]", added.get("competencyIds").toString());
        // the faculty file went to the FTP server under its unique name
        String uploaded = added.get("facultyFile").getAsString();
        // The stored name must start with the temp file's prefix and carry the _5_6_9 fragment.
        // The message argument shows the actual name if the check fails.
        assertTrue(uploaded, uploaded.startsWith("deadlock_notes") && uploaded.contains("_5_6_9"));
        // The file is resolved under the FTP home's classroom folder, and its text must equal what
        // was written at the start.
        File onServer = server.store().ftpHome().resolve("classroom").resolve(uploaded).toFile();
        assertEquals("Banker's algorithm", new String(Files.readAllBytes(onServer.toPath()), StandardCharsets.UTF_8));

        // The success message is dismissed before the list is checked, and the new topic then
        // shows as the third row.
        okOnMessage();
        waitUntil("the new topic", () -> allTextsOf(row(plan.binding.includeFooter.recyclerView, 2)).contains("Deadlocks"));
    }

    @Test
    public void topicsStopAtThePlansMaximumAndAFormWithoutATopicIsRefused() {
        FacultySessionPlanActivity plan = openSessionPlan();
        LeaveRequestFormBinding form = plan.binding.includeHeader;
        openForm(plan);
        ((Spinner) form.sessionTypeInput).setSelection(1, false);
        form.edtDuration.setText("1");
        // Saving with a session type and a duration but no topic sets an error on the topic field.
        form.btnSave.performClick();
        assertTrue(form.edtTopic.getError() != null);

        // With the topic filled in, the same form saves and the plan reaches its three topics.
        form.edtTopic.setText("Threads");
        form.btnSave.performClick();
        waitUntil("the third topic", () -> rows("topics").size() == 3);
        okOnMessage();

        // the plan allows 3 topics: the form does not open again
        plan.findViewById(R.id.fab).performClick();
        // Instead of the form, the add button now shows a dialog whose message states the limit.
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage);
        assertEquals("You can add up to 3 topics", message.getText().toString());
    }

    @Test
    public void aFourthFileInAListIsRefused() throws Exception {
        FacultySessionPlanActivity plan = openSessionPlan();
        LeaveRequestFormBinding form = plan.binding.includeHeader;
        openForm(plan);
        ((Spinner) form.sessionTypeInput).setSelection(1, false);
        form.edtTopic.setText("Threads");
        form.edtDuration.setText("1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Four student files go into one list through four attach taps, each answered with an
        // empty temp file.
        for (int i = 0; i < 4; i++) {
            form.ivAttachStudent.performClick();
            Path file = Files.createTempFile("threads_" + i, ".txt");
            shadowOf(plan).receiveResult(shadowOf(plan).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(file.toFile())));
        }
        form.btnSave.performClick();
        // The dialog is looked up on every poll because it appears only after the save has been
        // handled.
        waitUntil("the refusal", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage) != null);
        assertEquals("You can attach up to 3 files", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage)).getText().toString());
        // The refusal leaves the stored topics at 2.
        assertEquals(2, rows("topics").size());
    }

    /** Taps a chip input, which opens its dropdown, and picks the item at position. */
    static void choose(android.widget.AutoCompleteTextView input, int position) {
        // The popup must be showing after the tap, or there is no list to pick from.
        input.performClick();
        assertTrue(input.isPopupShowing());
        // AutoCompleteTextView keeps its dropdown in the private field mPopup, and reflection
        // reaches it so that a row can be clicked by position.
        android.widget.ListPopupWindow dropDown = org.robolectric.util.ReflectionHelpers.getField(input, "mPopup");
        // The row must exist as a child before performItemClick. For position 1, at least 2
        // children must be laid out.
        waitUntil("the dropdown's rows", () -> dropDown.getListView().getChildCount() > position);
        dropDown.performItemClick(position);
    }

    /** The add button opens the topic form, laid out. */
    static void openForm(FacultySessionPlanActivity plan) {
        plan.findViewById(R.id.fab).performClick();
        // A non-null selected view on the session type spinner means the form is bound and laid
        // out, so fields set afterward take effect.
        waitUntil("the topic form", () -> plan.binding.includeHeader.sessionTypeInput.getSelectedView() != null);
    }
}
