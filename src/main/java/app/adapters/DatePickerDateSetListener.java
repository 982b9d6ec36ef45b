/*
 * Receives the date chosen in the dialog opened by CorporateToDateFocusListener. It forwards the
 * year, zero-based month and day to the holder's static onDateSet, together with that holder's
 * toPickerId.
 */
package app.adapters;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class DatePickerDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final CorporateToDateFocusListener focusListener;

    public DatePickerDateSetListener(CorporateToDateFocusListener focusListener) {
        this.focusListener = focusListener;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        CorporateExperienceEditorAdapter.ExperienceViewHolder owner = focusListener.owner;
        CorporateExperienceEditorAdapter.ExperienceViewHolder.onDateSet(owner, year, monthOfYear, dayOfMonth, owner.toPickerId);
    }
}
