/*
 * Forwards an alert dialog's two buttons to the submission details fragment. Positive dismisses
 * the dialog before calling onConfirmed; negative calls onCancelled and does not dismiss the
 * dialog here.
 */
package app.ui;

import app.callbacks.DialogButtonListener;
import app.ui.sheets.AlertDialogFragment;

public final class DialogCallbackListener implements DialogButtonListener {
    final AlertDialogFragment dialog;
    public final SubmissionDetailsFragment owner;

    DialogCallbackListener(SubmissionDetailsFragment submissionDetailsFragment, AlertDialogFragment alertDialogFragment) {
        this.owner = submissionDetailsFragment;
        this.dialog = alertDialogFragment;
    }

    @Override
    public void onPositiveClick() {
        this.dialog.dismiss();
        this.owner.onConfirmed();
    }

    @Override
    public void onNegativeClick() {
        this.owner.onCancelled();
    }
}
