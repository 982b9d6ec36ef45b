/*
 * Click listener that clears the marks fragment's remarks by setting them to an empty string.
 */
package app.ui.sheets;

import android.view.View;

public class EvaluationNoteListener implements View.OnClickListener
{
  public final EvaluationMarksFragment host;

  public EvaluationNoteListener(EvaluationMarksFragment host)
  {
    this.host = host;
  }

  @Override
  public void onClick(View v)
  {
    EvaluationMarksFragment.setRemarks(host, "");
  }
}
