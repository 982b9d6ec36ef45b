/*
 * Swipe-to-refresh handler for the subject attendance screen. Each pull resets the range to the
 * fragment's default start date and today's end date, then restarts the benchmark service, so a
 * custom range chosen earlier is dropped.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.DateUtils;

public class AttendanceRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AttendanceSetupRunnable screen;

    @Override public void onRefresh() {
        SubjectAttendanceFragment.setStartDate(this.screen.fragment, SubjectAttendanceFragment.getDefaultDate(this.screen.fragment));
        SubjectAttendanceFragment.setEndDate(this.screen.fragment, DateUtils.getCurrentDate());
        SubjectAttendanceFragment.startBenchmarkService(this.screen.fragment);
        Boolean.valueOf(false);
    }

    public AttendanceRefreshListener(AttendanceSetupRunnable screen) {
        this.screen = screen;
    }

}
