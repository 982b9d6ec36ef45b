/*
 * Opens a date picker dialog when a view is clicked, starting from the date in the owning
 * CheckableController's calendar. Before the dialog shows, its DatePicker widget is handed to the
 * controller and the controller's picking flag is set to true. DateSetListener reads and clears
 * that flag when the user confirms a date.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class DatePickerClickListener implements View.OnClickListener {

    public final CheckableController owner;

    public DatePickerClickListener(CheckableController owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // A null context or calendar ends the click with a NullPointerException from
        // Intrinsics.throwNpe, and the throw null after it is never reached. The calendar is
        // fetched and checked again before each field is read.
        Context context = CheckableController.getContext(owner);
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The dialog starts on the owner's calendar date. MONTH is zero-based.
        DateSetListener dateSetListener = new DateSetListener(this);
        Calendar calendar = CheckableController.getCalendar(owner);
        if (calendar == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        int year = calendar.get(Calendar.YEAR);
        calendar = CheckableController.getCalendar(owner);
        if (calendar == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        int month = calendar.get(Calendar.MONTH);
        calendar = CheckableController.getCalendar(owner);
        if (calendar == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        DatePickerDialog dialog = new DatePickerDialog(context, dateSetListener, year, month, calendar.get(Calendar.DAY_OF_MONTH));
        // Both calls come before show(), so the controller already holds the picker and the true
        // flag by the time onDateSet can fire.
        CheckableController.setDatePicker(owner, dialog.getDatePicker());
        CheckableController.setPicking(owner, true);
        dialog.show();
    }
}
