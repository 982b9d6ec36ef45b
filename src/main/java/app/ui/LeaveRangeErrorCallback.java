package app.ui;

import app.callbacks.DialogButtonListener;

/**
 * Callback for the invalid date range alert. Only onPositiveClick() acts; onNegativeClick() has no
 * effect.
 */
public class LeaveRangeErrorCallback implements DialogButtonListener {
    public final LeaveDateRangeListener parent;

    @Override
    public void onPositiveClick() {
        parent.dateRangeView.show(parent.owner.getActivity().getSupportFragmentManager(), FacultyLeaveHistoryFragment.class.getSimpleName());
    }

    @Override
    public void onNegativeClick() {

    }

    public LeaveRangeErrorCallback(LeaveDateRangeListener parent) {
        this.parent = parent;
    }
}
