package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class DateSetListener2 implements DatePickerDialog.OnDateSetListener {
   public final AllocationDateClickListener owner;

   @Override
   public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
      // The enabled flag is cleared before the date is handled, so a repeated onDateSet is ignored
      // until something sets the flag again.
      if(FeedbackResponseHandler.isDatePickerEnabled(this.owner.owner)) {
         FeedbackResponseHandler.setDatePickerEnabled(this.owner.owner, false);
         FeedbackResponseHandler handler = this.owner.owner;
         FeedbackResponseHandler.resetDatePicker();
         FeedbackResponseHandler.handleDateSet(handler, year, month, dayOfMonth, 2);
      }

   }

   public DateSetListener2(AllocationDateClickListener owner) {
      this.owner = owner;
   }
}
