/*
 * A positive click dismisses the stored alert and does nothing else, and a negative click is
 * ignored entirely.
 */
package app.listeners;

import app.ui.sheets.AlertDialogFragment;
import app.callbacks.DialogButtonListener;

public final class DismissDialogCallback2 implements DialogButtonListener {

    public final AlertDialogFragment dialog;

    public DismissDialogCallback2(AlertDialogFragment alert) {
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
