/*
 * Reloads the faculty leave history on click by refetching the counts, the details and the leave
 * types.
 */
package app.listeners;

import android.view.View;

import in.privevex.activities.FacultyStudentLeaveHistoryActivity;

public class FacultyLeaveHistoryRefreshClickListener implements View.OnClickListener {

    public final FacultyStudentLeaveHistoryActivity activity;

    public FacultyLeaveHistoryRefreshClickListener(FacultyStudentLeaveHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Counts and details are both fetched for the activity's current start and end dates, so
        // they cover the same range. The leave types are fetched without any date range.
        FacultyStudentLeaveHistoryActivity.fetchLeaveCountsFrom(activity, FacultyStudentLeaveHistoryActivity.getStartDate(activity), FacultyStudentLeaveHistoryActivity.getEndDate(activity));
        FacultyStudentLeaveHistoryActivity.fetchLeaveDetailsFrom(activity, FacultyStudentLeaveHistoryActivity.getStartDate(activity), FacultyStudentLeaveHistoryActivity.getEndDate(activity));
        FacultyStudentLeaveHistoryActivity.fetchLeaveTypesFrom(activity);
    }
}
