/*
 * Selects the fourth stat tab of a FacultyHomeFragment. It records 4 as the last index, restarts
 * the refresh timer, and restyles that tab against the other three. It then fills the completion
 * progress bar and text, sets the card states and starts the progress animation.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.privevex.management.R;
import app.binding.BindingUtils;

public class ProgressClickListener implements View.OnClickListener{

    public final FacultyHomeFragment target;

    public ProgressClickListener(FacultyHomeFragment target) {
        this.target = target;
    }
    @Override
    public void onClick(View view) {
        FacultyHomeFragment.setLastIndex(target,4);
        // Removes any pending refresh before posting a new one after the timeout, so repeated
        // clicks queue only one refresh from this path.
        if(FacultyHomeFragment.getHandler(target)!=null){
            FacultyHomeFragment.getHandler(target).removeCallbacks(FacultyHomeFragment.getRefreshRunnable(target));
        }
        FacultyHomeFragment.getHandler(target).
                postDelayed(FacultyHomeFragment.getRefreshRunnable(target),FacultyHomeFragment.getTimeoutMs(target));
        FacultyHomeFragment.applyLayoutColors(target,FacultyHomeFragment.getBinding(target).includeTabs.fourthStatTab,
                new LinearLayout[]{FacultyHomeFragment.getBinding(target).includeTabs.firstStatTab,
                        FacultyHomeFragment.getBinding(target).includeTabs.secondStatTab, FacultyHomeFragment.getBinding(target).includeTabs.thirdStatTab});
        // White goes to the fourth title and light green to the fourth value; the other three
        // titles and values are passed alongside.
        FacultyHomeFragment.applyTextColors(target, R.color.colorWhite,FacultyHomeFragment.getBinding(target).includeTabs.fourthStatTitle,
                new TextView[]{FacultyHomeFragment.getBinding(target).includeTabs.firstStatTitle, FacultyHomeFragment.getBinding(target).includeTabs.secondStatTitle,
                        FacultyHomeFragment.getBinding(target).includeTabs.thirdStatTitle});
        FacultyHomeFragment.applyTextColors(target,R.color.colorLightGreen,FacultyHomeFragment.getBinding(target).includeTabs.fourthStatValue,
                new TextView[]{FacultyHomeFragment.getBinding(target).includeTabs.firstStatValue, FacultyHomeFragment.getBinding(target).includeTabs.secondStatValue,
                        FacultyHomeFragment.getBinding(target).includeTabs.thirdStatValue});
        // Parses the completion percent string and rounds it, so "72.6" sets 73. A non-numeric
        // string throws NumberFormatException out of onClick.
        FacultyHomeFragment.getBinding(target).includeTabs.completionProgress.setProgress(Math.round(
                Float.parseFloat(FacultyHomeFragment.getCompletionPercent(target))));
        FacultyHomeFragment.getBinding(target).includeTabs.setCourseCompletion(FacultyHomeFragment.getCompletionPercent(target));
        FacultyHomeFragment.getBinding(target).includeTabs.completionText.setTextColor(BindingUtils.getColor(R.color.colorTextSelectedFacultyDash));
        FacultyHomeFragment.applyCardStates(target,false, false, true, false);
        FacultyHomeFragment.animateProgress(target);
    }
}
