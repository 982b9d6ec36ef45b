package app.ui.sheets;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.databinding2.FacultyApprovalLayoutBinding;
import app.support.CrashReporter;

import in.privevex.management.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Posts the internal remark, or flags the remark field when it is empty.
 */
public final class FeedbackRemarkSubmitListener implements View.OnClickListener {

    public final WeekFeedbackBottomSheet parent;

    public FeedbackRemarkSubmitListener(WeekFeedbackBottomSheet weekFeedbackBottomSheet) {
        this.parent = weekFeedbackBottomSheet;
    }

    public final void onClick(View view) {
        FacultyApprovalLayoutBinding binding = WeekFeedbackBottomSheet.getBinding(this.parent);
        // A null binding throws at every branch instead of returning quietly.
        if (binding != null) {
            String remark = CrashReporter.textOf(binding.edtTextRemark, "viewWeekFeedbackBottomSheet!!.edtTextRemark");
            // TextUtils.isEmpty treats only null and zero length as empty.
            if (!TextUtils.isEmpty(remark)) {
                FacultyApprovalLayoutBinding validBinding = WeekFeedbackBottomSheet.getBinding(this.parent);
                if (validBinding != null) {
                    EditText editText = validBinding.edtTextRemark;
                    Intrinsics.checkExpressionValueIsNotNull(editText, "viewWeekFeedbackBottomSheet!!.edtTextRemark");
                    // This clears any error left from an earlier empty submit before posting.
                    editText.setError((CharSequence) null);
                    WeekFeedbackBottomSheet.postInternalRemark(this.parent, remark);
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            FacultyApprovalLayoutBinding emptyBinding = WeekFeedbackBottomSheet.getBinding(this.parent);
            if (emptyBinding != null) {
                EditText remarkField = emptyBinding.edtTextRemark;
                Intrinsics.checkExpressionValueIsNotNull(remarkField, "viewWeekFeedbackBottomSheet!!.edtTextRemark");
                // An empty remark gets both an inline field error and a dialog, and nothing is
                // posted.
                remarkField.setError(b.x.O.i(R.string.addRemark));
                WeekFeedbackBottomSheet.showErrorDialog(this.parent, "Please enter remark");
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
