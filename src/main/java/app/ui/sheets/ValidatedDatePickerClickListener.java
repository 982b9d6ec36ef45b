/*
 * Opens a date dialog for the date controller only after a required earlier date exists. Selection
 * types 3 and 4 require an allocation date, and every other type requires a submission date. If
 * that date is missing, a dateFirst error naming it is shown and nothing opens. Otherwise the
 * dialog, preset from the controller's calendar, reports to a DatePickerListener built with 0 for
 * types 3 and 4 or 1 otherwise. The picker and the open flag are then stored on the controller.
 */
package app.ui.sheets;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import in.privevex.management.R;

import unnamed.DatePickerListener;
import app.binding.BindingUtils;
import java.util.Calendar;

public final class ValidatedDatePickerClickListener implements View.OnClickListener {
    public final DateController owner;

    public ValidatedDatePickerClickListener(DateController dateController) {
        this.owner = dateController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DatePickerDialog datePickerDialog;
        // Types 3 and 4 need the allocation date first, all others the submission date.
        if (!(DateController.getSelectionType(this.owner) == 4 || DateController.getSelectionType(this.owner) == 3)) {
            // An empty string counts as missing; for example, type 1 with no submission date stops
            // here.
            if (DateController.getSubmissionDate(this.owner).length() == 0) {
                DateController dateController = this.owner;
                Context context = DateController.getContext(this.owner);
                String string = context.getString(R.string.dateFirst, BindingUtils.getString(R.string.submission));
                DateController.showError(dateController, string);
                return;
            }
            datePickerDialog = new DatePickerDialog(DateController.getContext(this.owner), new DatePickerListener(1, this), DateController.getCalendar(this.owner).get(Calendar.YEAR), DateController.getCalendar(this.owner).get(Calendar.MONTH), DateController.getCalendar(this.owner).get(Calendar.DAY_OF_MONTH));
        } else if (DateController.getAllocationDate(this.owner).length() == 0) {
            DateController dateController2 = this.owner;
            Context context2 = DateController.getContext(this.owner);
            String string2 = context2.getString(R.string.dateFirst, BindingUtils.getString(R.string.allocation));
            DateController.showError(dateController2, string2);
            return;
        } else {
            datePickerDialog = new DatePickerDialog(DateController.getContext(this.owner), new DatePickerListener(0, this), DateController.getCalendar(this.owner).get(Calendar.YEAR), DateController.getCalendar(this.owner).get(Calendar.MONTH), DateController.getCalendar(this.owner).get(Calendar.DAY_OF_MONTH));
        }
        // Reached only from the two branches that built a dialog, since both error branches return
        // first.
        DateController.setDatePicker(this.owner, datePickerDialog.getDatePicker());
        DateController.setDatePickerOpen(this.owner, true);
        datePickerDialog.show();
    }
}
