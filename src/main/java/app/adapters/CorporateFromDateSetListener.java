/*
 * Forwards the date picked in a dialog to the onDateSet of its owner's owner, passing that
 * object's fromPickerId as the fourth argument to tag the result.
 */
package app.adapters;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class CorporateFromDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final CorporateFromDateClickListener owner;

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        owner.owner.onDateSet(year, month, dayOfMonth, owner.owner.fromPickerId);
    }

    public CorporateFromDateSetListener(CorporateFromDateClickListener owner) {
        this.owner = owner;
    }
}
