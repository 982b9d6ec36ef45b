/*
 * Opens a date picker when a project row's date field gains focus, starting on the adapter's
 * startDate and limited through the adapter's setMaxDate. The chosen date goes to
 * DurationDateSetListener, which passes it to setEndDate.
 */
package app.adapters;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import app.util.DateUtils;

import java.util.Calendar;

public final class ProjectStartDateFocusListener implements View.OnFocusChangeListener {
    public final PublicationEditorAdapter.ProjectViewHolder owner;

    @Override
    public final void onFocusChange(View view, boolean selected) {
        // Losing focus does nothing; only gaining it opens the picker.
        if (selected) {
            Context context = owner.adapter.context;
            DurationDateSetListener startDateListener = new DurationDateSetListener(this);
            // Read the default date for the DatePicker from the start date
            int year = DateUtils.parseCalendar(owner.adapter.startDate).get(Calendar.YEAR);
            // Calendar months are zero-based, which matches what DatePickerDialog expects, so no
            // adjustment is needed.
            int month = DateUtils.parseCalendar(owner.adapter.startDate).get(Calendar.MONTH);
            int dayOfMonth = DateUtils.parseCalendar(owner.adapter.startDate).get(Calendar.DAY_OF_MONTH);
            // Initialise the date picker that should derive date default to the given start date
            DatePickerDialog calDatePicker = new DatePickerDialog(context, startDateListener, year, month, dayOfMonth);
            owner.adapter.setMaxDate(calDatePicker.getDatePicker(), true);
            calDatePicker.show();
        }
    }

    public ProjectStartDateFocusListener(PublicationEditorAdapter.ProjectViewHolder owner) {
        this.owner = owner;
    }
}
