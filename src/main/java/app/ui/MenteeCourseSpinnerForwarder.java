package app.ui;

import android.view.View;

public class MenteeCourseSpinnerForwarder implements View.OnClickListener {
    public final MenteesAttendanceFragment owner;

    public MenteeCourseSpinnerForwarder(MenteesAttendanceFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Forwards the click to the course spinner, which opens its list.
        MenteesAttendanceFragment.getBinding(owner).spinnerGroup.performClick();
    }
}
