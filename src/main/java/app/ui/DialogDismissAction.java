/*
 * Dialog listener whose positive button only dismisses the dialog it was built with; the negative
 * button does nothing.
 */
package app.ui;

import app.callbacks.DialogButtonListener;
import app.ui.sheets.AlertDialogFragment;

public final class DialogDismissAction implements DialogButtonListener {
   public final AlertDialogFragment dialog;

    @Override
   public void onPositiveClick() {
      this.dialog.dismiss();
   }

    @Override
   public void onNegativeClick() {
   }

   public DialogDismissAction(AlertDialogFragment dialog) {
      this.dialog = dialog;
   }
}
