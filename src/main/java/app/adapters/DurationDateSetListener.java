/*
 * Forwards a date chosen in the picker opened by ProjectStartDateFocusListener to the adapter's
 * setEndDate. It passes the adapter's duration and the row's views, all reached through the focus
 * listener's view holder.
 */
package app.adapters;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class DurationDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final ProjectStartDateFocusListener owner;

    @Override
    public final void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
        // The row position is read when the date is picked, not when this listener was built.
        owner.owner.adapter.setEndDate(selectedYear, selectedMonth, selectedDay,
            owner.owner.adapter.duration, owner.owner.binding.urlInput,
            owner.owner.getAdapterPosition(),
            owner.owner.binding.statusLayout,
            owner.owner.binding.descriptionInput,
            owner.owner.binding.titleInput);
    }

    public DurationDateSetListener(ProjectStartDateFocusListener owner) {
        this.owner = owner;
    }
}
