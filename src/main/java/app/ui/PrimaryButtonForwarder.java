package app.ui;

import android.view.View;

public class PrimaryButtonForwarder implements View.OnClickListener {
    public final FacultyLeaveHistoryFragment owner;

    public PrimaryButtonForwarder(FacultyLeaveHistoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Forwards the click to the binding's x view so that view's listener handles it.
        FacultyLeaveHistoryFragment.getBinding(owner).x.performClick();
    }
}
