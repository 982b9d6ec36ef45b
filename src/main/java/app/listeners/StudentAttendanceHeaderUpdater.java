/*
 * Refreshes the student attendance toolbar. On Lollipop and later it zeroes the app bar elevation
 * and passes the bar to setAppBarElevation. The month title shows only while the calendar fragment
 * is visible, and the given subtitle is always set.
 */
package app.listeners;

import android.os.Build;
import android.view.View;

import app.ui.AttendanceCalendarFragment;
import in.privevex.activities.StudentAttendanceViewActivity;

import java.text.SimpleDateFormat;

public class StudentAttendanceHeaderUpdater implements Runnable {
    public final StudentAttendanceViewActivity activity;
    public final String subtitle;

    public StudentAttendanceHeaderUpdater(StudentAttendanceViewActivity activity, String subtitle) {
        super();

        this.activity = activity;
        this.subtitle = subtitle;
    }

    @Override
    public void run() {
        // setElevation exists only from Lollipop on, so older versions skip both elevation steps,
        // as does a missing app bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && StudentAttendanceViewActivity.getBinding(this.activity).appBarLayout != null) {
            StudentAttendanceViewActivity.getBinding(this.activity).appBarLayout.setElevation(0F);
            this.activity.setAppBarElevation(StudentAttendanceViewActivity.getBinding(this.activity).appBarLayout);
        }

        if (this.activity.findVisibleFragment() instanceof AttendanceCalendarFragment) {
            StudentAttendanceViewActivity.getBinding(this.activity).titleTextView.setVisibility(View.VISIBLE);

            // The title shows the calendar's time as an abbreviated month name and four-digit year
            // in the default locale.
            SimpleDateFormat format = new SimpleDateFormat("MMM yyyy");

            StudentAttendanceViewActivity.getBinding(this.activity).titleTextView.setText(format.format(this.activity.getCalendar().getTime()));
        } else {
            // Other fragments hide the title but still get the subtitle below.
            StudentAttendanceViewActivity.getBinding(this.activity).titleTextView.setVisibility(View.GONE);
        }
        StudentAttendanceViewActivity.getBinding(this.activity).subtitleTextView.setText(subtitle);
    }
}
