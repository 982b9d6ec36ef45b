package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.privevex.activities.DateWiseAttendanceActivity;
import com.android.tools.r8.GeneratedOutlineSupport;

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
            // skipped and the exception goes to GeneratedOutlineSupport.logException.
            DateWiseAttendanceActivity.reloadAttendance(activity);
            DateWiseAttendanceActivity.echoBoolean(activity, true);

        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }

    }
}
