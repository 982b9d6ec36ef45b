/*
 * Opens the filter panel when the toggle is checked and closes it when unchecked, so the panel
 * follows the toggle's state.
 */
package app.ui;

import android.widget.CompoundButton;

public final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ScpsAllocationFragment owner;

    public ToggleCheckedListener(ScpsAllocationFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            this.owner.getBinding().expandFilter.expand();
        } else {
            this.owner.getBinding().expandFilter.collapse();
        }
    }
}
