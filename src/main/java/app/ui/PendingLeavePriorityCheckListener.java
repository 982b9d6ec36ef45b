/*
 * Recomputes the pair of leave filters when the priority checkbox changes and pushes them to the
 * adapter. Changes made before the adapter exists are ignored.
 */
package app.ui;

import android.widget.CompoundButton;

/**
 * Updates the leave filters when the checkbox changes
 */
public class PendingLeavePriorityCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final PendingLeaveFragment owner;

    public PendingLeavePriorityCheckListener(PendingLeaveFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (PendingLeaveFragment.getAdapter(owner) != null) {
            // If checked while presentCheckBox is also checked, both filters turn on, and checked
            // alone turns priority on. Unchecking turns priority off, forces other on and ticks
            // presentCheckBox, so at least one filter stays on. For example, unchecking applies
            // applyFilter(false, true).
            if (isChecked && PendingLeaveFragment.getBinding(owner).presentCheckBox.isChecked()) {
                PendingLeaveFragment.setFilterPriority(owner,true);
                PendingLeaveFragment.setFilterOther(owner,true);

            } else if (isChecked) {
                PendingLeaveFragment.setFilterPriority(owner,true);
            } else {
                PendingLeaveFragment.setFilterOther(owner,true);
                PendingLeaveFragment.setFilterPriority(owner,false);
                PendingLeaveFragment.getBinding(owner).presentCheckBox.setChecked(true);
            }
            PendingLeaveFragment.getAdapter(owner).applyFilter(PendingLeaveFragment.isFilterPriority(owner), PendingLeaveFragment.isFilterOther(owner));
        }
    }
}
