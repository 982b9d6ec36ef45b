/*
 * Handles a click on a submission's status text by asking the adapter's helper to record a
 * submission action, or shows an alert once the evaluation is done. The group flag is fixed by the
 * constructor rather than read from the submission.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import in.privevex.management.R;
import in.privevex.models.EvaluationStudentListPojo;
import app.binding.BindingUtils;
import kotlin.text.StringsKt;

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
        // A pending status, ignoring case, goes to the helper with false even if the evaluation is
        // done, because this check comes first.
        if (StringsKt.equals(statusView.getText().toString(), BindingUtils.getString(R.string.pending), true)) {
            owner.helper.onSubmitAction(submission, position, group, false);
        } else if (!submission.isEvaluationDone()) {
            if (StringsKt.equals(statusView.getText().toString(), BindingUtils.getString(R.string.offline), true)) {
                owner.helper.onSubmitAction(submission, position, group, true);
            }
        } else {
            owner.showAlert(
                BindingUtils.getString(R.string.cannot_revert_submission_as_evaluation_done));
        }
    }
}
