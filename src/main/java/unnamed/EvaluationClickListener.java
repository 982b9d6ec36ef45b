/*
 * Handles two actions on the submission details screen. Opening an evaluation requires the
 * submission deadline, built from the fragment's date and time, to have passed, and a submission
 * status to exist. When evaluation is enabled the evaluation parameters must also be present. When
 * it is not, the parameter list, footer and body views are hidden before the evaluation opens. A
 * failed check shows an error message through the fragment instead, and the other action reloads
 * the submission details and then the evaluation parameters.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.databinding2.TabbedActivityBinding;
import app.database.AppPreferences;
import app.ui.SubmissionDetailsFragment;
import app.util.DateUtils;

import in.privevex.management.R;
import app.binding.BindingUtils;

public final class EvaluationClickListener implements View.OnClickListener {
   public final Object target;

   // Selects which of the handlers below this instance runs
   public final int action;

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         // Any exception from either path is printed and logged with its message, and the tap then
         // ends without opening anything.
         try {
            StringBuilder dateTime;
            String submissionTime;
            if (SubmissionDetailsFragment.isEvaluationEnabled((SubmissionDetailsFragment)this.target)) {
               // The deadline string is the date, one space, then the time, and isPastDateTime
               // decides on that joined text.
               dateTime = (new StringBuilder()).append(SubmissionDetailsFragment.getSubmissionDate((SubmissionDetailsFragment)this.target)).append(' ');
               submissionTime = SubmissionDetailsFragment.getSubmissionTime((SubmissionDetailsFragment)this.target);
               if (!DateUtils.isPastDateTime(dateTime.append(submissionTime).toString())) {
                  SubmissionDetailsFragment.showErrorMessage((SubmissionDetailsFragment)this.target, BindingUtils.getString(R.string.submissionDateNotOver));
                  return;
               }

               // The null checks come before size(), so a missing parameter list reports the error
               // instead of throwing; an empty list reports the same message.
               if (SubmissionDetailsFragment.getSubmissionStatus((SubmissionDetailsFragment)this.target) == null || SubmissionDetailsFragment.getEvaluationParams((SubmissionDetailsFragment)this.target) == null || SubmissionDetailsFragment.getEvaluationParams((SubmissionDetailsFragment)this.target).size() <= 0) {
                  SubmissionDetailsFragment.showErrorMessage((SubmissionDetailsFragment)this.target, BindingUtils.getString(R.string.noParamsFroEvaluation));
                  return;
               }

               SubmissionDetailsFragment.openEvaluation((SubmissionDetailsFragment)this.target);
               return;
            }

            dateTime = (new StringBuilder()).append(SubmissionDetailsFragment.getSubmissionDate((SubmissionDetailsFragment)this.target)).append(' ');
            submissionTime = SubmissionDetailsFragment.getSubmissionTime((SubmissionDetailsFragment)this.target);
            if (!DateUtils.isPastDateTime(dateTime.append(submissionTime).toString())) {
               SubmissionDetailsFragment.showErrorMessage((SubmissionDetailsFragment)this.target, BindingUtils.getString(R.string.submissionDateNotOver));
               return;
            }

            // This path needs only a submission status; parameters are not checked here, and their
            // views are hidden below.
            if (SubmissionDetailsFragment.getSubmissionStatus((SubmissionDetailsFragment)this.target) == null) {
               SubmissionDetailsFragment.showErrorMessage((SubmissionDetailsFragment)this.target, BindingUtils.getString(R.string.noParamsFroEvaluation));
               return;
            }

            // Without evaluation enabled the parameter views are hidden before opening
            TabbedActivityBinding binding = SubmissionDetailsFragment.getSubmissionDetailsBinding((SubmissionDetailsFragment)this.target);
            ViewGroup parameterList = binding.toolbarBinding.recyclerView;
            parameterList.setVisibility(View.GONE);
            LinearLayout mainContainer = binding.toolbarBinding.layoutFooter;
            mainContainer.setVisibility(View.GONE);
            LinearLayout totalMarks = binding.toolbarBinding.layoutBody;
            totalMarks.setVisibility(View.GONE);
            SubmissionDetailsFragment.openEvaluation((SubmissionDetailsFragment)this.target);
            return;
         } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            return;
         }
      case 1:
         // Both loads run only with a network connection. Otherwise a short toast is shown.
         if (BindingUtils.isNetworkAvailable()) {
            SubmissionDetailsFragment.loadSubmissionDetails((SubmissionDetailsFragment)this.target);
            SubmissionDetailsFragment.loadEvaluationParams((SubmissionDetailsFragment)this.target);
            return;
         }

         Toast.makeText(SubmissionDetailsFragment.getContext((SubmissionDetailsFragment)this.target), BindingUtils.getString(R.string.no_internet_toast), Toast.LENGTH_SHORT).show();
         return;
      default:
         throw null;
      }
   }

   public EvaluationClickListener(int action, Object target) {
      this.action = action;
      this.target = target;
   }
}
