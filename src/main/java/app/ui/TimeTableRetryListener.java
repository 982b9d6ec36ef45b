/*
 * Retry button handler that reloads the DayTimeTableFragment timetable for the date the fragment
 * currently holds.
 */
package app.ui;

import android.view.View;

public class TimeTableRetryListener implements View.OnClickListener {
    public final DayTimeTableFragment owner;

    public TimeTableRetryListener(DayTimeTableFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
         DayTimeTableFragment.loadTimeTable(owner, DayTimeTableFragment.getDate(owner));
    }
}
