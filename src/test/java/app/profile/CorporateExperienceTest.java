/*
 * Exercises the corporate experience section of the profile and its editor activity. The tests
 * edit and then delete a listed entry, refuse a duplicate, keep each new card's own dates and add
 * a designation after the token expires. Editing starts from the list's edit icon, and the
 * editor's result is handed back to the profile by the test so that the list updates. New entries
 * start from the add sheet through newEntryEditor. Cards are filled through fill, card and
 * pickDate, which act on the on-screen views the way a user would.
 */
package app.profile;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonObject;

import app.adapters.CorporateExperienceEditorAdapter;
import app.database.AppPreferences;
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
        // The section starts with a single entry, from Deccan Software.
        waitUntil("the corporate row", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1
                && textsOf(holder(list, 0).itemView).contains("Deccan Software"));

        tap(holder(list, 0).itemView.findViewById(ViewIds.imgEditFacultyDetails));
        // peek leaves the started intent queued for awaitNext while keeping the request, whose
        // intent is answered later to return to the list.
        ShadowActivity.IntentForResult request = shadowOf(profile).peekNextStartedActivityForResult();
        FacultyCorporateExperienceActivity editor = awaitNext(profile);
        waitUntil("the editor's row", () -> first(editor.getWindow().getDecorView(), RecyclerView.class).getAdapter() != null);
        RecyclerView rows = first(editor.getWindow().getDecorView(), RecyclerView.class);
        // A company has no college type: that field is hidden.
        assertFalse(holder(rows, 0).itemView.findViewById(ViewIds.spinnerCollegeType).isShown());
        ((EditText) holder(rows, 0).itemView.findViewById(ViewIds.etResponsibilitites)).setText("Payments backend");
        // Only the responsibility changed, and the stored keyresponsibility shows the update
        // reached the server.
        editor.findViewById(R.id.tvSave).performClick();
        confirm("Corporate experience updated successfully");
        assertEquals("Payments backend", stored("corporate").get(0).getAsJsonObject().get("keyresponsibility").getAsString());

        // The editor's result code and intent are delivered to the profile as the returned result,
        // after which the list shows the changed text.
        shadowOf(profile).receiveResult(request.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        waitUntil("the list again, changed", () -> list.getAdapter().getItemCount() == 1
                && textsOf(holder(list, 0).itemView).contains("Payments backend"));
        // Refused while the server lacks the faculty's record: said so, the row kept.
        withdrawFaculty(true);
        // With the record withdrawn, the delete is refused and the list keeps its 1 row.
        tap(holder(list, 0).itemView.findViewById(ViewIds.imgDeleteFacultyDetails));
        confirm("");
        confirm("Failed to delete the corporate experience");
        assertEquals(1, list.getAdapter().getItemCount());
        withdrawFaculty(false);
        // With the record restored, the same delete goes through, and the stored and listed counts
        // both reach 0.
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
        // The new card's model is set directly to match the saved entry field for field, with
        // dates in the stored ISO form.
        CorporateExperienceModel entry = editor.getAdapter().experienceList.get(0);
        entry.setOrganizationName("Deccan Software");
        entry.setDesignationID(2);
        entry.setFromDate("2008-07-01T00:00:00");
        entry.setTodate("2009-06-30T00:00:00");
        entry.setKeyresponsibility("Backend services");
        editor.findViewById(R.id.tvSave).performClick();
        dialogShowing("This Corporate experience is already added");
        // The duplicate is reported and the stored count stays 1, so nothing was sent.
        assertEquals(1, stored("corporate").size());
    }

    /**
     * Two new entries; the first one's start date corrected after the second was added: each
     * entry keeps its own dates (the other card's or today's are not compared or saved).
     */
    @Test
    public void firstEntryCorrectedAfterASecondKeepsItsDates() {
        FacultyCorporateExperienceActivity editor = newEntryEditor();
        RecyclerView rows = first(editor.getWindow().getDecorView(), RecyclerView.class);
        // DatePicker months count from 0, so this card runs from 1 January 2015 to 31 December
        // 2016.
        fill(rows, 0, "Acme Labs", 2015, 0, 1, 2016, 11, 31);
        tap(card(rows, 0).findViewById(ViewIds.ivAddMore));
        // The second card is filled only after the add-more tap has created it.
        fill(rows, 1, "Bright Systems", 2017, 0, 1, 2018, 5, 30);
        // Month 5 is June, so the corrected start is 1 June 2015, stored as 06-01-2015 in
        // month-day-year order.
        pickDate(card(rows, 0).findViewById(ViewIds.etFromDate), 2015, 5, 1);
        editor.findViewById(R.id.tvSave).performClick();
        confirm("Corporate experience added successfully");
        // One entry was stored before, so the new one sits at index 1. Its end date stays
        // 12-31-2016.
        JsonObject acme = stored("corporate").get(1).getAsJsonObject();
        assertEquals("Acme Labs", acme.get("organizationName").getAsString());
        assertEquals("06-01-2015", acme.get("fromDate").getAsString());
        assertEquals("12-31-2016", acme.get("todate").getAsString());
    }

    /** A designation added while the token has run out: sent once a new token comes, then offered. */
    @Test
    public void designationAddedOnceAnExpiredTokenIsRenewed() {
        FacultyCorporateExperienceActivity editor = newEntryEditor();
        RecyclerView rows = first(editor.getWindow().getDecorView(), RecyclerView.class);
        // The card's right icon opens the dialog for adding a designation.
        tap(((CorporateExperienceEditorAdapter.ExperienceViewHolder) holder(rows, 0)).binding.rightIcon);
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.edtDesignation)).setText("Architect");
        // The token is marked expired right before OK, so the add request meets the expiry.
        AppPreferences.putStringPreference("AUTH_TOKEN_EXPIRY", "1");
        find(add.getWindow().getDecorView(), "OK").performClick();
        confirm("Designation added");
        // Worked numbers: the 3 designations grow to 4, with Architect last at index 3.
        waitUntil("the new designation offered", () -> editor.getAdapter().designationList.size() == 4
                && "Architect".equals(editor.getAdapter().designationList.get(3).getItemType()));
    }

    /** The profile's add sheet opens the corporate editor on a new entry, its designations loaded. */
    FacultyCorporateExperienceActivity newEntryEditor() {
        FacultyProfileActivity profile = openProfile();
        AddToProfileSheetTest.openSheet(profile).findViewById(R.id.tvCorporateExperience).performClick();
        FacultyCorporateExperienceActivity editor = awaitNext(profile);
        // Three designations must be loaded before cards are filled, because fill picks position
        // 2.
        waitUntil("the designations", () -> editor.getAdapter() != null && editor.getAdapter().designationList.size() == 3);
        return editor;
    }

    /** A card's organization, its designation (the campus's second) and its dates picked, as a user fills it. */
    private static void fill(RecyclerView rows, int row, String organization, int fromYear, int fromMonth, int fromDay,
                             int toYear, int toMonth, int toDay) {
        ((EditText) card(rows, row).findViewById(ViewIds.atCollegeName)).setText(organization);
        ((Spinner) card(rows, row).findViewById(ViewIds.spinnerDesignation)).setSelection(2);
        // Waiting on the shown designation text confirms the selection reached the card before its
        // dates are picked.
        waitUntil("the designation shown", () -> ((TextView) card(rows, row).findViewById(ViewIds.tvDesignation)).getText().toString().equals("Software Engineer"));
        pickDate(card(rows, row).findViewById(ViewIds.etFromDate), fromYear, fromMonth, fromDay);
        pickDate(card(rows, row).findViewById(ViewIds.etToDate), toYear, toMonth, toDay);
    }

    /** A card, scrolled to, as the user sees it. */
    private static View card(RecyclerView rows, int row) {
        // Scrolling first lays the row out so that its holder exists.
        rows.scrollToPosition(row);
        return holder(rows, row).itemView;
    }

    /** Taps a date field and sets the date in the picker it opens. */
    private static void pickDate(View field, int year, int month, int day) {
        tap(field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        // The positive button confirms the updated date. The wait makes sure the picker is gone
        // before the next field is tapped.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the picker closed", () -> !picker.isShowing());
    }
}
