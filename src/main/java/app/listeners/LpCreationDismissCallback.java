/*
 * Dialog button callback that dismisses the given dialog on confirm and ignores cancel; of the two
 * constructor arguments, only the dialog is stored.
 */
package app.listeners;

import app.ui.sheets.AlertDialogFragment;
import app.callbacks.DialogButtonListener;
import in.privevex.activities.LPCreationActivity;

public class LpCreationDismissCallback implements DialogButtonListener {
    public final AlertDialogFragment dialog;

    public LpCreationDismissCallback(LPCreationActivity activity, AlertDialogFragment dialog) {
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
