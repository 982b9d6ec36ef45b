package app.ui;

import android.view.View;

import app.util.DateUtils;

/**
 * Click handler of the retry button: it reloads the attendance of the selected day.
 */
public class AttendanceCalendarRetryClickListener implements View.OnClickListener {

    private final AttendanceCalendarFragment presenter;

    public AttendanceCalendarRetryClickListener(AttendanceCalendarFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        // Reloads the selected day; month is held as 1 to 12 and formatDate takes 0 to 11.
        AttendanceCalendarFragment.fetchAttendanceFor(presenter, DateUtils.formatDate(
                AttendanceCalendarFragment.getMonth(presenter) - 1,
                AttendanceCalendarFragment.getSelectedDay(presenter),
                AttendanceCalendarFragment.getYear(presenter)));
    }
}
