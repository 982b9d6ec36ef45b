/*
 * Runnable that creates and shows a progress dialog for the timetable fragment, then reads year
 * and month from the fragment's arguments and sets up the calendar. Without arguments only the
 * dialog is shown.
 */
package app.ui;

import android.os.Bundle;
import app.binding.BindingUtils;
import app.crash.CrashReporter;

public class TimeTableCalendarRunnable implements Runnable {
  public final TimeTableFragment owner;

  public TimeTableCalendarRunnable(TimeTableFragment owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    TimeTableFragment.setDialog(owner, BindingUtils.createProgressDialog(TimeTableFragment.getHostContext(owner)));
    TimeTableFragment.getDialog(owner).show();
    try {
      Bundle args = owner.getArguments();
      if (args != null) {
        int year = args.getInt("year");
        int month = args.getInt("month");
        // The stored month is one more than the argument, while setupCalendar receives the
        // argument unchanged; for example, argument 0 stores 1 and passes 0.
        TimeTableFragment.setMonth(owner, month + 1);
        TimeTableFragment.setYear(owner, year);
        TimeTableFragment.setupCalendar(owner, month, year);
      }
    } catch (Exception e) {
      CrashReporter.report(e, e);
    }
  }
}
