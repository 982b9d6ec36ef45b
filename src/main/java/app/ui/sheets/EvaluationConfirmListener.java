/*
 * Dialog button listener: positive closes the alert and opens the remarks input on the marks
 * fragment, while negative submits directly through EvaluationMarksFragment.submitFromOwner.
 */
package app.ui.sheets;

import app.callbacks.DialogButtonListener;

public class EvaluationConfirmListener implements DialogButtonListener
{
  public final EvaluationMarksFragment host;
  public final AlertDialogFragment dialog;

  public EvaluationConfirmListener(EvaluationMarksFragment host, AlertDialogFragment dialog)
  {
    this.host = host;
    this.dialog = dialog;

  }

  @Override
  public void onPositiveClick()
  {
    dialog.dismiss();
    EvaluationMarksFragment.showRemarks(host);
  }

  @Override
  public void onNegativeClick()
  {
    EvaluationMarksFragment.submitFromOwner(host);
  }
}
