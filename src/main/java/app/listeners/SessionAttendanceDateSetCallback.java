/*
 * Receives the range chosen in the date range picker, then either reloads session-wise attendance
 * for it or shows an alert whose positive button reopens the picker.
 */
package app.listeners;

import app.ui.sheets.AlertDialogFragment;
import app.ui.sheets.DateRangePickerDialog;
import app.util.DateUtils;
import in.privevex.activities.SessionWiseAttendanceActivity;
import in.privevex.management.R;

import java.util.Calendar;
import app.binding.BindingUtils;

public class SessionAttendanceDateSetCallback implements DateRangePickerDialog.DateRangeListener {
    public final SessionWiseAttendanceActivity activity;
    public final DateRangePickerDialog datePicker;

    public SessionAttendanceDateSetCallback(SessionWiseAttendanceActivity activity, DateRangePickerDialog datePicker){
        this.activity = activity;
        this.datePicker = datePicker;
    }

    @Override
    public void onDateRangeSet(int startDay, int startMonth, int startYear, int endDay, int endMonth, int endYear) {
        // Both calendars start from the current instant and set only year, month and day, so they
        // keep the current time of day; month is taken as Calendar's zero-based month.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(startYear,startMonth,startDay);
        endDate.set(endYear, endMonth, endDay);
        // DateUtils.isTodayOrAfter decides between the load and the alert; when it passes outside
        // student view, nothing happens at all.
        if (DateUtils.isTodayOrAfter(startDay, startMonth, startYear, endDay, endMonth, endYear)) {
            if (SessionWiseAttendanceActivity.isStudentView(activity)) {
                SessionWiseAttendanceActivity.startSessionLoad(activity,
                        DateUtils.formatCalendarDate(startDate),
                        DateUtils.formatCalendarDate(endDate));
            }
        } else {
            // The alert's positive action is SessionAttendanceDateAction, which reads datePicker
            // from this object to reopen it.
            AlertDialogFragment alertDialog = new AlertDialogFragment(SessionWiseAttendanceActivity.getContext(activity), null, null, true, new SessionAttendanceDateAction(this));
            alertDialog.message = BindingUtils.getString(R.string.end_date_should_be_after_start_date);
            alertDialog.show();
        }
    }
}
