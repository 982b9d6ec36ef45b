package app.adapters;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Date-set callback for the picker opened by TeachingToDateFocusListener. It forwards the date with
 * the holder's toRequestCode to the holder's onDateSet.
 */
public final class TeachingToDatePickedListener implements DatePickerDialog.OnDateSetListener {
    public final TeachingToDateFocusListener owner;

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        TeachingExperienceEditorAdapter.ExperienceViewHolder holder = this.owner.owner;
        holder.onDateSet(year, monthOfYear, dayOfMonth, holder.toRequestCode);
    }

    public TeachingToDatePickedListener(TeachingToDateFocusListener toDateFocusListener) {
        this.owner = toDateFocusListener;
    }
}
