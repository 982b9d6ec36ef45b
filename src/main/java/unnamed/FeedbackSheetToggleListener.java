package unnamed;

import android.view.View;

import in.privevex.activities.FacultyViewFeedbackActivity;

/**
 * The action code picks the handler, and target must be a FacultyViewFeedbackActivity.
 */
public final class FeedbackSheetToggleListener implements View.OnClickListener {
   public final Object target;

   // Selects which of the handlers below this instance runs
   public final int action;

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         // In BottomSheetBehavior, 4 is collapsed and 3 is expanded. Other states, such as
         // dragging, settling or hidden, leave the tap ignored.
         if (FacultyViewFeedbackActivity.getBottomSheetBehavior((FacultyViewFeedbackActivity)this.target).getState() == 4) {
            FacultyViewFeedbackActivity.getBottomSheetBehavior((FacultyViewFeedbackActivity)this.target).setState(3);
            return;
         }

         if (FacultyViewFeedbackActivity.getBottomSheetBehavior((FacultyViewFeedbackActivity)this.target).getState() == 3) {
            FacultyViewFeedbackActivity.getBottomSheetBehavior((FacultyViewFeedbackActivity)this.target).setState(4);
            return;
         }
         break;
      case 1:
         // Retry: the sessions by date (133) load again, then the overall scores.
         ((FacultyViewFeedbackActivity)this.target).requestSessions(133);
         ((FacultyViewFeedbackActivity)this.target).loadTodaySessions();
         return;
      case 2:
         // This code only collapses an expanded sheet and never expands it.
         if (FacultyViewFeedbackActivity.getBottomSheetBehavior((FacultyViewFeedbackActivity)this.target).getState() == 3) {
            FacultyViewFeedbackActivity.getBottomSheetBehavior((FacultyViewFeedbackActivity)this.target).setState(4);
            return;
         }
         break;
      default:
         throw null;
      }

   }

   public FeedbackSheetToggleListener(int action, Object target) {
      this.action = action;
      this.target = target;
   }
}
