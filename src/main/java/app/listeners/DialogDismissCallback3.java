/*
 * Dialog button callback whose positive click dismisses the held alert dialog fragment, while a
 * negative click does nothing at all.
 */
package app.listeners;

import app.callbacks.DialogButtonListener;
import app.ui.sheets.AlertDialogFragment;

public final class DialogDismissCallback3 implements DialogButtonListener {
    public final AlertDialogFragment dialog;

    public DialogDismissCallback3(AlertDialogFragment dialog) {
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
