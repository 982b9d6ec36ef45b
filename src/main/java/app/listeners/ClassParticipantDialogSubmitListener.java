/*
 * Submit button of the remark dialog: it closes the dialog, stores the trimmed text of the input
 * field as the activity's remark, and submits attendance with that remark.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.databinding2.TextInputBinding;
import in.privevex.activities.ClassParticipantActivity;

public class ClassParticipantDialogSubmitListener implements View.OnClickListener {
    public final ClassParticipantActivity activity;
    public final Dialog dialog;
    public final TextInputBinding binding;

    public ClassParticipantDialogSubmitListener(ClassParticipantActivity activity, Dialog dialog, TextInputBinding binding) {
        this.activity = activity;
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        ClassParticipantActivity.setRemark(this.activity, this.binding.etInput.getText().toString().trim());
        // The remark is read back from the activity, so submitAttendance gets whatever setRemark
        // stored.
        ClassParticipantActivity.submitAttendance(this.activity, ClassParticipantActivity.getRemark(this.activity));
    }
}
