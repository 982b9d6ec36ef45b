/*
 * Handles a date picked in a DatePickerDialog by passing it to the DateController owned by the
 * ValidatedDatePickerClickListener target. It does this only when that controller reports a valid
 * date. Kinds 0 and 1 run the same steps.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.ui.sheets.ValidatedDatePickerClickListener;
import app.ui.sheets.DateController;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Only 0 and 1 are accepted; any other kind throws a NullPointerException when a date is set.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        int i4 = this.kind;
        if (i4 != 0) {
            if (i4 == 1) {
                DateController owner = ((ValidatedDatePickerClickListener) this.target).owner;
                // When the check fails, the pick is dropped: the open flag is left unchanged and
                // no date is stored.
                if (DateController.isValidDate(owner)) {
                    DateController.setPickerOpen(((ValidatedDatePickerClickListener) this.target).owner, false);
                    DateController dateController = ((ValidatedDatePickerClickListener) this.target).owner;
                    // Year, month and day pass through unchanged, so the month keeps the dialog's
                    // zero-based numbering, with March arriving as 2; the controller's default
                    // date goes along with them.
                    DateController.setDate(dateController, i, i2, i3, DateController.getDefaultDate(dateController));
                }
            } else {
                throw null;
            }
        } else {
            DateController owner2 = ((ValidatedDatePickerClickListener) this.target).owner;
            if (DateController.isValidDate(owner2)) {
                DateController.setPickerOpen(((ValidatedDatePickerClickListener) this.target).owner, false);
                DateController dateController2 = ((ValidatedDatePickerClickListener) this.target).owner;
                DateController.setDate(dateController2, i, i2, i3, DateController.getDefaultDate(dateController2));
            }
        }
    }

    public DatePickerListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
