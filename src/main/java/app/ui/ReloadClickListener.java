/*
 * Click handler that reloads the pending leaves through the same refresh call the swipe listener
 * and the auth token receiver use.
 */
package app.ui;

import android.view.View;

/**
 * Click listener that reloads the leaves
 */
public class ReloadClickListener implements View.OnClickListener {

    public final PendingLeaveFragment owner;

    public ReloadClickListener(PendingLeaveFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        PendingLeaveFragment.refreshLeaves(owner);
    }
}
