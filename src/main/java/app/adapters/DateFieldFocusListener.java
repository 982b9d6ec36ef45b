package app.adapters;

import android.app.DatePickerDialog;
import android.view.View;

import app.util.DateUtils;

public final class DateFieldFocusListener implements View.OnFocusChangeListener {
    public final PublicationEditorAdapter.PublicationViewHolder owner;

    public DateFieldFocusListener(PublicationEditorAdapter.PublicationViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        // Opens the picker only when the field gains focus; losing focus does nothing.
        if (focused) {
            // Calendar fields 1, 2 and 5 are YEAR, zero-based MONTH and DAY_OF_MONTH, the order
            // the dialog's constructor takes.
            DatePickerDialog dialog = new DatePickerDialog(owner.adapter.context, new EndDateChangedListener(this), DateUtils.parseCalendar(owner.adapter.date).get(1),
                    DateUtils.parseCalendar(owner.adapter.date).get(2),
                    DateUtils.parseCalendar(owner.adapter.date).get(5));
            // Configured before show() so the picker is set up when first drawn.
            owner.adapter.setMaxDate(dialog.getDatePicker(), false);
            dialog.show();
        }
    }
}
