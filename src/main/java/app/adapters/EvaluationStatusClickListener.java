/*
 * Decides, when a student's evaluation status is clicked, whether to open the student action
 * through the adapter's listener or to show an alert instead. The choice depends on three things:
 * the submission's evaluation flag, the adapter's lpType, and the text shown in the status and
 * remark views compared with the pending string.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import in.privevex.management.R;
import in.privevex.models.EvaluationStudentListPojo;
import app.binding.BindingUtils;
import kotlin.text.StringsKt;

public final class EvaluationStatusClickListener implements View.OnClickListener {
    public final EvaluationStudentAdapter owner;
    public final EvaluationStudentListPojo submission;
    public final TextView statusView;
    public final int position;
    public final TextView remarkView;

    public EvaluationStatusClickListener(EvaluationStudentAdapter owner,
                                         EvaluationStudentListPojo submission,
                                         TextView statusView,
                                         int position,
                                         TextView remarkView) {
        this.owner = owner;
        this.submission = submission;
        this.statusView = statusView;
        this.position = position;
        this.remarkView = remarkView;
    }

    @Override
    public final void onClick(View view) {
        // A submission whose evaluation is already done never reaches the listener; only the final
        // alert is shown.
        if (!submission.isEvaluationDone()) {
            // lpType is a string parsed on every click, so a non-numeric value makes parseInt
            // throw NumberFormatException; 1 takes the fixed branch and any other number takes the
            // live branch.
            if (Integer.parseInt(owner.lpType) == 1) // if LP Type is Fixed
            {
                // return if the submission status is pending and not allow to give remark for pending students for fixed type LP
                if (statusView.getText().toString().equals(BindingUtils.getString(R.string.pending))) {
                    // In the fixed branch the status must equal pending exactly, case included,
                    // unlike the case-insensitive checks in the live branch.
                    owner.showAlert(BindingUtils.getString(R.string.kindly_change_the_remark));
                } else {
                    EvaluationStudentAdapter.StudentActionListener listener = owner.listener;
                    // With no listener attached, the click does nothing.
                    if (listener == null) {
                        return;
                    }
                    // The item comes from the adapter's display list at the position captured when
                    // this listener was built, so that list must still hold that index.
                    listener.onStudentClicked(position, owner.getDisplayList().get(position));
                }
            } else { // if LP Type is Live JAM

                // return if the submission has not been submitted
                if (StringsKt.equals(statusView.getText().toString(), BindingUtils.getString(R.string.pending), true)) {
                    // Compared ignoring case, so "Pending" and "PENDING" both count as not
                    // submitted.
                    owner.showAlert(BindingUtils.getString(R.string.not_submitted));
                } else {
                    // return if remark is pending on a submitted project
                    if (StringsKt.equals(remarkView.getText().toString(), BindingUtils.getString(R.string.pending), true)) {
                        owner.showAlert(BindingUtils.getString(R.string.kindly_change_the_remark));
                    } else {
                        // else open the dialog
                        EvaluationStudentAdapter.StudentActionListener listener = owner.listener;
                        if (listener == null) {
                            return;
                        }
                        listener.onStudentClicked(position, owner.getDisplayList().get(position));
                    }
                }
            }
        } else {
            owner.showAlert(BindingUtils.getString(R.string.evaluation_already_done));
        }
    }
}
