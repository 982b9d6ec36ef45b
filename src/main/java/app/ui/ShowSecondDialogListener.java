/*
 * Click listener that shows the LpSubmissionFragment's minutes dialog, then stops touches outside
 * it from cancelling it.
 */
package app.ui;

import android.view.View;

public class ShowSecondDialogListener implements View.OnClickListener {
    public final LpSubmissionFragment dialog;

    public ShowSecondDialogListener(LpSubmissionFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.minutesDialog.show();
        dialog.minutesDialog.setCanceledOnTouchOutside(false);
    }
}
