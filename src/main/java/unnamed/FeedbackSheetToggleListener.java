/*
 * Handles taps on the feedback screen: one action toggles the activity's bottom sheet, one
 * collapses it only when it is expanded, and one reloads the session data. The sheet state is read
 * from the behavior the activity exposes, fetched anew on each call.
 */
package unnamed;

import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import in.privevex.activities.FacultyViewFeedbackActivity;

public final class FeedbackSheetToggleListener implements View.OnClickListener {
   public final Object target;

   // Selects which of the handlers below this instance runs
   public final int action;

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         // Toggles between collapsed and expanded. Other states, such as
         // dragging, settling or hidden, leave the tap ignored.
         if (FacultyViewFeedbackActivity.getBottomSheetBehavior((FacultyViewFeedbackActivity)this.target).getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            FacultyViewFeedbackActivity.getBottomSheetBehavior((FacultyViewFeedbackActivity)this.target).setState(BottomSheetBehavior.STATE_EXPANDED);
            return;
         }

         if (FacultyViewFeedbackActivity.getBottomSheetBehavior((FacultyViewFeedbackActivity)this.target).getState() == BottomSheetBehavior.STATE_EXPANDED) {
            FacultyViewFeedbackActivity.getBottomSheetBehavior((FacultyViewFeedbackActivity)this.target).setState(BottomSheetBehavior.STATE_COLLAPSED);
            return;
         }
         break;
      case 1:
         // Retry: the sessions by date (133) load again, then the overall scores.
         ((FacultyViewFeedbackActivity)this.target).requestSessions(133);
         ((FacultyViewFeedbackActivity)this.target).loadTodaySessions();
         return;
      // Unlike case 0, this action only ever collapses the sheet; a tap while it is collapsed or
      // moving does nothing.
      case 2:
         if (FacultyViewFeedbackActivity.getBottomSheetBehavior((FacultyViewFeedbackActivity)this.target).getState() == BottomSheetBehavior.STATE_EXPANDED) {
            FacultyViewFeedbackActivity.getBottomSheetBehavior((FacultyViewFeedbackActivity)this.target).setState(BottomSheetBehavior.STATE_COLLAPSED);
            return;
         }
         break;
      default:
         throw null;
      }

   }

   /**
    * The target must be the feedback activity for every action; a cast failure appears only on
    * click.
    */
   public FeedbackSheetToggleListener(int action, Object target) {
      this.action = action;
      this.target = target;
   }
}
