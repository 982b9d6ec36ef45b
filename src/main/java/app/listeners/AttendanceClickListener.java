/*
 * Click handler that reloads attendance data on the DateWiseAttendanceActivity given to its
 * constructor. The clicked view is ignored, so any view it is attached to triggers the same
 * reload.
 */
package app.listeners;

import android.view.View;

import in.privevex.activities.DateWiseAttendanceActivity;
import com.android.tools.r8.GeneratedOutlineSupport;

public class AttendanceClickListener implements View.OnClickListener {

    /**
     * Screen whose attendance is reloaded; set once at construction.
     */
    public final DateWiseAttendanceActivity activity;


    public AttendanceClickListener(DateWiseAttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any exception from the reload goes to GeneratedOutlineSupport.logException and never reaches the view.
        try {
            DateWiseAttendanceActivity.reloadAttendance(activity);

        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }
}
