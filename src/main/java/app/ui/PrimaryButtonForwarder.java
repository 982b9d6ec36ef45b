package app.ui;

import android.view.View;

public class PrimaryButtonForwarder implements View.OnClickListener {
    public final FacultyLeaveHistoryFragment owner;

    public PrimaryButtonForwarder(FacultyLeaveHistoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Forwards the click to the batch spinner, which opens its list.
        FacultyLeaveHistoryFragment.getBinding(owner).firstSpinner.performClick();
    }
}
