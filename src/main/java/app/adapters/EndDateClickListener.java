/*
 * Handles a click on a publication row's end-date field. It opens a DatePickerDialog seeded from
 * the adapter's date string, bounds it through the adapter's setMaxDate, and reports the chosen
 * date through EndDatePickedListener.
 */
package app.adapters;

import android.app.DatePickerDialog;
import android.view.View;

import app.util.DateUtils;
import java.util.Calendar;

public final class EndDateClickListener implements View.OnClickListener {
    public final PublicationEditorAdapter.ProjectViewHolder owner;

    @Override
    public final void onClick(View view) {
        // MONTH is zero-based, matching what DatePickerDialog expects.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this.owner.adapter.context, new EndDatePickedListener(this), DateUtils.parseCalendar(this.owner.adapter.date).get(Calendar.YEAR), DateUtils.parseCalendar(this.owner.adapter.date).get(Calendar.MONTH), DateUtils.parseCalendar(this.owner.adapter.date).get(Calendar.DAY_OF_MONTH));
        // The bound is applied before show(), so the picker is already limited when it first
        // appears.
        this.owner.adapter.setMaxDate(datePickerDialog.getDatePicker(), false);
        datePickerDialog.show();
    }

    public EndDateClickListener(PublicationEditorAdapter.ProjectViewHolder formHolder) {
        this.owner = formHolder;
    }
}
