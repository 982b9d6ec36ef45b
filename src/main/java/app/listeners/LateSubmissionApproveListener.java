/*
 * Dialog callback that submits the held list of late-submission requests through the activity with
 * an empty string argument. It sends "Y" for the positive button and "N" for the negative one,
 * then dismisses the dialog.
 */
package app.listeners;

import app.callbacks.DialogButtonListener;
import app.ui.sheets.AlertDialogFragment;
import in.privevex.activities.LateSubmissionRequestApprovalActivity;

import java.util.ArrayList;

public final class LateSubmissionApproveListener implements DialogButtonListener {
    public final AlertDialogFragment dialog;
    public final LateSubmissionRequestApprovalActivity activity;
    public final ArrayList list;

    public LateSubmissionApproveListener(LateSubmissionRequestApprovalActivity activity, ArrayList list, AlertDialogFragment dialog) {
        this.activity = activity;
        this.list = list;
        this.dialog = dialog;
    }

    @Override
    public void onPositiveClick() {
        // On both buttons the submission is handed to the activity before dismiss, so the dialog
        // closes only after the call returns.
        LateSubmissionRequestApprovalActivity.submitRequests(this.activity,
                this.list, "",
                "Y");
        this.dialog.dismiss();
    }

    @Override
    public void onNegativeClick() {
        LateSubmissionRequestApprovalActivity.submitRequests(this.activity,
                this.list, "",
                "N");
        this.dialog.dismiss();
    }
}
