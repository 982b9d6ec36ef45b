/*
 * Passes a date picked in the dialog opened by ProfileDateClickListener on to the personal details
 * screen, once per opening.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import in.privevex.activities.FacultyProfilePersonalDetails;

public final class ProfileDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final ProfileDateClickListener parent;

    public ProfileDateSetListener(ProfileDateClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Only handle the first callback after the picker was opened
        if (FacultyProfilePersonalDetails.isDatePickerShown(parent.details)) {
            // The flag is cleared before the date is stored, so a repeated callback from the same
            // picker is ignored until the next click sets it again.
            FacultyProfilePersonalDetails.setDatePickerShown(parent.details, false);
            FacultyProfilePersonalDetails.setSelectedDate(parent.details, year, month, dayOfMonth, 0);
        }
    }
}
