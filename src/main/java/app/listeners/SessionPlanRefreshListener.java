/*
 * Swipe-to-refresh listener that, on each pull, asks the session plan screen to reload its session
 * configuration list and then its topics, in that order.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.privevex.activities.FacultySessionPlanActivity;

public final class SessionPlanRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final FacultySessionPlanActivity activity;

    public SessionPlanRefreshListener(FacultySessionPlanActivity facultySessionPlanActivity) {
        this.activity = facultySessionPlanActivity;
    }

    @Override
    public final void onRefresh() {
        FacultySessionPlanActivity.callLoadSessionConfigList(this.activity);
        FacultySessionPlanActivity.reloadSessionTopics(this.activity);
    }
}
