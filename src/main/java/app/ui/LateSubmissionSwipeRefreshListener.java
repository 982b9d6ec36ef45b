/*
 * Swipe-to-refresh handler for LateSubmissionFragment: it stores page index 3 first, then fetches
 * the student list with that same value.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class LateSubmissionSwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final LateSubmissionFragment owner;

    public LateSubmissionSwipeRefreshListener(LateSubmissionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        LateSubmissionFragment.setPageIndex(owner, 3);
        LateSubmissionFragment.fetchStudentList(owner, 3);
    }
}
