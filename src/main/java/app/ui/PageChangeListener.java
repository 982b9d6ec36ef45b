/*
 * Relays calendar page changes to the timetable fragment, storing month and year and rebuilding
 * its calendar; any exception is reported instead of thrown.
 */
package app.ui;

import app.callbacks.AttendanceDateChangeListener;
import app.crash.CrashReporter;
public class PageChangeListener implements AttendanceDateChangeListener {

    public final TimeTableFragment target;

    public PageChangeListener(TimeTableFragment target) {
        this.target = target;
    }

    @Override
    public void onDateChanged(int newItem, int year) {
        try {
            // newItem counts from zero, so the stored month counts from one (item 0 becomes month
            // 1), while setupCalendar still receives the zero-based value.
            TimeTableFragment.setMonth(target, newItem + 1);
            TimeTableFragment.setYear(target, year);
            TimeTableFragment.setupCalendar(target, newItem, year);
        } catch (Exception ex) {
            CrashReporter.report(ex, ex);
        }
    }
}
