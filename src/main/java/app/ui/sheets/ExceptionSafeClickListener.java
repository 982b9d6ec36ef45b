package app.ui.sheets;

import android.view.View;

import c.a.a.a.a_2;

public class ExceptionSafeClickListener implements View.OnClickListener
{
  public final EvaluationFilterSheet host;

  public ExceptionSafeClickListener(EvaluationFilterSheet host)
  {
    this.host = host;
  }

  @Override
  public void onClick(View v)
  {
    // Exceptions from reset are caught and passed to a_2.a, so a failing reset does not leave the
    // click handler.
    try
    {
      EvaluationFilterSheet.reset(host);
    }
    catch (Exception e)
    {
      a_2.a(e, e);
    }
  }
}
