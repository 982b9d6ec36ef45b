/*
 * The picked date travels through TeachingToDatePickedListener back to this row's holder. Before
 * the picker is shown, the holder's limitMaxDateFor bounds it, passing false as the click variant
 * does.
 */
package app.adapters;

import android.app.DatePickerDialog;
import android.view.View;

import app.util.DateUtils;
import java.util.Calendar;

/**
 * Focus variant of the to-date picker: it opens only when the field gains focus and is seeded
 * from the adapter's toDate.
 */
public final class TeachingToDateFocusListener implements View.OnFocusChangeListener {
    /**
     * The row holder supplies the adapter's context and toDate as well as the max-date limit.
     */
    public final TeachingExperienceEditorAdapter.ExperienceViewHolder owner;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Loss of focus is ignored, so the picker opens once for each gain of focus.
        if (hasFocus) {
            DatePickerDialog datePickerDialog = new DatePickerDialog(this.owner.adapter.context, new TeachingToDatePickedListener(this), DateUtils.parseCalendar(this.owner.adapter.toDate).get(Calendar.YEAR), DateUtils.parseCalendar(this.owner.adapter.toDate).get(Calendar.MONTH), DateUtils.parseCalendar(this.owner.adapter.toDate).get(Calendar.DAY_OF_MONTH));
            // The bound is set before show(), so the picker opens already limited.
            this.owner.limitMaxDateFor(datePickerDialog.getDatePicker(), false);
            datePickerDialog.show();
        }
    }

    public TeachingToDateFocusListener(TeachingExperienceEditorAdapter.ExperienceViewHolder teachingExperienceHolder) {
        this.owner = teachingExperienceHolder;
    }
}
