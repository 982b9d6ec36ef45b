package app.listeners;

import app.ui.sheets.AlertDialogFragment;
import app.callbacks.ActivityLogBookListener;

/**
 * Confirm closes the dialog; cancel leaves it open.
 */
public final class DismissDialogListener implements ActivityLogBookListener {

    public final AlertDialogFragment dialog;

    public DismissDialogListener(AlertDialogFragment alert) {
        this.dialog = alert;
    }

    @Override
    public void onPositiveClick() {
        dialog.dismiss();
    }

    @Override
    public void onNegativeClick() {

    }
}
