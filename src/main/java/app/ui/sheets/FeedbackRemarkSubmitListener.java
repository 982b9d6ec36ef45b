/*
 * Click handler for the remark submit action of the weekly feedback sheet. It reads the remark
 * field. If the field holds text, it clears the field's error and posts the remark through the
 * sheet. If the field is empty, it flags the field with an error and shows a message dialog. The
 * sheet's binding is read again at each step, and if any of those reads finds it null, the handler
 * throws a NullPointerException.
 */
package app.ui.sheets;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.databinding2.FacultyApprovalLayoutBinding;
import in.privevex.management.R;
import kotlin.jvm.internal.Intrinsics;
import app.binding.BindingUtils;

public final class FeedbackRemarkSubmitListener implements View.OnClickListener {

    public final WeekFeedbackBottomSheet parent;

    public FeedbackRemarkSubmitListener(WeekFeedbackBottomSheet weekFeedbackBottomSheet) {
        this.parent = weekFeedbackBottomSheet;
    }

    public final void onClick(View view) {
        FacultyApprovalLayoutBinding binding = this.parent.getBinding();
        if (binding != null) {
            String remark = binding.etApprovalMessage.getText().toString();
            // TextUtils.isEmpty treats only a zero-length string as empty, so a remark made only
            // of spaces is still posted.
            if (!TextUtils.isEmpty(remark)) {
                FacultyApprovalLayoutBinding validBinding = this.parent.getBinding();
                if (validBinding != null) {
                    EditText editText = validBinding.etApprovalMessage;
                    Intrinsics.checkExpressionValueIsNotNull(editText, "viewWeekFeedbackBottomSheet!!.edtTextRemark");
                    // Clears any error left over from an earlier empty submit before the remark is
                    // posted.
                    editText.setError((CharSequence) null);
                    this.parent.postInternalRemark(remark);
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            FacultyApprovalLayoutBinding emptyBinding = this.parent.getBinding();
            if (emptyBinding != null) {
                EditText remarkField = emptyBinding.etApprovalMessage;
                Intrinsics.checkExpressionValueIsNotNull(remarkField, "viewWeekFeedbackBottomSheet!!.edtTextRemark");
                // An empty remark produces both an inline field error and a message dialog.
                remarkField.setError(BindingUtils.getString(R.string.addRemark));
                this.parent.showMessageDialog("Please enter remark");
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        // A null binding on the first read throws before the text is read.
        Intrinsics.throwNpe();
        throw null;
    }
}
