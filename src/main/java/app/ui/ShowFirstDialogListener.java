/*
 * Click listener that shows the LpSubmissionFragment's hours dialog, then stops touches outside it
 * from cancelling it.
 */
package app.ui;

import android.view.View;

public class ShowFirstDialogListener implements View.OnClickListener {
    public final LpSubmissionFragment dialog;

    public ShowFirstDialogListener(LpSubmissionFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.hoursDialog.show();
        dialog.hoursDialog.setCanceledOnTouchOutside(false);
    }
}
