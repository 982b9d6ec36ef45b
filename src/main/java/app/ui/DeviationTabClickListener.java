/*
 * Switches the faculty home deviation list between its evaluation and submission tabs, chosen by
 * the clicked view's id. Each tab shows its own list and sets the matching tab flags. The
 * till-date toggle is hidden for evaluations and visible for submissions.
 */
package app.ui;

import android.view.View;

import in.privevex.management.R;

public class DeviationTabClickListener implements View.OnClickListener
{
    private final FacultyHomeFragment owner;

    public DeviationTabClickListener(FacultyHomeFragment homeFragment)
    {
        owner = homeFragment;
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.layoutEvaluationDeviation:
                owner.getBinding().includeList.deviationToggle.setVisibility(View.INVISIBLE);
                owner.showDeviationList(owner.deviationEvaluations);
                owner.setDeviationTabs(true, false);
                break;
            case R.id.layoutSubmissionDeviation:
                owner.getBinding().includeList.deviationToggle.setVisibility(View.VISIBLE);
                owner.showDeviationList(owner.deviationSubmissions);
                owner.setDeviationTabs(false, true);
                break;
        }
        // This runs after either branch, and also for any other id, so every click leaves the
        // till-date button selected.
        owner.getBinding().includeList.deviationToggle.findViewById(R.id.btnTillDate).setSelected(true);
    }
}
