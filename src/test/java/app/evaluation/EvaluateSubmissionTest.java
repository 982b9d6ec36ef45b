/*
 * Drives the evaluation of one student's submission through the UI. openSubmission goes from the
 * evaluation overview, through one count on an LP card and the student list, to the first
 * student's evaluation screen. page and find locate that screen's fragments: they search the
 * activity's fragments and one level of their children, and page waits until the match has a view.
 * The tests check the LP details, download the attached file, enter marks and save, close the
 * marks sheet from its header, and check that the links tab appears only after the link-submission
 * preference is set. Saved results are checked against the fake server's stored rows.
 */
package app.evaluation;

import android.app.Activity;
import android.os.Environment;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import app.database.AppPreferences;
import app.databinding2.EvaluationMarksCardBinding;
import app.databinding2.EvaluationStudentCardBinding;
import app.ui.EvaluationLpDetailsFragment;
import app.ui.FacultyEvaluationFragment;
import app.ui.FilesEvaluationFragment;
import app.ui.SubmissionDetailsFragment;
import app.ui.SubmissionLinkFragment;
import app.ui.WrittenSubmissionFragment;
import app.util.AppPaths;
import in.privevex.activities.DashBoardActivity;
import in.privevex.activities.EvaluationStudentListActivity;
import in.privevex.activities.StudentEvaluationActivity;
import in.privevex.management.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: evaluating one student's submission: the LP, the answer, the file by FTP, links, marks. */
public class EvaluateSubmissionTest extends EvaluationTest {

    /** Opens the students of one count of the scheduling assignment, then the first one's submission. */
    StudentEvaluationActivity openSubmission(DashBoardActivity dashboard, int countView) {
        // openEvaluation reuses an overview that is already on screen, so a second call within one
        // test, as in the links test, does not tap the drawer entry again.
        FacultyEvaluationFragment overview = openEvaluation(dashboard);
        // countView is the id of one count container on the card, such as
        // R.id.lpLateSubmissionContainer or R.id.lpSubmittedContainer; count unfolds the card
        // first when its counts are folded away.
        tap(count(overview, "Process Scheduling Assignment", countView));
        // awaitNext is given the activity the tap started from and returns the screen that tap
        // launched.
        EvaluationStudentListActivity students = awaitNext(dashboard);
        // The adapter is set only once the student list has loaded, so row 0 is not read before
        // then.
        waitUntil("the students", () -> students.adapter != null);
        View row = StudentListTest.row(students.binding.recyclerViewSecond.recyclerView, 0);
        // The tap goes to the card's session layout, reached through the row's data binding,
        // rather than to the row view itself.
        tap(((EvaluationStudentCardBinding) DataBindingUtil.getBinding(row)).sessionLayout);
        return awaitNext(students);
    }

    /**
     * Polls until find returns a fragment of the type that also has a view, since pager pages come
     * up after the activity does; it then looks the fragment up once more and returns it.
     */
    static <T extends Fragment> T page(StudentEvaluationActivity screen, Class<T> type) {
        waitUntil("the " + type.getSimpleName(), () -> find(screen, type) != null && find(screen, type).getView() != null);
        return find(screen, type);
    }

    /**
     * Returns the first match in getFragments order, checking each top-level fragment before its
     * own children; a fragment nested two levels down is never reached.
     */
    static <T extends Fragment> T find(StudentEvaluationActivity screen, Class<T> type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment))
                return type.cast(fragment);
            for (Fragment child : fragment.getChildFragmentManager().getFragments())
                if (type.isInstance(child))
                    return type.cast(child);
        }
        // A null result makes page keep waiting.
        return null;
    }

    @Test
    public void lateSubmissionIsReadDownloadedAndMarked() throws Exception {
        // Reports external storage as mounted before the app starts, because the test later reads
        // the downloaded file from AppPaths.appDirectory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        DashBoardActivity dashboard = signIn();
        StudentEvaluationActivity screen = openSubmission(dashboard, R.id.lpLateSubmissionContainer);
        assertTrue(texts(screen).contains("Arjun Nair"));
        EvaluationLpDetailsFragment details = page(screen, EvaluationLpDetailsFragment.class);
        // The details load asynchronously; the wait ends only when exactly two relevant topics are
        // in.
        waitUntil("the LP's relevant topics", () -> details.relevanceTopics.size() == 2);
        assertEquals("scheduling_reference.pdf", details.binding.refFileText.getText().toString());
        assertEquals(View.GONE, details.binding.noInternetLayout.container.getVisibility());
        assertTrue(textsOf(details.getView()).containsAll(java.util.List.of("Hot points", "Relevant topics")));

        WrittenSubmissionFragment answer = page(screen, WrittenSubmissionFragment.class);
        FilesEvaluationFragment files = page(screen, FilesEvaluationFragment.class);
        // The file name is known before anything is downloaded, and the download progress must not
        // show until the button is clicked.
        waitUntil("the file offered for download", () -> "arjun_scheduling.pdf".equals(files.attachFileName));
        assertFalse(files.getView().findViewById(R.id.progress_draft_download).isShown());
        // The click starts the download; submissionFiles gains its one entry when it finishes.
        files.binding.button.performClick();
        waitUntil("the file downloaded by FTP", () -> files.submissionFiles.size() == 1);
        // Reads the written bytes back from the app directory and compares them with the server's
        // content, so the test checks what was saved and not only the name.
        assertEquals("Scheduling comparison by Arjun", new String(java.nio.file.Files.readAllBytes(
                new File(AppPaths.appDirectory, "arjun_scheduling.pdf").toPath())));

        // The marks sheet: 5 of 6 and 3 of 4, saved for Arjun.
        SubmissionDetailsFragment submission = page(screen, SubmissionDetailsFragment.class);
        // The parameter list gets its adapter once loaded; opening the sheet before that would
        // show no rows.
        waitUntil("the evaluation parameters", () -> submission.getBinding().toolbarBinding.recyclerView.getAdapter() != null);
        submission.getBinding().toolbarBinding.tvTitle.performClick();
        androidx.recyclerview.widget.RecyclerView parameters = submission.getBinding().toolbarBinding.recyclerView;
        ((EvaluationMarksCardBinding) DataBindingUtil.getBinding(StudentListTest.row(parameters, 0))).marksInput.setText("5");
        ((EvaluationMarksCardBinding) DataBindingUtil.getBinding(StudentListTest.row(parameters, 1))).marksInput.setText("3");
        // The expected total below is 5 + 3 = 8, which the server stores as "8.0".
        submission.getBinding().toolbarBinding.btnSecondary.performClick();
        // No remark was given: a remark is asked for, and "Save and close" saves without one.
        dialogShowing("Please add your remarks").findViewById(R.id.tvCancel).performClick();
        // This confirmation appears only after the save went through.
        dialogShowing("Evaluation saved successfully").findViewById(R.id.tvOk).performClick();
        // submission() scans the server's rows under the store's lock for LP 701 and student 203.
        assertTrue(submission(701, 203).get("evaluated").getAsBoolean());
        assertEquals("8.0", submission(701, 203).get("marks").getAsString());
        // With no remark, feedback is an empty string rather than missing; on a missing key, get
        // would return null and getAsString would throw.
        assertEquals("", submission(701, 203).get("feedback").getAsString());
        // The screen sets RESULT_OK for its caller after the save.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void theSheetHeaderClosesAnOpenMarksSheet() {
        DashBoardActivity dashboard = signIn();
        StudentEvaluationActivity screen = openSubmission(dashboard, R.id.lpLateSubmissionContainer);
        SubmissionDetailsFragment submission = page(screen, SubmissionDetailsFragment.class);
        waitUntil("the evaluation parameters", () -> submission.getBinding().toolbarBinding.recyclerView.getAdapter() != null);
        submission.getBinding().toolbarBinding.tvTitle.performClick();
        // The sheet must be fully expanded first, or the test could pass without the sheet ever
        // opening.
        waitUntil("the marks sheet open", () -> submission.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED);
        // A click on frameContainer while the sheet is expanded must bring it back to collapsed.
        submission.getBinding().toolbarBinding.frameContainer.performClick();
        waitUntil("the marks sheet closed", () -> submission.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Test
    public void linksTabShowsOnlyWhereLinkSubmissionIsEnabled() {
        DashBoardActivity dashboard = signIn();
        StudentEvaluationActivity screen = openSubmission(dashboard, R.id.lpSubmittedContainer);
        SubmissionDetailsFragment submission = page(screen, SubmissionDetailsFragment.class);
        // With the preference unset, the pager holds two pages and the links page is not one of
        // them.
        assertEquals(2, submission.getView().<ViewPager>findViewById(R.id.viewpagerSubmission).getAdapter().getCount());
        // Closes the first evaluation screen before the same student is opened again with the
        // preference changed.
        screen.finish();

        // The preference is set before reopening, so only the new screen is built with it.
        AppPreferences.putBooleanPreference("ENABLE_LINK_SUBMISSION", true);
        StudentEvaluationActivity again = openSubmission(dashboard, R.id.lpSubmittedContainer);
        SubmissionLinkFragment links = page(again, SubmissionLinkFragment.class);
        // Links load after the page appears; exactly one link is expected for this student.
        waitUntil("Rohan's link", () -> links.links.size() == 1);
        assertEquals("https://drive.riverside.example/rohan/gantt", links.links.get(0).getReferenceLink());
    }
}
