package app.ui;

import android.view.View;

public class SecondaryButtonForwarder implements View.OnClickListener {
    public final FacultyLeaveHistoryFragment owner;

    public SecondaryButtonForwarder(FacultyLeaveHistoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Forwards the click to the academic pattern spinner, which opens its list.
        FacultyLeaveHistoryFragment.getBinding(owner).secondSpinner.performClick();
    }
}
