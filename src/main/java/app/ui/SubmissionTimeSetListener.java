/*
 * Applies a time from the allocation time picker at most once per opening: the owner's dialog-open
 * flag is checked and cleared before clearTimeState and applyTime run with the hour, minute and a
 * fixed 2.
 */
package app.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

public final class SubmissionTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final SubmissionTimeClickListener owner;

    public SubmissionTimeSetListener(SubmissionTimeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int i, int i2) {
        if (!CheckableController.isDialogOpen(this.owner.owner)) return;
        CheckableController.setDialogOpen(this.owner.owner, false);
        CheckableController.clearTimeState();
        CheckableController.applyTime(this.owner.owner, i, i2, 2);
    }
}
