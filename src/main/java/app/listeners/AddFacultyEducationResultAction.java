/*
 * Positive-button action of an alert in the add-education screen: it closes the dialog and,
 * depending on the request code, reports a refresh result and finishes the activity.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import app.callbacks.DialogButtonListener;
import app.ui.sheets.AlertDialogFragment;
import in.privevex.activities.AddFacultyEducationActivity;

public final class AddFacultyEducationResultAction implements DialogButtonListener {
    public final boolean refreshRequested;
    public final AddFacultyEducationActivity activity;
    public final AlertDialogFragment dialog;
    public final int requestCode;

    public AddFacultyEducationResultAction(AddFacultyEducationActivity activity, AlertDialogFragment dialog, int requestCode, boolean refreshRequested) {
        this.activity = activity;
        this.dialog = dialog;
        this.requestCode = requestCode;
        this.refreshRequested = refreshRequested;
    }

    @Override
    public void onPositiveClick() {
        dialog.dismiss();
        Intent data;
        // Request codes 210 and 243 both return RESULT_OK with isRefreshEnable set, then
        // finish.
        if (210 == requestCode) {
            data = new Intent();
            data.putExtra("isRefreshEnable", true);
            activity.setResult(Activity.RESULT_OK, data);
        } else if (243 != requestCode) {
            // For any other request code the activity finishes only when refreshRequested is true,
            // and then without calling setResult here; otherwise it stays open.
            if (!refreshRequested) return;
        } else {
            data = new Intent();
            data.putExtra("isRefreshEnable", true);
            activity.setResult(Activity.RESULT_OK, data);
        }
        activity.finish();
    }

    /**
     * A negative click leaves both the dialog and the activity untouched.
     */
    @Override
    public void onNegativeClick() {
    }
}
