/*
 * Passes a date picked in the focus-triggered picker to the experience row holder's onDateSet.
 */
package app.adapters;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class FirstDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final DateFocusListener owner;

    public FirstDateSetListener(DateFocusListener dateFocusListener) {
        this.owner = dateFocusListener;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        CorporateExperienceEditorAdapter.ExperienceViewHolder experienceViewHolder = this.owner.owner;
        // fromPickerId marks this as the from-date pick; SecondDateSetListener passes toPickerId
        // instead. The month arrives zero-based from the picker.
        experienceViewHolder.onDateSet(year, month, day, experienceViewHolder.fromPickerId);
    }
}
