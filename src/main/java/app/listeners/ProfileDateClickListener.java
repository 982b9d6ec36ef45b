/*
 * Opens a date picker on the personal details screen, preset to the year, month and day of the
 * screen's calendar.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import in.privevex.activities.FacultyProfilePersonalDetails;

import java.util.Calendar;

public final class ProfileDateClickListener implements View.OnClickListener {
    public final FacultyProfilePersonalDetails details;
    
    public ProfileDateClickListener(FacultyProfilePersonalDetails details) {
        this.details = details;
    }

    @Override
    public final void onClick(View it) {
        DatePickerDialog dialog = new DatePickerDialog(details, new ProfileDateSetListener(this),
                (FacultyProfilePersonalDetails.getCalendar(details)).get(Calendar.YEAR),
                (FacultyProfilePersonalDetails.getCalendar(details)).get(Calendar.MONTH),
                (FacultyProfilePersonalDetails.getCalendar(details)).get(Calendar.DAY_OF_MONTH));
        // The picker is stored and the shown flag is set before show(), because
        // ProfileDateSetListener handles a date only while that flag is true.
        FacultyProfilePersonalDetails.setDatePicker(details, dialog.getDatePicker());
        FacultyProfilePersonalDetails.setDatePickerShown(details, true);
        dialog.show();
    }
}
