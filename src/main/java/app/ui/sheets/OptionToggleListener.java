/*
 * Keeps the filter sheet's count of active filters in step with one toggle. Checking adds one,
 * unchecking removes one, and the apply label is refreshed after every change.
 */
package app.ui.sheets;

import android.widget.CompoundButton;

public class OptionToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final FilterBottomSheet owner;

    public OptionToggleListener(FilterBottomSheet filterBottomSheet) {
        this.owner = filterBottomSheet;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            FilterBottomSheet.incrementFilterCount(this.owner);
        } else {
            FilterBottomSheet.decrementFilterCount(this.owner);
        }
        FilterBottomSheet.refreshApplyLabel(this.owner);
    }
}
