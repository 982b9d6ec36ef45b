/*
 * Handles two taps on the feedback parameter fragment: one shows a dialog with the
 * under_development string, and the other opens the parameter sheet.
 */
package unnamed;

import android.view.View;

import app.ui.FeedbackParameterFragment;

import kotlin.jvm.internal.Intrinsics;

import in.privevex.management.R;
import app.binding.BindingUtils;

public final class UnderDevelopmentClickListener implements View.OnClickListener {
   public final Object target;

   // Selects which of the handlers below this instance runs
   public final int action;

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         FeedbackParameterFragment fragment = (FeedbackParameterFragment)this.target;
         // The resource string is checked for null first, so a null value throws before
         // showMessageDialog runs.
         String message = BindingUtils.getString(R.string.under_development);
         Intrinsics.checkExpressionValueIsNotNull(message, "BindingUtils.string(R.string.under_development)");
         fragment.showMessageDialog(message);
         return;
      case 1:
         FeedbackParameterFragment.openParameterSheet((FeedbackParameterFragment)this.target);
         return;
      default:
         throw null;
      }
   }

   public UnderDevelopmentClickListener(int action, Object target) {
      this.action = action;
      this.target = target;
   }
}
