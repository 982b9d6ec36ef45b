/*
 * Handles a tap by checking that a prerequisite date string on the owner is filled in, then
 * opening a date picker preset to the owner's calendar. The owner's date mode picks the gating
 * date, the error label and the code passed to DateSetListener. All state lives on the owner and
 * is reached through its static accessors: context, mode, dates and calendar are read, and the
 * picker widget and open flag are written back before the dialog shows.
 */
package app.ui;

import unnamed.DateSetListener;
import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import in.privevex.management.R;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;
import app.binding.BindingUtils;

/**
 * In date modes 3 and 4 the allocation date must be set first; in all other modes the submission
 * date must. An empty date shows the "date first" error and returns without a picker.
 */
public final class EvaluationDateClickListener implements View.OnClickListener {

    /**
     * Supplies every value this listener reads and receives the picker and open flag it writes; it
     * is fixed at construction.
     */
    public final CheckableController owner;

    @Override
    public final void onClick(View view) {

        // getDateMode is read twice; both reads must agree for the branch to be consistent.
        if ((CheckableController.getDateMode(owner) == 4) ||
                (CheckableController.getDateMode(owner) == 3)) {
            // Example: mode 3 with an empty allocation date gives length 0, so the error is shown
            // and no picker opens.
            boolean isEmpty = CheckableController.getAllocationDate(owner).length() == 0;
            DatePickerDialog
                    datePickerDialog;
            if (isEmpty) {
                CheckableController checkableController = owner;
                Context context = CheckableController.getContext(checkableController);
                if (context == null) {
                    // Intrinsics.throwNpe throws a NullPointerException; the following throw null
                    // never runs and only lets Java treat the branch as ending here.
                    Intrinsics.throwNpe();
                    throw null;
                }
                // The dateFirst string is formatted with the localized allocation label as its
                // argument.
                String string =
                        context.getString(R.string.dateFirst, BindingUtils.getString(R.string.allocation));
                // Throws if getString returned null; the quoted text only appears in that
                // exception's message.
                Intrinsics.checkExpressionValueIsNotNull((Object) string, "mContext!!.getString(R.s…ing(R.string.allocation))");
                CheckableController.showError(checkableController, string);
                return;
            }
            else {
                // A null context throws before a dialog can be built.
                Context context = CheckableController.getContext(owner);
                if (context == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // The listener's first argument is 0 in this branch and 1 in the other one.
                DateSetListener
                        onDateSetListener =
                        new DateSetListener(0, this);
                // The calendar is read three times; a null on any read throws.
                Calendar c = CheckableController.getCalendar(owner);
                if (c == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Each of the year, month and day fields comes from its own getCalendar call, so
                // all three are taken from the owner's calendar, not a copy.
                int year = c.get(Calendar.YEAR);
                Calendar c2 = CheckableController.getCalendar(owner);
                if (c2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Calendar.MONTH is zero-based, as DatePickerDialog expects, so March passes 2
                // with no adjustment.
                int month = c2.get(Calendar.MONTH);
                Calendar c3 = CheckableController.getCalendar(owner);
                if (c3 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                int day = c3.get(Calendar.DAY_OF_MONTH);
                datePickerDialog =
                        new DatePickerDialog(context, onDateSetListener, year, month, day);
            }
            // Reached only after a picker was built; the empty case returns first, which also
            // keeps datePickerDialog definitely assigned.
            CheckableController.setDatePicker(owner, datePickerDialog.getDatePicker());
            // The flag is set before show, so the owner sees the picker as open from the moment it
            // appears.
            CheckableController.setPickerOpen(owner, true);
            datePickerDialog.show();
        }
        else {
            // Here the gate is the submission date itself, and its name appears in the error text.
            boolean isEmpty = CheckableController.getSubmissionDate(owner).length() == 0;
            DatePickerDialog
                    datePickerDialog;
            // Example: mode 1 with a non-empty submission date skips this block and opens a picker
            // whose listener gets code 1.
            if (isEmpty) {
                CheckableController checkableController = owner;
                Context context = CheckableController.getContext(checkableController);
                if (context == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String string =
                        context.getString(
                                R.string.dateFirst,
                                BindingUtils.getString(R.string.submission)
                        );
                // The same null check as in the allocation branch, with the submission label in
                // the formatted text.
                Intrinsics.checkExpressionValueIsNotNull((Object) string, "mContext!!.getString(R.s…ing(R.string.submission))");
                CheckableController.showError(checkableController, string);
                return;
            }
            else {
                Context context = CheckableController.getContext(owner);
                if (context == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // A new listener is built on every tap and holds this click listener.
                DateSetListener
                        onDateSetListener =
                        new DateSetListener(1, this);
                Calendar c = CheckableController.getCalendar(owner);
                if (c == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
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
                datePickerDialog =
                        new DatePickerDialog(context, onDateSetListener, year, month, day);
            }
            // The same hand-off as the allocation branch: store the widget, mark it open, then
            // show.
            CheckableController.setDatePicker(owner, datePickerDialog.getDatePicker());
            CheckableController.setPickerOpen(owner, true);
            datePickerDialog.show();
        }
    }

    /**
     * No null check is made here; a null owner fails on the first tap.
     */
    public EvaluationDateClickListener(CheckableController owner) {
        this.owner = owner;
    }
}
