/*
 * Pull-to-refresh reruns the fragment's leave reload, matching the reload button and a successful
 * auth token broadcast.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Swipe refresh listener
 */
public class ReloadSwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PendingLeaveFragment owner;

    public ReloadSwipeRefreshListener(PendingLeaveFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        PendingLeaveFragment.refreshLeaves(owner);
    }
}
