/*
 * Dialog button listener that links an alert dialog to the log book activity. The positive button
 * posts the weekly log book, and the negative button dismisses the dialog.
 */
package app.listeners;

import app.callbacks.DialogButtonListener;

import app.ui.sheets.AlertDialogFragment;

import in.privevex.activities.ActivityLogBook;

public final class ActivityLogBookDialogCallback implements DialogButtonListener {

    /**
     * Kept only so that onNegativeClick can dismiss the dialog.
     */
    public final AlertDialogFragment dialog;
    public final ActivityLogBook activity;

    public ActivityLogBookDialogCallback(ActivityLogBook activity, AlertDialogFragment dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onPositiveClick() {
        // The dialog is not dismissed here; only onNegativeClick closes it.
        activity.postWeeklyLogBook();
    }

    @Override
    public void onNegativeClick() {
        dialog.dismiss();
    }
}
