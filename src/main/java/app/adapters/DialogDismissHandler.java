package app.adapters;

import app.listeners.ActivityLogBookListener;
import app.ui.sheets.AlertDialogFragment;

/**
 * Closes the given alert dialog on dismiss.
 */
public final class DialogDismissHandler implements ActivityLogBookListener {
    public final AlertDialogFragment dialog;

    /**
     * Cancel does nothing, so the dialog stays shown.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onDismiss() {
        this.dialog.dismiss();
    }

    public DialogDismissHandler(AlertDialogFragment alertDialogFragment) {
        this.dialog = alertDialogFragment;
    }
}
