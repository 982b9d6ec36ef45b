/*
 * Robolectric tests for the history tab of Leave Management and for one student's leave history.
 * history signs in, waits until the faculty's batches are in the local store, opens the tab, and
 * picks batch, pattern and section in that order. Each pick loads the next spinner's list, so each
 * list is waited for before it is read. rows turns the section's list into "name days" strings, so
 * one assertion covers both order and counts. The tests change the range from the options menu,
 * open a student's rejected and pending leaves with their details sheets and calendars, and page
 * through a section longer than one page.
 */
package app.leave;

import android.os.Looper;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.AppTest;
import app.binding.BindingUtils;
import app.ui.FacultyLeaveHistoryFragment;
import app.ui.LeaveDatesSummaryFragment;
import app.ui.LeaveManagementFragment;
import app.ui.sheets.CalendarDialogFragment;
import app.ui.sheets.LeaveHistoryDialog;
import in.privevex.activities.FacultyStudentLeaveHistoryActivity;
import in.privevex.management.R;
import in.privevex.models.ApproversPojo;
import in.privevex.models.LeaveHistoryPojo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Leave history: students of a section with their leave days, and one student's leaves. */
public class LeaveHistoryTest extends AppTest {

    /** Picks the spinner entry whose text is shown for it, as a user does. */
    static void pick(Spinner spinner, List<String> entries, String entry) {
        // The adapter's count must equal the entries' size, so the index taken from the list is
        // also the spinner position. An entry that never shows makes the wait time out.
        waitUntil("the entry " + entry, () -> entries.contains(entry) && spinner.getAdapter() != null
                && spinner.getAdapter().getCount() == entries.size());
        // The selection is made without animation, and the main looper is then run so the
        // spinner's listener fires and starts loading the next level before this method returns.
        spinner.setSelection(entries.indexOf(entry), false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> rows(FacultyLeaveHistoryFragment history) {
        List<String> rows = new ArrayList<>();
        // Days are shown as getNoOfDays gives them, for example "Arjun Nair 01" for the whole
        // range and "Arjun Nair 0" for last week.
        for (LeaveHistoryPojo student : history.adapter.leaves)
            rows.add(student.getName() + " " + student.getNoOfDays());
        return rows;
    }

    /** Signs in, opens the history tab of Leave Management and picks the batch, pattern and section. */
    static FacultyLeaveHistoryFragment history(AppTest test, String batch, String pattern, String section) {
        in.privevex.activities.DashBoardActivity dashboard = test.signIn();
        // The faculty's batches and patterns are synced after sign-in.
        waitUntil("the faculty's batches", () -> !new app.database2.FacultyBatchStore().getBatches().isEmpty());
        LeaveManagementFragment page = (LeaveManagementFragment) openPage(dashboard, "Leave Management");
        waitUntil("the history tab", () -> LeaveApprovalTest.child(page, FacultyLeaveHistoryFragment.class) != null
                && LeaveApprovalTest.child(page, FacultyLeaveHistoryFragment.class).batches != null);
        FacultyLeaveHistoryFragment history = LeaveApprovalTest.child(page, FacultyLeaveHistoryFragment.class);
        // Tab 1 is history. The fragment is found before the tab is selected, because the wait
        // only needs its batches list to be set.
        page.binding.tabLayout.getTabAt(1).select();

        List<String> batches = new ArrayList<>();
        history.batches.forEach(entry -> batches.add(entry.getBatchName()));
        pick(history.binding.firstSpinner, batches, batch);
        // The pattern and section lists come only after the pick above them, so each is waited for
        // until it holds more than one entry.
        waitUntil("the batch's patterns", () -> history.patterns != null && history.patterns.size() > 1);
        List<String> patterns = new ArrayList<>();
        history.patterns.forEach(entry -> patterns.add(entry.getPatternFullName()));
        pick(history.binding.secondSpinner, patterns, pattern);
        waitUntil("the pattern's sections", () -> history.sections != null && history.sections.size() > 1);
        List<String> sections = new ArrayList<>();
        history.sections.forEach(entry -> sections.add(entry.getSectionName()));
        pick(history.binding.thirdSpinner, sections, section);
        return history;
    }

    @Test
    public void aSectionsLeaveDaysLeadToAStudentsLeavesTheirApproversAndDates() {
        FacultyLeaveHistoryFragment history = history(this, "B.Tech CSE 2023-27", "Semester 4", "CSE-A");
        // The section has three students, and the wait holds the assertions back until all three
        // are in the adapter.
        waitUntil("the section's students", () -> history.adapter != null && history.adapter.getItemCount() == 3);

        assertEquals(List.of("Arjun Nair 01", "Rohan Kulkarni 05", "Sara Thomas 02"), rows(history));

        // Last week's days: Arjun's leave twelve days ago and Sara's coming one drop out.
        shadowOf(history.getActivity()).clickMenuItem(in.privevex.management.R.id.menu_last_week);
        waitUntil("last week's days", () -> rows(history).equals(List.of("Arjun Nair 0", "Rohan Kulkarni 05", "Sara Thomas 0")));

        RecyclerView list = history.binding.subjectSpinnerBinding.recyclerView;
        list.scrollToPosition(1);
        waitUntil("the student rows", () -> list.findViewHolderForAdapterPosition(1) != null);
        // Position 1 is Rohan Kulkarni, the second row in the list shown above.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        FacultyStudentLeaveHistoryActivity student = awaitNext(history.getActivity());
        // The student screen sets flag to 3 once all the loads named in the wait's label have
        // arrived.
        waitUntil("counts, types and leaves", () -> student.flag == 3);

        // One pending (3 days) and one rejected (2 days) request in the pattern's dates.
        assertEquals(2f, student.totalLeaves, 0f);
        // Two requests, of 3 and 2 days, give 5 days in all.
        assertEquals(5f, student.totalDays, 0f);
        // Neither of the two requests is approved, so the screen's empty text names the Approved
        // list.
        assertTrue(student.binding.emptyText.getText().toString().contains("Approved"));

        student.binding.rejectedButton.performClick();
        waitUntil("the rejected leave", () -> student.pagerAdapter.fragments.size() == 1);
        // Only one leave is rejected, so the map's first entry is that leave with its approvers.
        Map.Entry<LeaveHistoryPojo, ArrayList<ApproversPojo>> rejected = student.rejectedLeaveMap.entrySet().iterator().next();
        assertEquals("Cousin's engagement.", rejected.getKey().getMessage());
        ApproversPojo approver = rejected.getValue().get(0);
        assertEquals("Asha Rao", approver.getFacultyFirstname() + " " + approver.facultyLastname);
        assertEquals("Internal tests that week", approver.getFacultyMessage());

        // The leave's card opens its details sheet, whose calendar button shows the leave days.
        LeaveDatesSummaryFragment card = (LeaveDatesSummaryFragment) student.pagerAdapter.fragments.get(0);
        waitUntil("the leave card", () -> card.binding != null);
        card.binding.reasonView.performClick();
        waitUntil("the details sheet", () -> card.getChildFragmentManager().findFragmentByTag("LeaveHistoryModule") != null);
        LeaveHistoryDialog sheet = (LeaveHistoryDialog) card.getChildFragmentManager().findFragmentByTag("LeaveHistoryModule");
        // The calendar button is tapped only after the sheet has its leave details, because the
        // calendar is built from them.
        waitUntil("the leave dates", () -> LeaveHistoryDialog.getLeaveDetails(sheet) != null);
        tap(sheet.getDialog().findViewById(in.privevex.management.R.id.imgBntCalener));
        waitUntil("the leave calendar", () -> student.getSupportFragmentManager().findFragmentByTag("CalendarDialog") != null);
        CalendarDialogFragment calendar = (CalendarDialogFragment) student.getSupportFragmentManager().findFragmentByTag("CalendarDialog");
        // The rejected leave began eight days before the store's today, so its first page is that
        // day's month.
        String month = server.store().today().minusDays(8).format(java.time.format.DateTimeFormatter.ofPattern("MMMM yyyy", java.util.Locale.US));
        assertEquals(month, calendar.adapter.getPageTitle(0));

        // The pending leave is withdrawn meanwhile: its details are refused, and its calendar has no days.
        synchronized (server.store()) {
            // Request 801 is removed under the store's lock, so the student screen's next fetch of
            // its details finds nothing.
            com.google.gson.JsonArray leaves = server.store().section("leave").getAsJsonArray("leaves");
            for (int i = 0; i < leaves.size(); i++)
                if (leaves.get(i).getAsJsonObject().get("id").getAsInt() == 801)
                    leaves.remove(i);
        }
        student.binding.pendingButton.performClick();
        // The wait needs a new card in place of the rejected one, with its binding set, before it
        // can be tapped.
        waitUntil("the pending leave", () -> student.pagerAdapter.fragments.size() == 1 && student.pagerAdapter.fragments.get(0) != card
                && ((LeaveDatesSummaryFragment) student.pagerAdapter.fragments.get(0)).binding != null);
        LeaveDatesSummaryFragment pending = (LeaveDatesSummaryFragment) student.pagerAdapter.fragments.get(0);
        pending.binding.reasonView.performClick();
        // The details fetch for the removed request is refused, which shows the generic error. The
        // sheet still opens.
        LeaveApprovalTest.confirm(BindingUtils.getString(R.string.something_wrong));
        LeaveHistoryDialog refused = (LeaveHistoryDialog) pending.getChildFragmentManager().findFragmentByTag("LeaveHistoryModule");
        // The refused sheet has no dates, so its calendar button shows a dialog in place of a
        // calendar.
        tap(refused.getDialog().findViewById(R.id.imgBntCalener));
        LeaveApprovalTest.confirm(BindingUtils.getString(R.string.noLeaveDataAvailable));
    }

    @Test
    public void aLongSectionComesAPageAtATimeAndANewRangeStartsAtItsFirstPage() {
        // This section has eleven students and the list loads them ten at a time, so the second
        // page holds one student.
        FacultyLeaveHistoryFragment history = history(this, "B.Tech CSE 2024-28", "Semester 2", "CSE-C");
        waitUntil("the first page", () -> history.adapter != null && history.adapter.getItemCount() >= 10);
        assertEquals("Aditi Joshi 0", rows(history).get(0));
        // The list's end asks for the next pages: the eleventh student, then none.
        RecyclerView list = history.binding.subjectSpinnerBinding.recyclerView;
        scrollToEnd(list);
        // The wait also needs isLoadingMore to be cleared, so the next scroll can ask for another
        // page.
        waitUntil("the second page", () -> rows(history).size() == 11 && !history.isLoadingMore);
        assertEquals("Kavya Iyer 0", rows(history).get(10));
        scrollToEnd(list);
        // A third page comes back empty and sets noMoreStudents, with the count still 11.
        waitUntil("the end of the list", () -> history.noMoreStudents);
        assertEquals(11, rows(history).size());

        // A new range starts again at its first page, and pages on.
        Object before = history.adapter;
        shadowOf(history.getActivity()).clickMenuItem(R.id.menu_last_week);
        waitUntil("the range's first page", () -> history.adapter != before);
        assertEquals(10, rows(history).size());
        assertEquals("Aditi Joshi 0", rows(history).get(0));
        scrollToEnd(list);
        waitUntil("its second page", () -> rows(history).size() == 11 && !history.isLoadingMore);
    }

    static void scrollToEnd(RecyclerView list) {
        // The list is scrolled to its last row and the looper is run, so the list's scroll
        // handling can ask for the next page before the test checks.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
