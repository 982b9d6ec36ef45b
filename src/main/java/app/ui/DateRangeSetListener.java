/*
 * Receives the range chosen in DateRangePickerDialog for SubjectAttendanceFragment. When
 * DateUtils.isTodayOrAfter accepts the six date parts, both ends are formatted into the fragment,
 * subjects are refetched and the header shows the range. Otherwise an alert says the end date must
 * follow the start, and its confirm button reopens the same picker through DialogCallback.
 */
package app.ui;

import app.ui.sheets.AlertDialogFragment;
import app.ui.sheets.DateRangePickerDialog;

import app.util.DateUtils;

import in.privevex.management.R;

import java.util.Calendar;
import app.binding.BindingUtils;

public class DateRangeSetListener implements DateRangePickerDialog.DateRangeListener {
    public final SubjectAttendanceFragment fragment;
    public final DateRangePickerDialog picker;

    @Override public void onDateRangeSet(int startDay, int startMonth, int startYear, int endDay, int endMonth, int endYear) {
        boolean startDateLargerThanEndDate;
        startDateLargerThanEndDate = DateUtils.isTodayOrAfter(startDay, startMonth, startYear, endDay, endMonth, endYear);
        if(startDateLargerThanEndDate){
            Calendar startDateCalendar = Calendar.getInstance();
            Calendar endDateCalendar = Calendar.getInstance();
            // Calendar treats the month as zero-based, e.g. 0 is January, and the picker's month
            // values are passed unchanged.
            startDateCalendar.set(startYear, startMonth, startDay);
            endDateCalendar.set(endYear, endMonth, endDay);
            SubjectAttendanceFragment.setStartDate(this.fragment, DateUtils.formatCalendarLong(startDateCalendar));
            SubjectAttendanceFragment.setEndDate(this.fragment, DateUtils.formatCalendarLong(endDateCalendar));
            SubjectAttendanceFragment.callFetchSubjects(this.fragment);
            // The header is built after the setters, so it shows the newly formatted dates in the
            // form "Range: start to end".
            SubjectAttendanceFragment.setHeaderText(this.fragment,"Range: "+ SubjectAttendanceFragment.getStartDate(this.fragment) + " to " + SubjectAttendanceFragment.getEndDate(this.fragment));
        } else {
            final AlertDialogFragment alertDialog = new AlertDialogFragment(SubjectAttendanceFragment.getContext(this.fragment), null, null, true, new DialogCallback(this));
            alertDialog.message = BindingUtils.getString(R.string.end_date_should_be_after_start_date);
            alertDialog.show();
        }
    }

    public DateRangeSetListener(SubjectAttendanceFragment fragment, DateRangePickerDialog picker) {
        this.fragment = fragment;
        this.picker = picker;
    }
}
