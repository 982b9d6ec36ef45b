/*
 * Handles a picked leave date range for FacultyLeaveHistoryFragment. A range that
 * DateUtils.isTodayOrAfter accepts reloads the history; any other range brings an alert that can
 * reopen the picker.
 */
package app.ui;

import app.ui.sheets.DateRangePickerDialog;
import app.ui.sheets.AlertDialogFragment;

import app.util.DateUtils;

import in.privevex.management.R;
import app.binding.BindingUtils;

public class LeaveDateRangeListener implements DateRangePickerDialog.DateRangeListener {
    public final DateRangePickerDialog dateRangeView;
    public final FacultyLeaveHistoryFragment owner;

    @Override
    public void onDateRangeSet(int startMonth, int startDay, int startYear, int endMonth, int endDay, int endYear) {
        // Dates arrive as month, day, year, but formatDate takes day, month, year. The list is
        // reset before the fetch, and getPageNumber is read only after resetList has run.
        if (DateUtils.isTodayOrAfter(startMonth, startDay, startYear, endMonth, endDay, endYear)) {
            FacultyLeaveHistoryFragment.setStartDate(owner,DateUtils.formatDate(startDay, startMonth, startYear));
            FacultyLeaveHistoryFragment.setEndDate(owner,DateUtils.formatDate(endDay, endMonth, endYear));
            FacultyLeaveHistoryFragment.resetList(owner);
            FacultyLeaveHistoryFragment.fetchLeaveHistoryPage(owner,FacultyLeaveHistoryFragment.getPageNumber(owner));
        } else {
            // LeaveRangeErrorCallback's positive button shows dateRangeView again.
            AlertDialogFragment dialogFragment = new AlertDialogFragment(FacultyLeaveHistoryFragment.getContext(owner), null, null, true, new LeaveRangeErrorCallback(this));
            dialogFragment.message = BindingUtils.getString(R.string.end_date_should_be_after_start_date);
            dialogFragment.show();
        }
    }

    public LeaveDateRangeListener(FacultyLeaveHistoryFragment owner, DateRangePickerDialog dateRangeView) {
        this.owner=owner;
        this.dateRangeView=dateRangeView;
    }
}
