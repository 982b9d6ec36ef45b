/*
 * Bridges a SwipeRefreshLayout to the student list screen: the listener keeps the one activity it
 * was built with and passes each refresh gesture to that activity's static reload.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.privevex.activities.EvaluationStudentListActivity;

public class EvaluationMembersRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final EvaluationStudentListActivity activity;

    public EvaluationMembersRefreshListener(EvaluationStudentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Every swipe-to-refresh reloads the student list of the activity passed in.
        EvaluationStudentListActivity.refreshStudentList(activity);
    }
}
