package app.adapters;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class DurationDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final DateFieldFocusListener2 owner;

    @Override
    public final void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
        // Every argument is read from the owner when the date is picked, not when the picker
        // opened. selectedMonth is zero-based.
        owner.owner.outer.onDurationSet(selectedYear, selectedMonth, selectedDay,
            owner.owner.outer.duration, owner.owner.binding.etEndDate,
            owner.owner.getSelectedDuration(),
            owner.owner.binding.tilStartDate,
            owner.owner.binding.etDuration,
            owner.owner.binding.edStartDate);
    }

    public DurationDateSetListener(DateFieldFocusListener2 owner) {
        this.owner = owner;
    }
}
