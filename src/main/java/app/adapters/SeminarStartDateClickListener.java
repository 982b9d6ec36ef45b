package app.adapters;

import android.app.DatePickerDialog;
import android.view.View;

import app.util.DateUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

/**
 * Opens a date picker preset to the adapter's startDate. The picked date goes to
 * EndDateClickDateSetListener for this same holder.
 */
public final class SeminarStartDateClickListener implements View.OnClickListener {
    public final PublicationEditorAdapter.PublicationViewHolder owner;

    @Override
    public final void onClick(View it) {
        // If parseCalendar returns null this throws, so startDate must hold a parsable date before
        // the field is tapped.
        Calendar calendar = DateUtils.parseCalendar(this.owner.adapter.startDate);
        if (calendar == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // Calendar field 1 is YEAR, 2 is MONTH and 5 is DAY_OF_MONTH. MONTH is zero-based, which
        // is what DatePickerDialog expects.
        int year = calendar.get(1);
        calendar = DateUtils.parseCalendar(this.owner.adapter.startDate);
        if (calendar == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        int month = calendar.get(2);
        calendar = DateUtils.parseCalendar(this.owner.adapter.startDate);
        if (calendar == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        int day = calendar.get(5);

        DatePickerDialog dialog = new DatePickerDialog(owner.adapter.context, new EndDateClickDateSetListener(this), year, month, day);
        owner.adapter.setMaxDate(dialog.getDatePicker(), true);
        dialog.show();
    }

    public SeminarStartDateClickListener(PublicationEditorAdapter.PublicationViewHolder owner) {
        this.owner = owner;
    }
}
