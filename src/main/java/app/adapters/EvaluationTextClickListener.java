package app.adapters;

import android.view.View;
import android.widget.TextView;

import base.binding.BindingUtils;
import in.privevex.management.R;
import in.privevex.models.EvaluationStudentListPojo;

/**
 * Chooses the submission action from the shown status. The group flag comes from the caller, not
 * from the submission.
 */
public final class EvaluationTextClickListener implements View.OnClickListener {
    public final EvaluationStudentAdapter owner;
    public final TextView statusView;
    public final EvaluationStudentListPojo submission;
    public final int position;
    public final boolean group;

    public EvaluationTextClickListener(EvaluationStudentAdapter owner,
                                       TextView statusView,
                                       EvaluationStudentListPojo submission,
                                       int position,
                                       boolean group) {
        this.owner = owner;
        this.statusView = statusView;
        this.submission = submission;
        this.position = position;
        this.group = group;
    }

    @Override
    public final void onClick(View view) {
        // The pending branch comes first, so a pending row is handled even when evaluation is
        // already done.
        if (g.f.h_2.a(statusView.getText().toString(), BindingUtils.string(R.string.pending), true)) {
            EvaluationStudentAdapter.getHelper(owner).handleSubmission(submission, position, group, false);
        } else if (!submission.isEvaluationDone()) {
            // A row that is neither pending nor offline and not yet evaluated gets no action and
            // no alert.
            if (g.f.h_2.a(statusView.getText().toString(), BindingUtils.string(R.string.offline), true)) {
                EvaluationStudentAdapter.getHelper(owner).handleSubmission(submission, position, group, true);
            }
        } else {
            // Reached only when the status is not pending and evaluation is done.
            EvaluationStudentAdapter.showAlertFor(owner,
                BindingUtils.string(R.string.cannot_revert_submission_as_evaluation_done));
        }
    }
}
