package app.ui;

import android.view.View;

public class FirstTabForwarder implements View.OnClickListener {
    public final MenteesAttendanceFragment owner;

    public FirstTabForwarder(MenteesAttendanceFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Forwards the click to the binding's y view so that view's listener handles it.
        MenteesAttendanceFragment.getBinding(owner).y.performClick();
    }
}
