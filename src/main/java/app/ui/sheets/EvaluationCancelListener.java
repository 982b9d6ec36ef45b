/*
 * Dialog button listener whose positive button closes both the alert and the evaluation marks
 * fragment behind it; the negative button does nothing.
 */
package app.ui.sheets;

import app.callbacks.DialogButtonListener;

public class EvaluationCancelListener implements DialogButtonListener
{
  public final EvaluationMarksFragment host;
  public final AlertDialogFragment dialog;

  public EvaluationCancelListener(EvaluationMarksFragment host, AlertDialogFragment dialog)
  {
    this.host = host;
    this.dialog = dialog;
  }

  @Override
  public void onPositiveClick()
  {
    dialog.dismiss();
    host.dismiss();
  }

  @Override
  public void onNegativeClick()
  {
  }
}
