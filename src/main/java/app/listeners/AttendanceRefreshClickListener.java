/*
 * Reloads the attendance summary of the owning activity on click, logging any failure instead of
 * letting it escape the click handler.
 */
package app.listeners;

import android.view.View;

import app.database.AppPreferences;
import in.privevex.activities.ViewAttendanceActivity;

public class AttendanceRefreshClickListener implements View.OnClickListener {

    public final ViewAttendanceActivity activity;

    public AttendanceRefreshClickListener(ViewAttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            ViewAttendanceActivity.refreshSummary(activity);
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }
}
