package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {
    public final LateSubmissionFragment owner;

    public SwipeRefreshListener2(LateSubmissionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        LateSubmissionFragment.setPageIndex(owner, 3);
        LateSubmissionFragment.fetchStudentList(owner, 3);
    }
}
