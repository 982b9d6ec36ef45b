/*
 * Pull-to-refresh on the teaching experience screen reruns the fragment's fetch, the same call the
 * teaching broadcast receiver makes.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class FacultyRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FacultyTeachingExperienceFragment owner;

    public FacultyRefreshListener(FacultyTeachingExperienceFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        FacultyTeachingExperienceFragment.callFetch(owner);
    }
}
