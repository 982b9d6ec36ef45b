/*
 * Positive-button action that records the activity's current remark on the selected evaluation
 * entry, through the list adapter holding it, then closes the dialog.
 */
package app.listeners;

import app.adapters.EvaluationStudentAdapter;
import app.callbacks.DialogButtonListener;
import app.ui.sheets.AlertDialogFragment;
import in.privevex.activities.EvaluationStudentListActivity;
import in.privevex.models.EvaluationStudentListPojo;

public class EvaluationDismissAction implements DialogButtonListener {
    public final EvaluationStudentListActivity activity;

    public final AlertDialogFragment dialog;

    public EvaluationDismissAction(EvaluationStudentListActivity activity, AlertDialogFragment dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onPositiveClick() {
        EvaluationStudentAdapter adapter;
        EvaluationStudentListPojo pojo;
        // A group submission goes to the group adapter with a null entry, while a single student
        // goes to the student list adapter with the selected entry itself; the selected student
        // must be non-null here.
        if (EvaluationStudentListActivity.getSelectedStudent(activity).isGroupSubmission()) {
            adapter = EvaluationStudentListActivity.getGroupAdapter(activity);
            pojo = null;
        } else {
            adapter = EvaluationStudentListActivity.getStudentAdapter(activity);
            pojo = EvaluationStudentListActivity.getSelectedStudent(activity);
        }
        // Passes false as the third argument, where EvaluationGroupSubmitAction passes true.
        adapter.updateRemark(pojo, EvaluationStudentListActivity.getRemark(activity),
                false, EvaluationStudentListActivity.getEvaluationDetails(activity));
        dialog.dismiss();
    }

    @Override
    public void onNegativeClick() {
    }
}
