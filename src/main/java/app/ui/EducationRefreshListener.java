/*
 * Pull-to-refresh hook: each swipe on the SwipeRefreshLayout reloads the faculty education details
 * through the fragment's static callLoadEducationDetails accessor.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class EducationRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FacultyEducationFragment owner;

    public EducationRefreshListener(FacultyEducationFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        FacultyEducationFragment.callLoadEducationDetails(this.owner);
    }
}
