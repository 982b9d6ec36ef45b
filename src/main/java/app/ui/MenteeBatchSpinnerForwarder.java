package app.ui;

import android.view.View;

public class MenteeBatchSpinnerForwarder implements View.OnClickListener {
    public final MenteesAttendanceFragment owner;

    public MenteeBatchSpinnerForwarder(MenteesAttendanceFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Forwards the click to the batch spinner, which opens its list.
        MenteesAttendanceFragment.getBinding(owner).spinnerSection.performClick();
    }
}
