/*
 * Each run adds one to the activity's timeOffset and schedules the activity's pending runnable on
 * its handler 1000 ms later, so repeated runs advance the offset about once per second.
 */
package app.listeners;

import in.privevex.activities.AttendanceActivity;

public class AttendanceTimerTask implements Runnable {
    public final AttendanceActivity activity;

    public AttendanceTimerTask(AttendanceActivity activity) {
        super();

        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.timeOffset++;

        AttendanceActivity.getHandler(this.activity).postDelayed(AttendanceActivity.getPendingRunnable(this.activity), 1000);
    }
}
