/*
 * Routes a date picked in the picker opened by DateButtonClickListener to the experience row
 * holder's onDateSet. The date is tagged with the holder's toPickerId, where FirstDateSetListener
 * uses fromPickerId.
 */
package app.adapters;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class SecondDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final DateButtonClickListener owner;

    public SecondDateSetListener(DateButtonClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        CorporateExperienceEditorAdapter.ExperienceViewHolder viewHolder = owner.owner;
        int type = viewHolder.toPickerId;
        viewHolder.onDateSet(year, month, day, type);
    }
}
