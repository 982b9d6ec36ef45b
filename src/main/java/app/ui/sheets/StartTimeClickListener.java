/*
 * Opens a 24-hour time dialog for the task's start time, preset to the hour and minute of the
 * fragment's calendar, and hands the chosen time to StartTimeSetListener. No warning flag is
 * created here, unlike for the end time.
 */
package app.ui.sheets;

import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;
import java.util.Calendar;

public final class StartTimeClickListener implements View.OnClickListener {
    public final TaskDetailFragment owner;

    public StartTimeClickListener(TaskDetailFragment taskDetailFragment) {
        this.owner = taskDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context = this.owner.mContext;
        new TimePickerDialog(context, new StartTimeSetListener(this), this.owner.getCalendar().get(Calendar.HOUR_OF_DAY), this.owner.getCalendar().get(Calendar.MINUTE), true).show();
    }
}
