/*
 * Drives the LP creation wizard from the created-LPs screen and checks what reaches the server's
 * store: the posted LP's fields, and its reference files as a single zip in the FTP folder. The
 * main test passes through each step, including each step's refusal of missing or wrong input,
 * then hands the wizard's result back so the list shows three LPs. atTheLastStep fills the steps
 * without checks for the failure tests, and next and message drive the wizard and read its
 * dialogs. The wizard's steps sit by index in creation.pagerAdapter.fragments: 0 details, 1 hot
 * points, 2 submission, 3 evaluation parameters.
 */
package app.lessonplans;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.ui.EvaluationParamFragment;
import app.ui.HotPointsFragment;
import app.ui.LessonPlanFragment;
import app.ui.LpSubmissionFragment;
import in.privevex.activities.DashBoardActivity;
import in.privevex.activities.FacultyViewCreatedLpsActivity;
import in.privevex.activities.LPCreationActivity;
import in.privevex.management.R;
import in.privevex.view.StepperedViewpager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: create an LP step by step; its files are zipped and uploaded, it is posted and listed. */
public class LpCreationTest extends LessonPlanSteps {

    @Test
    public void anAssignmentWithTwoFilesAndEvaluationParametersIsCreatedAndListed() throws Exception {
        FacultyViewCreatedLpsActivity created = CreatedLpsTest.openCreatedAssignments(signIn());
        created.binding.fabCreateLp.performClick();
        LPCreationActivity creation = awaitNext(created);
        LessonPlanFragment details = (LessonPlanFragment) creation.pagerAdapter.fragments.get(0);
        waitUntil("the details step", () -> details.binding != null);

        // step 1: a title is required
        next(creation);
        // Tapping next with an empty title must raise this message; message() is also passed as
        // the assertion's failure text.
        assertEquals(message(), "Please enter the title", message());
        okOnMessage();
        details.binding.thirdInput.setText("Scheduler simulation");
        details.binding.firstInput.setText("Simulate SJF and Round Robin.");

        // two reference files, both ticked
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Each pass taps firstLabel, which starts a file picker; receiveResult answers that
        // started intent with the temp file's URI, as a picker returning OK would.
        for (String name : new String[]{"sjf", "round_robin"}) {
            details.binding.firstLabel.performClick();
            Path file = Files.createTempFile(name, ".txt");
            Files.write(file, ("notes on " + name).getBytes(StandardCharsets.UTF_8));
            shadowOf(creation).receiveResult(shadowOf(creation).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(file.toFile())));
        }
        RecyclerView references = details.binding.secondSection.recyclerView;
        assertEquals(2, references.getAdapter().getItemCount());
        // viewIn finds the first CheckBox in each row, and ticking it marks that file for upload.
        for (int i = 0; i < 2; i++)
            viewIn(row(references, i), CheckBox.class).performClick();

        // a related topic of the subject
        details.binding.headerText.performClick();
        // The topic sheet is looked up by its tag and awaited until its adapter has loaded.
        waitUntil("the subject's topics", () -> topicSheet(details) != null && topicSheet(details).adapter != null);
        app.ui.sheets.TopicRelevanceFragment topics = topicSheet(details);
        assertEquals(2, topics.adapter.getItemCount());
        // The first topic is ticked and imageIcon confirms; headerText then names it, and its
        // topic_id 301 is checked on the posted LP.
        viewIn(row(topics.binding.includedRow.recyclerView, 0), CheckBox.class).performClick();
        tap(topics.binding.imageIcon);
        assertEquals("Process states", details.binding.headerText.getText().toString());
        next(creation);

        // step 2: hot points in the rich-text editor
        HotPointsFragment hotPoints = (HotPointsFragment) creation.pagerAdapter.fragments.get(1);
        waitUntil("the editor", () -> hotPoints.binding != null);
        hotPoints.binding.richEditorTop.setHtml("<b>Shortest job first</b>");
        next(creation);
        // Moving on stores the editor's HTML in creation.hotPoints unchanged.
        assertEquals("<b>Shortest job first</b>", creation.hotPoints);

        // step 3: a duration is required; evaluation adds the parameters step
        LpSubmissionFragment submission = (LpSubmissionFragment) creation.pagerAdapter.fragments.get(2);
        // hoursDialog is set once the step is built; next without hours must say "Select hours".
        waitUntil("the submission step", () -> submission.hoursDialog != null);
        next(creation);
        assertEquals("Select hours", message());
        okOnMessage();
        // tvThird opens the hours picker and subtitleText confirms 2, which is posted as
        // durationHour.
        submission.mainBinding.tvThird.performClick();
        submission.hoursBinding.valuePicker.setValue(2);
        submission.hoursBinding.subtitleText.performClick();
        // the marks field shows only with evaluation
        assertEquals(View.GONE, submission.mainBinding.editText.getVisibility());
        submission.mainBinding.switchToggle.setChecked(true);
        assertEquals(View.VISIBLE, submission.mainBinding.editText.getVisibility());
        // Turning evaluation on shows the marks field and grows the wizard from three steps to
        // four.
        assertEquals(4, creation.binding.viewPager.getFragmentViewCount());
        submission.mainBinding.editText.setText("20");
        next(creation);

        // step 4: the parameters' marks must add up to the LP's
        EvaluationParamFragment evaluation = (EvaluationParamFragment) creation.pagerAdapter.fragments.get(3);
        // Two parameters exist before one is added.
        waitUntil("the parameters", () -> evaluation.paramAdapter != null && evaluation.paramAdapter.getItemCount() == 2);
        // a parameter not listed yet is added for the type
        tap(evaluation.binding.searchIcon);
        // The add dialog's binding is taken from the first child of its content view.
        app.databinding2.TextInputBinding addParam = androidx.databinding.DataBindingUtil.getBinding(
                ((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0));
        addParam.etInput.setText("Originality");
        addParam.tvHelper.performClick();
        // The new parameter appears in the list and is saved as the last row of the store's
        // evaluationParams.
        waitUntil("the parameter added", () -> evaluation.paramAdapter.getItemCount() == 3);
        assertEquals("Originality", rows("evaluationParams").get(rows("evaluationParams").size() - 1).get("name").getAsString());
        row(evaluation.binding.filterLayout.recyclerView, 0).performClick();
        row(evaluation.binding.filterLayout.recyclerView, 0).performClick();
        RecyclerView marks = evaluation.binding.resultsLayout.recyclerView;
        // Two taps on the filter list's first row must leave two parameters in the marks list.
        waitUntil("both parameters chosen", () -> marks.getAdapter().getItemCount() == 2);
        viewIn(row(marks, 0), android.widget.EditText.class).setText("12");
        viewIn(row(marks, 1), android.widget.EditText.class).setText("5");
        // 12 + 5 = 17 does not match the LP's 20 marks, so the step refuses with a message naming
        // 20; with 8, 12 + 8 = 20 and creation goes on.
        next(creation);
        assertTrue(message(), message().contains("20"));
        okOnMessage();
        viewIn(row(marks, 1), android.widget.EditText.class).setText("8");
        next(creation);

        // the two files went up as one zip, then the LP was posted
        waitUntil("the LP posted", () -> rows("lps").size() == 3);
        JsonObject lp = rows("lps").get(2);
        assertEquals("Scheduler simulation", lp.get("title").getAsString());
        assertEquals("<b>Shortest job first</b>", lp.get("hotPoints").getAsString());
        assertEquals(2, lp.get("durationHour").getAsInt());
        assertEquals("20", lp.get("marks").getAsString());
        assertEquals(1, lp.get("hasEvalution").getAsInt());
        assertEquals(2, lp.getAsJsonArray("evaluationParams").size());
        assertEquals("301", lp.getAsJsonArray("relTopics").get(0).getAsJsonObject().get("topic_id").getAsString());
        String zip = lp.get("refFile").getAsString();
        assertTrue(zip, zip.startsWith("CPM101") && zip.endsWith(".zip"));
        List<String> entries = new ArrayList<>();
        // The archive is read from the classroom folder under the FTP home; one entry per ticked
        // file gives two.
        try (ZipFile uploaded = new ZipFile(server.store().ftpHome().resolve("classroom").resolve(zip).toFile())) {
            uploaded.stream().map(ZipEntry::getName).forEach(entries::add);
        }
        assertEquals(2, entries.size());

        okOnMessage();
        // Robolectric does not pass a finished activity's result back, so returnResult does; the
        // list screen then reloads and shows three LPs.
        returnResult(creation, created);
        waitUntil("the new LP listed", () -> created.lpList != null && created.lpList.size() == 3);
        assertTrue(allTextsOf(row(created.binding.recyclerInclude.recyclerView, 2)).contains("Scheduler simulation"));

        // its reference files open in the file viewer
        View card = row(created.binding.recyclerInclude.recyclerView, 2);
        ((app.databinding2.CardLpAllocationFacultyBinding) androidx.databinding.DataBindingUtil.getBinding(card)).tvReferenceFile.performClick();
        // getNextStartedActivity returns the intent the tap started, whose fileName extra must be
        // the uploaded zip's name.
        Intent viewer = org.robolectric.Shadows.shadowOf(created).getNextStartedActivity();
        assertEquals(in.privevex.activities.FileViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(zip, viewer.getStringExtra("fileName"));
    }

    /** The zip's timestamp id holds the month and the minute, so LPs zipped in the same hour get different names. */
    @Test
    public void theTimestampIdReadsBackAsTheMomentItWasMade() throws Exception {
        long before = java.util.Calendar.getInstance().getTimeInMillis();
        String id = app.util.DateUtils.getTimestampId();
        long after = java.util.Calendar.getInstance().getTimeInMillis();
        // The id is parsed with the pattern ddMMyyHHmmssSSS; the moment read must fall between the
        // clock readings taken just before and just after it was made.
        long read = new java.text.SimpleDateFormat("ddMMyyHHmmssSSS", java.util.Locale.US).parse(id).getTime();
        assertTrue(id, read >= before && read <= after);
    }

    @Test
    public void withNoConnectionAtTheUploadTheUserIsToldAndNotLeftWaiting() throws Exception {
        LPCreationActivity creation = atTheLastStep(signIn(), "plan.txt");
        // The connection is dropped only now, after the earlier steps have loaded their data.
        setOnline(false);
        next(creation);
        assertEquals(creation.getString(R.string.internet_alert), message());
        // The progress dialog must be closed once the alert shows.
        assertFalse(creation.progressDialog.isShowing());
    }

    @Test
    public void filesThatCannotBeZippedTogetherAreNotUploadedAsIfComplete() throws Exception {
        // Each file gets its own temp folder, so two different files both named notes.txt go into
        // one zip, which would need two entries of the same name.
        LPCreationActivity creation = atTheLastStep(signIn(), "notes.txt", "notes.txt");
        next(creation);
        assertEquals(creation.getString(R.string.lp_creation_failed), message());
        // Nothing is posted, so the store still holds its two LPs.
        assertEquals(2, rows("lps").size());
    }

    /** Opens a new assignment with a title, a description and these reference files, on its last step with a duration. */
    static LPCreationActivity atTheLastStep(DashBoardActivity dashboard, String... fileNames) throws Exception {
        FacultyViewCreatedLpsActivity created = CreatedLpsTest.openCreatedAssignments(dashboard);
        created.binding.fabCreateLp.performClick();
        LPCreationActivity creation = awaitNext(created);
        LessonPlanFragment details = (LessonPlanFragment) creation.pagerAdapter.fragments.get(0);
        waitUntil("the details step", () -> details.binding != null);
        details.binding.thirdInput.setText("Scheduler simulation");
        details.binding.firstInput.setText("Simulate SJF and Round Robin.");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        for (String name : fileNames) {
            details.binding.firstLabel.performClick();
            // A fresh temp folder per file lets the same name be passed more than once.
            Path file = Files.createTempDirectory("lp").resolve(name);
            Files.write(file, ("notes in " + file).getBytes(StandardCharsets.UTF_8));
            shadowOf(creation).receiveResult(shadowOf(creation).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(file.toFile())));
        }
        for (int i = 0; i < fileNames.length; i++)
            viewIn(row(details.binding.secondSection.recyclerView, i), CheckBox.class).performClick();
        // No related topic is chosen and the hot points editor is left empty.
        next(creation);
        HotPointsFragment hotPoints = (HotPointsFragment) creation.pagerAdapter.fragments.get(1);
        waitUntil("the editor", () -> hotPoints.binding != null);
        next(creation);
        LpSubmissionFragment submission = (LpSubmissionFragment) creation.pagerAdapter.fragments.get(2);
        waitUntil("the submission step", () -> submission.hoursDialog != null);
        // Evaluation stays off, so this submission step is the last and the next call after return
        // is the create button.
        submission.mainBinding.tvThird.performClick();
        submission.hoursBinding.valuePicker.setValue(2);
        submission.hoursBinding.subtitleText.performClick();
        return creation;
    }

    /** The wizard's next (or, on the last step, create) button. */
    static void next(LPCreationActivity creation) {
        StepperedViewpager.getNextButton(creation.binding.viewPager).performClick();
    }

    static String message() {
        // a message, not the progress shown while a request is out
        waitUntil("a message", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage)).getText().toString();
    }

    static app.ui.sheets.TopicRelevanceFragment topicSheet(LessonPlanFragment details) {
        return (app.ui.sheets.TopicRelevanceFragment) details.getParentFragmentManager().findFragmentByTag("TopicRelevanceFragment");
    }

    /** The first view of a type in a view's tree. */
    static <T extends View> T viewIn(View view, Class<T> type) {
        // Depth-first: the view itself, then each child in order; null when no view of the type is
        // found.
        if (type.isInstance(view))
            return type.cast(view);
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = viewIn(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null)
                    return found;
            }
        return null;
    }
}
