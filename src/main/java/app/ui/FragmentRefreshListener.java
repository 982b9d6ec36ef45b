/*
 * Swipe-to-refresh handler that reloads FacultyInternFragment's intern list by calling
 * fetchInterns on each pull.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class FragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FacultyInternFragment screen;

    public FragmentRefreshListener(FacultyInternFragment screen) {
        this.screen = screen;
    }

    @Override public final void onRefresh() {
            this.screen.fetchInterns();
    }
}
