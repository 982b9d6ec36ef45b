/*
 * Swipe-to-refresh handler that reloads the mentees of the fragment belonging to the SetupTask
 * that created it.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MenteesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SetupTask owner;

    public MenteesRefreshListener(SetupTask owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        MenteesAttendanceFragment.reloadMentees(owner.owner);
    }
}
