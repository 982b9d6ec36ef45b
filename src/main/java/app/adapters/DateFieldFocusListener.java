package app.adapters;

import android.app.DatePickerDialog;
import android.view.View;

import app.util.DateUtils;

public final class DateFieldFocusListener implements View.OnFocusChangeListener {
    public final ActivityCallback.DateFieldHolder owner;

    public DateFieldFocusListener(ActivityCallback.DateFieldHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        // Opens the picker only when the field gains focus; losing focus does nothing.
        if (focused) {
            // Calendar fields 1, 2 and 5 are YEAR, zero-based MONTH and DAY_OF_MONTH, the order
            // the dialog's constructor takes.
            DatePickerDialog dialog = new DatePickerDialog(owner.outer.context, new EndDateChangedListener(this), DateUtils.parseCalendar(owner.outer.selectedDate).get(1),
                    DateUtils.parseCalendar(owner.outer.selectedDate).get(2),
                    DateUtils.parseCalendar(owner.outer.selectedDate).get(5));
            // Configured before show() so the picker is set up when first drawn.
            owner.outer.configureDatePicker(dialog.getDatePicker(), false);
            dialog.show();
        }
    }
}
