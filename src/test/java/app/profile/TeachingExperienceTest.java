/*
 * Tests the profile's teaching-experience section (section 1) through its list and the editor
 * activity it starts. The first test edits the only entry, adding a college type from the editor's
 * dialog on the way, and saves. It then passes the editor's result back to the profile so the list
 * shows the change, and deletes the entry, first with the server refusing and then accepting. The
 * second test picks dates in two editor rows through the shared pick helper and checks that the
 * first row keeps its own dates. Each step waits on the list, the editor rows or the stored
 * "teaching" array before it asserts.
 */
package app.profile;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.adapters.TeachingExperienceEditorAdapter;
import app.databinding.ViewIds;
import app.ui.FacultyTeachingExperienceFragment;
import in.privevex.activities.FacultyProfileActivity;
import in.privevex.activities.FacultyTeachingExperienceActivity;
import in.privevex.management.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job: teaching experience, listed with its total, an entry changed in the editor (a new college type added there), then deleted (a refused delete reported). */
public class TeachingExperienceTest extends ProfileSteps {

    @Test
    public void entryChangedThenDeleted() {
        FacultyProfileActivity profile = openProfile();
        FacultyTeachingExperienceFragment teaching = section(profile, 1);
        RecyclerView list = teaching.getView().findViewById(R.id.list);
        // Waits until the adapter is set, holds a single row, and that row shows the college name.
        waitUntil("the teaching row", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1
                && textsOf(holder(list, 0).itemView).contains("Pune Engineering College"));

        tap(holder(list, 0).itemView.findViewById(ViewIds.imgEditFacultyDetails));
        // The request is kept so the editor's result can be handed back to the profile later;
        // receiveResult matches it by this intent.
        ShadowActivity.IntentForResult request = shadowOf(profile).peekNextStartedActivityForResult();
        FacultyTeachingExperienceActivity editor = awaitNext(profile);
        waitUntil("the editor's row", () -> first(editor.getWindow().getDecorView(), RecyclerView.class).getAdapter() != null);
        RecyclerView rows = first(editor.getWindow().getDecorView(), RecyclerView.class);
        // A college type the campus lacks, added from the row's "+" on the way.
        TeachingExperienceEditorAdapter.ExperienceViewHolder card = (TeachingExperienceEditorAdapter.ExperienceViewHolder) holder(rows, 0);
        // The row's left icon opens the dialog for adding a college type.
        tap(card.binding.leftIcon);
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.edtDesignation)).setText("Deemed University");
        find(add.getWindow().getDecorView(), "OK").performClick();
        confirm("College type added");
        // After the add, the adapter offers four types with the new one at index 3, while the
        // server's collegeTypes array holds it at index 2.
        waitUntil("the new type offered", () -> card.adapter.collegeTypes.size() == 4
                && "Deemed University".equals(card.adapter.collegeTypes.get(3).itemType));
        // Holds the store's monitor while reading, so the read does not interleave with a write
        // made under the same lock.
        synchronized (server.store()) {
            assertEquals("Deemed University", server.store().section("profile").getAsJsonArray("collegeTypes").get(2)
                    .getAsJsonObject().get("collegeTypeName").getAsString());
        }
        ((EditText) holder(rows, 0).itemView.findViewById(ViewIds.etResponsibilitites)).setText("Compilers");
        editor.findViewById(R.id.tvSave).performClick();
        confirm("Teaching experience updated successfully");
        // The new responsibilities text reaches the server's first teaching entry.
        assertEquals("Compilers", stored("teaching").get(0).getAsJsonObject().get("keyResponsibilities").getAsString());

        // Delivers the editor's result code and intent to the profile by hand, which is what makes
        // the profile show the list again with the change.
        shadowOf(profile).receiveResult(request.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        waitUntil("the list again, changed", () -> list.getAdapter().getItemCount() == 1
                && textsOf(holder(list, 0).itemView).contains("Compilers"));
        // Refused while the server lacks the faculty's record: said so, the row kept.
        withdrawFaculty(true);
        tap(holder(list, 0).itemView.findViewById(ViewIds.imgDeleteFacultyDetails));
        confirm("");
        confirm("Failed to delete the teaching experience");
        // The refused delete leaves the row in the list.
        assertEquals(1, list.getAdapter().getItemCount());
        // The record is back, so the second delete goes through.
        withdrawFaculty(false);
        tap(holder(list, 0).itemView.findViewById(ViewIds.imgDeleteFacultyDetails));
        confirm("");
        // Waits first for the server's array to empty, then for the list to follow.
        waitUntil("the row deleted", () -> stored("teaching").size() == 0);
        waitUntil("the list empty", () -> list.getAdapter().getItemCount() == 0);
    }

    /** Two new entries: the first one's to date is checked against its own from date, which it keeps. */
    @Test
    public void aFirstEntryKeepsItsOwnDatesWhenASecondIsAdded() {
        FacultyProfileActivity profile = openProfile();
        FacultyTeachingExperienceFragment teaching = section(profile, 1);
        RecyclerView list = teaching.getView().findViewById(R.id.list);
        waitUntil("the teaching row", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The section's avatar image opens the editor for a new entry.
        tap(teaching.getBinding().imageViewAvatar);
        FacultyTeachingExperienceActivity editor = awaitNext(profile);
        waitUntil("the editor's row", () -> first(editor.getWindow().getDecorView(), RecyclerView.class).getAdapter() != null);
        RecyclerView rows = first(editor.getWindow().getDecorView(), RecyclerView.class);
        java.time.LocalDate today = java.time.LocalDate.now();
        // The dates are relative to today: from 400 days back and to 300 days back, so the range
        // is valid.
        pick(holder(rows, 0).itemView.findViewById(ViewIds.etFromDate), today.minusDays(400));
        pick(holder(rows, 0).itemView.findViewById(ViewIds.etToDate), today.minusDays(300));
        tap(holder(rows, 0).itemView.findViewById(ViewIds.ivAddMore));
        // Waits for the count and for the second row's holder to be bound, so that holder(rows, 1)
        // can be tapped.
        waitUntil("a second row", () -> rows.getAdapter().getItemCount() == 2 && holder(rows, 1) != null);

        // The first entry ended later than entered: its to date moved, then the second row removed.
        EditText to = holder(rows, 0).itemView.findViewById(ViewIds.etToDate);
        // 250 days back is still after this row's own from date of 400 days back, so the field
        // must show no error.
        pick(to, today.minusDays(250));
        assertEquals(null, to.getError());
        tap(holder(rows, 1).itemView.findViewById(ViewIds.ivRemove));
        waitUntil("one row again", () -> rows.getAdapter().getItemCount() == 1);
        // The field shows dates as a two-digit month, a two-digit day and a four-digit year,
        // joined by hyphens; the first row's from date must still read so after the second row is
        // removed.
        String shown = java.time.format.DateTimeFormatter.ofPattern("MM-dd-yyyy").format(today.minusDays(400));
        assertEquals(shown, ((EditText) holder(rows, 0).itemView.findViewById(ViewIds.etFromDate)).getText().toString());
    }

    /** Taps a date field and picks the day in the picker it opens. */
    static void pick(android.view.View field, java.time.LocalDate day) {
        tap(field);
        // The tap opens a DatePickerDialog, which is the latest dialog shown.
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months run from 0, while LocalDate.getMonthValue runs from 1 to 12, so one is
        // subtracted.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main looper's queued work so the field's text is set before pick returns.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }
}
