/*
 * Handles the two buttons of an education confirmation dialog. The positive button deletes the
 * owner's selected education entry when its confirm buttons are enabled. Both buttons close the
 * dialog.
 */
package app.ui;

import app.callbacks.DialogButtonListener;
import app.ui.sheets.AlertDialogFragment;

import in.privevex.models.FacultyEducationDetailModel;

public final class EducationDialogCallback implements DialogButtonListener {
    public final FacultyEducationFragment owner;
    public final AlertDialogFragment dialog;

    public EducationDialogCallback(FacultyEducationFragment owner, AlertDialogFragment dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onPositiveClick() {
        if (this.owner.getShowConfirmButtons()) {
            FacultyEducationFragment fragment = this.owner;
            FacultyEducationDetailModel model = fragment.getSelectedModel();
            // A null selection throws NullPointerException before the delete and before dismiss,
            // so in that case the dialog stays open.
            if (model == null) throw null;
            fragment.deleteEducation(model);
        }
        this.dialog.dismiss();
    }

    @Override
    public void onNegativeClick() {
        this.dialog.dismiss();
    }
}
