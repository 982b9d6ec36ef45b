/*
 * Swipe-to-refresh callback that reloads the log book activity's objectives and tasks on every
 * pull, leaving all loading work to that activity.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.privevex.activities.ActivityLogBook;

public final class ActivityLogBookRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ActivityLogBook activity;

    public ActivityLogBookRefreshListener(ActivityLogBook activityLogBook) {
        this.activity = activityLogBook;
    }

    @Override
    public final void onRefresh() {
        this.activity.loadObjectivesAndTasks();
    }
}
