package app.adapters;

import android.app.DatePickerDialog;
import android.view.View;

import app.util.DateUtils;

/**
 * Opens an end-date picker seeded from the activity's endDate when the field is clicked.
 */
public final class EndDateClickListener implements View.OnClickListener {
    public final PublicationEditorAdapter.ProjectViewHolder owner;

    @Override
    public final void onClick(View view) {
        // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH is zero-based, matching what
        // DatePickerDialog expects.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this.owner.adapter.context, new EndDatePickedListener(this), DateUtils.parseCalendar(this.owner.adapter.date).get(1), DateUtils.parseCalendar(this.owner.adapter.date).get(2), DateUtils.parseCalendar(this.owner.adapter.date).get(5));
        // The limit is set before show().
        this.owner.adapter.setMaxDate(datePickerDialog.getDatePicker(), false);
        datePickerDialog.show();
    }

    public EndDateClickListener(PublicationEditorAdapter.ProjectViewHolder formHolder) {
        this.owner = formHolder;
    }
}
