/*
 * Swipe-to-refresh handler that repeats the session-wise attendance load for the stored start and
 * end dates.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.privevex.activities.SessionWiseAttendanceActivity;

public class SessionAttendanceRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SessionWiseAttendanceActivity activity;

    public SessionAttendanceRefreshListener(SessionWiseAttendanceActivity activity){
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        Boolean progressEnabled = Boolean.valueOf(false);
        try {
            // Loads only in student view and does nothing otherwise; any exception from the check
            // or the load is printed and swallowed, as in SessionAttendanceClickListener.
            if (SessionWiseAttendanceActivity.isStudentView(activity)) {
                SessionWiseAttendanceActivity.startSessionLoad(activity,
                        SessionWiseAttendanceActivity.getStartDate(activity),
                        SessionWiseAttendanceActivity.getEndDate(activity));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
