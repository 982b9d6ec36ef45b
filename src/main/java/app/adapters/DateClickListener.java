/*
 * Opens a date picker for one experience row, starting at the date parsed from the adapter's
 * fromDate. The picker is capped through the holder's limitMaxDateFor, and the pick is routed
 * through DateSetCallback back to the holder.
 */
package app.adapters;

import android.app.DatePickerDialog;
import android.view.View;

import app.util.DateUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class DateClickListener implements View.OnClickListener {
    public final TeachingExperienceEditorAdapter.ExperienceViewHolder holder;

    @Override
    public final void onClick(View it) {
        // fromDate is parsed afresh for each of year, month and day; a null parse result throws
        // NullPointerException and no dialog opens.
        Calendar calendar = DateUtils.parseCalendar(holder.adapter.fromDate);
        if (calendar == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // MONTH is zero-based, which is what DatePickerDialog expects.
        int year = calendar.get(Calendar.YEAR);
        calendar = DateUtils.parseCalendar(holder.adapter.fromDate);
        if (calendar == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        int month = calendar.get(Calendar.MONTH);
        calendar = DateUtils.parseCalendar(holder.adapter.fromDate);
        if (calendar == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(holder.adapter.context, new DateSetCallback(this), year, month, day);
        // The limit is applied before show, so the picker first appears already bounded.
        holder.limitMaxDateFor(dialog.getDatePicker(), true);
        dialog.show();
    }

    public DateClickListener(TeachingExperienceEditorAdapter.ExperienceViewHolder holder) {
        this.holder = holder;
    }
}
