/*
 * Dialog button listener whose positive click dismisses the alert it was given. The creation
 * activity passed in is not stored, and the negative click does nothing.
 */
package app.listeners;

import app.ui.sheets.AlertDialogFragment;
import app.callbacks.DialogButtonListener;
import in.privevex.activities.LPCreationActivity;

public class LpCreationDismissAction implements DialogButtonListener {

    public final AlertDialogFragment dialog;

    public LpCreationDismissAction(LPCreationActivity activity, AlertDialogFragment alert) {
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
