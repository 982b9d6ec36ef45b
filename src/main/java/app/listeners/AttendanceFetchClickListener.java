package app.listeners;

import android.view.View;

import in.privevex.activities.AttendanceActivity;
import com.android.tools.r8.GeneratedOutlineSupport;

public class AttendanceFetchClickListener implements View.OnClickListener {
    public final AttendanceActivity activity;

    public AttendanceFetchClickListener(AttendanceActivity activity) {
        super();

        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Same load as AttendanceFetchRunnable. Any exception goes to GeneratedOutlineSupport.logException, and the click has no
        // other effect.
        try {
            AttendanceActivity.loadExemptionsFor(this.activity);
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }
}
