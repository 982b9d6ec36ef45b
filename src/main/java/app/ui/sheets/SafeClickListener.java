/*
 * Resets the owning filter sheet's filters on click. Any exception from the reset is passed to
 * CrashReporter instead of propagating out of the click handler.
 */
package app.ui.sheets;

import android.view.View;
import app.crash.CrashReporter;

public class SafeClickListener implements View.OnClickListener {
    public final FilterBottomSheet owner;

    public SafeClickListener(FilterBottomSheet filterBottomSheet) {
        this.owner = filterBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        try {
            FilterBottomSheet.resetFilters(this.owner);
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }
}
