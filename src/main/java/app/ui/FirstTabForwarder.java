package app.ui;

import android.view.View;

public class FirstTabForwarder implements View.OnClickListener {
    public final MenteesAttendanceFragment owner;

    public FirstTabForwarder(MenteesAttendanceFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Forwards the click to the batch spinner, which opens its list.
        MenteesAttendanceFragment.getBinding(owner).spinnerSection.performClick();
    }
}
