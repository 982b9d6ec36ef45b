/*
 * Click listener that saves the trimmed input text as the marks fragment's remarks and closes the
 * dialog, or flags the field when it is blank.
 */
package app.ui.sheets;

import android.app.Dialog;
import android.view.View;

import app.databinding2.TextInputBinding;

public class TextInputSubmitListener implements View.OnClickListener
{
  public final EvaluationMarksFragment host;
  public final TextInputBinding binding;
  public final Dialog dialog;

  public TextInputSubmitListener(EvaluationMarksFragment host, TextInputBinding binding, Dialog dialog)
  {
    this.host = host;
    this.binding = binding;
    this.dialog = dialog;
  }


  @Override
  public void onClick(View v)
  {
    String string = binding.etInput.getText().toString().trim();
    // Input of only spaces trims to empty, so it is rejected with a Required error and the dialog
    // stays open.
    if (!string.isEmpty())
    {
      EvaluationMarksFragment.setRemarks(host, string);
      dialog.dismiss();
    }
    else
    {
      binding.etInput.setError("Required");
    }
  }
}
