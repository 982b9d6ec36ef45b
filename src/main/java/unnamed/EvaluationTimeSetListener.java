/*
 * Applies a time chosen in a TimePickerDialog to the CheckableController owned by the
 * EvaluationTimeClickListener host. Whether anything happens depends on the owner's picker-open
 * flag. Clearing that flag before writing the time means a repeated onTimeSet for the same opening
 * finds it false and returns without changes.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.ui.EvaluationTimeClickListener;
import app.ui.CheckableController;

/**
 * Both modes do the same thing: they apply the picked time to the owner at most once per open
 * picker. The host must be an EvaluationTimeClickListener.
 */
public final class EvaluationTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final int mode;
    public final Object host;

    public EvaluationTimeSetListener(int mode, Object host) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
        switch (mode) {
            case 0: {
                // The flag is cleared first, then resetPicker runs, and setTime is called last
                // with the picked hour, minute and the fixed argument 3.
                if (CheckableController.isPickerOpen(((EvaluationTimeClickListener) host).owner)) {
                    CheckableController.setPickerOpen(((EvaluationTimeClickListener) host).owner, false);
                    CheckableController owner = ((EvaluationTimeClickListener) host).owner;
                    CheckableController.resetPicker();
                    CheckableController.setTime(owner, hourOfDay, minute, 3);
                }
                return;
            }
            case 1: {
                if (CheckableController.isPickerOpen(((EvaluationTimeClickListener) host).owner)) {
                    CheckableController.setPickerOpen(((EvaluationTimeClickListener) host).owner, false);
                    CheckableController owner = ((EvaluationTimeClickListener) host).owner;
                    CheckableController.resetPicker();
                    CheckableController.setTime(owner, hourOfDay, minute, 3);
                }
                return;
            }
            default:
                // Modes other than 0 and 1 throw NullPointerException through throw null.
                throw null;
        }
    }
}
