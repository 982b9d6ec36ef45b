package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class EducationRefreshListener implements SwipeRefreshLayout.b_2 {
    public final FacultyEducationFragment owner;

    public EducationRefreshListener(FacultyEducationFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void a() {
        FacultyEducationFragment.callLoadEducationDetails(this.owner);
    }
}
