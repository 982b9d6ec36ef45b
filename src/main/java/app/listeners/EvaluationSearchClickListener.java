package app.listeners;

import android.view.View;

import app.util.CommonUtils;
import in.privevex.activities.EvaluationStudentListActivity;
import in.privevex.management.R;
import app.binding.BindingUtils;

/**
 * Click listener for the search icon. Transforms the toolbar into the search bar.
 */
public class EvaluationSearchClickListener implements View.OnClickListener {
    public final EvaluationStudentListActivity activity;

    public EvaluationSearchClickListener(EvaluationStudentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EvaluationStudentListActivity.getBinding(activity).etSearch.setHint(BindingUtils.getString(R.string.search_by_group_name));
        // Shows the main list again and hides the members' footer. EvaluationSearchWatcher checks
        // the main list's visibility to pick which adapter to filter.
        CommonUtils.applySlideAnimation(activity, EvaluationStudentListActivity.getBinding(activity).recyclerViewSecond.swipeRefreshLayout, 1, 0);
        CommonUtils.applySlideAnimation(activity, EvaluationStudentListActivity.getBinding(activity).llFooter, 4, 8);
    }
}
