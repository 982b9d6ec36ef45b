/*
 * Dialog button listener tied to one AlertDialogFragment: the positive button dismisses that
 * dialog and the negative button does nothing.
 */
package app.adapters;

import app.callbacks.DialogButtonListener;
import app.ui.sheets.AlertDialogFragment;

public final class DismissCallback implements DialogButtonListener {
    public final AlertDialogFragment dialog;
    public DismissCallback(AlertDialogFragment dialog1){
        this.dialog = dialog1;
    }
    @Override
    public void onPositiveClick() {
        dialog.dismiss();
    }

    @Override
    public void onNegativeClick() {
    }
}
