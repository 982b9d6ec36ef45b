package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.privevex.management.R;

/**
 * Selects the lesson plans card and charts the lesson plan count against a fixed total of 100.
 */
public class TabTwoClickListener implements View.OnClickListener {
  public final FacultyHomeFragment owner;

  public TabTwoClickListener(FacultyHomeFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    FacultyHomeFragment.getBinding(owner).includedStats.layoutPieChart.setVisibility(View.VISIBLE);
    FacultyHomeFragment.setLastIndex(owner, 2);
    // Follows the same one-pending-refresh rule as the sessions card.
    if (FacultyHomeFragment.getHandler(owner) != null) FacultyHomeFragment.getHandler(owner).removeCallbacks(FacultyHomeFragment.getRefreshRunnable(owner));
    FacultyHomeFragment.getHandler(owner).postDelayed(FacultyHomeFragment.getRefreshRunnable(owner), FacultyHomeFragment.getTimeoutMs(owner));
    FacultyHomeFragment.applyLayoutColors(owner, FacultyHomeFragment.getBinding(owner).includedStats.cardLessonPlans, new LinearLayout[]{FacultyHomeFragment.getBinding(owner).includedStats.cardSecondary, FacultyHomeFragment.getBinding(owner).includedStats.cardSessions, FacultyHomeFragment.getBinding(owner).includedStats.cardTertiary});
    FacultyHomeFragment.applyTextColors(owner, R.color.colorWhite, FacultyHomeFragment.getBinding(owner).includedStats.textLessonPlansTitle, new TextView[]{FacultyHomeFragment.getBinding(owner).includedStats.textSessionsTitle, FacultyHomeFragment.getBinding(owner).includedStats.textSecondaryTitle, FacultyHomeFragment.getBinding(owner).includedStats.textTertiaryTitle});
    FacultyHomeFragment.applyTextColors(owner, R.color.colorLightGreen, FacultyHomeFragment.getBinding(owner).includedStats.textLessonPlansValue, new TextView[]{FacultyHomeFragment.getBinding(owner).includedStats.textSessionsValue, FacultyHomeFragment.getBinding(owner).includedStats.textSecondaryValue, FacultyHomeFragment.getBinding(owner).includedStats.textTertiaryValue});
    // Float.parseFloat throws NumberFormatException if the count string is not numeric.
    owner.setupPieChart(100.0F, Float.parseFloat(FacultyHomeFragment.getLpCount(owner)), false, 0);
    FacultyHomeFragment.applyCardStates(owner, false, false, false, true);
  }
}
