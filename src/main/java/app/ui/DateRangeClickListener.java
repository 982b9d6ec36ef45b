/*
 * Shows the date-range popup menu that AttendanceSetupRunnable stored on the fragment; the menu
 * must exist before the click.
 */
package app.ui;

import android.view.View;

public class DateRangeClickListener implements View.OnClickListener {
    public final AttendanceSetupRunnable screen;

    @Override public void onClick(View v) {
        SubjectAttendanceFragment.getPendingTask(this.screen.fragment).show();
    }

    public DateRangeClickListener(AttendanceSetupRunnable screen) {
        this.screen = screen;
    }

}
