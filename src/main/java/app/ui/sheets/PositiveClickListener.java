/*
 * Handles the alert sheet's positive button: the sheet is dismissed first, then onPositiveClick
 * runs on its callback if one was given, so a null callback just closes it.
 */
package app.ui.sheets;

import android.view.View;

import app.callbacks.DialogButtonListener;

public class PositiveClickListener implements View.OnClickListener {
    public final AlertDialogFragment dialog;

    public PositiveClickListener(AlertDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        DialogButtonListener cb = AlertDialogFragment.getCallback(dialog);
        if (cb != null) {
            cb.onPositiveClick();
        }
    }
}
