/*
 * Dialog button handler whose positive click tells the LpAllocationFragment's
 * ScpsAllocationListener that the allocation was confirmed; the negative click does nothing.
 */
package app.ui;

import app.callbacks.DialogButtonListener;
import app.listeners.ScpsAllocationListener;

public final class AllocationConfirmCallback implements DialogButtonListener {
    public final LpAllocationFragment screen;

    public AllocationConfirmCallback(LpAllocationFragment screen) {
        this.screen = screen;
    }

    @Override public void onPositiveClick() {
        ScpsAllocationListener allocationListener = LpAllocationFragment.getAllocationListener(this.screen);
        // With no listener registered, the click is dropped without error.
        if (allocationListener != null) {
            allocationListener.onAllocationConfirmed();
        }
    }

    @Override public void onNegativeClick() {
    }

}
