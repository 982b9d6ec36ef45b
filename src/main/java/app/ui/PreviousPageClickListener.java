package app.ui;

import android.view.View;

import app.util.DateUtils;

/**
 * Click handler that moves the attendance calendar back by one month.
 */
public class PreviousPageClickListener implements View.OnClickListener {

    private final AttendanceCalendarFragment presenter;

    public PreviousPageClickListener(AttendanceCalendarFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        // Passes month minus one with the same selected day and year to formatDate, then stores
        // the result as the month.
        AttendanceCalendarFragment.setMonth(presenter, DateUtils.formatDate(
                AttendanceCalendarFragment.getMonth(presenter) - 1,
                AttendanceCalendarFragment.getSelectedDay(presenter),
                AttendanceCalendarFragment.getYear(presenter)));
    }
}
