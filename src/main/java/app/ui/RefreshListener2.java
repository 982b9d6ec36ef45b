package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {
    public final SetupTask owner;

    public RefreshListener2(SetupTask owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        // Swipe-to-refresh reloads the mentees of the fragment that SetupTask configured.
        MenteesAttendanceFragment.reloadMentees(owner.owner);
    }
}
