/*
 * Click handler for the first statistics tab on the faculty home screen. It sets the card states,
 * shows the chart and records 1 as the last tab index. It then restarts the delayed refresh,
 * highlights the first tab's layout, title and value against the other three tabs, and redraws the
 * pie chart from the owner's completed, attended and late session counts.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.privevex.management.R;

public class TabOneClickListener implements View.OnClickListener {
  public final FacultyHomeFragment owner;

  public TabOneClickListener(FacultyHomeFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    FacultyHomeFragment.applyCardStates(owner, false, false, false, true);
    FacultyHomeFragment.getBinding(owner).includeTabs.chartContainer.setVisibility(View.VISIBLE);
    FacultyHomeFragment.setLastIndex(owner, 1);
    // Removing the pending run first means repeated clicks leave only one scheduled refresh. The
    // post on the next line has no null check, so the handler must already exist.
    if (FacultyHomeFragment.getHandler(owner) != null) FacultyHomeFragment.getHandler(owner).removeCallbacks(FacultyHomeFragment.getRefreshRunnable(owner));
    FacultyHomeFragment.getHandler(owner).postDelayed(FacultyHomeFragment.getRefreshRunnable(owner), FacultyHomeFragment.getTimeoutMs(owner));
    // The first view gets the highlighted style; the views in the array are the other three tabs,
    // which are reset.
    FacultyHomeFragment.applyLayoutColors(owner, FacultyHomeFragment.getBinding(owner).includeTabs.firstStatTab, new LinearLayout[]{FacultyHomeFragment.getBinding(owner).includeTabs.thirdStatTab, FacultyHomeFragment.getBinding(owner).includeTabs.fourthStatTab, FacultyHomeFragment.getBinding(owner).includeTabs.secondStatTab});
    FacultyHomeFragment.applyTextColors(owner, R.color.colorWhite, FacultyHomeFragment.getBinding(owner).includeTabs.firstStatTitle, new TextView[]{FacultyHomeFragment.getBinding(owner).includeTabs.secondStatTitle, FacultyHomeFragment.getBinding(owner).includeTabs.thirdStatTitle, FacultyHomeFragment.getBinding(owner).includeTabs.fourthStatTitle});
    FacultyHomeFragment.applyTextColors(owner, R.color.colorLightGreen, FacultyHomeFragment.getBinding(owner).includeTabs.firstStatValue, new TextView[]{FacultyHomeFragment.getBinding(owner).includeTabs.secondStatValue, FacultyHomeFragment.getBinding(owner).includeTabs.thirdStatValue, FacultyHomeFragment.getBinding(owner).includeTabs.fourthStatValue});
    // The false argument is passed the same way by the second tab's handler.
    owner.setupPieChart(FacultyHomeFragment.getCompletedSessions(owner), FacultyHomeFragment.getAttendedSessions(owner), false, FacultyHomeFragment.getLateAttendanceSessions(owner));
  }
}
