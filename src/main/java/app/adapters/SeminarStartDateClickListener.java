/*
 * Opens a date picker for one publication row when it is clicked, starting at the date parsed from
 * the adapter's startDate. The picker is bounded through the adapter's setMaxDate, and the pick is
 * handed to EndDateClickDateSetListener.
 */
package app.adapters;

import android.app.DatePickerDialog;
import android.view.View;

import app.util.DateUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class SeminarStartDateClickListener implements View.OnClickListener {
    public final PublicationEditorAdapter.PublicationViewHolder owner;

    @Override
    public final void onClick(View it) {
        // startDate is parsed three times, once per field; if a parse gives null,
        // NullPointerException is thrown and no dialog is shown.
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

        // The set listener keeps a reference to this object so it can reach the row's holder once
        // a date is picked.
        DatePickerDialog dialog = new DatePickerDialog(owner.adapter.context, new EndDateClickDateSetListener(this), year, month, day);
        owner.adapter.setMaxDate(dialog.getDatePicker(), true);
        dialog.show();
    }

    public SeminarStartDateClickListener(PublicationEditorAdapter.PublicationViewHolder owner) {
        this.owner = owner;
    }
}
