/*
 * Passes a date chosen in the start-date picker to the experience row's onDateSet with
 * fromRequestCode, which separates it from end-date picks sent with toRequestCode.
 */
package app.adapters;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class StartDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final StartDateFocusListener owner;

    @Override
    public final void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
        TeachingExperienceEditorAdapter.ExperienceViewHolder holder = owner.owner;
        holder.onDateSet(selectedYear, selectedMonth, selectedDay, holder.fromRequestCode);
    }

    public StartDateSetListener(StartDateFocusListener owner) {
        this.owner = owner;
    }
}
