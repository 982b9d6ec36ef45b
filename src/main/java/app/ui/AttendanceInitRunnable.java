/*
 * Seeds an AttendanceCalendarFragment from its arguments Bundle (year, month and "UserId" as
 * faculty id) and builds the first calendar page; exceptions go to CrashReporter.
 */
package app.ui;

import android.os.Bundle;
import app.crash.CrashReporter;

public class AttendanceInitRunnable implements Runnable {
    public final AttendanceCalendarFragment owner;

    public AttendanceInitRunnable(AttendanceCalendarFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            Bundle bundle = owner.getArguments();
            // Without arguments nothing is set and no calendar is built; a missing int key reads
            // as 0 and a missing "UserId" as null.
            if (bundle != null) {
                AttendanceCalendarFragment.setPreviousYear(owner, bundle.getInt("year"));
                AttendanceCalendarFragment.setPreviousMonth(owner, bundle.getInt("month"));
                // The month field is set one above the raw argument: argument 2 gives month 3,
                // while buildCalendarFor receives 2.
                AttendanceCalendarFragment.setMonth(owner, AttendanceCalendarFragment.getPreviousMonth(owner) + 1);
                AttendanceCalendarFragment.setYear(owner, AttendanceCalendarFragment.getPreviousYear(owner));
                AttendanceCalendarFragment.setFacultyId(owner, bundle.getString("UserId"));
                AttendanceCalendarFragment.buildCalendarFor(owner, AttendanceCalendarFragment.getPreviousMonth(owner), AttendanceCalendarFragment.getPreviousYear(owner));
            }
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }
}
