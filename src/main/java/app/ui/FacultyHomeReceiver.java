/*
 * Broadcast receiver that routes three actions to its FacultyHomeFragment. The dashboard
 * attendance action refetches attendance, the time-table action reloads the time table, and the
 * app status action can show the update menu item.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class FacultyHomeReceiver extends BroadcastReceiver {
    public final FacultyHomeFragment owner;

    public FacultyHomeReceiver(FacultyHomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("get_faculty_dashboard_attendance".equals(action)) {
            FacultyHomeFragment.fetchAttendance(owner);
        } else if ("auth_get_time_table".equals(action)) {
            FacultyHomeFragment.loadTimeTable(owner);
        } else if ("app_status".equals(action)) {
            // A missing extra counts as false. This receiver only ever shows the item and never
            // hides it.
            if (intent.getBooleanExtra("appStatus", false)) {
                owner.updateMenuItem.setVisible(true);
            }
        }
    }
}
