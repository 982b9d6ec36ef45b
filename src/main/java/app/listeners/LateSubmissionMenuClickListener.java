/*
 * Forwards a click on a custom action view to the activity's option handling for the menu item it
 * was built with.
 */
package app.listeners;

import android.view.MenuItem;
import android.view.View;

import in.privevex.activities.LateSubmissionRequestApprovalActivity;

public final class LateSubmissionMenuClickListener implements View.OnClickListener {

    public final LateSubmissionRequestApprovalActivity activity;
    public final MenuItem menuItem;

    public LateSubmissionMenuClickListener(LateSubmissionRequestApprovalActivity activity, MenuItem menuItem) {
        this.activity = activity;
        this.menuItem = menuItem;
    }

    @Override
    public final void onClick(final View view) {
        MenuItem item = this.menuItem;
        // The handler runs as if the item had been chosen from the menu, so the item's click logic
        // lives in one place.
        activity.onOptionsItemSelected(item);
    }
}
