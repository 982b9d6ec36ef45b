/*
 * Dialog button callback that dismisses the held AlertDialogFragment on confirm and does nothing
 * on cancel.
 */
package app.listeners;

import app.ui.sheets.AlertDialogFragment;
import app.callbacks.DialogButtonListener;

public final class DismissDialogCallback implements DialogButtonListener {
    public final AlertDialogFragment dialog;

    public DismissDialogCallback(AlertDialogFragment dialog) {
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
