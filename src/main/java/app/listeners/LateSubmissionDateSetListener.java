/*
 * Date-set callback for the late submission screen. It turns the picked date into display text and
 * stores that text in the activity under the field number given at construction, so one class can
 * serve several date fields.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.util.DateUtils;
import kotlin.jvm.internal.Intrinsics;
import in.privevex.activities.LateSubmissionRequestApprovalActivity;

public final class LateSubmissionDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final LateSubmissionRequestApprovalActivity activity;
    /**
     * Tells the activity which date slot the picked date fills; it is passed unchanged to
     * setSelectedDate.
     */
    public final int dateField;

    public LateSubmissionDateSetListener(LateSubmissionRequestApprovalActivity activity,
                                         int dateField) {
        this.activity = activity;
        this.dateField = dateField;
    }

    public final void onDateSet(DatePicker picker, int year, int month, int dateOfMonth) {
        // The active flag is cleared before any work, so further callbacks do nothing until the
        // activity sets the flag again.
        if (LateSubmissionRequestApprovalActivity.isDatePickerActive(activity)) {
            LateSubmissionRequestApprovalActivity.setDatePickerActive(activity, false);
            String selectDate = DateUtils.formatDate(month, dateOfMonth,
                    year);
            // The text from formatDate is read with the month-day-year pattern and rewritten as
            // day, abbreviated month name and four-digit year for display.
            String displayDate = DateUtils.reformatDate(selectDate,
                    "MM-dd-yyyy", "dd MMM yyyy");
            Intrinsics.checkExpressionValueIsNotNull(displayDate, "DateUtils.getDisplayDate\u2026ers.DATE_DISPLAY_PATTERN)");
            LateSubmissionRequestApprovalActivity.setSelectedDate(activity,
                    dateField, displayDate);
        }
    }
}
