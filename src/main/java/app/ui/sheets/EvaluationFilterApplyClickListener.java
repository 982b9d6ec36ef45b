/*
 * Click listener that calls notifyFilterChanged(true) on the evaluation filter sheet when the
 * apply button is tapped.
 */
package app.ui.sheets;

import android.view.View;

public class EvaluationFilterApplyClickListener implements View.OnClickListener
{
  public final EvaluationFilterSheet host;

  public EvaluationFilterApplyClickListener(EvaluationFilterSheet host)
  {
    this.host = host;
  }

  @Override
  public void onClick(View v)
  {
    host.notifyFilterChanged(true);
  }
}
