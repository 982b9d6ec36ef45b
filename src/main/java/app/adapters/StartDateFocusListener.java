/*
 * Opens a date picker when a teaching experience row's start field gains focus, starting on the
 * adapter's fromDate and limited by the holder's limitMaxDateFor. The picked date goes through
 * StartDateSetListener.
 */
package app.adapters;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import app.util.DateUtils;

import java.util.Calendar;

public final class StartDateFocusListener implements View.OnFocusChangeListener {
    public final TeachingExperienceEditorAdapter.ExperienceViewHolder owner;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Only gaining focus opens the picker; losing focus is ignored.
        if (hasFocus) {
            Context context = owner.outer.context;
            StartDateSetListener startDateListener = new StartDateSetListener(this);
            // Read the default date for the DatePicker from the start date
            int year = DateUtils.parseCalendar(owner.outer.fromDate).get(Calendar.YEAR);
            int month = DateUtils.parseCalendar(owner.outer.fromDate).get(Calendar.MONTH);
            int dayOfMonth = DateUtils.parseCalendar(owner.outer.fromDate).get(Calendar.DAY_OF_MONTH);
            // Initialise the date picker that should derive date default to the given start date
            DatePickerDialog calDatePicker = new DatePickerDialog(context, startDateListener, year, month, dayOfMonth);
            // The limit is set on the dialog's picker before show, so it applies from the first
            // display.
            owner.limitMaxDateFor(calDatePicker.getDatePicker(), true);
            calDatePicker.show();
        }
    }

    public StartDateFocusListener(TeachingExperienceEditorAdapter.ExperienceViewHolder owner) {
        this.owner = owner;
    }
}
