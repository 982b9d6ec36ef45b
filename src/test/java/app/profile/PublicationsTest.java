/*
 * Robolectric tests of the publications tab, tab index 3, that check every change through the
 * server's stored list. The main test covers the full flow: it reorders the two entries by drag
 * and snackbar Save, deletes one, edits the other in the editor activity, and adds a journal and
 * then a conference paper through the add icon's popup menu. A second test withdraws the faculty
 * on the server after the list has loaded, so only the changes fail, and expects one failure
 * message for each. A third seeds a project dated relative to today and checks that its end-date
 * picker allows a day after the project's start.
 */
package app.profile;

import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;
import org.robolectric.RuntimeEnvironment;

import app.adapters.PublicationEditorAdapter;
import app.adapters.TabPagerAdapter;
import app.ui.FacultyPublicationsFragment;
import in.privevex.activities.FacultyAddPublicationsActivity;
import in.privevex.activities.FacultyProfileActivity;
import in.privevex.management.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: publications, listed, put in a new order, one deleted, one changed, a journal and a conference paper added by type; each reaches the server. */
public class PublicationsTest extends ProfileSteps {

    @Test
    public void oneDeletedOneChangedAndAJournalAndAConferencePaperAdded() {
        FacultyProfileActivity profile = openProfile();
        // The fragment is held for its add icon, which is tapped later.
        FacultyPublicationsFragment publications =
                (FacultyPublicationsFragment) ((TabPagerAdapter) profile.binding.viewPager.getAdapter()).fragments.get(3);
        // orderedList waits for the reload that selecting the tab causes, so the drag below is not
        // undone by that reply.
        RecyclerView list = orderedList(profile, 3);
        waitUntil("the book first", () -> textsOf(holder(list, 0).itemView).contains("Learning from Data"));

        // The book dragged below the journal.
        dragFirstDownAndSave(profile, list);
        confirm("Order saved successfully");
        // The stored entries keep their order but swap positionId: the book, first in storage, is
        // now at position 1.
        assertEquals(1, stored("publications").get(0).getAsJsonObject().get("positionId").getAsInt());
        assertEquals(0, stored("publications").get(1).getAsJsonObject().get("positionId").getAsInt());

        // After the move the book is the second row, so this deletes the book.
        tap(holder(list, 1).itemView.findViewById(R.id.ivDelete));
        confirm("Are you sure");
        // Both the server and the list must drop the book, since either could lag.
        waitUntil("the book deleted", () -> stored("publications").size() == 1 && list.getAdapter().getItemCount() == 1);

        // The journal left, changed in its editor.
        tap(holder(list, 0).itemView.findViewById(R.id.ivEdit));
        FacultyAddPublicationsActivity changed = awaitNext(profile);
        // The editor's first RecyclerView holds a single card for the edited publication.
        View card = holder(first(changed.getWindow().getDecorView(), RecyclerView.class), 0).itemView;
        EditText detail = card.findViewById(R.id.etPublicationDetail);
        assertEquals("Sparse models for sensor data", detail.getText().toString());
        detail.setText("Sparse models for sensor networks");
        // No longer UGC approved.
        find(card, "No").performClick();
        changed.findViewById(R.id.tvSave).performClick();
        confirm("Publication updated successfully");
        assertEquals("Sparse models for sensor networks", stored("publications").get(0).getAsJsonObject().get("publicationDetails").getAsString());
        assertFalse(stored("publications").get(0).getAsJsonObject().get("ucgApproved").getAsBoolean());

        // The add icon's menu of types: "Journals" tapped in the popup the app shows.
        tap(publications.getView().findViewById(R.id.ivAddSpecialization));
        choose(R.id.nav_journals);
        FacultyAddPublicationsActivity editor = awaitNext(profile);
        RecyclerView rows = first(editor.getWindow().getDecorView(), RecyclerView.class);
        // A journal row binds as ItemViewHolder2, whose card carries the Yes/No choice.
        PublicationEditorAdapter.ItemViewHolder2 journal = (PublicationEditorAdapter.ItemViewHolder2) holder(rows, 0);
        assertTrue(textsOf(journal.itemView).containsAll(List.of("Yes", "No")));
        ((EditText) journal.itemView.findViewById(R.id.etPublicationDetail)).setText("Graphs at scale");
        ((EditText) journal.itemView.findViewById(R.id.etImpactFactor)).setText("1.4");
        ((EditText) journal.itemView.findViewById(R.id.etISSN)).setText("2345-6789");
        // The year is picked last, with its retry loop, after the text fields are filled.
        pickYear(editor, rows, journal.itemView);
        editor.findViewById(R.id.tvSave).performClick();
        confirm("Publication added successfully");

        assertEquals(2, stored("publications").size());
        // The new entry is appended after the journal left from earlier, so it sits at index 1.
        JsonObject added = stored("publications").get(1).getAsJsonObject();
        assertEquals("Graphs at scale", added.get("publicationDetails").getAsString());
        assertEquals("2345-6789", added.get("issn").getAsString());
        assertEquals(2, added.get("publicationcategoryID").getAsInt());
        // Only that a plausible year was stored is checked, not which year the list offered.
        assertTrue(added.get("year").getAsInt() > 2000);

        // A conference paper, its proceeding published.
        tap(publications.getView().findViewById(R.id.ivAddSpecialization));
        choose(R.id.nav_conference);
        FacultyAddPublicationsActivity conference = awaitNext(profile);
        RecyclerView conferenceRows = first(conference.getWindow().getDecorView(), RecyclerView.class);
        View paper = holder(conferenceRows, 0).itemView;
        ((EditText) paper.findViewById(R.id.etPublicationDetail)).setText("Edge inference");
        ((EditText) paper.findViewById(R.id.etOrganizingAuthority)).setText("IEEE Pune");
        // "Yes" in the paper's card sets the proceeding published, stored as the string "Yes".
        find(paper, "Yes").performClick();
        pickYear(conference, conferenceRows, paper);
        conference.findViewById(R.id.tvSave).performClick();
        confirm("Publication added successfully");
        // Third stored entry: the journal, then the added one, then this paper.
        JsonObject paperAdded = stored("publications").get(2).getAsJsonObject();
        assertEquals("Edge inference", paperAdded.get("publicationDetails").getAsString());
        assertEquals("Yes", paperAdded.get("proceedingPublished").getAsString());
    }

    /** The server refuses the new order and the delete: the app says which failed and keeps the list. */
    @Test
    public void refusedOrderAndDeleteReported() {
        FacultyProfileActivity profile = openProfile();
        RecyclerView list = orderedList(profile, 3);
        // The withdrawal comes after the list is loaded, so listing succeeds and only the save and
        // delete are refused.
        withdrawFaculty(true);

        dragFirstDownAndSave(profile, list);
        // Each refusal must produce its own message, confirmed in the order the actions ran.
        confirm("Failed to save the order");
        tap(holder(list, 0).itemView.findViewById(R.id.ivDelete));
        confirm("Are you sure");
        confirm("Failed to delete the Publication");
        // The refused delete must leave both rows in the list.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** Picks the third year of a new publication's year list, until its editor has taken it. */
    static void pickYear(FacultyAddPublicationsActivity editor, RecyclerView rows, View item) {
        Spinner year = item.findViewById(R.id.spYear);
        waitUntil("the year taken", () -> {
            // Selecting again on every pass covers the case where a rebind reset the spinner
            // before the editor read it.
            year.setSelection(2);
            // Called only for its layout pass, so the row binds and the selection reaches the
            // editor's model.
            holder(rows, 0);
            // A year above zero in the first model means the editor has taken one.
            return editor.getAdapter().publications.get(0).getYear() > 0;
        });
    }

    /** Taps the item of the popup menu the app showed last. */
    static void choose(int itemId) {
        // The popup is the application's latest popup window, and its items are the first ListView
        // in its content view.
        ListView items = first(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
        // Every item whose menu id matches is clicked, with its position passed as both position
        // and id.
        for (int i = 0; i < items.getAdapter().getCount(); i++)
            if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == itemId)
                items.performItemClick(null, i, i);
    }

    /** A project changed in its editor takes an end date after its own start, not only today. */
    @Test
    public void aChangedProjectTakesAnEndDateAfterItsStart() {
        // All dates are offsets from today, written in the editor's MM-dd-yyyy form, so the test
        // does not depend on the run date.
        java.time.LocalDate today = java.time.LocalDate.now();
        java.time.format.DateTimeFormatter shown = java.time.format.DateTimeFormatter.ofPattern("MM-dd-yyyy");
        synchronized (server.store()) {
            // Appended with positionId 2, it becomes the third row; it ran from 60 to 50 days ago.
            JsonObject project = new JsonObject();
            project.addProperty("publicationID", 3);
            project.addProperty("publicationcategoryID", 5);
            project.addProperty("positionId", 2);
            project.addProperty("projectTitle", "Campus energy monitor");
            project.addProperty("fundingAgency", "State research council");
            project.addProperty("startDate", today.minusDays(60).format(shown));
            project.addProperty("endDate", today.minusDays(50).format(shown));
            project.addProperty("fileName", "");
            faculty().getAsJsonArray("publications").add(project);
        }
        FacultyProfileActivity profile = openProfile();
        RecyclerView list = ((TabPagerAdapter) profile.binding.viewPager.getAdapter()).fragments.get(3).getView().findViewById(R.id.list);
        // orderedList expects exactly two rows, so its reload wait is repeated here for three.
        waitUntil("the project listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        RecyclerView.Adapter<?> firstLoad = list.getAdapter();
        section(profile, 3);
        waitUntil("the list loaded again", () -> list.getAdapter() != firstLoad && list.getAdapter().getItemCount() == 3);
        // Row 2 is the seeded project.
        tap(holder(list, 2).itemView.findViewById(R.id.ivEdit));
        FacultyAddPublicationsActivity editor = awaitNext(profile);
        View card = holder(first(editor.getWindow().getDecorView(), RecyclerView.class), 0).itemView;

        // The project ran on: its end moved to 30 days ago.
        tap(card.findViewById(R.id.etEndDate));
        // Tapping the end date shows a date picker as the latest dialog.
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.time.LocalDate end = today.minusDays(30);
        // With the start 60 days ago, an end 30 days ago must be allowed: the picker's minimum
        // must fall on or before that day's start in the local zone, which a minimum of today
        // would not.
        assertTrue("the picker offers " + end, picker.getDatePicker().getMinDate()
                <= end.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
        // DatePicker months count from zero, hence the minus one.
        picker.updateDate(end.getYear(), end.getMonthValue() - 1, end.getDayOfMonth());
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main looper's pending work, so the chosen date reaches the field before it is
        // read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(end.format(shown), ((EditText) card.findViewById(R.id.etEndDate)).getText().toString());
    }
}
