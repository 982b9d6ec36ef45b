/*
 * Retry handler that reloads the evaluation list, filtered when a filter is applied and full
 * otherwise, without touching the sort, the filter sheet or the page index.
 */
package app.listeners;

import android.view.View;

import in.privevex.activities.EvaluationStudentListActivity;

public class EvaluationRetryClickListener implements View.OnClickListener {
    public final EvaluationStudentListActivity activity;

    public EvaluationRetryClickListener(EvaluationStudentListActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(!EvaluationStudentListActivity.isFilterApplied(activity)) {
            EvaluationStudentListActivity.loadStudentList(activity);
        } else {
            EvaluationStudentListActivity.loadFilteredStudentList(activity);
        }
    }
}
