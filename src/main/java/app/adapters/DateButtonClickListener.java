package app.adapters;

import android.app.DatePickerDialog;
import android.view.View;

import app.util.DateUtils;

public final class DateButtonClickListener implements View.OnClickListener {
    public final CorporateExperienceAdapter.ExperienceViewHolder owner;

    public DateButtonClickListener(CorporateExperienceAdapter.ExperienceViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Starts at formattedToDate; Calendar fields 1, 2 and 5 are YEAR, zero-based MONTH and
        // DAY_OF_MONTH.
        DatePickerDialog dialog = new DatePickerDialog(owner.outer.context, new SecondDateSetListener(this), DateUtils.parseCalendar(owner.outer.formattedToDate).get(1),
                DateUtils.parseCalendar(owner.outer.formattedToDate).get(2),
                DateUtils.parseCalendar(owner.outer.formattedToDate).get(5));
        // Configured before show() so the picker is set up when first drawn.
        CorporateExperienceAdapter.ExperienceViewHolder.configureDatePicker(owner, dialog.getDatePicker(), false);
        dialog.show();
    }
}
