package app.ui;

import app.listeners.ActivityLogBookListener;

/**
 * Callback for the invalid date range alert. Only a() acts; b() has no effect.
 */
public class NavigationCallback implements ActivityLogBookListener {
    public final LeaveDateRangeListener parent;

    @Override
    public void a() {
        parent.dateRangeView.a(parent.owner.h().k(), FacultyLeaveHistoryFragment.class.getSimpleName());
    }

    @Override
    public void b() {

    }

    public NavigationCallback(LeaveDateRangeListener parent) {
        this.parent = parent;
    }
}
