package app.ui;

import android.view.View;

public class SecondTabForwarder implements View.OnClickListener {
    public final MenteesAttendanceFragment owner;

    public SecondTabForwarder(MenteesAttendanceFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Forwards the click to the binding's z view so that view's listener handles it.
        MenteesAttendanceFragment.getBinding(owner).z.performClick();
    }
}
