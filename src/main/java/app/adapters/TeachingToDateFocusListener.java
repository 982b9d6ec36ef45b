package app.adapters;

import android.app.DatePickerDialog;
import android.view.View;

import app.util.DateUtils;

/**
 * Focus variant of the start-date picker: it opens only when the field gains focus and is seeded
 * from the adapter's toDate.
 */
public final class TeachingToDateFocusListener implements View.OnFocusChangeListener {
    public final TeachingExperienceEditorAdapter.ExperienceViewHolder owner;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Losing focus does nothing, so leaving the field does not open a second picker.
        if (hasFocus) {
            // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH.
            DatePickerDialog datePickerDialog = new DatePickerDialog(this.owner.adapter.context, new StartDatePickedListener(this), DateUtils.parseCalendar(this.owner.adapter.toDate).get(1), DateUtils.parseCalendar(this.owner.adapter.toDate).get(2), DateUtils.parseCalendar(this.owner.adapter.toDate).get(5));
            this.owner.limitMaxDateFor(datePickerDialog.getDatePicker(), false);
            datePickerDialog.show();
        }
    }

    public TeachingToDateFocusListener(TeachingExperienceEditorAdapter.ExperienceViewHolder teachingExperienceHolder) {
        this.owner = teachingExperienceHolder;
    }
}
