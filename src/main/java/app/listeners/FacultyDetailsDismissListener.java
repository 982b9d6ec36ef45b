/*
 * Positive-button handler for the faculty personal-details dialog. It always dismisses the dialog.
 * Unless closeOnly is set, it also returns the activity's personal details in the personal_details
 * extra with RESULT_OK and finishes the activity.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import app.callbacks.DialogButtonListener;
import app.ui.sheets.AlertDialogFragment;
import in.privevex.activities.FacultyProfilePersonalDetails;

/**
 * Listener for handling actions on the faculty detail alert dialog.
 */
public final class FacultyDetailsDismissListener implements DialogButtonListener {
    public final FacultyProfilePersonalDetails details;
    public final AlertDialogFragment dialog;
    public final boolean closeOnly;

    public FacultyDetailsDismissListener(FacultyProfilePersonalDetails details, AlertDialogFragment dialog, boolean closeOnly) {
        this.details = details;
        this.dialog = dialog;
        this.closeOnly = closeOnly;
    }

    @Override
    public void onPositiveClick() {
        dialog.dismiss();
        // With closeOnly true, only the dialog closes and the user stays on the details screen.
        if (!closeOnly) {
            Intent i = new Intent();
            i.putExtra("personal_details", FacultyProfilePersonalDetails.getPersonalDetails(details));
            details.setResult(Activity.RESULT_OK, i);
            details.finish();
        }
    }

    @Override
    public void onNegativeClick() {
        // Do nothing
    }
}
