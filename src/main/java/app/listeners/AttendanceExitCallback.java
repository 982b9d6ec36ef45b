package app.listeners;

import android.app.Activity;
import app.callbacks.DialogButtonListener;
import in.privevex.activities.AttendanceActivity;

public class AttendanceExitCallback implements DialogButtonListener {
    public final AttendanceActivity activity;

    public AttendanceExitCallback(AttendanceActivity activity) {
        super();

        this.activity = activity;
    }

    @Override
    public void onPositiveClick() {
        // Confirm finishes the attendance screen through finishWithResultFor with RESULT_CANCELED.
        // Cancel does nothing and keeps it open.
        AttendanceActivity.finishWithResultFor(this.activity, Activity.RESULT_CANCELED);
    }

    @Override
    public void onNegativeClick() {

    }
}
