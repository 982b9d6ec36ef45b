/*
 * Button listener for an AlertDialogFragment: the positive button dismisses the dialog passed to
 * the constructor, and the negative button does nothing.
 */
package app.adapters;

import app.callbacks.DialogButtonListener;
import app.ui.sheets.AlertDialogFragment;

public final class DialogDismissHandler implements DialogButtonListener {
    public final AlertDialogFragment dialog;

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
