/*
 * Dialog button listener that dismisses the dialog it holds when the positive button is pressed
 * and ignores the negative button.
 */
package app.listeners;

import app.callbacks.DialogButtonListener;
import app.ui.sheets.AlertDialogFragment;

/**
 * Generic dialog dismissal callback.
 */
public final class DialogDismissCallback implements DialogButtonListener {
    public final AlertDialogFragment dialog;

    public DialogDismissCallback(AlertDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPositiveClick() {
        dialog.dismiss();
    }

    @Override
    public void onNegativeClick() {
        // Do nothing
    }
}
