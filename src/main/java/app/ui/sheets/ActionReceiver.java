/*
 * Listens for broadcasts and, for the evaluation action, asks EvaluationMarksFragment to fetch
 * details for the fragment this receiver was built with.
 */
package app.ui.sheets;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ActionReceiver extends BroadcastReceiver
{
  public final EvaluationMarksFragment host;

  public ActionReceiver(EvaluationMarksFragment host)
  {
    this.host = host;
  }

  @Override
  public void onReceive(Context context, Intent intent)
  {
    final String action = intent.getAction();
    // Case is ignored, and a null action never matches because the constant is the receiver of
    // equalsIgnoreCase.
    if (EvaluationMarksFragment.evaluationActionName
        .equalsIgnoreCase(action))
    {
      EvaluationMarksFragment.fetchDetails(host);
    }
  }
}
