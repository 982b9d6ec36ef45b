/*
 * Opens a date picker on each click, starting at the adapter's formattedToDate, and hands the
 * chosen date to a SecondDateSetListener built from this listener. The holder's
 * configureDatePicker is applied to the picker before the dialog is shown.
 */
package app.adapters;

import android.app.DatePickerDialog;
import android.view.View;

import app.util.DateUtils;
import java.util.Calendar;

public final class DateButtonClickListener implements View.OnClickListener {
    public final CorporateExperienceEditorAdapter.ExperienceViewHolder owner;

    public DateButtonClickListener(CorporateExperienceEditorAdapter.ExperienceViewHolder owner) {
        this.owner = owner;
    }

    /**
     * Each click builds a new dialog, so the start date is read again from formattedToDate every
     * time.
     */
    @Override
    public final void onClick(View view) {
        // Starts at formattedToDate.
        DatePickerDialog dialog = new DatePickerDialog(owner.outer.context, new SecondDateSetListener(this), DateUtils.parseCalendar(owner.outer.formattedToDate).get(Calendar.YEAR),
                DateUtils.parseCalendar(owner.outer.formattedToDate).get(Calendar.MONTH),
                DateUtils.parseCalendar(owner.outer.formattedToDate).get(Calendar.DAY_OF_MONTH));
        CorporateExperienceEditorAdapter.ExperienceViewHolder.configureDatePicker(owner, dialog.getDatePicker(), false);
        dialog.show();
    }
}
