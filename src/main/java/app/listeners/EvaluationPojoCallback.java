package app.listeners;

import app.adapters.EvaluationStudentAdapter;
import app.ui.sheets.EvaluationMarksFragment;
import in.privevex.activities.EvaluationStudentListActivity;
import in.privevex.models.EvaluationStudentListPojo;

public class EvaluationPojoCallback implements EvaluationMarksFragment.EvaluationMarksCallback {
    public final EvaluationStudentListActivity activity;
    public final int position;

    public EvaluationPojoCallback(EvaluationStudentListActivity activity, int position){
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onPojoSelected(EvaluationStudentListPojo pojo) {
        // Null pojos and ones not yet evaluated are ignored. Otherwise the adapter matching the
        // group flag marks the row at position as evaluated.
        if(null != pojo && pojo.isEvaluationDone()){
            EvaluationStudentAdapter adapter = (pojo.isGroupSubmission()) ? EvaluationStudentListActivity.getGroupAdapter(activity) : EvaluationStudentListActivity.getStudentAdapter(activity);
            adapter.markEvaluated(pojo, position);
        }
    }
}
