package app.profile;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import app.databinding.ViewIds;
import app.ui.FacultyCorporateExperienceFragment;
import in.privevex.activities.FacultyProfileActivity;
import in.privevex.activities.FacultyCorporateExperienceActivity;
import in.privevex.management.R;
import in.privevex.models.CorporateExperienceModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Job: corporate experience, listed with its total, an entry changed in the editor, then deleted (a refused delete reported). */
public class CorporateExperienceTest extends ProfileSteps {

    @Test
    public void entryChangedThenDeleted() {
        FacultyProfileActivity profile = openProfile();
        FacultyCorporateExperienceFragment corporate = section(profile, 2);
        RecyclerView list = corporate.getView().findViewById(R.id.list);
        waitUntil("the corporate row", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1
                && textsOf(holder(list, 0).itemView).contains("Deccan Software"));

        tap(holder(list, 0).itemView.findViewById(ViewIds.imgEditFacultyDetails));
        ShadowActivity.IntentForResult request = shadowOf(profile).peekNextStartedActivityForResult();
        FacultyCorporateExperienceActivity editor = awaitNext(profile);
        waitUntil("the editor's row", () -> first(editor.getWindow().getDecorView(), RecyclerView.class).getAdapter() != null);
        RecyclerView rows = first(editor.getWindow().getDecorView(), RecyclerView.class);
        // A company has no college type: that field is hidden.
        assertFalse(holder(rows, 0).itemView.findViewById(ViewIds.spinnerCollegeType).isShown());
        ((EditText) holder(rows, 0).itemView.findViewById(ViewIds.etResponsibilitites)).setText("Payments backend");
        editor.findViewById(R.id.tvSave).performClick();
        confirm("Corporate experience updated successfully");
        assertEquals("Payments backend", stored("corporate").get(0).getAsJsonObject().get("keyresponsibility").getAsString());

        shadowOf(profile).receiveResult(request.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        waitUntil("the list again, changed", () -> list.getAdapter().getItemCount() == 1
                && textsOf(holder(list, 0).itemView).contains("Payments backend"));
        // Refused while the server lacks the faculty's record: said so, the row kept.
        withdrawFaculty(true);
        tap(holder(list, 0).itemView.findViewById(ViewIds.imgDeleteFacultyDetails));
        confirm("");
        confirm("Failed to delete the corporate experience");
        assertEquals(1, list.getAdapter().getItemCount());
        withdrawFaculty(false);
        tap(holder(list, 0).itemView.findViewById(ViewIds.imgDeleteFacultyDetails));
        confirm("");
        waitUntil("the row deleted", () -> stored("corporate").size() == 0);
        waitUntil("the list empty", () -> list.getAdapter().getItemCount() == 0);
    }

    /** The same organization, designation, dates and responsibility as a saved entry: refused, nothing sent. */
    @Test
    public void duplicateOfASavedEntryRefused() {
        FacultyProfileActivity profile = openProfile();
        AddToProfileSheetTest.openSheet(profile).findViewById(R.id.tvCorporateExperience).performClick();
        FacultyCorporateExperienceActivity editor = awaitNext(profile);
        waitUntil("the editor's row", () -> editor.getAdapter() != null && editor.getAdapter().experienceList.size() == 1);
        CorporateExperienceModel entry = editor.getAdapter().experienceList.get(0);
        entry.setOrganizationName("Deccan Software");
        entry.setDesignationID(2);
        entry.setFromDate("2008-07-01T00:00:00");
        entry.setTodate("2009-06-30T00:00:00");
        entry.setKeyresponsibility("Backend services");
        editor.findViewById(R.id.tvSave).performClick();
        dialogShowing("This Corporate experience is already added");
        assertEquals(1, stored("corporate").size());
    }
}
