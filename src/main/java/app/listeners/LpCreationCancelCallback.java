/*
 * Dialog button callback for LPCreationActivity that dismisses its dialog on confirm and ignores
 * cancel; only the dialog is stored from the constructor arguments.
 */
package app.listeners;

import app.ui.sheets.AlertDialogFragment;
import app.callbacks.DialogButtonListener;
import in.privevex.activities.LPCreationActivity;

public class LpCreationCancelCallback implements DialogButtonListener {
    public final AlertDialogFragment dialog;

    @Override
    public void onPositiveClick() {
        this.dialog.dismiss();
    }

    @Override
    public void onNegativeClick() {

    }

    public LpCreationCancelCallback(LPCreationActivity activity, AlertDialogFragment dialog) {
        super();

        this.dialog = dialog;
    }
}
