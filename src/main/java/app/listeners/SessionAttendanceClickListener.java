/*
 * Click handler that reloads session-wise attendance for the activity's stored start and end
 * dates, in student view only.
 */
package app.listeners;

import android.view.View;

import in.privevex.activities.SessionWiseAttendanceActivity;

public class SessionAttendanceClickListener implements View.OnClickListener {
    public final SessionWiseAttendanceActivity activity;

    public SessionAttendanceClickListener(SessionWiseAttendanceActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any exception from the view check or the load is printed and swallowed, so it never
        // propagates out of the click.
        try {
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
