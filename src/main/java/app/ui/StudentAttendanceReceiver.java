/*
 * On a "student_date_wise_attendance" broadcast, asks the AttendanceCalendarFragment to fetch
 * attendance for its selected day.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util.DateUtils;

public class StudentAttendanceReceiver extends BroadcastReceiver {
    public final AttendanceCalendarFragment owner;

    public StudentAttendanceReceiver(AttendanceCalendarFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("student_date_wise_attendance".equals(intent.getAction())) {
            // The month field is stored one above the calendar's raw month, so 1 is subtracted for
            // formatDate: a stored 5 passes 4.
            String dateString = DateUtils.formatDate(AttendanceCalendarFragment.getMonth(owner) - 1, AttendanceCalendarFragment.getSelectedDay(owner), AttendanceCalendarFragment.getYear(owner));
            AttendanceCalendarFragment.fetchAttendanceFor(owner, dateString);
        }
    }
}
