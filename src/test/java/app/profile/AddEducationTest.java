/*
 * Walks the education editor through adding a complete entry, including a level, degree and stream
 * the campus lists lack, with two files attached, then reads what the test server stored. Each new
 * item is added from a row's plus icon through addNew and confirmed. The test then waits for the
 * adapter's list to grow before it selects the item with select, which checks the row's model
 * rather than the screen. Files go through attach, which answers the picker with a file written
 * into the cache folder. A second test edits the first stored entry with two files that share a
 * name and checks the refusal and the empty filename.
 */
package app.profile;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipFile;
import java.util.function.Function;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.adapters.FacultyEducationEditorAdapter;
import app.ui.FacultyEducationFragment;
import in.privevex.activities.AddFacultyEducationActivity;
import in.privevex.activities.FacultyProfileActivity;
import in.privevex.management.R;
import in.privevex.models.FacultyEducationDetailModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: adding an education entry, with a new level, degree and stream added on the way and two files attached; the save reaches the server. */
public class AddEducationTest extends ProfileSteps {

    @Test
    public void newLevelThenEntrySaved() throws Exception {
        FacultyProfileActivity profile = openProfile();
        FacultyEducationFragment education = section(profile, 0);
        RecyclerView list = education.getView().findViewById(R.id.list);
        // Two entries exist before the add, and the save later makes 3.
        waitUntil("the education rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        tap(education.getView().findViewById(R.id.imageViewAdd));
        AddFacultyEducationActivity editor = awaitNext(profile);
        // The adapter exists only once the levels have loaded, so rows are read after it is set.
        waitUntil("the education levels", () -> editor.getAdapter() != null);
        RecyclerView rows = editor.getBinding().headerBinding.recyclerView;

        // A level the campus lacks, added from the row's "+".
        addNew(((FacultyEducationEditorAdapter.EducationViewHolder) holder(rows, 0)).binding.secondImage, "Doctorate");
        confirm("Education level added");
        // The adapter's level list grows to 4 once the new level comes back from the server.
        waitUntil("the new level in the list", () -> editor.getAdapter().commonEducationList.size() == 4);

        // The model behind the first row is read directly, so each selection below is checked on
        // the data the save sends.
        FacultyEducationDetailModel detail = editor.getAdapter().facultyEducationExeperienceList.get(0).getFacultyEducationExeperience();
        select(rows, 1, holder -> holder.binding.secondSpinner, () -> detail.getEducationlevelID() == 1);
        // Choosing level position 1 loads that level's degrees. Their list of 2 grows to 3 when
        // B.Tech is added.
        waitUntil("the degrees", () -> editor.getAdapter().facultyEducationExeperienceList.get(0).getSpinnerDegreeLevelList().size() == 2);
        // A degree of that level, then a stream of it, added from their "+" the same way.
        addNew(((FacultyEducationEditorAdapter.EducationViewHolder) holder(rows, 0)).binding.firstImage, "B.Tech");
        confirm("Degree added successfully");
        waitUntil("the new degree", () -> editor.getAdapter().facultyEducationExeperienceList.get(0).getSpinnerDegreeLevelList().size() == 3);
        // Position 2 is the new degree, which the model records as degree ID 3, the same ID the
        // saved entry carries.
        select(rows, 2, holder -> holder.binding.firstSpinner, () -> detail.getDegreeID() == 3);
        // The new degree's streams (none yet) arrived.
        waitUntil("the streams", () -> (Object) editor.getStreamList() != java.util.Collections.emptyList());
        addNew(((FacultyEducationEditorAdapter.EducationViewHolder) holder(rows, 0)).binding.thirdImage, "Data Science");
        confirm("Stream added successfully");
        waitUntil("the new stream", () -> editor.getAdapter().facultyEducationExeperienceList.get(0).getSpinnerStreamLevelList().size() == 2);
        select(rows, 1, holder -> holder.binding.thirdSpinner, () -> detail.getStreamID() == 3);
        // Any year counts here, since it is picked only to be undone by Pursuing, which leaves the
        // saved year at 0.
        select(rows, 3, holder -> holder.binding.fourthSpinner, () -> detail.getYearOFCompletion() > 0);
        FacultyEducationEditorAdapter.EducationViewHolder entry = (FacultyEducationEditorAdapter.EducationViewHolder) holder(rows, 0);
        // Still pursuing after all: the year picked goes.
        find(entry.itemView, "Pursuing").performClick();
        entry.binding.editText.setText("Riverside Polytechnic");
        attach(editor, entry, "marks.pdf");
        // Both files go to the first row. The holder is fetched again for the second because the
        // row may have been rebound after the first attach.
        attach(editor, (FacultyEducationEditorAdapter.EducationViewHolder) holder(rows, 0), "degree.pdf");
        find(editor.getWindow().getDecorView(), "Save").performClick();
        confirm("Education added successfully");

        assertEquals(3, stored("education").size());
        JsonObject saved = stored("education").get(2).getAsJsonObject();
        assertEquals("Riverside Polytechnic", saved.get("instituteName").getAsString());
        assertEquals(3, saved.get("degreeID").getAsInt());
        assertEquals(3, saved.get("streamID").getAsInt());
        assertEquals("Pursuing", saved.get("completedPursuing").getAsString());
        assertEquals(0, saved.get("yearOFCompletion").getAsInt());
        // The added level, degree and stream are each the third item of the server's lists, and
        // the new stream is tied to degree 3.
        assertEquals("Doctorate", choices("educationLevels").get(2).getAsJsonObject().get("educationName").getAsString());
        assertEquals("B.Tech", choices("degrees").get(2).getAsJsonObject().get("degreenName").getAsString());
        assertEquals(3, choices("streams").get(2).getAsJsonObject().get("degreeID").getAsInt());
        // The two files went up by FTP as one zip, under the name the entry keeps.
        String zip = saved.get("filename").getAsString();
        assertTrue(zip.endsWith(".zip"));
        // The zip must hold 2 entries, one per attached file.
        try (ZipFile uploaded = new ZipFile(server.store().ftpHome().resolve("classroom/" + zip).toFile())) {
            assertEquals(2, uploaded.size());
        }
    }

    @Test
    public void filesThatCannotBeZippedTogetherAreNotUploadedAsIfComplete() throws Exception {
        FacultyProfileActivity profile = openProfile();
        FacultyEducationFragment education = section(profile, 0);
        RecyclerView list = education.getView().findViewById(R.id.list);
        waitUntil("the first row's institute", () -> list.getAdapter() != null
                && textsOf(holder(list, 0).itemView).contains("Pune Engineering College"));
        // The first row's edit action opens the editor on that stored entry.
        tap(((app.adapters.FacultyEducationAdapter.FacultyViewHolder) holder(list, 0)).binding.primaryAction);
        AddFacultyEducationActivity editor = awaitNext(profile);
        waitUntil("the education levels", () -> editor.getAdapter() != null);
        RecyclerView rows = editor.getBinding().headerBinding.recyclerView;
        // Two files of one name, from two folders: a zip can't hold both.
        new File(editor.getCacheDir(), "second").mkdir();
        attach(editor, (FacultyEducationEditorAdapter.EducationViewHolder) holder(rows, 0), "marks.pdf");
        attach(editor, (FacultyEducationEditorAdapter.EducationViewHolder) holder(rows, 0), "second/marks.pdf");
        find(editor.getWindow().getDecorView(), "Save").performClick();
        // The wait ends on either outcome, a toast or a filled filename, so the assertions below
        // decide which one happened.
        waitUntil("the save to end", () -> ShadowToast.getLatestToast() != null
                || !stored("education").get(0).getAsJsonObject().get("filename").getAsString().isEmpty());
        assertEquals(editor.getString(R.string.failed_to_load_files), ShadowToast.getTextOfLatestToast());
        // The entry keeps an empty filename, so no upload is recorded for it.
        assertEquals("", stored("education").get(0).getAsJsonObject().get("filename").getAsString());
    }

    /** Attaches a file to the row as choosing it from the picker would. */
    static void attach(AddFacultyEducationActivity editor, FacultyEducationEditorAdapter.EducationViewHolder entry, String name) throws Exception {
        // Each file's text carries the relative name passed in, so two files with the same name
        // still differ in content.
        File file = new File(editor.getCacheDir(), name);
        Files.write(file.toPath(), ("contents of " + name).getBytes());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The submit button opens a list of sources, and item 1 is the one that starts the file
        // picker.
        entry.binding.submitButton.performClick();
        AlertDialog sources = (AlertDialog) ShadowDialog.getLatestDialog();
        sources.getListView().performItemClick(null, 1, 1);
        // The picker was started for a result, so its request intent is answered with RESULT_OK
        // and the file's Uri.
        ShadowActivity.IntentForResult picker = shadowOf(editor).getNextStartedActivityForResult();
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Picks an item of the first row's spinner, as a tap would, until the row took it. */
    static void select(RecyclerView rows, int position, Function<FacultyEducationEditorAdapter.EducationViewHolder, Spinner> spinner,
                       BooleanSupplier taken) {
        // Each poll fetches the holder again because rebinding may replace it. It sets the
        // selection only when it differs, so a selection already taken is not fired again. The
        // loop ends when the model check holds.
        waitUntil("the row to take the selection", () -> {
            Spinner shown = spinner.apply((FacultyEducationEditorAdapter.EducationViewHolder) holder(rows, 0));
            if (shown.getSelectedItemPosition() != position)
                shown.setSelection(position);
            return taken.getAsBoolean();
        });
    }

    /** Types a name in the dialog the row's "+" opens and adds it. */
    static void addNew(View plus, String name) {
        tap(plus);
        // The latest dialog is the one the plus icon opened, and its text field and add button are
        // reached by id.
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.editText)).setText(name);
        add.findViewById(R.id.btnAdd).performClick();
    }

    /** A copy of the campus's education levels, degrees or streams on the server. */
    static com.google.gson.JsonArray choices(String list) {
        // The store's monitor is held while the deep copy is made, so the caller gets a snapshot
        // it can read after the lock is released.
        synchronized (server.store()) {
            return server.store().section("profile").getAsJsonArray(list).deepCopy();
        }
    }
}
