/*
 * Swipe-to-refresh handler that refetches grievances from page 1 and then clears the fragment's
 * stored filter fragment reference.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ResetRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final GrievanceFragment owner;

    public ResetRefreshListener(GrievanceFragment owner) {
        this.owner = owner;
    }

    @Override public final void onRefresh() {
        GrievanceFragment.fetchGrievancesFor(this.owner, 1);
        GrievanceFragment.setFilterFragment(this.owner, null);
    }
}
