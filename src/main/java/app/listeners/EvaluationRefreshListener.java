/*
 * Swipe-to-refresh handler for the evaluation student list that reloads either the full or the
 * filtered list and resets paging.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.sheets.EvaluationFilterSheet;
import in.privevex.activities.EvaluationStudentListActivity;
import in.privevex.management.R;

public class EvaluationRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final EvaluationStudentListActivity activity;

    public EvaluationRefreshListener(EvaluationStudentListActivity activity){
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Without a filter, the sort choice is reset to latest first before the full reload; a
        // filtered reload keeps the current sort.
        if (!EvaluationStudentListActivity.isFilterApplied(activity)) {
            EvaluationStudentListActivity.setSortOption(activity, R.id.rb_evaluation_latest_first);
            EvaluationStudentListActivity.loadStudentList(activity);
        } else {
            EvaluationStudentListActivity.loadFilteredStudentList(activity);
        }
        // In both cases the filter sheet reference is dropped and the page index set to 0 after
        // the load call.
        EvaluationStudentListActivity.setFilterSheet(activity, (EvaluationFilterSheet) null);
        activity.setPageIndex(0);
    }
}
