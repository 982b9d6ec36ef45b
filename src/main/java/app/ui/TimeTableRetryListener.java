package app.ui;

import android.view.View;

public class TimeTableRetryListener implements View.OnClickListener {
    public final TimeTableFragment3 owner;

    public TimeTableRetryListener(TimeTableFragment3 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
         // The same reload the time_table_token broadcast triggers, for the owner's current date.
         TimeTableFragment3.loadTimeTable(owner, TimeTableFragment3.getDate(owner));
    }
}
