/*
 * Focus variant of the publication end-date picker. It opens a DatePickerDialog seeded from the
 * adapter's date string, bounds it with setMaxDate before showing it, and reports the picked date
 * through EndDatePickedFocusListener.
 */
package app.adapters;

import android.app.DatePickerDialog;
import android.view.View;

import app.util.DateUtils;
import java.util.Calendar;

public final class EndDateFocusListener implements View.OnFocusChangeListener {
    public final PublicationEditorAdapter.ProjectViewHolder owner;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Loss of focus is ignored, so the picker opens once each time the field gains focus and
        // never as focus leaves it.
        if (hasFocus) {
            // All three are read from the activity's endDate.
            DatePickerDialog datePickerDialog = new DatePickerDialog(this.owner.adapter.context, new EndDatePickedFocusListener(this), DateUtils.parseCalendar(this.owner.adapter.date).get(Calendar.YEAR), DateUtils.parseCalendar(this.owner.adapter.date).get(Calendar.MONTH), DateUtils.parseCalendar(this.owner.adapter.date).get(Calendar.DAY_OF_MONTH));
            this.owner.adapter.setMaxDate(datePickerDialog.getDatePicker(), false);
            datePickerDialog.show();
        }
    }

    public EndDateFocusListener(PublicationEditorAdapter.ProjectViewHolder formHolder) {
        this.owner = formHolder;
    }
}
