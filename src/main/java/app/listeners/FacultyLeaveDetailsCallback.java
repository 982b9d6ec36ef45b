/*
 * Dialog callback for the leave details screen that closes the screen with RESULT_OK after a
 * positive click.
 */
package app.listeners;

import android.app.Activity;

import app.callbacks.DialogButtonListener;
import in.privevex.activities.FacultyLeaveDetailsActivity;

public class FacultyLeaveDetailsCallback implements DialogButtonListener {

    public final FacultyLeaveDetailsActivity activity;

    public FacultyLeaveDetailsCallback(FacultyLeaveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveClick() {
        // Only statuses "A" or "R" finish the screen. Any other status leaves it open, and the
        // negative button does nothing at all.
        if (FacultyLeaveDetailsActivity.getStatus(activity).equals("A") || FacultyLeaveDetailsActivity.getStatus(activity).equals("R")) FacultyLeaveDetailsActivity.finishWithResult(activity, Activity.RESULT_OK);
    }

    @Override
    public void onNegativeClick() {

    }
}
