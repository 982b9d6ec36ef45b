/*
 * Switches the faculty home stats to the third tab. The chart centre shows "Cp", the error view is
 * hidden, and the last index becomes 3. The refresh runnable is then rescheduled on the owner's
 * handler after the owner's timeout. Colours are applied with the third tab's layout, title and
 * value passed first and the other three tabs' views passed as arrays. The pie chart is redrawn
 * with 10 and the parsed overall score, and applyCardStates gets true only in its second flag.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.privevex.management.R;

public class TabThreeClickListener implements View.OnClickListener {
    public final FacultyHomeFragment owner;

    public TabThreeClickListener(FacultyHomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        FacultyHomeFragment.getBinding(owner).includeTabs.chartCenterSymbol.setText("Cp");
        FacultyHomeFragment.getBinding(owner).includeTabs.chartErrorView.setVisibility(View.GONE);
        FacultyHomeFragment.setLastIndex(owner, 3);
        if (FacultyHomeFragment.getHandler(owner) != null) {
            // Any pending run is removed first, so tapping the tab repeatedly leaves one delayed
            // refresh instead of stacking several.
            FacultyHomeFragment.getHandler(owner).removeCallbacks(FacultyHomeFragment.getRefreshRunnable(owner));
        }
        FacultyHomeFragment.getHandler(owner).postDelayed(FacultyHomeFragment.getRefreshRunnable(owner), FacultyHomeFragment.getTimeoutMs(owner));
        FacultyHomeFragment.applyLayoutColors(owner, FacultyHomeFragment.getBinding(owner).includeTabs.thirdStatTab, new LinearLayout[]{FacultyHomeFragment.getBinding(owner).includeTabs.firstStatTab, FacultyHomeFragment.getBinding(owner).includeTabs.secondStatTab, FacultyHomeFragment.getBinding(owner).includeTabs.fourthStatTab});
        FacultyHomeFragment.applyTextColors(owner, R.color.colorWhite, FacultyHomeFragment.getBinding(owner).includeTabs.thirdStatTitle, new TextView[]{FacultyHomeFragment.getBinding(owner).includeTabs.firstStatTitle, FacultyHomeFragment.getBinding(owner).includeTabs.secondStatTitle, FacultyHomeFragment.getBinding(owner).includeTabs.fourthStatTitle});
        FacultyHomeFragment.applyTextColors(owner, R.color.colorLightGreen, FacultyHomeFragment.getBinding(owner).includeTabs.thirdStatValue, new TextView[]{FacultyHomeFragment.getBinding(owner).includeTabs.firstStatValue, FacultyHomeFragment.getBinding(owner).includeTabs.secondStatValue, FacultyHomeFragment.getBinding(owner).includeTabs.fourthStatValue});
        // Float.parseFloat throws NumberFormatException when the overall score is not a number,
        // and NullPointerException when it is null.
        owner.setupPieChart(10.0F, Float.parseFloat(FacultyHomeFragment.getOverallScore(owner)), true, 0);
        FacultyHomeFragment.applyCardStates(owner, false, true, false, false);
    }
}
