/*
 * Shows a date picker for an experience row, opened on the adapter's stored from-date. The chosen
 * date goes on through CorporateFromDateSetListener, which receives this listener so it can reach
 * the same row holder and its adapter.
 */
package app.adapters;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import java.util.Calendar;

import app.util.DateUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens a date picker preset to the adapter's from-date. The chosen date goes to
 * CorporateFromDateSetListener.
 */
public final class CorporateFromDateClickListener implements View.OnClickListener {
    public final CorporateExperienceEditorAdapter.ExperienceViewHolder owner;

    public CorporateFromDateClickListener(CorporateExperienceEditorAdapter.ExperienceViewHolder experienceViewHolder) {
        this.owner = experienceViewHolder;
    }

    @Override
    public final void onClick(View it) {
        Context context = this.owner.adapter.context;
        CorporateFromDateSetListener corporateFromDateSetListener = new CorporateFromDateSetListener(this);
        // The from-date string is parsed once each for year, month and day. All three parses must
        // succeed: a null result throws a NullPointerException through Kotlin's Intrinsics, and no
        // picker opens.
        Calendar parseCalendar = DateUtils.parseCalendar(this.owner.adapter.formattedFromDate);
        if (parseCalendar != null) {
            int year = parseCalendar.get(Calendar.YEAR);
            Calendar parseCalendar2 = DateUtils.parseCalendar(this.owner.adapter.formattedFromDate);
            if (parseCalendar2 != null) {
                // Calendar.MONTH is zero-based, as DatePickerDialog expects, so a January date
                // yields 0 and passes through unchanged.
                int month = parseCalendar2.get(Calendar.MONTH);
                Calendar parseCalendar3 = DateUtils.parseCalendar(this.owner.adapter.formattedFromDate);
                if (parseCalendar3 != null) {
                    int date = parseCalendar3.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog datePickerDialog = new DatePickerDialog(context, corporateFromDateSetListener, year, month, date);
                    // The holder bounds the picker before show(), so the limit applies as soon as
                    // the dialog opens.
                    this.owner.setMaxDateFromPicker(datePickerDialog.getDatePicker(), true);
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
