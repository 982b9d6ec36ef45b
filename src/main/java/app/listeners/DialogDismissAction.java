/*
 * Dialog button callback that closes the given alert dialog fragment on a positive click and does
 * nothing on a negative click.
 */
package app.listeners;

import app.callbacks.DialogButtonListener;
import app.ui.sheets.AlertDialogFragment;

public final class DialogDismissAction implements DialogButtonListener {
    public final AlertDialogFragment dialog;

    public DialogDismissAction(AlertDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPositiveClick() {
        dialog.dismiss();
    }

    @Override
    public void onNegativeClick() {
    }
}
