/*
 * Guards a student row's remark spinner in EvaluationStudentAdapter. A click opens the spinner
 * only while the student has submitted and is not yet evaluated. Otherwise the adapter shows an
 * alert saying why. Types 0 and 1 run the same checks with the same outcome, and any other type
 * throws NullPointerException.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import app.adapters.EvaluationStudentAdapter;

import in.privevex.management.R;
import in.privevex.models.EvaluationStudentListPojo;

import kotlin.jvm.internal.Intrinsics;
import app.binding.BindingUtils;

public final class RemarkStatusClickListener implements android.view.View.OnClickListener {
    public final int type;
    /**
     * adapter, student and spinner are cast to EvaluationStudentAdapter, EvaluationStudentListPojo
     * and AppCompatSpinner at each click.
     */
    public final Object adapter;
    public final Object student;
    public final Object spinner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it2) {
        String string;
        String str;
        switch (this.type) {
            case 0:
                // Submission is checked first, so a student who has not submitted gets
                // not_submitted even if evaluation is also marked done. A student who has
                // submitted and been evaluated gets cannot_change_remark_as_evaluation_done.
                if (((EvaluationStudentListPojo) this.student).isSubmissionDone()) {
                    if (!((EvaluationStudentListPojo) this.student).isEvaluationDone()) {
                        ((AppCompatSpinner) this.spinner).performClick();
                        return;
                    } else {
                        string = BindingUtils.getString(R.string.cannot_change_remark_as_evaluation_done);
                        str = "BindingUtils.string(R.st…emark_as_evaluation_done)";
                    }
                } else {
                    string = BindingUtils.getString(R.string.not_submitted);
                    str = "BindingUtils.string(R.string.not_submitted)";
                }
                // Throws if getString returned null. Otherwise the message goes to the adapter's
                // alert and the spinner stays closed.
                Intrinsics.checkExpressionValueIsNotNull(string, str);
                ((EvaluationStudentAdapter) this.adapter).showAlert(string);
                return;
            case 1:
                // Same decision as type 0, step for step.
                if (((EvaluationStudentListPojo) this.student).isSubmissionDone()) {
                    if (!((EvaluationStudentListPojo) this.student).isEvaluationDone()) {
                        ((AppCompatSpinner) this.spinner).performClick();
                        return;
                    } else {
                        string = BindingUtils.getString(R.string.cannot_change_remark_as_evaluation_done);
                        str = "BindingUtils.string(R.st…emark_as_evaluation_done)";
                    }
                } else {
                    string = BindingUtils.getString(R.string.not_submitted);
                    str = "BindingUtils.string(R.string.not_submitted)";
                }
                Intrinsics.checkExpressionValueIsNotNull(string, str);
                ((EvaluationStudentAdapter) this.adapter).showAlert(string);
                return;
            default:
                throw null;
        }
    }

    /**
     * The three objects are kept as given and read at click time, so the student's flags are
     * checked as they stand when clicked.
     */
    public RemarkStatusClickListener(int i, Object adapter, Object student, Object spinner) {
        this.type = i;
        this.adapter = adapter;
        this.student = student;
        this.spinner = spinner;
    }
}
