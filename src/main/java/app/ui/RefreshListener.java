/*
 * On pull-to-refresh, reloads the day timetable for the fragment's current date, but only once its
 * data has been loaded. Before that, the swipe does nothing.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	public final DayTimeTableFragment owner;

    public RefreshListener(DayTimeTableFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        if (DayTimeTableFragment.isDataLoaded(this.owner)) {
            DayTimeTableFragment.loadTimeTable(this.owner, DayTimeTableFragment.getDate(this.owner));
        }
    }
}
