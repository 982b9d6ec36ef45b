/*
 * When run, redraws one row of the attendance activity's adapter, so a row update can be posted to
 * a handler and done later on that handler's thread.
 */
package app.listeners;

import in.privevex.activities.AttendanceActivity;

/**
 * Runnable to refresh a specific item in the adapter.
 */
public class AttendanceRefreshRunnable implements Runnable {
    public final AttendanceActivity activity;
    public final int position;

    public AttendanceRefreshRunnable(AttendanceActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        AttendanceActivity.getAdapter(activity).refreshRow(position);
    }
}
