/*
 * Robolectric tests take a faculty approver through the pending leave requests: open the list,
 * search it, open a request, approve or reject it, open its attachment and show its dates.
 * pendingLeaves signs in, opens Leave Management and waits until the Pending tab has rows. open
 * taps a row and stores the intent it started in the static request field, so a test can later
 * hand the details screen's result back with receiveResult. leave and setStatus read and change
 * the fake server's store while holding its lock. confirm waits for each dialog in turn and taps
 * its OK.
 */
package app.leave;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import app.AppTest;
import app.binding.BindingUtils;
import app.interfaces.GrievanceListItem;
import app.ui.LeaveManagementFragment;
import app.ui.PendingLeaveFragment;
import app.ui.sheets.CalendarDialogFragment;
import app.util.AppPaths;
import in.privevex.activities.DashBoardActivity;
import in.privevex.activities.FacultyLeaveDetailsActivity;
import in.privevex.management.R;
import in.privevex.models.StudentLeavePojo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A faculty approver's pending leave requests: details, attachment, dates, approve and reject. */
public class LeaveApprovalTest extends AppTest {

    /** Signs in and opens Leave Management from the drawer; returns its Pending tab once loaded. */
    static PendingLeaveFragment pendingLeaves(AppTest test) {
        DashBoardActivity dashboard = test.signIn();
        LeaveManagementFragment page = (LeaveManagementFragment) openPage(dashboard, "Leave Management");
        // The wait needs the child fragment, its adapter and at least one row, so no test reads
        // the list before the server's reply has filled it.
        waitUntil("the pending leaves", () -> child(page, PendingLeaveFragment.class) != null
                && child(page, PendingLeaveFragment.class).adapter != null
                && child(page, PendingLeaveFragment.class).adapter.getItemCount() > 0);
        return child(page, PendingLeaveFragment.class);
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        // getChildFragmentManager throws on a fragment that is not attached, so a page not yet
        // added returns null here and waitUntil keeps polling.
        if (!parent.isAdded())
            return null;
        // The first child of the requested type wins; the unchecked cast holds because isInstance
        // was checked first.
        for (Fragment fragment : parent.getChildFragmentManager().getFragments())
            if (type.isInstance(fragment))
                return (T) fragment;
        return null;
    }

    /** Names and headers of the pending list, in order. */
    static List<String> rows(PendingLeaveFragment pending) {
        List<String> rows = new ArrayList<>();
        // Every visible item is either a StudentLeavePojo or a Header; any other type would fail
        // the cast, so a row is a student's name or a header's title.
        for (GrievanceListItem item : pending.adapter.visibleItems)
            rows.add(item instanceof StudentLeavePojo ? ((StudentLeavePojo) item).getName() : ((in.privevex.models.Header) item).getHeaderTitle());
        return rows;
    }

    /** The request that opened the last details screen, for handing its result back. */
    static Intent request;

    /** Opens the details of the student's request from the pending list. */
    static FacultyLeaveDetailsActivity open(PendingLeaveFragment pending, String student) {
        // The index counts header rows too, because rows lists the adapter's visible items, so it
        // matches the adapter position.
        int position = rows(pending).indexOf(student);
        RecyclerView list = pending.binding.headerBinding.recyclerView;
        // A row off screen has no view holder, so the list is scrolled first and the wait below
        // polls until the holder is bound.
        list.scrollToPosition(position);
        waitUntil("the row of " + student, () -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The started intent is peeked, not taken, so awaitNext can still build the details
        // activity from it.
        request = shadowOf(pending.getActivity()).peekNextStartedActivityForResult().intent;
        FacultyLeaveDetailsActivity details = awaitNext(pending.getActivity());
        waitUntil("the approvers and dates", () -> details.approversLoaded && details.leaveDetailsLoaded);
        return details;
    }

    static JsonObject leave(String id) {
        // The store is locked while its array is walked, and a deep copy is returned, so later
        // changes to the store do not alter a value a test is asserting on.
        synchronized (server.store()) {
            for (JsonElement leave : server.store().section("leave").getAsJsonArray("leaves"))
                if (leave.getAsJsonObject().get("id").getAsString().equals(id))
                    return leave.getAsJsonObject().deepCopy();
        }
        // An id that is not in the store fails the test, where setStatus below passes over it
        // silently.
        throw new AssertionError("no leave " + id);
    }

    static String dialogText(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString();
    }

    /** Waits for a dialog with this message and taps its OK. */
    static void confirm(String message) {
        // The latest dialog must be showing, must have a message view and must carry exactly this
        // text, so a dialog still closing from the last step is not tapped by mistake.
        waitUntil("the dialog \"" + message + "\"", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage) != null
                && dialogText(ShadowDialog.getLatestDialog()).equals(message));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
    }

    @Test
    public void approvingALeaveSendsTheDecisionAndDropsItFromThePendingList() {
        PendingLeaveFragment pending = pendingLeaves(this);
        // Priority requests (poked) come first, each group under its header.
        assertEquals(List.of("Priority applications", "Rohan Kulkarni", "Other applications", "Sara Thomas"), rows(pending));
        // Nothing failed: no retry shows; a search that finds no one says so.
        assertFalse(texts(pending.getActivity()).contains("Try Again"));
        // No student's name or roll number contains "zz", so the list is empty and the empty text
        // shows.
        pending.binding.searchInput.setText("zz");
        waitUntil("no match", () -> texts(pending.getActivity()).contains("No data found"));
        // The search keeps the requests whose student's name or roll number matches, under their header.
        pending.binding.searchInput.setText("sara");
        waitUntil("Sara's request", () -> rows(pending).equals(List.of("Other applications", "Sara Thomas")));
        pending.binding.searchInput.setText("cse23001");
        waitUntil("Rohan's request", () -> rows(pending).equals(List.of("Priority applications", "Rohan Kulkarni")));
        pending.binding.searchInput.setText("");
        // Four rows means both headers and both students are back, and the empty text must also be
        // gone.
        waitUntil("all requests", () -> rows(pending).size() == 4 && !texts(pending.getActivity()).contains("No data found"));

        FacultyLeaveDetailsActivity details = open(pending, "Rohan Kulkarni");
        assertTrue(texts(details).containsAll(List.of("Leave", "Medical Leave", "Subject", "Fever", "Reason",
                "Down with viral fever, the doctor advised three days of rest.")));
        // The signed-in approver is listed last, and only its pending entry offers the buttons.
        assertEquals(2, details.approversAdapter.getItemCount());
        // Index 1 is the signed-in approver, listed last of the two.
        assertEquals(5001, details.approvers.get(1).getApproval_id());
        assertEquals(View.VISIBLE, details.binding.approvalButtons.getVisibility());

        // Approving takes two dialogs: a question, then the outcome. The store's status reads "A"
        // only after both have been confirmed.
        details.binding.approveButton.performClick();
        confirm(BindingUtils.getString(R.string.approve_leave_alert));
        confirm(BindingUtils.getString(R.string.approvedSuccessfull));
        assertEquals("A", leave("801").get("status").getAsString());
        assertTrue(details.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());

        // The stored request and the details screen's result intent go back to the pending screen,
        // which then drops the approved row.
        shadowOf(pending.getActivity()).receiveResult(request, Activity.RESULT_OK, shadowOf(details).getResultIntent());
        assertFalse(rows(pending).contains("Rohan Kulkarni"));
        assertTrue(rows(pending).contains("Sara Thomas"));
    }

    @Test
    public void rejectingNeedsACommentAndARefusedDecisionKeepsTheScreen() {
        PendingLeaveFragment pending = pendingLeaves(this);
        FacultyLeaveDetailsActivity details = open(pending, "Sara Thomas");
        // Sara's request has no attachment: no file shows.
        assertFalse(details.binding.leaveSection.fileIcon.isShown());

        details.binding.rejectButton.performClick();
        // Rejecting with no comment only shows the remark alert, so the store still holds "P".
        confirm(BindingUtils.getString(R.string.rejectRemarkAlert));
        assertEquals("P", leave("802").get("status").getAsString());

        // The comment is typed in the signed-in approver's row of the approvers list.
        RecyclerView approvers = details.binding.approversSection.recyclerView;
        // The other approver's row has no comment field.
        assertFalse(row(approvers, 0).findViewById(R.id.etApprovalMessage).isShown());
        // The signed-in approver's row is at position 1 and has to be bound before its comment
        // field can be filled.
        approvers.scrollToPosition(1);
        waitUntil("the approver rows", () -> approvers.findViewHolderForAdapterPosition(1) != null);
        ((EditText) approvers.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.etApprovalMessage)).setText("Exams that week");

        // Meanwhile the other approver closes the request: the decision is refused and the
        // screen stays open.
        setStatus("802", "R");
        // With the store already at "R", the server refuses the decision, so the failure dialog
        // follows the question and the screen stays open.
        details.binding.rejectButton.performClick();
        confirm(BindingUtils.getString(R.string.reject_leave_alert));
        confirm(BindingUtils.getString(R.string.rejectedFailed));
        assertFalse(details.isFinishing());

        // Putting the request back to "P" lets the same tap succeed, and the typed comment is
        // still in the row.
        setStatus("802", "P");
        details.binding.rejectButton.performClick();
        confirm(BindingUtils.getString(R.string.reject_leave_alert));
        confirm(BindingUtils.getString(R.string.rejectSuccessfull));
        JsonObject rejected = leave("802");
        assertEquals("R", rejected.get("status").getAsString());
        // The comment lands on the first entry of the stored request's approvers array.
        assertEquals("Exams that week", rejected.getAsJsonArray("approvers").get(0).getAsJsonObject().get("comment").getAsString());
        assertTrue(details.isFinishing());
    }

    static void setStatus(String leaveId, String status) {
        // Every entry with the id is changed, under the same lock that leave uses.
        synchronized (server.store()) {
            for (JsonElement leave : server.store().section("leave").getAsJsonArray("leaves"))
                if (leave.getAsJsonObject().get("id").getAsString().equals(leaveId))
                    leave.getAsJsonObject().addProperty("status", status);
        }
    }

    @Test
    public void theAttachmentIsSavedFromItsBase64TextAndTheDatesShowOnACalendar() throws Exception {
        FacultyLeaveDetailsActivity details = open(pendingLeaves(this), "Rohan Kulkarni");
        File saved = new File(AppPaths.appDirectory, "medical_certificate.txt");
        // The old copy is deleted first, so the read below proves the tap wrote the file.
        saved.delete();

        details.binding.leaveSection.fileIcon.performClick();
        confirm("Do you want to open this file?");
        // The expected text is the stored base64 file, decoded and read as UTF-8.
        String expected = new String(Base64.getDecoder().decode(leave("801").get("file").getAsString()), StandardCharsets.UTF_8);
        assertEquals(expected, new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));

        tap(details.binding.leaveSection.leaveDataButton);
        waitUntil("the leave calendar", () -> details.getSupportFragmentManager().findFragmentByTag("CalendarDialog") != null);
        CalendarDialogFragment calendar = (CalendarDialogFragment) details.getSupportFragmentManager().findFragmentByTag("CalendarDialog");
        // The leave starts the day before the store's today and lasts three days, so its first
        // calendar page is that day's month, formatted in US English.
        java.time.LocalDate from = server.store().today().minusDays(1);
        String month = from.format(java.time.format.DateTimeFormatter.ofPattern("MMMM yyyy", java.util.Locale.US));
        assertEquals(month, calendar.adapter.getPageTitle(0));
        // One page per month the three days touch.
        assertEquals(from.getMonthValue() == from.plusDays(2).getMonthValue() ? 1 : 2, calendar.adapter.getCount());
    }

    /** Once the only priority request is approved, its emptied group goes with it. */
    @Test
    public void approvingTheLastPriorityRequestDropsItsHeader() {
        // The Rohan Kulkarni request is the only one under Priority applications, so approving it
        // and handing the result back leaves the header with nothing under it.
        PendingLeaveFragment pending = pendingLeaves(this);
        FacultyLeaveDetailsActivity details = open(pending, "Rohan Kulkarni");
        details.binding.approveButton.performClick();
        confirm(BindingUtils.getString(R.string.approve_leave_alert));
        confirm(BindingUtils.getString(R.string.approvedSuccessfull));
        shadowOf(pending.getActivity()).receiveResult(request, Activity.RESULT_OK, shadowOf(details).getResultIntent());
        assertEquals(List.of("Other applications", "Sara Thomas"), rows(pending));
    }
}
