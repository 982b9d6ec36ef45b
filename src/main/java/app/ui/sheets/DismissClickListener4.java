package app.ui.sheets;

import android.app.Dialog;
import android.view.View;

public class DismissClickListener4 implements View.OnClickListener
{
  public final Dialog dialog;

  /**
   * The host argument is ignored; only the dialog is kept and dismissed.
   */
  public DismissClickListener4(EvaluationMarksFragment host, Dialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v)
  {
    dialog.dismiss();
  }

}
