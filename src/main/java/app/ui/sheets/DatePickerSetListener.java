/*
 * Applies the date chosen in the dialog that DatePickerClickListener opened to the shared date
 * controller, which it reaches through the click listener's owner field.
 */
package app.ui.sheets;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class DatePickerSetListener implements DatePickerDialog.OnDateSetListener {
    public final DatePickerClickListener owner;

    public DatePickerSetListener(DatePickerClickListener datePickerClickListener) {
        this.owner = datePickerClickListener;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Only the first callback after the dialog was opened is applied.
        if (DateController.isDatePickerOpen(this.owner.owner)) {
            // The flag is cleared first, so a repeated callback finds it false and changes
            // nothing.
            DateController.setDatePickerOpen(this.owner.owner, false);
            DateController dateController = this.owner.owner;
            // The controller's current entry kind is passed along with the year, the zero-based
            // month and the day.
            DateController.setDate(dateController, year, month, dayOfMonth, DateController.getEntryKind(dateController));
        }
    }
}
