/*
 * Positive-button action that applies the activity's remark and evaluation details to the selected
 * entry, through the group or student adapter, and then dismisses the dialog.
 */
package app.listeners;

import app.adapters.EvaluationStudentAdapter;
import app.callbacks.DialogButtonListener;
import app.ui.sheets.AlertDialogFragment;
import in.privevex.activities.EvaluationStudentListActivity;

public class EvaluationGroupSubmitAction implements DialogButtonListener {
    public final EvaluationStudentListActivity activity;

    public final AlertDialogFragment dialog;

    public EvaluationGroupSubmitAction(EvaluationStudentListActivity activity, AlertDialogFragment dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onPositiveClick() {
        EvaluationStudentAdapter adapter = (EvaluationStudentListActivity.getSelectedStudent(activity).isGroupSubmission()) ?
                EvaluationStudentListActivity.getGroupAdapter(activity) : EvaluationStudentListActivity.getStudentAdapter(activity);
        // Unlike EvaluationDismissAction, the selected entry is passed even for group submissions,
        // and the third argument is true.
        adapter.updateRemark(EvaluationStudentListActivity.getSelectedStudent(activity), EvaluationStudentListActivity.getRemark(activity),
                true, EvaluationStudentListActivity.getEvaluationDetails(activity));
        dialog.dismiss();
    }

    @Override
    public void onNegativeClick() {
    }
}
