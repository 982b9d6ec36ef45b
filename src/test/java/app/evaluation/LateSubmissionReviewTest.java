/*
 * Tests the per-LP review of late-submission requests, opened by tapping a late-submission row on
 * the Notification page. The review holds three tabs (pending, allowed, denied), each a
 * LateSubmissionFragment whose list tab waits for. The tests select the pending row by long click,
 * then deny it with a reason typed into a dialog or allow it through the DateController sheet with
 * a picked date and time. They also check that both actions refuse to proceed when that input is
 * missing. Outcomes are read from the fake server's request rows through
 * LateSubmissionApprovalTest.request.
 */
package app.evaluation;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;


import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;

import app.ui.LateSubmissionFragment;
import app.ui.sheets.DateController;
import in.privevex.activities.DashBoardActivity;
import in.privevex.activities.LateSubmissionDetailActivity;
import in.privevex.management.R;

import static app.evaluation.LateSubmissionApprovalTest.request;
import static app.evaluation.StudentListTest.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job: review the late-submission requests of one LP (from a LateSubmission notification): the
 * pending, allowed and denied tabs, denying with a reason, allowing with a new date and time.
 */
public class LateSubmissionReviewTest extends EvaluationTest {

    /** The review, from the Notification page's row of Sara's late-submission request (LP 701). */
    LateSubmissionDetailActivity openReview(DashBoardActivity dashboard) {
        openPage(dashboard, "Notification");
        String text = "Sara Thomas asked to submit Process Scheduling Assignment late.";
        waitUntil("the notifications", () -> texts(dashboard).contains(text));
        // The notification text is found first, and the walk then climbs through its parents to
        // the first view with a click listener, which is the row that opens the review.
        View row = find(dashboard.getWindow().getDecorView(), text);
        while (!row.hasOnClickListeners())
            row = (View) row.getParent();
        row.performClick();
        return awaitNext(dashboard);
    }

    /** A tab (0 pending, 1 allowed, 2 denied) once its list is in. */
    static LateSubmissionFragment tab(LateSubmissionDetailActivity review, int index) {
        // Waits for both the tab's view and its adapter, since the pager creates a tab before that
        // tab's list has loaded.
        waitUntil("the tab's list", () -> review.getPagerAdapter().fragments.get(index).getView() != null
                && LateSubmissionFragment.getAdapter((LateSubmissionFragment) review.getPagerAdapter().fragments.get(index)) != null);
        return (LateSubmissionFragment) review.getPagerAdapter().fragments.get(index);
    }

    static View row(LateSubmissionFragment tab, int position) {
        return StudentListTest.row(tab.getView().findViewById(R.id.list), position);
    }

    static java.util.List<String> rowTexts(View row) {
        // Pending bindings run first, so the row's texts are bound before they are read.
        androidx.databinding.DataBindingUtil.getBinding(row).executePendingBindings();
        return textsOf(row);
    }

    static int count(LateSubmissionFragment tab) {
        return LateSubmissionFragment.getAdapter(tab).getItemCount();
    }

    @Test
    public void pendingRequestIsDeniedWithAReason() {
        LateSubmissionDetailActivity review = openReview(signIn());
        LateSubmissionFragment pending = tab(review, 0);
        assertEquals(1, count(pending));
        assertTrue(rowTexts(row(pending, 0)).contains("Sara Thomas"));
        assertTrue(folded(find(row(pending, 0), "Was down with fever"), row(pending, 0)));
        // Besides the one pending request, the denied tab starts with one request of its own.
        assertEquals(1, count(tab(review, 2)));
        assertTrue(rowTexts(row(tab(review, 2), 0)).contains("Arjun Nair"));

        // The long click selects the row, which brings up the Allow and Deny buttons used next.
        row(pending, 0).performLongClick();
        pending.getView().findViewById(R.id.tvBtnDeny).performClick();
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.edtExemption)).setText("Medical note not attached");
        reason.findViewById(R.id.tvOk).performClick();
        waitUntil("Sara's request denied", () -> "N".equals(field(request(1), "status")));
        assertEquals("Medical note not attached", field(request(1), "feedback"));
        dialogShowing("Late submission request denied").findViewById(R.id.tvOk).performClick();
        // The count reaching zero shows that the tab reloaded after the denial.
        waitUntil("the pending tab emptied", () -> count(pending) == 0);
    }

    @Test
    public void pendingRequestIsAllowedWithANewDateAndTime() {
        LateSubmissionDetailActivity review = openReview(signIn());
        LateSubmissionFragment pending = tab(review, 0);
        row(pending, 0).performLongClick();
        pending.getView().findViewById(R.id.tvBtnAllow).performClick();
        waitUntil("the allow sheet", () -> sheet(review) != null && sheet(review).binding != null);
        DateController sheet = sheet(review);
        // The sheet's Try Again view is present but hidden when the sheet opens.
        assertFalse(find(sheet.binding.getRoot(), "Try Again").isShown());

        // This date comes from the device clock, not from the store's today.
        LocalDate date = LocalDate.now().plusDays(4);
        sheet.binding.submissionDateText.performClick();
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        datePicker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        sheet.binding.submissionTimeText.performClick();
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timePicker.updateTime(18, 0);
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        sheet.binding.submitButton.performClick();
        waitUntil("Sara's request allowed", () -> "Y".equals(field(request(1), "status")));
        // The day is stored as midnight with the time in its own field: 18:00 becomes 18:00:00.
        assertEquals(date + "T00:00:00", field(request(1), "allowedDate"));
        assertEquals("18:00:00", field(request(1), "allowedTime"));
        dialogShowing("Late submission request allowed").findViewById(R.id.tvOk).performClick();
        // Both must hold: the sheet is gone from the fragments and the pending list is empty.
        waitUntil("the sheet closed and the tab reloaded", () -> sheet(review) == null && count(pending) == 0);
    }

    @Test
    public void allowingNeedsTheDateToSubmitByAndDenyingAReason() {
        LateSubmissionDetailActivity review = openReview(signIn());
        LateSubmissionFragment pending = tab(review, 0);
        row(pending, 0).performLongClick();
        pending.getView().findViewById(R.id.tvBtnAllow).performClick();
        waitUntil("the allow sheet", () -> sheet(review) != null && sheet(review).binding != null);
        // Submitting with no date picked shows a prompt instead of sending the update.
        sheet(review).binding.submitButton.performClick();
        dialogShowing("Please select the Submission date first").findViewById(R.id.tvOk).performClick();
        // Closing the sheet leaves the row still selected, so Deny can be pressed next without
        // selecting again.
        sheet(review).binding.closeImage.performClick();

        pending.getView().findViewById(R.id.tvBtnDeny).performClick();
        Dialog reason = ShadowDialog.getLatestDialog();
        // OK with an empty reason leaves the dialog open.
        reason.findViewById(R.id.tvOk).performClick();
        assertTrue(reason.isShowing());
        // Idling runs pending work, so the checks below would see an update if one had been sent.
        ShadowLooper.idleMainLooper();
        // Status stays "P" and feedback stays unset, showing that nothing reached the server.
        assertEquals("P", field(request(1), "status"));
        assertNull(field(request(1), "feedback"));
    }

    static DateController sheet(LateSubmissionDetailActivity review) {
        // Returns the first DateController among the activity's fragments, or null once the sheet
        // has been removed.
        for (androidx.fragment.app.Fragment fragment : review.getSupportFragmentManager().getFragments())
            if (fragment instanceof DateController)
                return (DateController) fragment;
        return null;
    }
}
