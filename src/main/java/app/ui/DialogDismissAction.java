package app.ui;

import app.listeners.ActivityLogBookListener;
import app.ui.sheets.AlertDialogFragment;

/**
 * The confirm action only closes the dialog, and cancel does nothing.
 */
public final class DialogDismissAction implements ActivityLogBookListener {
   public final AlertDialogFragment dialog;

    @Override
   public void dismissDialog() {
      this.dialog.dismiss();
   }

    @Override
   public void onCancel() {
   }

   public DialogDismissAction(AlertDialogFragment dialog) {
      this.dialog = dialog;
   }
}
