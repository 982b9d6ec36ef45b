/*
 * Routes taps on the feedback filter sheet to the sheet itself: dismiss, reset the filters, open
 * the date picker, or submit the selection.
 */
package unnamed;

import android.view.View;

import app.ui.sheets.FacultyFeedbackFilterSheet;

public final class PanelClickListener implements View.OnClickListener {
   public final Object target;

   // Selects which of the handlers below this instance runs
   public final int action;

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         ((FacultyFeedbackFilterSheet)this.target).dismissSheet();
         return;
      case 1:
         FacultyFeedbackFilterSheet.resetFilters((FacultyFeedbackFilterSheet)this.target);
         return;
      case 2:
         FacultyFeedbackFilterSheet.triggerDatePicker((FacultyFeedbackFilterSheet)this.target);
         return;
      // Actions 2 and 3 make the same call, so both controls open the date picker with no argument
      // to tell them apart.
      case 3:
         FacultyFeedbackFilterSheet.triggerDatePicker((FacultyFeedbackFilterSheet)this.target);
         return;
      // submitSelection is always passed false from here.
      case 4:
         ((FacultyFeedbackFilterSheet)this.target).submitSelection(false);
         return;
      default:
         throw null;
      }
   }

   public PanelClickListener(int action, Object target) {
      this.action = action;
      this.target = target;
   }
}
