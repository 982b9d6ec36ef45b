/*
 * Receives a start and end date from the date range picker. If DateUtils.isTodayOrAfter accepts
 * the six values, it stores both dates on the attendance screen as formatted strings and reloads
 * the attendance. Otherwise it shows an alert whose callback, DateWiseAttendanceDialogCallback,
 * holds this listener so it can reopen the picker kept in datePicker.
 */
package app.listeners;

import app.ui.sheets.AlertDialogFragment;
import app.ui.sheets.DateRangePickerDialog;
import app.util.DateUtils;
import in.privevex.activities.DateWiseAttendanceActivity;
import in.privevex.management.R;

import java.util.Calendar;

import org.json.JSONException;
import app.binding.BindingUtils;

public class DateWiseAttendanceDateSetListener implements DateRangePickerDialog.DateRangeListener {

    public final DateWiseAttendanceActivity activity;
    /**
     * Picker kept here so the alert's positive button can show it again.
     */
    public final DateRangePickerDialog datePicker;

    @Override
    public void onDateRangeSet(int startDay, int startMonth, int startYear, int endDay, int endMonth, int endYear) {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar.set treats the month as zero-based, where 0 is January. Hour, minute and second
        // keep the values from getInstance.
        startDate.set(startYear, startMonth, startDay);
        endDate.set(endYear, endMonth, endDay);

        // The check gets the raw day, month and year integers, not the two Calendar objects.
        if (DateUtils.isTodayOrAfter(startDay, startMonth, startYear, endDay, endMonth, endYear)) {
            DateWiseAttendanceActivity.setStartDate(activity, DateUtils.formatCalendarDate(startDate));
            DateWiseAttendanceActivity.setEndDate(activity, DateUtils.formatCalendarDate(endDate));
            // Both dates are stored before the reload runs. A JSONException from the reload is
            // only printed and is not shown to the user.
            try {
                DateWiseAttendanceActivity.reloadAttendance(activity);


            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // The alert gets the activity's context and a callback wrapping this listener. Its
            // message is assigned to the public field before show() is called.
            AlertDialogFragment fg = new AlertDialogFragment(DateWiseAttendanceActivity.getContext(activity), null, null, true, new DateWiseAttendanceDialogCallback(this));
            fg.message = BindingUtils.getString(R.string.end_date_should_be_after_start_date);
            fg.show();
        }

    }

    public DateWiseAttendanceDateSetListener(DateWiseAttendanceActivity activity, DateRangePickerDialog datePicker) {
        this.activity = activity;
        this.datePicker = datePicker;
    }

}
