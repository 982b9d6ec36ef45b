/*
 * Broadcast receiver that reloads the date-wise attendance screen when a
 * "faculty_date_wise_attendance" broadcast arrives. Any other action is ignored.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import in.privevex.activities.DateWiseAttendanceActivity;

import org.json.JSONException;

public class DateWiseAttendanceReceiver extends BroadcastReceiver {

    public final DateWiseAttendanceActivity activity;

    public DateWiseAttendanceReceiver(DateWiseAttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The null test comes before equals, so an intent without an action is skipped and does
        // not throw.
        if (action != null && action.equals("faculty_date_wise_attendance")) {
            try {
                DateWiseAttendanceActivity.reloadAttendance(this.activity);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
