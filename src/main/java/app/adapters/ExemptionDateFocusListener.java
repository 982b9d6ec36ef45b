package app.adapters;

import android.app.DatePickerDialog;
import android.view.View;

import app.util.DateUtils;

/**
 * Opens a picker starting at formattedToDate; the chosen date reaches the holder's toPickerId
 * through DatePickerDateSetListener.
 */
public final class ExemptionDateFocusListener implements View.OnFocusChangeListener {
    public final CorporateExperienceAdapter.ExperienceViewHolder owner;

    public ExemptionDateFocusListener(CorporateExperienceAdapter.ExperienceViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        // Opens only when focus is gained; losing focus does nothing.
        if (focused) {
            // Calendar fields 1, 2 and 5 are YEAR, zero-based MONTH and DAY_OF_MONTH, the order
            // the dialog's constructor takes.
            DatePickerDialog dialog = new DatePickerDialog(owner.outer.context, new DatePickerDateSetListener(this), DateUtils.parseCalendar(owner.outer.formattedToDate).get(1),
                    DateUtils.parseCalendar(owner.outer.formattedToDate).get(2),
                    DateUtils.parseCalendar(owner.outer.formattedToDate).get(5));
            CorporateExperienceAdapter.ExperienceViewHolder.configureDatePicker(owner, dialog.getDatePicker(), false);
            dialog.show();
        }
    }
}
