package app.adapters;

import android.app.DatePickerDialog;
import android.view.View;

import app.util.DateUtils;
import java.util.Calendar;

/**
 * Opens a date picker seeded from the adapter's toDate when the to-date field is clicked.
 */
public final class TeachingToDateClickListener implements View.OnClickListener {
    public final TeachingExperienceEditorAdapter.ExperienceViewHolder owner;

    @Override
    public final void onClick(View it) {
        // toDate is parsed once per field.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this.owner.adapter.context, new EndDateSetListener(this), DateUtils.parseCalendar(this.owner.adapter.toDate).get(Calendar.YEAR), DateUtils.parseCalendar(this.owner.adapter.toDate).get(Calendar.MONTH), DateUtils.parseCalendar(this.owner.adapter.toDate).get(Calendar.DAY_OF_MONTH));
        // The limit is set before show().
        this.owner.limitMaxDateFor(datePickerDialog.getDatePicker(), false);
        datePickerDialog.show();
    }

    public TeachingToDateClickListener(TeachingExperienceEditorAdapter.ExperienceViewHolder teachingExperienceHolder) {
        this.owner = teachingExperienceHolder;
    }
}
