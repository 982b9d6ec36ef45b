/*
 * Opens the end-date picker for a publication row, preset to the adapter's shared date. The
 * adapter sets the upper bound and the row's own start date sets the lower bound.
 */
package app.adapters;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import java.util.Calendar;

import app.util.DateUtils;
import in.privevex.responsemodels.PublicationsModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens a picker preset to the adapter's date. The chosen date goes through SeminarEndDateSetListener to
 * setEndDate.
 */
public final class SeminarEndDateClickListener implements View.OnClickListener {
    public final PublicationEditorAdapter.PublicationViewHolder owner;

    public SeminarEndDateClickListener(PublicationEditorAdapter.PublicationViewHolder publicationViewHolder) {
        this.owner = publicationViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.owner.adapter.context;
        SeminarEndDateSetListener endDateSetListener = new SeminarEndDateSetListener(this);
        // The same date string is parsed three times, for year, zero-based month and day. Any null
        // parse throws a NullPointerException through Kotlin's Intrinsics, and no dialog opens.
        Calendar parseCalendar = DateUtils.parseCalendar(this.owner.adapter.date);
        if (parseCalendar != null) {
            int year = parseCalendar.get(Calendar.YEAR);
            Calendar parseCalendar2 = DateUtils.parseCalendar(this.owner.adapter.date);
            if (parseCalendar2 != null) {
                int month = parseCalendar2.get(Calendar.MONTH);
                Calendar parseCalendar3 = DateUtils.parseCalendar(this.owner.adapter.date);
                if (parseCalendar3 != null) {
                    int date = parseCalendar3.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog datePickerDialog = new DatePickerDialog(context, endDateSetListener, year, month, date);
                    // The adapter sets the upper bound first, with false as its second argument.
                    // The lower bound below depends only on this row.
                    this.owner.adapter.setMaxDate(datePickerDialog.getDatePicker(), false);
                    // The earliest end date is this row's own start date, when it has one.
                    PublicationsModel row = this.owner.row();
                    // A null row, or a null or empty start date, leaves the picker with no lower
                    // bound. Otherwise the start date must parse, since getTimeInMillis is called
                    // on the result directly. For example, a start date of 10 March makes that day
                    // the earliest selectable one.
                    if (row != null && row.getStartDate() != null && !row.getStartDate().isEmpty()) {
                        datePickerDialog.getDatePicker().setMinDate(DateUtils.parseCalendar(row.getStartDate()).getTimeInMillis());
                    }
                    // Both bounds are set before show(), so they apply as soon as the dialog
                    // opens.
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
