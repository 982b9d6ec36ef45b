package app.listeners;

import android.view.View;

import c.a.a.a.a_2;
import in.privevex.activities.AttendanceActivity;

public class AttendanceFetchClickListener implements View.OnClickListener {
    public final AttendanceActivity activity;

    public AttendanceFetchClickListener(AttendanceActivity activity) {
        super();

        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Same load as AttendanceFetchRunnable. Any exception goes to a_2.a, and the click has no
        // other effect.
        try {
            AttendanceActivity.loadExemptionsFor(this.activity);
        } catch (Exception e) {
            a_2.a(e, e);
        }
    }
}
