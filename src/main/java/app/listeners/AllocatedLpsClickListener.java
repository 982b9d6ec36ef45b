/*
 * Click handler that asks the activity to reload its allocated LPs. Any exception from the reload
 * goes to the crash reporter instead of leaving the click.
 */
package app.listeners;

import android.view.View;

import in.privevex.activities.FacultyManageAllocatedLpsActivity;
import app.crash.CrashReporter;

public class AllocatedLpsClickListener implements View.OnClickListener {
    public final FacultyManageAllocatedLpsActivity activity;

    public AllocatedLpsClickListener(FacultyManageAllocatedLpsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            FacultyManageAllocatedLpsActivity.reloadAllocations(this.activity);
        } catch (Exception exception) {
            CrashReporter.report(exception, exception);
        }
    }
}
