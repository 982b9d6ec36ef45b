/*
 * Validates the exemption-reason dialog on submit. The entered text is trimmed, then a non-empty
 * reason is handed to SubmissionDetailsFragment and the dialog closes. An empty reason leaves the
 * dialog open with a "Required" error on the field.
 */
package app.ui;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import app.databinding2.TextInputBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ExemptionSubmitClickListener implements View.OnClickListener {
    public final SubmissionDetailsFragment host;
    public final TextInputBinding binding;
    public final Dialog dialog;

    public ExemptionSubmitClickListener(SubmissionDetailsFragment host, TextInputBinding binding, Dialog dialog) {
        this.host = host;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AppCompatEditText edtExemption = binding.etInput;
        // Throws IllegalStateException if the binding's input field is null.
        Intrinsics.checkExpressionValueIsNotNull(edtExemption, "dialogOtherExemptionBinding.edtExemption");
        Editable editable = edtExemption.getText();
        if (editable == null) throw null;
        CharSequence s = editable.toString();
        // Trims leading and trailing whitespace from the entered text
        boolean done = false;
        int startIndex = 0;
        int length = s.length() - 1;
        while (startIndex <= length) {
            // Characters at or below a space count as whitespace. The forward pass advances
            // startIndex to the first non-blank, then the backward pass lowers length past
            // trailing blanks. For "  ab ", startIndex becomes 2 and length 3, so subSequence(2,
            // 4) gives "ab".
            boolean match = s.charAt(done ? length : startIndex) <= ' ';
            
            if (!done) {
                if (match) startIndex++;
                else done = true;
                continue;
            }
            
            if (match) length--;
            else break;
        }
        
        // All-blank input leaves startIndex past length: "   " ends with 3 and 2, which gives an
        // empty string. Empty input skips the loop entirely.
        String reason = s.subSequence(startIndex, length + 1).toString();
        if (reason.length() != 0) {
            SubmissionDetailsFragment.setExemptionReason(host, reason);
            dialog.dismiss();
        } else {
            EditText edtExemption2 = binding.etInput;
            Intrinsics.checkExpressionValueIsNotNull(edtExemption2, "dialogOtherExemptionBinding.edtExemption");
            // The dialog stays open so the user can correct the entry.
            edtExemption2.setError("Required");
        }
    }
}
