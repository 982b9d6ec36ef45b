package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.privevex.activities.DateWiseAttendanceActivity;

/**
 * Pull-to-refresh for the date-wise attendance screen.
 */
public class AttendanceRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final DateWiseAttendanceActivity activity;

    public AttendanceRefreshListener(DateWiseAttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        try {
            // The reload runs before echoBoolean(true). If the reload throws, echoBoolean is
            // skipped and the exception goes to a_2.a.
            DateWiseAttendanceActivity.reloadAttendance(activity);
            DateWiseAttendanceActivity.echoBoolean(activity, true);

        } catch (Exception e) {
            c.a.a.a.a_2.a(e, e);
        }

    }
}
