/*
 * Answers a dialog about one student's evaluation: a positive click saves it through the activity,
 * and a negative click calls markOfflineSubmitted on the student adapter instead.
 */
package app.listeners;

import in.privevex.activities.EvaluationStudentListActivity;
import in.privevex.models.EvaluationStudentListPojo;

import app.callbacks.DialogButtonListener;

public class EvaluationStudentAction implements DialogButtonListener {
    public final EvaluationStudentListActivity activity;
    public final EvaluationStudentListPojo student;
    public final boolean refreshRequired;
    public final Boolean resetStudentId;

    public EvaluationStudentAction(EvaluationStudentListActivity activity, Boolean resetStudentId, EvaluationStudentListPojo student, boolean refreshRequired){
        this.activity = activity;
        this.resetStudentId = resetStudentId;
        this.student = student;
        this.refreshRequired = refreshRequired;
    }

    @Override
    public void onPositiveClick() {
        // resetStudentId is a boxed Boolean that is unboxed here, so null throws; when it is true,
        // the student's id is set to "0" before saving, so student must then be non-null.
        if(resetStudentId){
            student.setStudentId("0");
        }
        EvaluationStudentListActivity.saveEvaluation(activity, student, refreshRequired, resetStudentId);
    }

    @Override
    public void onNegativeClick() {
        // Both the adapter and the student are null-checked here, unlike in the positive path.
        if (EvaluationStudentListActivity.getStudentAdapter(activity) != null && student != null) {
            EvaluationStudentListActivity.getStudentAdapter(activity).markOfflineSubmitted(student,
                    EvaluationStudentListActivity.getEvaluationDetails(activity), false, refreshRequired);
        }
    }
}
