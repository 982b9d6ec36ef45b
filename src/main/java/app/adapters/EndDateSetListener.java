/*
 * Hands a date picked in the end-date picker to the experience row's onDateSet, tagged with that
 * holder's toRequestCode so the holder can tell it apart from a start-date pick.
 */
package app.adapters;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class EndDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final TeachingToDateClickListener owner;

    @Override
    public final void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
        TeachingExperienceEditorAdapter.ExperienceViewHolder holder = owner.owner;
        holder.onDateSet(selectedYear, selectedMonth, selectedDay, holder.toRequestCode);
    }

    public EndDateSetListener(TeachingToDateClickListener owner) {
        this.owner = owner;
    }
}
