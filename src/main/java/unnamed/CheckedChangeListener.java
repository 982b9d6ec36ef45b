/*
 * Forwards a compound button's checked change to a CheckableController, either as given or
 * inverted, depending on the action number.
 */
package unnamed;

import android.widget.CompoundButton;

import app.ui.CheckableController;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
   public final Object target;

   // Selects which of the handlers below this instance runs
   public final int action;

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      switch(this.action) {
      case 0:
         // isChecked ^ true is the negation, so checking the button passes false and unchecking it
         // passes true.
         CheckableController.applyChecked((CheckableController)this.target, isChecked ^ true);
         return;
      case 1:
         CheckableController.applyChecked((CheckableController)this.target, isChecked);
         return;
      default:
         throw null;
      }
   }

   public CheckedChangeListener(int action, Object target) {
      this.action = action;
      this.target = target;
   }
}
