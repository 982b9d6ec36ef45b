/*
 * Dismisses the stored alert on a positive click and ignores a negative click. Only the alert is
 * kept from the constructor arguments.
 */
package app.listeners;

import app.ui.sheets.AlertDialogFragment;
import app.callbacks.DialogButtonListener;
import in.privevex.activities.LPCreationActivity;

public class LpCreationDismissListener implements DialogButtonListener {

    public final AlertDialogFragment dialog;

    public LpCreationDismissListener(LPCreationActivity activity, AlertDialogFragment alert) {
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
