package app.adapters;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import app.util.DateUtils;

import java.util.Calendar;

/**
 * Opens a date picker preset to the owner's start date. The picked date goes to DateSetListener.
 */
public final class DateFieldClickListener implements View.OnClickListener {
    public final PublicationEditorAdapter.ProjectViewHolder owner;

    @Override
    public final void onClick(View view) {
        Context context = owner.adapter.context;
        DateSetListener startDateListener = new DateSetListener(this); // Instantiate the start date listener
        // Read the default date for the DatePicker from the start date
        int year = DateUtils.parseCalendar(owner.adapter.startDate).get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so a March start date gives 2
        // with no adjustment.
        int month = DateUtils.parseCalendar(owner.adapter.startDate).get(Calendar.MONTH);
        int dayOfMonth = DateUtils.parseCalendar(owner.adapter.startDate).get(Calendar.DAY_OF_MONTH);
        // Initialise the date picker that should derive date default to the given start date
        DatePickerDialog calDatePicker = new DatePickerDialog(context, startDateListener, year, month, dayOfMonth);
        // The limit is applied before show, so the picker never appears without it.
        owner.adapter.setMaxDate(calDatePicker.getDatePicker(), true);
        calDatePicker.show();
    }

    public DateFieldClickListener(PublicationEditorAdapter.ProjectViewHolder owner) {
        this.owner = owner;
    }
}
