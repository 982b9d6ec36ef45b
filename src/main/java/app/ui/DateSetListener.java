/*
 * Handles the date confirmed in the dialog that DatePickerClickListener opens, and reaches the
 * CheckableController through that listener's owner field. The picking flag is checked and cleared
 * first, then the date fields are reset and year, month and day are stored with a final argument
 * of 1.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {

    public final DatePickerClickListener owner;

    public DateSetListener(DatePickerClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        if (CheckableController.isPicking(owner.owner)) {
            CheckableController.setPicking(owner.owner, false);
            CheckableController.resetDateFields();
            CheckableController.setDateValues(owner.owner, year, month, day, 1);
        }
    }

}
