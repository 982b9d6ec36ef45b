/*
 * Applies a time chosen in the dialog that TimePickerClickListener opened to the shared date
 * controller, which it reaches through the click listener's owner.
 */
package app.ui.sheets;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

public final class TimePickerSetListener implements TimePickerDialog.OnTimeSetListener {
    public final TimePickerClickListener owner;

    public TimePickerSetListener(TimePickerClickListener timePickerClickListener) {
        this.owner = timePickerClickListener;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Only the first callback after the dialog was opened is applied.
        if (DateController.isTimePickerOpen(this.owner.owner)) {
            // Cleared before setTime, so a second callback for the same opening finds it false.
            DateController.setTimePickerOpen(this.owner.owner, false);
            DateController dateController = this.owner.owner;
            // The hour runs from 0 to 23 because the dialog is in 24-hour mode; the entry kind is
            // passed along with it.
            DateController.setTime(dateController, hourOfDay, minute, DateController.getEntryKind(dateController));
        }
    }
}
