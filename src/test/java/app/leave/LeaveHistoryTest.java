package app.leave;

import android.os.Looper;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.AppTest;
import app.ui.FacultyLeaveHistoryFragment;
import app.ui.LeaveDatesSummaryFragment;
import app.ui.LeaveManagementFragment;
import app.ui.sheets.CalendarDialogFragment;
import app.ui.sheets.LeaveHistoryDialog;
import in.privevex.activities.FacultyStudentLeaveHistoryActivity;
import in.privevex.models.ApproversPojo;
import in.privevex.models.LeaveHistoryPojo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Leave history: students of a section with their leave days, and one student's leaves. */
public class LeaveHistoryTest extends AppTest {

    /** Picks the spinner entry whose text is shown for it, as a user does. */
    static void pick(Spinner spinner, List<String> entries, String entry) {
        waitUntil("the entry " + entry, () -> entries.contains(entry) && spinner.getAdapter() != null
                && spinner.getAdapter().getCount() == entries.size());
        spinner.setSelection(entries.indexOf(entry), false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aSectionsLeaveDaysLeadToAStudentsLeavesTheirApproversAndDates() {
        in.privevex.activities.DashBoardActivity dashboard = signIn();
        // The faculty's batches and patterns are synced after sign-in.
        waitUntil("the faculty's batches", () -> !new app.database2.FacultyBatchStore().getBatches().isEmpty());
        LeaveManagementFragment page = (LeaveManagementFragment) LeaveApprovalTest.openPage(dashboard, "Leave Management");
        waitUntil("the history tab", () -> LeaveApprovalTest.child(page, FacultyLeaveHistoryFragment.class) != null
                && LeaveApprovalTest.child(page, FacultyLeaveHistoryFragment.class).batches != null);
        FacultyLeaveHistoryFragment history = LeaveApprovalTest.child(page, FacultyLeaveHistoryFragment.class);
        page.binding.tabLayout.getTabAt(1).select();

        List<String> batches = new ArrayList<>();
        history.batches.forEach(batch -> batches.add(batch.getBatchName()));
        pick(history.binding.firstSpinner, batches, "B.Tech CSE 2023-27");
        waitUntil("the batch's patterns", () -> history.patterns != null && history.patterns.size() > 1);
        List<String> patterns = new ArrayList<>();
        history.patterns.forEach(pattern -> patterns.add(pattern.getPatternFullName()));
        pick(history.binding.secondSpinner, patterns, "Semester 4");
        waitUntil("the pattern's sections", () -> history.sections != null && history.sections.size() > 1);
        List<String> sections = new ArrayList<>();
        history.sections.forEach(section -> sections.add(section.getSectionName()));
        pick(history.binding.thirdSpinner, sections, "CSE-A");
        waitUntil("the section's students", () -> history.adapter != null && history.adapter.getItemCount() == 3);

        List<String> rows = new ArrayList<>();
        for (LeaveHistoryPojo student : history.leaveHistory)
            rows.add(student.getName() + " " + student.getNoOfDays());
        assertEquals(List.of("Arjun Nair 01", "Rohan Kulkarni 05", "Sara Thomas 02"), rows);

        RecyclerView list = history.binding.subjectSpinnerBinding.recyclerView;
        list.scrollToPosition(1);
        waitUntil("the student rows", () -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        FacultyStudentLeaveHistoryActivity student = awaitNext(history.getActivity());
        waitUntil("counts, types and leaves", () -> student.flag == 3);

        // One pending (3 days) and one rejected (2 days) request in the pattern's dates.
        assertEquals(2f, student.totalLeaves, 0f);
        assertEquals(5f, student.totalDays, 0f);
        assertTrue(student.binding.emptyText.getText().toString().contains("Approved"));

        student.binding.rejectedButton.performClick();
        waitUntil("the rejected leave", () -> student.pagerAdapter.fragments.size() == 1);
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
        waitUntil("the leave dates", () -> LeaveHistoryDialog.getLeaveDetails(sheet) != null);
        sheet.getDialog().findViewById(in.privevex.management.R.id.imgBntCalener).performClick();
        waitUntil("the leave calendar", () -> student.getSupportFragmentManager().findFragmentByTag("CalendarDialog") != null);
        CalendarDialogFragment calendar = (CalendarDialogFragment) student.getSupportFragmentManager().findFragmentByTag("CalendarDialog");
        String month = server.store().today().minusDays(8).format(java.time.format.DateTimeFormatter.ofPattern("MMMM yyyy", java.util.Locale.US));
        assertEquals(month, calendar.adapter.getPageTitle(0));
    }
}
