/*
 * Recomputes the pair of leave filters when the "other" checkbox changes and applies them to the
 * adapter. Changes made before the adapter exists are ignored.
 */
package app.ui;

import android.widget.CompoundButton;

/**
 * Updates the leave filters when the checkbox changes
 */
public class PendingLeaveOtherCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final PendingLeaveFragment owner;

    public PendingLeaveOtherCheckListener(PendingLeaveFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (PendingLeaveFragment.getAdapter(owner) != null) {
            // If checked while selectAll is also checked, both filters turn on. Unchecking turns
            // other off, forces priority on and ticks selectAll, so the pair never ends both false
            // here. Checked alone turns only other on. For example, unchecking applies
            // applyFilter(true, false).
            if (isChecked && PendingLeaveFragment.getBinding(owner).selectAllCheckBox.isChecked()) {
                PendingLeaveFragment.setFilterPriority(owner,true);
                PendingLeaveFragment.setFilterOther(owner,true);

            } else if (!isChecked) {
                PendingLeaveFragment.setFilterOther(owner,false);
                PendingLeaveFragment.setFilterPriority(owner,true);
                PendingLeaveFragment.getBinding(owner).selectAllCheckBox.setChecked(true);
            } else {
                PendingLeaveFragment.setFilterOther(owner,true);
            }
            PendingLeaveFragment.getAdapter(owner).applyFilter(PendingLeaveFragment.isFilterPriority(owner),PendingLeaveFragment.isFilterOther(owner));
        }
    }
}
