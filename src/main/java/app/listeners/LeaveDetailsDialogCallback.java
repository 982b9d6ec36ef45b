/*
 * Confirm runs the leave status update on the leave details screen. Cancel only dismisses the
 * dialog, and confirm does not dismiss it here.
 */
package app.listeners;

import app.callbacks.DialogButtonListener;
import app.ui.sheets.AlertDialogFragment;
import in.privevex.activities.FacultyLeaveDetailsActivity;

public class LeaveDetailsDialogCallback implements DialogButtonListener {

    public final FacultyLeaveDetailsActivity activity;
    public final AlertDialogFragment dialog;

    public LeaveDetailsDialogCallback(FacultyLeaveDetailsActivity activity, AlertDialogFragment dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onPositiveClick() {
        FacultyLeaveDetailsActivity.updateLeaveStatusFor(activity);
    }

    @Override
    public void onNegativeClick() {
        dialog.dismiss();
    }
}
