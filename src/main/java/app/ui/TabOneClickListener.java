package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.privevex.management.R;

/**
 * Selects the sessions card: it is highlighted, the other three cards are muted, and the pie chart
 * is redrawn from the session counts.
 */
public class TabOneClickListener implements View.OnClickListener {
  public final FacultyHomeFragment owner;

  public TabOneClickListener(FacultyHomeFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    FacultyHomeFragment.applyCardStates(owner, false, false, false, true);
    FacultyHomeFragment.getBinding(owner).includedStats.layoutPieChart.setVisibility(View.VISIBLE);
    FacultyHomeFragment.setLastIndex(owner, 1);
    // Removing before posting leaves at most one pending refresh and restarts the timeout on every
    // tap.
    if (FacultyHomeFragment.getHandler(owner) != null) FacultyHomeFragment.getHandler(owner).removeCallbacks(FacultyHomeFragment.getRefreshRunnable(owner));
    FacultyHomeFragment.getHandler(owner).postDelayed(FacultyHomeFragment.getRefreshRunnable(owner), FacultyHomeFragment.getTimeoutMs(owner));
    FacultyHomeFragment.applyLayoutColors(owner, FacultyHomeFragment.getBinding(owner).includedStats.cardSessions, new LinearLayout[]{FacultyHomeFragment.getBinding(owner).includedStats.cardSecondary, FacultyHomeFragment.getBinding(owner).includedStats.cardTertiary, FacultyHomeFragment.getBinding(owner).includedStats.cardLessonPlans});
    FacultyHomeFragment.applyTextColors(owner, R.color.colorWhite, FacultyHomeFragment.getBinding(owner).includedStats.textSessionsTitle, new TextView[]{FacultyHomeFragment.getBinding(owner).includedStats.textLessonPlansTitle, FacultyHomeFragment.getBinding(owner).includedStats.textSecondaryTitle, FacultyHomeFragment.getBinding(owner).includedStats.textTertiaryTitle});
    FacultyHomeFragment.applyTextColors(owner, R.color.colorLightGreen, FacultyHomeFragment.getBinding(owner).includedStats.textSessionsValue, new TextView[]{FacultyHomeFragment.getBinding(owner).includedStats.textLessonPlansValue, FacultyHomeFragment.getBinding(owner).includedStats.textSecondaryValue, FacultyHomeFragment.getBinding(owner).includedStats.textTertiaryValue});
    owner.setupPieChart(FacultyHomeFragment.getCompletedSessions(owner), FacultyHomeFragment.getAttendedSessions(owner), false, FacultyHomeFragment.getLateAttendanceSessions(owner));
  }
}
