package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.privevex.management.R;
import app.binding.BindingUtils;

/**
 * Click handler for the progress card. It marks the card as index 4, restarts the refresh timer
 * and recolors the dashboard views.
 */
public class ProgressClickListener implements View.OnClickListener{

    public final FacultyHomeFragment target;

    public ProgressClickListener(FacultyHomeFragment target) {
        this.target = target;
    }
    @Override
    public void onClick(View view) {
        FacultyHomeFragment.setLastIndex(target,4);
        if(FacultyHomeFragment.getHandler(target)!=null){
            // Removing the pending refresh before reposting keeps only one refresh queued, so each
            // click restarts the timeout instead of adding another.
            FacultyHomeFragment.getHandler(target).removeCallbacks(FacultyHomeFragment.getRefreshRunnable(target));
        }
        FacultyHomeFragment.getHandler(target).
                postDelayed(FacultyHomeFragment.getRefreshRunnable(target),FacultyHomeFragment.getTimeoutMs(target));
        FacultyHomeFragment.applyLayoutColors(target,FacultyHomeFragment.getBinding(target).content.cardLayout,
                new LinearLayout[]{FacultyHomeFragment.getBinding(target).content.layoutA,
                        FacultyHomeFragment.getBinding(target).content.layoutB, FacultyHomeFragment.getBinding(target).content.layoutC});
        FacultyHomeFragment.applyTextColors(target, R.color.colorWhite,FacultyHomeFragment.getBinding(target).content.tvHeaderA,
                new TextView[]{FacultyHomeFragment.getBinding(target).content.tvA1, FacultyHomeFragment.getBinding(target).content.tvA2,
                        FacultyHomeFragment.getBinding(target).content.tvA3});
        FacultyHomeFragment.applyTextColors(target,R.color.colorLightGreen,FacultyHomeFragment.getBinding(target).content.tvHeaderB,
                new TextView[]{FacultyHomeFragment.getBinding(target).content.tvB1, FacultyHomeFragment.getBinding(target).content.tvB2,
                        FacultyHomeFragment.getBinding(target).content.tvB3});
        // The percentage string is parsed as a float and rounded, so "72.6" sets progress 73. A
        // non-numeric string throws NumberFormatException here.
        FacultyHomeFragment.getBinding(target).content.progressBar.setProgress(Math.round(
                Float.parseFloat(FacultyHomeFragment.getCompletionPercent(target))));
        // The label gets the unrounded string.
        FacultyHomeFragment.getBinding(target).content.setProgressText(FacultyHomeFragment.getCompletionPercent(target));
        FacultyHomeFragment.getBinding(target).content.tvPercentLabel.setTextColor(BindingUtils.getColor(R.color.colorTextSelectedFacultyDash));
        // Only the third flag is true for this card.
        FacultyHomeFragment.applyCardStates(target,false, false, true, false);
        FacultyHomeFragment.animateProgress(target);
    }
}
