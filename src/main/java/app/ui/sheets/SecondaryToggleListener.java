/*
 * Ties a second toggle to the filter sheet's active-filter count. A check increments it, an
 * uncheck decrements it, and the apply label is then redrawn from the new count.
 */
package app.ui.sheets;

import android.widget.CompoundButton;

public class SecondaryToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final FilterBottomSheet owner;

    public SecondaryToggleListener(FilterBottomSheet filterBottomSheet) {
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
