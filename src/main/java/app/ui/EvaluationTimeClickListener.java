/*
 * Opens a 24-hour time picker for either the submission or the allocation time of a
 * CheckableController. It opens only once the matching date and time text are both non-empty;
 * otherwise it shows the dateFirst message formatted with the submission or allocation label. In
 * both cases the picker starts at the hour and minute of the submission calendar. The owner is
 * marked as having a dialog open before the picker is shown.
 */
package app.ui;

import android.app.TimePickerDialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import in.privevex.management.R;

import java.util.Calendar;

import unnamed.EvaluationTimeSetListener;
import app.binding.BindingUtils;

public final class EvaluationTimeClickListener implements View.OnClickListener {
    public final CheckableController owner;

    public EvaluationTimeClickListener(CheckableController owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Types 3 and 4 take the allocation fields, and any other type takes the submission
        // fields. For example, type 2 goes to the submission branch.
        boolean fallbackToAllocation = CheckableController.getSelectedType(owner) == 4 || CheckableController.getSelectedType(owner) == 3;
        String errorMessage;
        String checkText;

        if (!fallbackToAllocation) {
            if (CheckableController.getSubmissionDate(owner).length() != 0) {
                CharSequence submissionTime = CheckableController.getSubmissionTime(owner);
                // A null time throws a NullPointerException here instead of reaching the length
                // check.
                if (submissionTime == null) throw null;
                if (submissionTime.length() != 0) {
                    // The last argument true makes the picker 24-hour. The time-set listener gets
                    // 1 here and 0 in the allocation branch.
                    TimePickerDialog timePickerDialog = new TimePickerDialog(CheckableController.getContext(owner), new unnamed.EvaluationTimeSetListener(1, this), CheckableController.getSubmissionCalendar(owner).get(Calendar.HOUR_OF_DAY), CheckableController.getSubmissionCalendar(owner).get(Calendar.MINUTE), true);
                    // setDialogOpen runs before show, and the return skips the error shown at the
                    // end.
                    CheckableController.setDialogOpen(owner, true);
                    timePickerDialog.show();
                    return;
                }
            }
            errorMessage = CheckableController.getContext(owner).getString(R.string.dateFirst, BindingUtils.getString(R.string.submission));
            checkText = "mContext!!.getString(R.s\u2026ing(R.string.submission))";
        } else {
            if (CheckableController.getAllocationDate(owner).length() != 0) {
                CharSequence allocationTime = CheckableController.getAllocationTime(owner);
                if (allocationTime == null) throw null;
                if (allocationTime.length() != 0) {
                    TimePickerDialog timePickerDialog = new TimePickerDialog(CheckableController.getContext(owner), new unnamed.EvaluationTimeSetListener(0, this), CheckableController.getSubmissionCalendar(owner).get(Calendar.HOUR_OF_DAY), CheckableController.getSubmissionCalendar(owner).get(Calendar.MINUTE), true);
                    CheckableController.setDialogOpen(owner, true);
                    timePickerDialog.show();
                    return;
                }
            }
            errorMessage = CheckableController.getContext(owner).getString(R.string.dateFirst, BindingUtils.getString(R.string.allocation));
            checkText = "mContext!!.getString(R.s\u2026ing(R.string.allocation))";
        }

        // Both branches fall through to here when the date or time is empty. This throws if
        // getString gave back null; otherwise the message goes to showError.
        Intrinsics.checkExpressionValueIsNotNull(errorMessage, checkText);
        CheckableController.showError(owner, errorMessage);
    }
}
