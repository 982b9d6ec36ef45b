package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.privevex.activities.EvaluationStudentListActivity;

public class EvaluationRefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {
    public final EvaluationStudentListActivity activity;

    public EvaluationRefreshListener2(EvaluationStudentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Every swipe-to-refresh reloads the student list of the activity passed in.
        EvaluationStudentListActivity.refreshStudentList(activity);
    }
}
