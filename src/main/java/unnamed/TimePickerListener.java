/*
 * Receives the time chosen in a time picker dialog and applies it to the DateController owned by
 * the target listener, guarded by the controller's selecting-time flag.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.ui.sheets.DateController;
import app.ui.sheets.ValidatedTimePickerClickListener;

public final class TimePickerListener implements TimePickerDialog.OnTimeSetListener {
   public final Object target;

   // Selects which of the handlers below this instance runs
   public final int action;

   @Override
   public final void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
      switch(this.action) {
      case 0:
         // The flag works as a one-shot gate. It is cleared before the time is set, so only the
         // first onTimeSet after the flag was raised reaches setTime, and later calls do nothing
         // until it is set again.
         if (DateController.isSelectingTime(((ValidatedTimePickerClickListener)this.target).owner)) {
            DateController.setSelectingTime(((ValidatedTimePickerClickListener)this.target).owner, false);
            DateController controller = ((ValidatedTimePickerClickListener)this.target).owner;
            DateController.setTime(controller, hourOfDay, minute, DateController.getCalendar(controller));
            return;
         }
         break;
      // Same steps as action 0; both have no effect when the flag is off.
      case 1:
         if (DateController.isSelectingTime(((ValidatedTimePickerClickListener)this.target).owner)) {
            DateController.setSelectingTime(((ValidatedTimePickerClickListener)this.target).owner, false);
            DateController ownerController = ((ValidatedTimePickerClickListener)this.target).owner;
            DateController.setTime(ownerController, hourOfDay, minute, DateController.getCalendar(ownerController));
            return;
         }

         return;
      default:
         throw null;
      }
   }

   public TimePickerListener(int action, Object target) {
      this.action = action;
      this.target = target;
   }
}
