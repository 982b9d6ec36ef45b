/*
 * Dialog button listener that, on a positive click, marks the allocation screen's result as
 * RESULT_OK and then starts its back navigation; the negative click does nothing.
 */
package app.listeners;

import android.app.Activity;
import app.callbacks.DialogButtonListener;
import in.privevex.activities.LPsAllocationActivity;

public final class LpAllocationExitListener implements DialogButtonListener {
    /**
     * The screen whose result is set and which is sent back.
     */
    public final LPsAllocationActivity activity;

    public LpAllocationExitListener(LPsAllocationActivity lPsAllocationActivity) {
        this.activity = lPsAllocationActivity;
    }

    @Override
    public void onPositiveClick() {
        // Stores RESULT_OK before onBackPressed starts closing the screen.
        LPsAllocationActivity.setResultCode(this.activity, Activity.RESULT_OK);
        this.activity.onBackPressed();
    }

    @Override
    public void onNegativeClick() {

    }
}
