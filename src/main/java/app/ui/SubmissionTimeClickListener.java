/*
 * Opens a 24-hour time picker for the allocation time, starting on the hour and minute held in the
 * owner's allocation calendar, but only when the allocation date and time texts are both
 * non-empty. Otherwise it shows the "date first" message naming the allocation. The picked time
 * goes to a SubmissionTimeSetListener tied to this listener.
 */
package app.ui;

import android.app.TimePickerDialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import in.privevex.management.R;

import java.util.Calendar;
import app.binding.BindingUtils;

public final class SubmissionTimeClickListener implements View.OnClickListener {
    public final CheckableController owner;

    public SubmissionTimeClickListener(CheckableController owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        boolean hasDate = CheckableController.getAllocationDate(owner).length() != 0;
        // A null time text throws, and an empty one falls through to the error at the end.
        if (hasDate) {
            CharSequence charSequence = CheckableController.getAllocationTime(owner);
            if (charSequence == null) throw null;

            if (charSequence.length() != 0) {
                TimePickerDialog timePickerDialog = new TimePickerDialog(CheckableController.getContext(owner), new SubmissionTimeSetListener(this), CheckableController.getAllocationCalendar(owner).get(Calendar.HOUR_OF_DAY), CheckableController.getAllocationCalendar(owner).get(Calendar.MINUTE), true);
                // The flag is raised before the dialog shows, so the set listener accepts the
                // first answer from this picker.
                CheckableController.setDialogOpen(owner, true);
                timePickerDialog.show();
                return;
            }
        }

        String errorMessage = CheckableController.getContext(owner).getString(R.string.dateFirst, BindingUtils.getString(R.string.allocation));
        Intrinsics.checkExpressionValueIsNotNull(errorMessage, "mContext!!.getString(R.s\u2026ing(R.string.allocation))");
        CheckableController.showError(owner, errorMessage);
    }
}
