package app.ui.sheets;

import android.view.View;

import com.android.tools.r8.GeneratedOutlineSupport;

public class EvaluationFilterClearClickListener implements View.OnClickListener
{
  public final EvaluationFilterSheet host;

  public EvaluationFilterClearClickListener(EvaluationFilterSheet host)
  {
    this.host = host;
  }

  @Override
  public void onClick(View v)
  {
    // Exceptions from reset are caught and passed to GeneratedOutlineSupport.logException, so a failing reset does not leave the
    // click handler.
    try
    {
      EvaluationFilterSheet.reset(host);
    }
    catch (Exception e)
    {
      GeneratedOutlineSupport.logException(e, e);
    }
  }
}
