/*
 * Forwards a click on its view to the leave-history screen's third spinner, which opens as if
 * tapped directly.
 */
package app.ui;

import android.view.View;

public class ForwardClickListener implements View.OnClickListener {
    public final FacultyLeaveHistoryFragment owner;

    public ForwardClickListener(FacultyLeaveHistoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        FacultyLeaveHistoryFragment.getBinding(owner).thirdSpinner.performClick();
    }
}
