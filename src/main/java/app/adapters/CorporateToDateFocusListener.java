/*
 * Opens a date picker when the holder's end-date field gains focus, starting at the adapter's
 * formattedToDate as parsed by DateUtils.parseCalendar. The chosen date goes to a
 * DatePickerDateSetListener that wraps this listener, which passes it back to the holder along
 * with the holder's toPickerId.
 */
package app.adapters;

import android.app.DatePickerDialog;
import android.view.View;

import app.util.DateUtils;
import java.util.Calendar;

public final class CorporateToDateFocusListener implements View.OnFocusChangeListener {
    public final CorporateExperienceEditorAdapter.ExperienceViewHolder owner;

    public CorporateToDateFocusListener(CorporateExperienceEditorAdapter.ExperienceViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        // Only gaining focus opens a dialog; losing focus does nothing.
        if (focused) {
            // MONTH is zero-based, as the dialog's constructor takes it.
            DatePickerDialog dialog = new DatePickerDialog(owner.outer.context, new DatePickerDateSetListener(this), DateUtils.parseCalendar(owner.outer.formattedToDate).get(Calendar.YEAR),
                    DateUtils.parseCalendar(owner.outer.formattedToDate).get(Calendar.MONTH),
                    DateUtils.parseCalendar(owner.outer.formattedToDate).get(Calendar.DAY_OF_MONTH));
            // The holder's configureDatePicker runs on the picker before show(), so its settings
            // are in place when the dialog appears.
            CorporateExperienceEditorAdapter.ExperienceViewHolder.configureDatePicker(owner, dialog.getDatePicker(), false);
            dialog.show();
        }
    }
}
