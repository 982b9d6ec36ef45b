/*
 * Dismisses the alert on a positive click and may then close the corporate-experience screen,
 * either with result code 23 or because a retry-designations flag on the activity is set.
 */
package app.listeners;

import app.ui.sheets.AlertDialogFragment;
import app.callbacks.DialogButtonListener;
import in.privevex.activities.FacultyCorporateExperienceActivity;

public final class CorporateExperienceDialogListener implements DialogButtonListener {

    public final FacultyCorporateExperienceActivity activity;
    public final AlertDialogFragment dialog;
    /**
     * When true, a positive click does not set result 23 or finish the screen in the result
     * branch.
     */
    public final boolean skipResult;

    public CorporateExperienceDialogListener(FacultyCorporateExperienceActivity activity, AlertDialogFragment dialog, boolean skipResult) {
        this.activity = activity;
        this.dialog = dialog;
        this.skipResult = skipResult;
    }

    @Override
    public void onPositiveClick() {
        dialog.dismiss();
        if (!this.skipResult) {
            activity.setResult(23);
            activity.finish();
        }
        // This check runs whether or not skipResult is set: a pending retry flag is reset to false
        // and the screen is finished even when skipResult is true.
        if (FacultyCorporateExperienceActivity.isRetryDesignations(this.activity)) {
            FacultyCorporateExperienceActivity.setRetryDesignations(this.activity, false);
            activity.finish();
        }
    }

    @Override
    public void onNegativeClick() {

    }
}
