/*
 * Resumes loading the faculty view of student leave history after an auth-token refresh broadcast.
 * On success it refetches the leave counts and details for the screen's current date range, and
 * then the leave types. On failure it switches the views to an auth error state. Any other action
 * is ignored.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import in.privevex.activities.FacultyStudentLeaveHistoryActivity;

public class StudentLeaveHistoryTokenReceiver extends BroadcastReceiver {
    public final FacultyStudentLeaveHistoryActivity activity;

    public StudentLeaveHistoryTokenReceiver(FacultyStudentLeaveHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equalsIgnoreCase("auth_token_updated")) {
            // A missing "result" extra counts as a failure.
            boolean b = intent.getBooleanExtra("result", false);
            if (b) {
                FacultyStudentLeaveHistoryActivity.fetchLeaveCountsFrom(activity, FacultyStudentLeaveHistoryActivity.getStartDate(activity), FacultyStudentLeaveHistoryActivity.getEndDate(activity));
                FacultyStudentLeaveHistoryActivity.fetchLeaveDetailsFrom(activity, FacultyStudentLeaveHistoryActivity.getStartDate(activity), FacultyStudentLeaveHistoryActivity.getEndDate(activity));
                FacultyStudentLeaveHistoryActivity.fetchLeaveTypesFrom(activity);
            } else {
                // Passes two GONE states and one VISIBLE state, with the text "Auth Error", to the
                // activity's view switcher.
                FacultyStudentLeaveHistoryActivity.setViewVisibility(activity, View.GONE, View.GONE, View.VISIBLE, "Auth Error");
            }
        }
    }
}
