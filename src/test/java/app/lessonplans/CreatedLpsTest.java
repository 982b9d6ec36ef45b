/*
 * Checks the faculty screen that lists the LPs created for a topic: its two cards, a folded card
 * opening, an allocated LP refusing edits, the page of its allocations, and a main file opening in
 * the viewer. openCreatedAssignments walks from the dashboard through the session plan to that
 * screen, and LpCreationTest starts from it too.
 */
package app.lessonplans;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import in.privevex.activities.FacultyManageAllocatedLpsActivity;
import in.privevex.activities.FacultySessionPlanActivity;
import in.privevex.activities.FacultyViewCreatedLpsActivity;
import in.privevex.management.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs: the LPs created for a topic, and where one is allocated. */
public class CreatedLpsTest extends LessonPlanSteps {

    @Test
    public void aTopicsAssignmentsAreListedAndOneShowsWhereItIsAllocated() {
        FacultyViewCreatedLpsActivity created = openCreatedAssignments(signIn());
        RecyclerView list = created.binding.recyclerInclude.recyclerView;
        // The store holds two LPs for this topic, listed worksheet first and quiz second.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(allTextsOf(row(list, 0)).contains("Scheduling worksheet"));
        assertTrue(allTextsOf(row(list, 1)).contains("Round Robin quiz"));
        // The type spinner starts on Assignment, the type the refusal message below names.
        assertEquals("Assignment", created.binding.spAllocationType.getSelectedItem().toString());

        // a card's details stay folded until its header is tapped
        app.databinding2.CardLpAllocationFacultyBinding card = androidx.databinding.DataBindingUtil.getBinding(row(list, 0));
        assertFalse(onScreen(card.labelFour));
        tap(card.layoutDetails);
        // Polled, since the description may show only after the tap has returned.
        waitUntil("the worksheet's details", () -> onScreen(card.labelFour));
        assertEquals("Work out FCFS and SJF for the given processes.", card.labelFour.getText().toString());
        // an allocated LP is not edited
        tap(card.layoutActions);
        // LpCreationTest.message() waits for a dialog with a message text, so a progress dialog
        // shown meanwhile is skipped.
        assertEquals("This Assignment is already allocated to CSE-A", LpCreationTest.message());
        okOnMessage();

        // manage: the sections the worksheet is allocated to, with their students
        row(list, 0).findViewById(R.id.btnManageLp).performClick();
        FacultyManageAllocatedLpsActivity manage = awaitNext(created);
        RecyclerView allocated = manage.binding.historyLayout.recyclerView;
        // Both the adapter and the list's visibility are awaited, since the list may be set before
        // it is shown.
        waitUntil("the allocations", () -> allocated.getAdapter() != null && allocated.getVisibility() == View.VISIBLE);
        assertEquals(1, allocated.getAdapter().getItemCount());
        // The row must hold the section name and the figure 2; the full text list goes into the
        // failure message.
        assertTrue(allTextsOf(row(allocated, 0)).toString(), allTextsOf(row(allocated, 0)).containsAll(java.util.List.of("CSE-A", "2")));
    }

    @Test
    public void anAssignmentsMainFileOpensUnderItsOwnName() {
        // The store is locked while edited, as rows() does when reading it, so the edit is not
        // mixed with a read of the same data.
        synchronized (server.store()) {
            for (com.google.gson.JsonElement lp : server.store().section("lessonplans").getAsJsonArray("lps"))
                if (lp.getAsJsonObject().get("id").getAsInt() == 601) {
                    // Only the LP with id 601 gets these file names, and the screen is opened
                    // after this so its list loads them.
                    lp.getAsJsonObject().addProperty("refFile", "scheduling_notes_5_6_920240101.pdf");
                    lp.getAsJsonObject().addProperty("masterFile", "fcfs_sjf_5_6_920240101.pdf");
                }
        }
        FacultyViewCreatedLpsActivity created = openCreatedAssignments(signIn());
        app.databinding2.CardLpAllocationFacultyBinding card = androidx.databinding.DataBindingUtil.getBinding(row(created.binding.recyclerInclude.recyclerView, 0));
        tap(card.layoutDetails);
        waitUntil("the worksheet's details", () -> onScreen(card.tvMainFile));
        tap(card.tvMainFile);
        in.privevex.activities.FileViewerActivity viewer = awaitNext(created);
        // The viewer must show the master file's name without the "_5_6_920240101" part,
        // "fcfs_sjf.pdf".
        assertTrue(texts(viewer).toString(), texts(viewer).contains("fcfs_sjf.pdf"));
    }

    /** From the session plan, the assignments of its second topic (CPU scheduling). */
    public static FacultyViewCreatedLpsActivity openCreatedAssignments(in.privevex.activities.DashBoardActivity dash) {
        FacultySessionPlanActivity plan = openSessionPlan(dash);
        // Row 1 of the footer list is the second topic; tapping its description opens its created
        // LPs.
        View topic = row(plan.binding.includeFooter.recyclerView, 1);
        ((app.databinding2.FacultySessionTopicBinding) androidx.databinding.DataBindingUtil.getBinding(topic)).descriptionText.performClick();
        FacultyViewCreatedLpsActivity created = awaitNext(plan);
        // lpList stays null until the screen's load returns, so the caller gets a filled list.
        waitUntil("the created LPs", () -> created.lpList != null);
        return created;
    }
}
