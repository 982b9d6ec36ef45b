/*
 * Dialog listener that closes the attendance activity with RESULT_OK through finishWithResultFor
 * when the user confirms; cancelling leaves the activity open and unchanged.
 */
package app.listeners;

import android.app.Activity;

import app.callbacks.DialogButtonListener;
import in.privevex.activities.AttendanceActivity;

/**
 * Callback that finishes the attendance activity on confirm.
 */
public class AttendanceSavedCallback implements DialogButtonListener {
    public final AttendanceActivity activity;

    public AttendanceSavedCallback(AttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveClick() {
        AttendanceActivity.finishWithResultFor(activity, Activity.RESULT_OK);
    }

    @Override
    public void onNegativeClick() {
        // Do nothing
    }
}
