/*
 * Receives the start and end of a date range picked on the leave history screen. When DateUtils
 * accepts the range, it formats both ends, hides the screen's three views, and fetches leave
 * counts and leave details for that span. Otherwise it shows an error alert whose callback can
 * reopen the same picker.
 */
package app.listeners;

import android.view.View;
import app.ui.sheets.AlertDialogFragment;
import app.ui.sheets.DateRangePickerDialog;
import app.util.DateUtils;
import in.privevex.activities.FacultyStudentLeaveHistoryActivity;
import in.privevex.management.R;
import app.binding.BindingUtils;

/**
 * DateRangeListener callback for date range picker
 * on the leave history screen to accept the chosen date range.
 */
public class LeaveDateTimeListener implements DateRangePickerDialog.DateRangeListener {

    public final FacultyStudentLeaveHistoryActivity activity;
    /**
     * Kept so that LeaveHistoryDialogCallback can show this picker again after the error alert is
     * confirmed.
     */
    public final DateRangePickerDialog picker;

    public LeaveDateTimeListener(FacultyStudentLeaveHistoryActivity activity,
                                 DateRangePickerDialog picker) {
        this.activity = activity;
        this.picker = picker;
    }

    @Override
    public void onDateRangeSet(int startDay, int startMonth, int startYear,
                               int endDay, int endMonth, int endYear) {
        if (DateUtils.isTodayOrAfter(startDay, startMonth, startYear, endDay, endMonth, endYear)) {
            // formatDate takes month, day and year in that order, so the day-month-year values
            // from the picker are reordered for each end.
            String startDate = DateUtils.formatDate(startMonth, startDay, startYear);
            String endDate = DateUtils.formatDate(endMonth, endDay, endYear);
            // All three views are hidden before the reload.
            FacultyStudentLeaveHistoryActivity.setViewVisibility(activity, View.GONE, View.GONE, View.GONE, null);
            // Counts and details are both fetched with the same start and end strings, so the two
            // parts of the screen cover one span.
            FacultyStudentLeaveHistoryActivity.fetchLeaveCountsFrom(activity, startDate, endDate);
            FacultyStudentLeaveHistoryActivity.fetchLeaveDetailsFrom(activity, startDate, endDate);
        } else {
            // The alert callback holds this listener, which lets its positive button reach both
            // the activity and the picker.
            AlertDialogFragment fragment = new AlertDialogFragment(
                FacultyStudentLeaveHistoryActivity.getContextOf(activity),
                null, null, true, new LeaveHistoryDialogCallback(this));
            fragment.message = BindingUtils.getString(R.string.end_date_should_be_after_start_date);
            fragment.show();
        }
    }
}
