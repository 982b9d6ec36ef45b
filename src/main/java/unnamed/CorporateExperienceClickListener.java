/*
 * Click handler for the corporate experience screen: one action replaces a text input layout's
 * error, and the other resets the designation dialog on the activity.
 */
package unnamed;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import in.privevex.activities.FacultyCorporateExperienceActivity;
import in.privevex.management.R;
import app.binding.BindingUtils;

public final class CorporateExperienceClickListener implements View.OnClickListener {
   public final Object target;

   // Selects which of the handlers below this instance runs
   public final int action;

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      // Here the target is a TextInputLayout, not the activity, and a tap sets its error to the
      // R.string.empty_string resource.
      case 0:
         ((TextInputLayout)this.target).setError(BindingUtils.getString(R.string.empty_string));
         return;
      case 1:
         FacultyCorporateExperienceActivity.resetDesignationDialog((FacultyCorporateExperienceActivity)this.target);
         return;
      default:
         throw null;
      }
   }

   public CorporateExperienceClickListener(int action, Object target) {
      this.action = action;
      this.target = target;
   }
}
