/*
 * On confirm, marks the current assignment as submitted offline through the evaluation adapter
 * that fits the assignment, passing along the activity's submission data, the stored flag and the
 * activity's submission callback.
 */
package app.listeners;

import app.adapters.EvaluationStudentAdapter;
import app.callbacks.DialogButtonListener;
import in.privevex.activities.EvaluationStudentListActivity;

/**
 * Callback that marks the current assignment's submission through the matching adapter.
 */
public class EvaluationSubmitCallback implements DialogButtonListener {
    public final EvaluationStudentListActivity activity;
    public final boolean flag;

    public EvaluationSubmitCallback(EvaluationStudentListActivity activity, boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public void onPositiveClick() {
        // Both the student adapter and the assignment must exist, even when the group adapter ends
        // up being used; otherwise the click does nothing.
        if (EvaluationStudentListActivity.getStudentAdapter(activity) != null && EvaluationStudentListActivity.getAssignment(activity) != null) {
            // Group submissions go to the group adapter, and all other assignments go to the
            // student adapter.
            EvaluationStudentAdapter adapter = EvaluationStudentListActivity.getAssignment(activity).isGroupSubmission()
                    ? EvaluationStudentListActivity.getGroupAdapter(activity)
                    : EvaluationStudentListActivity.getStudentAdapter(activity);

            // The chosen group adapter can still be null, which skips the call; flag is passed
            // boxed as a Boolean.
            if (adapter != null) adapter.markOfflineSubmitted(
                    EvaluationStudentListActivity.getAssignment(activity),
                    EvaluationStudentListActivity.getSubmissionData(activity),
                    Boolean.valueOf(flag),
                    EvaluationStudentListActivity.getSubmissionCallback(activity)
            );
        }
    }

    @Override
    public void onNegativeClick() {
        // Do nothing
    }
}
