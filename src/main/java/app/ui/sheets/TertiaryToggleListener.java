/*
 * Ties a third toggle to the filter sheet's active-filter count: checked adds one, unchecked
 * subtracts one, and in both cases the apply label is refreshed afterwards.
 */
package app.ui.sheets;

import android.widget.CompoundButton;

public class TertiaryToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final FilterBottomSheet owner;

    public TertiaryToggleListener(FilterBottomSheet filterBottomSheet) {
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
