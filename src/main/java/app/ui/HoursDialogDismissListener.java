/*
 * Click handler that closes the hours dialog of its LpSubmissionFragment; that dialog field must
 * be set before any click.
 */
package app.ui;

import android.view.View;

public class HoursDialogDismissListener implements View.OnClickListener {
    public final LpSubmissionFragment owner;

    public HoursDialogDismissListener(LpSubmissionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.hoursDialog.dismiss();
    }
}
