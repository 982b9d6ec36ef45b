package app.ui;

import android.view.View;

public class SecondaryButtonForwarder implements View.OnClickListener {
    public final FacultyLeaveHistoryFragment owner;

    public SecondaryButtonForwarder(FacultyLeaveHistoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Forwards the click to the binding's y view so that view's listener handles it.
        FacultyLeaveHistoryFragment.getBinding(owner).y.performClick();
    }
}
