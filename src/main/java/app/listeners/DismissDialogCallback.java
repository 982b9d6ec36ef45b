package app.listeners;

import app.ui.sheets.AlertDialogFragment;
import app.core.interfaces.ActivityLogBookListener;

/**
 * Confirm dismisses the given dialog, and cancel does nothing at all.
 */
public final class DismissDialogCallback implements ActivityLogBookListener {
    public final AlertDialogFragment dialog;

    public DismissDialogCallback(AlertDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        dialog.dismiss();
    }

    @Override
    public void onCancel() {

    }
}
