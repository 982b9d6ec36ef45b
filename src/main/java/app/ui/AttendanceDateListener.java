/*
 * Handles a calendar page change for an AttendanceCalendarFragment by copying the new month and
 * year into its fields and rebuilding the calendar; exceptions go to CrashReporter.
 */
package app.ui;

import app.callbacks.AttendanceDateChangeListener;
import app.crash.CrashReporter;
public class AttendanceDateListener implements AttendanceDateChangeListener {
    public final AttendanceCalendarFragment owner;

    public AttendanceDateListener(AttendanceCalendarFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDateChanged(int month, int year) {
        try {
            // The month field is kept one above the incoming value, while previousMonth keeps it
            // as is; month 4 gives fields 5 and 4, and buildCalendarFor gets 4.
            AttendanceCalendarFragment.setMonth(owner, month + 1);
            AttendanceCalendarFragment.setYear(owner, year);
            AttendanceCalendarFragment.setPreviousMonth(owner, month);
            AttendanceCalendarFragment.setPreviousYear(owner, year);
            AttendanceCalendarFragment.buildCalendarFor(owner, AttendanceCalendarFragment.getPreviousMonth(owner), AttendanceCalendarFragment.getPreviousYear(owner));
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }
}
