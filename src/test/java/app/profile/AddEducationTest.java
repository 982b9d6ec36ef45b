package app.profile;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.function.BooleanSupplier;
import java.util.function.Function;
import org.robolectric.shadows.ShadowDialog;

import app.adapters.FacultyEducationAdapter2;
import app.ui.FacultyEducationFragment;
import in.privevex.activities.AddFacultyEducationActivity;
import in.privevex.activities.FacultyProfileActivity;
import in.privevex.management.R;
import in.privevex.models.FacultyEducationDetailModel;

import static org.junit.Assert.assertEquals;

/** Job: adding an education entry, with a new level added on the way; the save reaches the server. */
public class AddEducationTest extends ProfileSteps {

    @Test
    public void newLevelThenEntrySaved() {
        FacultyProfileActivity profile = openProfile();
        FacultyEducationFragment education = section(profile, 0);
        RecyclerView list = education.getView().findViewById(R.id.list);
        waitUntil("the education rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        education.getView().findViewById(R.id.imageViewAdd).performClick();
        AddFacultyEducationActivity editor = awaitNext(profile);
        waitUntil("the education levels", () -> editor.getAdapter() != null);
        RecyclerView rows = editor.getBinding().headerBinding.recyclerView;

        // A level the campus lacks, added from the row's "+".
        ((FacultyEducationAdapter2.EducationViewHolder) row(rows, 0)).binding.secondImage.performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.editText)).setText("Doctorate");
        add.findViewById(R.id.btnAdd).performClick();
        confirm("Education level added");
        waitUntil("the new level in the list", () -> editor.getAdapter().commonEducationList.size() == 4);

        FacultyEducationDetailModel detail = editor.getAdapter().facultyEducationExeperienceList.get(0).getFacultyEducationExeperience();
        select(rows, 1, holder -> holder.binding.secondSpinner, () -> detail.getEducationlevelID() == 1);
        waitUntil("the degrees", () -> editor.getAdapter().facultyEducationExeperienceList.get(0).getSpinnerDegreeLevelList().size() == 2);
        select(rows, 1, holder -> holder.binding.firstSpinner, () -> detail.getDegreeID() == 1);
        waitUntil("the streams", () -> editor.getAdapter().facultyEducationExeperienceList.get(0).getSpinnerStreamLevelList().size() == 2);
        select(rows, 1, holder -> holder.binding.thirdSpinner, () -> detail.getStreamID() == 1);
        select(rows, 3, holder -> holder.binding.fourthSpinner, () -> detail.getYearOFCompletion() > 0);
        FacultyEducationAdapter2.EducationViewHolder entry = (FacultyEducationAdapter2.EducationViewHolder) row(rows, 0);
        entry.binding.editText.setText("Riverside Polytechnic");
        editor.findViewById(R.id.tvSave).performClick();
        confirm("Education added successfully");

        assertEquals(3, stored("education").size());
        JsonObject saved = stored("education").get(2).getAsJsonObject();
        assertEquals("Riverside Polytechnic", saved.get("instituteName").getAsString());
        assertEquals(1, saved.get("degreeID").getAsInt());
        assertEquals(1, saved.get("streamID").getAsInt());
        assertEquals("Doctorate", levels().get(2).getAsJsonObject().get("educationName").getAsString());
    }

    /** Picks an item of the first row's spinner, as a tap would, until the row took it. */
    static void select(RecyclerView rows, int position, Function<FacultyEducationAdapter2.EducationViewHolder, Spinner> spinner,
                       BooleanSupplier taken) {
        waitUntil("the row to take the selection", () -> {
            Spinner shown = spinner.apply((FacultyEducationAdapter2.EducationViewHolder) row(rows, 0));
            if (shown.getSelectedItemPosition() != position)
                shown.setSelection(position);
            return taken.getAsBoolean();
        });
    }

    static com.google.gson.JsonArray levels() {
        synchronized (server.store()) {
            return server.store().section("profile").getAsJsonArray("educationLevels").deepCopy();
        }
    }
}
