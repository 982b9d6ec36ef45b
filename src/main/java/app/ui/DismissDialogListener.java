/*
 * Click listener that dismisses the dialog it was given. HotPointsFragment uses it for the link
 * dialog's cancel label.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

public class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener(HotPointsFragment owner,Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
