package app.ui;

import app.callbacks.ActivityLogBookListener;

/**
 * Callback for the invalid date range alert. Only onPositiveClick() acts; onNegativeClick() has no
 * effect.
 */
public class NavigationCallback implements ActivityLogBookListener {
    public final LeaveDateRangeListener parent;

    @Override
    public void onPositiveClick() {
        parent.dateRangeView.show(parent.owner.getActivity().getSupportFragmentManager(), FacultyLeaveHistoryFragment.class.getSimpleName());
    }

    @Override
    public void onNegativeClick() {

    }

    public NavigationCallback(LeaveDateRangeListener parent) {
        this.parent = parent;
    }
}
