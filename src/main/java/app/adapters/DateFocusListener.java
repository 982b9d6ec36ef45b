/*
 * Opens a date picker when an experience row's date field gains focus, preset to the adapter's
 * from-date. The picked date goes through FirstDateSetListener to the holder's onDateSet, tagged
 * with fromPickerId.
 */
package app.adapters;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import java.util.Calendar;

import app.util.DateUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DateFocusListener implements View.OnFocusChangeListener {
    public final CorporateExperienceEditorAdapter.ExperienceViewHolder owner;

    public DateFocusListener(CorporateExperienceEditorAdapter.ExperienceViewHolder experienceViewHolder) {
        this.owner = experienceViewHolder;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // Only gaining focus opens the picker. Losing focus does nothing, so leaving the field
        // never reopens it.
        if (hasFocus) {
            Context context = owner.adapter.context;
            FirstDateSetListener datePickerDialog1 = new FirstDateSetListener(this);
            // Year, month and day come from three parses of the same from-date. If any parse
            // returns null, a NullPointerException is thrown through Kotlin's Intrinsics and no
            // dialog appears. The zero-based Calendar.MONTH matches the dialog's month argument.
            Calendar parseCalendar = DateUtils.parseCalendar(owner.adapter.formattedFromDate);
            if (parseCalendar != null) {
                int year = parseCalendar.get(Calendar.YEAR);
                Calendar parseCalendar2 = DateUtils.parseCalendar(owner.adapter.formattedFromDate);
                if (parseCalendar2 != null) {
                    int month = parseCalendar2.get(Calendar.MONTH);
                    Calendar parseCalendar3 = DateUtils.parseCalendar(owner.adapter.formattedFromDate);
                    if (parseCalendar3 != null) {
                        int date = parseCalendar3.get(Calendar.DAY_OF_MONTH);
                        DatePickerDialog datePickerDialog = new DatePickerDialog(context, datePickerDialog1, year, month, date);
                        // The holder applies the upper bound before show(), so the dialog opens
                        // already limited.
                        owner.setMaxDateFromPicker(datePickerDialog.getDatePicker(), true);
                        datePickerDialog.show();
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
