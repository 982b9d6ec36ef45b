/*
 * Click listener that only dismisses the evaluation filter sheet and does not call
 * notifyFilterChanged.
 */
package app.ui.sheets;

import android.view.View;

public class EvaluationFilterCancelClickListener implements View.OnClickListener
{
  public final EvaluationFilterSheet host;

  public EvaluationFilterCancelClickListener(EvaluationFilterSheet host)
  {
    this.host = host;
  }

  @Override
  public void onClick(View v)
  {
    host.dismiss();
  }
}
