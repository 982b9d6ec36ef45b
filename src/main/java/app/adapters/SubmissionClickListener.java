/*
 * Routes a click on a submission's status either to the adapter's helper or to an alert. The group
 * flag is read from the submission on each click.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import in.privevex.management.R;
import in.privevex.models.EvaluationStudentListPojo;
import app.binding.BindingUtils;
import kotlin.text.StringsKt;

public final class SubmissionClickListener implements View.OnClickListener {
    public final EvaluationStudentAdapter owner;
    public final EvaluationStudentListPojo submission;
    public final TextView statusView;
    public final int position;

    public SubmissionClickListener(EvaluationStudentAdapter owner,
                                   EvaluationStudentListPojo submission,
                                   TextView statusView,
                                   int position) {
        this.owner = owner;
        this.submission = submission;
        this.statusView = statusView;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Read at click time, so a change to the submission's group flag after binding is still
        // picked up.
        boolean group = submission.isGroupSubmission();

        // Pending, ignoring case, is checked first and goes to the helper with false even when the
        // evaluation is done.
        if (StringsKt.equals(statusView.getText().toString(), BindingUtils.getString(R.string.pending), true)) {
            owner.helper.onSubmitAction(submission, position, group, false);
        } else if (!submission.isEvaluationDone()) {
            if (StringsKt.equals(statusView.getText().toString(), BindingUtils.getString(R.string.offline), true)) {
                owner.helper.onSubmitAction(submission, position, group, true);
            }
        } else {
            // Reached only when the status is not pending and the evaluation is done, so the
            // submission cannot be reverted.
            owner.showAlert(
                BindingUtils.getString(R.string.cannot_revert_submission_as_evaluation_done));
        }
    }
}
