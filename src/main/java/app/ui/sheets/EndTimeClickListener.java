/*
 * Opens a 24-hour time dialog for choosing the task's end time, starting at the fragment's
 * calendar hour and minute, and hands the result to EndTimeSetListener.
 */
package app.ui.sheets;

import android.app.TimePickerDialog;
import android.view.View;

import kotlin.jvm.internal.Ref;
import java.util.Calendar;

public final class EndTimeClickListener implements View.OnClickListener {
    public final TaskDetailFragment owner;

    public EndTimeClickListener(TaskDetailFragment taskDetailFragment) {
        this.owner = taskDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A fresh flag for each click, set to true, lets EndTimeSetListener show at most one
        // warning for this dialog.
        Ref.BooleanRef pendingFlag = new Ref.BooleanRef();
        pendingFlag.element = true;
        new TimePickerDialog(this.owner.mContext, new EndTimeSetListener(this, pendingFlag), this.owner.getCalendar().get(Calendar.HOUR_OF_DAY), this.owner.getCalendar().get(Calendar.MINUTE), true).show();
    }
}
