/*
 * Reloads the attendance summary of the owning activity when a "get_attendance_summary" broadcast
 * arrives.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import in.privevex.activities.ViewAttendanceActivity;

public class AttendanceSummaryReceiver extends BroadcastReceiver {

    public final ViewAttendanceActivity activity;

    public AttendanceSummaryReceiver(ViewAttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The constant is on the left, so a null action is just ignored rather than throwing. Any
        // other action is dropped as well.
        if ("get_attendance_summary".equals(intent.getAction()))
            ViewAttendanceActivity.refreshSummary(activity);
    }
}
