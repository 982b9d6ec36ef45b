package app.adapters;

import app.callbacks.ActivityLogBookListener;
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
    public void onNegativeClick() {
    }

    @Override
    public void onPositiveClick() {
        this.dialog.dismiss();
    }

    public DialogDismissHandler(AlertDialogFragment alertDialogFragment) {
        this.dialog = alertDialogFragment;
    }
}
