/*
 * Dialog button callback for the LP creation error dialog: confirm dismisses the dialog, cancel
 * does nothing.
 */
package app.listeners;

import app.ui.sheets.AlertDialogFragment;
import app.callbacks.DialogButtonListener;

public class LpErrorDialogCallback implements DialogButtonListener {
    public final AlertDialogFragment dialog;

    public LpErrorDialogCallback(LpCreationReceiver receiver, AlertDialogFragment dialog) {
        super();

        this.dialog = dialog;
    }

    @Override
    public void onPositiveClick() {
        this.dialog.dismiss();
    }

    @Override
    public void onNegativeClick() {

    }
}
