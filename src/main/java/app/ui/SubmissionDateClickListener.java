/*
 * Opens a date picker for the submission date once an allocation date exists. When the owner's
 * allocation date is empty it shows an error built from R.string.dateFirst instead. Otherwise it
 * seeds a DatePickerDialog from the owner's calendar, stores the dialog's picker and the open flag
 * in the owner, and lets SubmissionDateSetListener handle the chosen date.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import in.privevex.management.R;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;
import app.binding.BindingUtils;

public final class SubmissionDateClickListener implements View.OnClickListener {

    public final CheckableController owner;

    @Override
    public final void onClick(View view) {
        // Only an empty string blocks the picker; a null allocation date throws
        // NullPointerException here.
        boolean isEmpty = CheckableController.getAllocationDate(owner).length() == 0;
        DatePickerDialog
                datePickerDialog;
        if (isEmpty) {
            CheckableController checkableController = owner;
            Context context = CheckableController.getContext(checkableController);
            // Intrinsics.throwNpe throws NullPointerException, so the throw null after it is never
            // reached; the same pattern guards each lookup below.
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            String string =
                    context.getString(R.string.dateFirst, BindingUtils.getString(R.string.allocation));
            Intrinsics.checkExpressionValueIsNotNull((Object) string, "mContext!!.getString(R.s…ing(R.string.allocation))");
            CheckableController.showError(checkableController, string);
        }
        else {
            Context context = CheckableController.getContext(owner);
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            SubmissionDateSetListener
                    onDateSetListener =
                    new SubmissionDateSetListener(this);
            Calendar c = CheckableController.getCalendar(owner);
            if (c == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The calendar is fetched and null-checked for each field; MONTH is zero-based,
            // matching what DatePickerDialog expects.
            int year = c.get(Calendar.YEAR);
            Calendar c2 = CheckableController.getCalendar(owner);
            if (c2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            int month = c2.get(Calendar.MONTH);
            Calendar c3 = CheckableController.getCalendar(owner);
            if (c3 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            int day = c3.get(Calendar.DAY_OF_MONTH);
            datePickerDialog = new DatePickerDialog(context, onDateSetListener, year, month, day);
            // The picker and open flag are stored before show, so the owner holds them while the
            // dialog is up.
            CheckableController.setDatePicker(owner, datePickerDialog.getDatePicker());
            CheckableController.setPickerOpen(owner, true);
            datePickerDialog.show();
        }
    }

    public SubmissionDateClickListener(CheckableController owner) {
        this.owner = owner;
    }
}
