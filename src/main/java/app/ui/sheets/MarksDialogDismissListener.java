/*
 * Click listener that dismisses the dialog it was built with when the view is tapped.
 */
package app.ui.sheets;

import android.app.Dialog;
import android.view.View;

public class MarksDialogDismissListener implements View.OnClickListener
{
  public final Dialog dialog;

  public MarksDialogDismissListener(EvaluationMarksFragment host, Dialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v)
  {
    dialog.dismiss();
  }

}
