package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.privevex.management.R;

public class ResetClickListener implements View.OnClickListener {
    public final FacultyHomeFragment owner;

    public ResetClickListener(FacultyHomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        FacultyHomeFragment.getBinding(owner).scoreLayout.scoreLabel.setText("Cp");
        FacultyHomeFragment.getBinding(owner).scoreLayout.scoreDetails.setVisibility(View.GONE);
        FacultyHomeFragment.setLastIndex(owner, 3);
        if (FacultyHomeFragment.getHandler(owner) != null) {
            FacultyHomeFragment.getHandler(owner).removeCallbacks(FacultyHomeFragment.getRefreshRunnable(owner));
        }
        FacultyHomeFragment.getHandler(owner).postDelayed(FacultyHomeFragment.getRefreshRunnable(owner), FacultyHomeFragment.getTimeoutMs(owner));
        FacultyHomeFragment.applyLayoutColors(owner, FacultyHomeFragment.getBinding(owner).scoreLayout.cpTab, new LinearLayout[]{FacultyHomeFragment.getBinding(owner).scoreLayout.secondTab, FacultyHomeFragment.getBinding(owner).scoreLayout.thirdTab, FacultyHomeFragment.getBinding(owner).scoreLayout.fourthTab});
        FacultyHomeFragment.applyTextColors(owner, R.color.colorWhite, FacultyHomeFragment.getBinding(owner).scoreLayout.cpTabTitle, new TextView[]{FacultyHomeFragment.getBinding(owner).scoreLayout.secondTabTitle, FacultyHomeFragment.getBinding(owner).scoreLayout.thirdTabTitle, FacultyHomeFragment.getBinding(owner).scoreLayout.fourthTabTitle});
        FacultyHomeFragment.applyTextColors(owner, R.color.colorLightGreen, FacultyHomeFragment.getBinding(owner).scoreLayout.cpTabValue, new TextView[]{FacultyHomeFragment.getBinding(owner).scoreLayout.secondTabValue, FacultyHomeFragment.getBinding(owner).scoreLayout.thirdTabValue, FacultyHomeFragment.getBinding(owner).scoreLayout.fourthTabValue});
        owner.setupPieChart(10.0F, Float.parseFloat(FacultyHomeFragment.getOverallScore(owner)), true, 0);
        FacultyHomeFragment.applyCardStates(owner, false, true, false, false);
    }
}
