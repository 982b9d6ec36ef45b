/*
 * Click handler for the second statistics tab. It shows the chart, records 2 as the last tab
 * index, restarts the delayed refresh and highlights the second tab against the other three. It
 * then draws the pie chart from the LP count against a fixed 100, and only after that applies the
 * card states, a step the first tab's handler takes first.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.privevex.management.R;

public class TabTwoClickListener implements View.OnClickListener {
  public final FacultyHomeFragment owner;

  public TabTwoClickListener(FacultyHomeFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    FacultyHomeFragment.getBinding(owner).includeTabs.chartContainer.setVisibility(View.VISIBLE);
    FacultyHomeFragment.setLastIndex(owner, 2);
    // Clearing the pending run before posting keeps a single scheduled refresh; the post itself
    // assumes the handler is not null.
    if (FacultyHomeFragment.getHandler(owner) != null) FacultyHomeFragment.getHandler(owner).removeCallbacks(FacultyHomeFragment.getRefreshRunnable(owner));
    FacultyHomeFragment.getHandler(owner).postDelayed(FacultyHomeFragment.getRefreshRunnable(owner), FacultyHomeFragment.getTimeoutMs(owner));
    FacultyHomeFragment.applyLayoutColors(owner, FacultyHomeFragment.getBinding(owner).includeTabs.secondStatTab, new LinearLayout[]{FacultyHomeFragment.getBinding(owner).includeTabs.thirdStatTab, FacultyHomeFragment.getBinding(owner).includeTabs.firstStatTab, FacultyHomeFragment.getBinding(owner).includeTabs.fourthStatTab});
    FacultyHomeFragment.applyTextColors(owner, R.color.colorWhite, FacultyHomeFragment.getBinding(owner).includeTabs.secondStatTitle, new TextView[]{FacultyHomeFragment.getBinding(owner).includeTabs.firstStatTitle, FacultyHomeFragment.getBinding(owner).includeTabs.thirdStatTitle, FacultyHomeFragment.getBinding(owner).includeTabs.fourthStatTitle});
    FacultyHomeFragment.applyTextColors(owner, R.color.colorLightGreen, FacultyHomeFragment.getBinding(owner).includeTabs.secondStatValue, new TextView[]{FacultyHomeFragment.getBinding(owner).includeTabs.firstStatValue, FacultyHomeFragment.getBinding(owner).includeTabs.thirdStatValue, FacultyHomeFragment.getBinding(owner).includeTabs.fourthStatValue});
    // getLpCount returns text that is parsed as a float, so non-numeric text throws
    // NumberFormatException before the card states are applied. The late-sessions argument is
    // fixed at zero.
    owner.setupPieChart(100.0F, Float.parseFloat(FacultyHomeFragment.getLpCount(owner)), false, 0);
    FacultyHomeFragment.applyCardStates(owner, false, false, false, true);
  }
}
