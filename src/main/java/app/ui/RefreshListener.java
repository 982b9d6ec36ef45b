package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	public final TimeTableFragment3 owner;

    public RefreshListener(TimeTableFragment3 owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        // Reloads for the owner's current date only when isDataLoaded is true. Otherwise the swipe
        // starts no load.
        if (TimeTableFragment3.isDataLoaded(this.owner)) {
            TimeTableFragment3.loadTimeTable(this.owner, TimeTableFragment3.getDate(this.owner));
        }
    }
}
