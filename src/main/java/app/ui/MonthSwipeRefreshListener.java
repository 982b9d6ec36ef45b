/*
 * Reloads attendance for the currently selected day when the user pulls to refresh in
 * AttendanceCalendarFragment.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.DateUtils;

public class MonthSwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final AttendanceCalendarFragment fragment;

    public MonthSwipeRefreshListener(AttendanceCalendarFragment attendanceCalendarFragment) {
        this.fragment = attendanceCalendarFragment;
    }

    @Override
    public void onRefresh() {
        // The stored month is one-based and formatDate takes a zero-based month, so one is
        // subtracted; March (3) is passed as 2.
        AttendanceCalendarFragment.fetchAttendanceFor(this.fragment, DateUtils.formatDate(AttendanceCalendarFragment.getMonth(this.fragment) - 1, AttendanceCalendarFragment.getSelectedDay(this.fragment), AttendanceCalendarFragment.getYear(this.fragment)));
        Boolean.valueOf(false);
    }
}
