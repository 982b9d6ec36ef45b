/*
 * Runnable wrapper that loads exemptions for the held AttendanceActivity when run, so the load can
 * be posted to a handler or executor like any other Runnable.
 */
package app.listeners;

import in.privevex.activities.AttendanceActivity;
import com.android.tools.r8.GeneratedOutlineSupport;

public class AttendanceFetchRunnable implements Runnable {
    public final AttendanceActivity activity;

    public AttendanceFetchRunnable(AttendanceActivity activity) {
        super();

        this.activity = activity;
    }

    @Override
    public void run() {
        // Any exception from loading exemptions goes to GeneratedOutlineSupport.logException and never leaves run.
        try {
            AttendanceActivity.loadExemptionsFor(this.activity);
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }
}
