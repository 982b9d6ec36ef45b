/*
 * Opens a date picker for one publication row when its field gains focus, starting at the date
 * parsed from the adapter's startDate. The picker is bounded through the adapter's setMaxDate, and
 * the pick is passed to EndDateFocusDateSetListener, which forwards it to setEndDate.
 */
package app.adapters;

import android.app.DatePickerDialog;
import android.view.View;

import app.util.DateUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class SeminarStartDateFocusListener implements View.OnFocusChangeListener {
    public final PublicationEditorAdapter.PublicationViewHolder owner;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Only gaining focus opens the picker, so it appears again each time the field is
        // refocused; losing focus does nothing.
        if (hasFocus) {
            // startDate is parsed once per field read. A null result throws NullPointerException
            // through Intrinsics.throwNpe, and no dialog is shown.
            Calendar calendar = DateUtils.parseCalendar(this.owner.adapter.startDate);
            if (calendar == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // MONTH is zero-based, which is what DatePickerDialog expects.
            int year = calendar.get(Calendar.YEAR);
            calendar = DateUtils.parseCalendar(this.owner.adapter.startDate);
            if (calendar == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            int month = calendar.get(Calendar.MONTH);
            calendar = DateUtils.parseCalendar(this.owner.adapter.startDate);
            if (calendar == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            int day = calendar.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog dialog = new DatePickerDialog(owner.adapter.context, new EndDateFocusDateSetListener(this), year, month, day);
            owner.adapter.setMaxDate(dialog.getDatePicker(), true);
            dialog.show();
        }
    }

    public SeminarStartDateFocusListener(PublicationEditorAdapter.PublicationViewHolder owner) {
        this.owner = owner;
    }
}
