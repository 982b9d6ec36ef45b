/*
 * Receives the time picked in the dialog that TimePickerClickListener opened and applies it to
 * that listener's controller.
 */
package app.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {

    public final TimePickerClickListener parent;

    public TimeSetListener(TimePickerClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Acts only while the open flag is set and clears it first, so one dialog applies at most
        // one time.
        if (CheckableController.isOpen(parent.controller)) {
            CheckableController.setOpen(parent.controller, false);
            CheckableController controller = parent.controller;
            CheckableController.beforeTimeSet();
            CheckableController.applyTime(controller, hourOfDay, minute, 1);
        }
    }
}
