/*
 * Dialog button listener for the marks fragment. On the positive button it closes the alert and
 * the fragment, then passes a student record to the fragment's callback. In mode 1 it normalises
 * the entered marks, stores them on the student record, flags the evaluation as done and passes
 * that record. In any other mode the callback receives null. The negative button does nothing.
 */
package app.ui.sheets;

import in.privevex.models.EvaluationStudentListPojo;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import app.callbacks.DialogButtonListener;
import app.listeners.EvaluationPojoCallback;

public class EvaluationModeListener implements DialogButtonListener
{
  public final EvaluationMarksFragment host;
  public final AlertDialogFragment dialog;
  public final int mode;

  public EvaluationModeListener(EvaluationMarksFragment host, AlertDialogFragment dialog, int mode)
  {
    this.host = host;
    this.dialog = dialog;
    this.mode = mode;
  }

  @Override
  public void onPositiveClick()
  {
    dialog.dismiss();
    this.host.dismiss();
    EvaluationMarksFragment.EvaluationMarksCallback callback = null;
    EvaluationStudentListPojo applicable = null;
    // The callback is cast to EvaluationPojoCallback when it is invoked, so it must implement that
    // interface or a ClassCastException is thrown.
    callback = EvaluationMarksFragment.getListener(host);
    if (mode == 1)
    {
      if (EvaluationMarksFragment.getMarks(host) != null)
      {
        // Rounds to at most two decimals, so 7.456 becomes 7.46 and 7.0 becomes 7. The separator
        // is always a dot.
        DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        // Throws NumberFormatException when the marks are not numeric

        double score = Double.parseDouble(EvaluationMarksFragment.getMarks(host));
        // A score of zero or below skips formatting, so text such as "0" or "-3" is stored exactly
        // as typed.
        if (score > 0.0)
        {
          String finalScore = df.format(score);
          EvaluationMarksFragment.setMarks(host, finalScore);
          if (EvaluationMarksFragment.getMarks(host).contains(".00"))
          {
            BigDecimal decimal = new BigDecimal(score);
            decimal = decimal.stripTrailingZeros();
            EvaluationMarksFragment.setMarks(host, decimal.toPlainString());
          }
        }
      }
      else
      {
        // Missing marks are stored as a dash in place of a number.
        EvaluationMarksFragment.setMarks(host, "-");
      }
      EvaluationMarksFragment.getStudentPojo(host).setObtainedMarks(EvaluationMarksFragment.getMarks(host));
      EvaluationMarksFragment.getStudentPojo(host).setEvaluationDone(true);
      applicable = EvaluationMarksFragment.getStudentPojo(host);
    }
    ((EvaluationPojoCallback) callback).onPojoSelected(applicable);
  }

  @Override
  public void onNegativeClick()
  {
  }
}
