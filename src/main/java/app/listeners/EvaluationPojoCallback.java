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
        // Null pojos and ones not yet evaluated are ignored. Otherwise the adapter holding the row
        // (a group's members, or the main list with its group cards) marks it as evaluated.
        if(null != pojo && pojo.isEvaluationDone()){
            EvaluationStudentAdapter adapter = (pojo.isGroupSubmission() && !pojo.isGroup()) ? EvaluationStudentListActivity.getGroupAdapter(activity) : EvaluationStudentListActivity.getStudentAdapter(activity);
            adapter.markEvaluated(pojo, position);
        }
    }
}
