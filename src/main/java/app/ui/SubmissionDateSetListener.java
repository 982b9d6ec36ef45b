/*
 * Handles the date chosen in the submission date picker, but only while the controller's picker
 * flag is set. It then clears that flag, resets the picker, and passes the year, zero-based month
 * and day to handleDateSet with the value 2.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class SubmissionDateSetListener implements DatePickerDialog.OnDateSetListener {
   public final SubmissionDateClickListener owner;

   @Override
   public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
      if(CheckableController.isDatePickerEnabled(this.owner.owner)) {
         // Clearing the flag first makes a repeated callback do nothing.
         CheckableController.setDatePickerEnabled(this.owner.owner, false);
         CheckableController handler = this.owner.owner;
         CheckableController.resetDatePicker();
         CheckableController.handleDateSet(handler, year, month, dayOfMonth, 2);
      }

   }

   public SubmissionDateSetListener(SubmissionDateClickListener owner) {
      this.owner = owner;
   }
}
