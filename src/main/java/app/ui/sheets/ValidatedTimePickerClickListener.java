/*
 * Opens a time dialog for the date controller only when the earlier date and time it depends on
 * are both filled in. Types 3 and 4 check the allocation date and time, and all other types check
 * the submission date and time. If either is empty, a dateFirst error names the allocation or
 * submission field and no dialog opens. In a valid case the controller's time picker open flag is
 * set first. A 24-hour dialog preset from its calendar is then shown, reporting to a
 * TimePickerListener built with 0 for types 3 and 4 or 1 otherwise.
 */
package app.ui.sheets;

import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;

import in.privevex.management.R;

import unnamed.TimePickerListener;
import app.binding.BindingUtils;
import java.util.Calendar;

public final class ValidatedTimePickerClickListener implements View.OnClickListener {
    public final DateController owner;

    public ValidatedTimePickerClickListener(DateController dateController) {
        this.owner = dateController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Types 3 and 4 need the allocation date and time first, all others the submission ones.
        if (!(DateController.getSelectionType(this.owner) == 4 || DateController.getSelectionType(this.owner) == 3)) {
            // An empty date and an empty time both fall through to the same submission error
            // below.
            if (!(DateController.getSubmissionDate(this.owner).length() == 0)) {
                CharSequence submissionTime = DateController.getSubmissionTime(this.owner);
                if (!(submissionTime.length() == 0)) {
                    TimePickerDialog timePickerDialog = new TimePickerDialog(DateController.getContext(this.owner), new TimePickerListener(1, this), DateController.getCalendar(this.owner).get(Calendar.HOUR_OF_DAY), DateController.getCalendar(this.owner).get(Calendar.MINUTE), true);
                    DateController.setTimePickerOpen(this.owner, true);
                    timePickerDialog.show();
                    return;
                }
            }
            DateController dateController = this.owner;
            Context context = DateController.getContext(dateController);
            String string = context.getString(R.string.dateFirst, BindingUtils.getString(R.string.submission));
            DateController.showError(dateController, string);
            return;
        } else if (!(DateController.getAllocationDate(this.owner).length() == 0)) {
            CharSequence allocationTime = DateController.getAllocationTime(this.owner);
            if (!(allocationTime.length() == 0)) {
                TimePickerDialog timePickerDialog2 = new TimePickerDialog(DateController.getContext(this.owner), new TimePickerListener(0, this), DateController.getCalendar(this.owner).get(Calendar.HOUR_OF_DAY), DateController.getCalendar(this.owner).get(Calendar.MINUTE), true);
                DateController.setTimePickerOpen(this.owner, true);
                timePickerDialog2.show();
                return;
            }
        }
        // Reached only on the path for types 3 and 4, because the other path returns in every
        // case.
        DateController dateController2 = this.owner;
        Context context2 = DateController.getContext(dateController2);
        String string2 = context2.getString(R.string.dateFirst, BindingUtils.getString(R.string.allocation));
        DateController.showError(dateController2, string2);
    }
}
