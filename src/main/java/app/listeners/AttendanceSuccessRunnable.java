/*
 * Posted work that, when its message is exactly Success, hides the attendance progress indicator
 * and then finishes the activity with RESULT_OK; any other message leaves the screen as it is.
 */
package app.listeners;

import android.app.Activity;

import in.privevex.activities.AttendanceActivity;

/**
 * Runnable to handle post-success actions (hide progress, finish activity).
 */
public class AttendanceSuccessRunnable implements Runnable {
    public final AttendanceActivity activity;
    public final String message;

    public AttendanceSuccessRunnable(AttendanceActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        // equals is case-sensitive, so success in lower case does nothing, and a null message
        // throws here.
        if (message.equals("Success")) {
            AttendanceActivity.hideProgressFor(activity);
        }
        if (message.equals("Success")) {
            AttendanceActivity.finishWithResultFor(activity, Activity.RESULT_OK);
        }
    }
}
