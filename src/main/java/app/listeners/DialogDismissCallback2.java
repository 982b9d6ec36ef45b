/*
 * Dialog button handler whose confirm dismisses the given alert dialog. Cancel does nothing and
 * leaves the dialog open.
 */
package app.listeners;

import app.callbacks.DialogButtonListener;
import app.ui.sheets.AlertDialogFragment;

public final class DialogDismissCallback2 implements DialogButtonListener {
    public final AlertDialogFragment dialog;

    public DialogDismissCallback2(AlertDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPositiveClick() {
        dialog.dismiss();
    }

    @Override
    public void onNegativeClick() {
        // No action for cancel
    }
}
