/*
 * Retry button handler that reloads the mentees of the SetupTask's fragment. Any exception goes to
 * CrashReporter instead of reaching the click dispatch.
 */
package app.ui;

import android.view.View;
import app.crash.CrashReporter;

public class MenteesRetryClickListener implements View.OnClickListener {
    public final SetupTask owner;

    public MenteesRetryClickListener(SetupTask owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        try {
            MenteesAttendanceFragment.reloadMentees(owner.owner);
        } catch (Exception ex) {
            CrashReporter.report(ex, ex);
        }
    }
}
