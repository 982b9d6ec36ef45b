/*
 * Runnable that widens a step view to fill the space beside its divider, then hides the divider.
 * It must run after layout, once the child widths are measured.
 */
package app.ui.sheets;

import android.view.View;
import android.widget.LinearLayout;

import in.privevex.management.R;
import in.privevex.view.CustomStepView;

public class StepDividerLayoutTask implements Runnable
{
  public final View view;

  public StepDividerLayoutTask(CustomStepView view, View parametersView)
  {
    this.view = parametersView;
  }

  @Override
  public void run()
  {
    int availableSpace = view.getWidth() - view.findViewById(R.id.ms_stepDivider)
        .getWidth();
    int offset;
    // Example: a 300 px view with a 60 px divider and a 40 px step number gets width 240 + 8 =
    // 248.
    offset = view.findViewById(R.id.ms_stepNumber).getWidth() / 5;
    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
        availableSpace + offset,
        LinearLayout.LayoutParams.MATCH_PARENT);

    view.setLayoutParams(lp);
    // The divider is hidden only after its width has been used in the calculation above.
    view.findViewById(R.id.ms_stepDivider).setVisibility(View.GONE);
  }
}
