/*
 * Dismisses the held alert dialog on the positive button and ignores the negative button, the same
 * behaviour as DialogDismissCallback.
 */
package app.listeners;

import app.callbacks.DialogButtonListener;
import app.ui.sheets.AlertDialogFragment;

/**
 * Alternative generic dialog dismissal callback.
 */
public final class DialogDismissCallbackAlt implements DialogButtonListener {
    public final AlertDialogFragment dialog;

    public DialogDismissCallbackAlt(AlertDialogFragment dialog) {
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
