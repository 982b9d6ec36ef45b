/*
 * Button callback for a teaching-experience confirmation dialog. A positive click calls the
 * fragment's callDelete only when refreshOnDismiss is false and then dismisses the dialog either
 * way. A negative click does nothing here.
 */
package app.ui;

import app.callbacks.DialogButtonListener;
import app.ui.sheets.AlertDialogFragment;

public final class TeachingExperienceDeleteCallback implements DialogButtonListener {

    public final FacultyTeachingExperienceFragment owner;
    public final boolean refreshOnDismiss;
    public final AlertDialogFragment dialog;

    public TeachingExperienceDeleteCallback(FacultyTeachingExperienceFragment owner, boolean refreshOnDismiss, AlertDialogFragment dialog) {
        this.owner = owner;
        this.refreshOnDismiss = refreshOnDismiss;
        this.dialog = dialog;
    }

    @Override
    public final void onPositiveClick() {
        // When refreshOnDismiss is true, the positive button only closes the dialog.
        if (!refreshOnDismiss) {
            FacultyTeachingExperienceFragment.callDelete(owner);
        }
        dialog.dismiss();
    }

    @Override
    public final void onNegativeClick() {
    }
}
