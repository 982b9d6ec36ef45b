/*
 * Passes a date picked in the dialog opened by DateClickListener to that listener's holder's
 * onDateSet, tagged with the holder's fromRequestCode.
 */
package app.adapters;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class DateSetCallback implements DatePickerDialog.OnDateSetListener {
    public final DateClickListener owner;

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        owner.holder.onDateSet(year, month, dayOfMonth, owner.holder.fromRequestCode);
    }

    public DateSetCallback(DateClickListener owner) {
        this.owner = owner;
    }
}
