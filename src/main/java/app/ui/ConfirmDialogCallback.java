/*
 * Button callback for a confirmation AlertDialogFragment that can delete a corporate experience on
 * the owning fragment.
 */
package app.ui;

import app.callbacks.DialogButtonListener;
import app.ui.sheets.AlertDialogFragment;

public final class ConfirmDialogCallback implements DialogButtonListener {
    public final FacultyCorporateExperienceFragment owner;
    public final boolean keepOpen;
    public final AlertDialogFragment dialog;

    public ConfirmDialogCallback(FacultyCorporateExperienceFragment owner, boolean keepOpen, AlertDialogFragment dialog) {
        this.owner = owner;
        this.keepOpen = keepOpen;
        this.dialog = dialog;
    }

    @Override
    public void onPositiveClick() {
        // The delete runs only when keepOpen is false; a positive click dismisses the dialog in
        // both cases.
        if (!keepOpen) {
            FacultyCorporateExperienceFragment.callDeleteExperience(owner);
        }
        dialog.dismiss();
    }

    @Override
    public void onNegativeClick() {
    }
}
