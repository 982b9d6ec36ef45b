/*
 * Resets the evaluation screen on pull-to-refresh. It clears the badge, reloads the LP counts,
 * clears filters and sorting by passing null, and returns paging to page 1.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Swipe refresh listener
 */
public class ResetSwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FacultyEvaluationFragment host;

    public ResetSwipeRefreshListener(FacultyEvaluationFragment host) {
        this.host = host;
    }

    @Override
    public void onRefresh() {

        host.setBadgeCount(0);

        FacultyEvaluationFragment.loadLpCounts(host,null);

        FacultyEvaluationFragment.applyFilters(host,null);
        FacultyEvaluationFragment.applySortFilter(host,null);

        FacultyEvaluationFragment.setPage(host,1);
    }
}
