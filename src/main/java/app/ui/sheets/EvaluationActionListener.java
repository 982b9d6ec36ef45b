/*
 * Click listener that asks EvaluationMarksFragment to show the remarks input for its host
 * fragment.
 */
package app.ui.sheets;

import android.view.View;

public class EvaluationActionListener implements View.OnClickListener
{
  public final EvaluationMarksFragment host;

  public EvaluationActionListener(EvaluationMarksFragment host)
  {
    this.host = host;
  }

  @Override
  public void onClick(View v)
  {
    EvaluationMarksFragment.showRemarks(host);
  }
}
