package app.listeners;

import c.a.a.a.a_2;
import in.privevex.activities.AttendanceActivity;

public class AttendanceFetchRunnable implements Runnable {
    public final AttendanceActivity activity;

    public AttendanceFetchRunnable(AttendanceActivity activity) {
        super();

        this.activity = activity;
    }

    @Override
    public void run() {
        // Any exception from loading exemptions goes to a_2.a and never leaves run.
        try {
            AttendanceActivity.loadExemptionsFor(this.activity);
        } catch (Exception e) {
            a_2.a(e, e);
        }
    }
}
