/*
 * Broadcast receiver that reloads session-wise attendance for the stored date range when the
 * matching action arrives.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import in.privevex.activities.SessionWiseAttendanceActivity;

public class SessionAttendanceReceiver extends BroadcastReceiver {
    public final SessionWiseAttendanceActivity activity;

    public SessionAttendanceReceiver(SessionWiseAttendanceActivity activity){
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Comparing from the literal side means a null action simply does not match; unlike the
        // click and refresh listeners, there is no student-view check or exception guard.
        if("get_student_subject_session_wise_attendance".equals(intent.getAction())){
            SessionWiseAttendanceActivity.startSessionLoad(activity,
                    SessionWiseAttendanceActivity.getStartDate(activity),
                    SessionWiseAttendanceActivity.getEndDate(activity));
        }
    }
}
