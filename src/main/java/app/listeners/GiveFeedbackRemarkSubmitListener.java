/*
 * Submit handler for the feedback remark dialog. It reads the dialog's text, trims blanks and
 * control characters from both ends, and closes the dialog. It then stores the trimmed text as the
 * activity's remark and posts the feedback.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.databinding2.TextInputBinding;
import kotlin.jvm.internal.Intrinsics;
import in.privevex.activities.StudentGiveFeedBackActivity;

public final class GiveFeedbackRemarkSubmitListener implements View.OnClickListener {
    public final StudentGiveFeedBackActivity activity;
    public final TextInputBinding binding;
    public final Dialog dialog;
    
    public GiveFeedbackRemarkSubmitListener(StudentGiveFeedBackActivity activity, TextInputBinding binding, Dialog dialog) {
        this.activity = activity;
        this.binding = binding;
        this.dialog = dialog;
    }
    
    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        AppCompatEditText appCompatEditText = this.binding.etInput;
        Intrinsics.checkExpressionValueIsNotNull(appCompatEditText, "dialogOtherExemptionBinding.edtExemption");
        CharSequence text = String.valueOf(appCompatEditText.getText());
        int length = text.length();
        
        // trims characters <= ' ' from both ends
        int start = 0;
        int end = length - 1;
        boolean startFound = false;
        // The loop first advances start past leading blanks, then moves end back past trailing
        // ones. For "  ok " it stops at start 2 and end 3, giving "ok". For empty or all-blank
        // text, start passes end and the result is the empty string.
        while (start <= end) {
            boolean isBlank = text.charAt(!startFound ? start : end) <= ' ';
            if (!startFound) {
                if (!isBlank) {
                    startFound = true;
                } else {
                    start++;
                }
            } else if (!isBlank) {
                break;
            } else {
                end--;
            }
        }
        String textExemption = text.subSequence(start, end + 1).toString();
        // The dialog is closed before the remark is stored and posted.
        dialog.dismiss();
        StudentGiveFeedBackActivity.setRemarkFor(activity, textExemption);
        StudentGiveFeedBackActivity.postFeedbackFor(activity);
    }
    
}
