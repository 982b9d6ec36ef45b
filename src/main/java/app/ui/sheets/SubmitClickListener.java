/*
 * Click listener for submitting marks. It hides the soft keyboard, then asks for remarks
 * confirmation, validating the marks first when the student record has an evaluation.
 */
package app.ui.sheets;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SubmitClickListener implements View.OnClickListener
{
  public final EvaluationMarksFragment host;

  public SubmitClickListener(EvaluationMarksFragment host)
  {
    this.host = host;
  }

  @Override
  public void onClick(View view)
  {
    // The keyboard is hidden only while the binding exists, because its root view supplies the
    // window token.
    if (host.binding != null)
    {
      InputMethodManager imm =
          (InputMethodManager) host.context
              .getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(host.binding.getRoot().getWindowToken(), 0);
    }
    // When validation fails, nothing further happens here, so the sheet stays open for correction.
    if (EvaluationMarksFragment.getStudentPojo(host).isHasEvaluation())
    {
      if (EvaluationMarksFragment.validateMarks(host))
      {
        EvaluationMarksFragment.confirmRemarks(host);
      }

    }
    else
    {
      EvaluationMarksFragment.confirmRemarks(host);
    }

  }
}
