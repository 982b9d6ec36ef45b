package app.ui.sheets;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Dismisses the task detail sheet once it is dragged to the hidden state.
 */
public final class TaskSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final TaskDetailBottomSheet owner;

    public TaskSheetCallback(TaskDetailBottomSheet owner) {
        this.owner = owner;
    }

    /**
     * Slide progress is ignored; only state changes matter.
     */
    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            // Every other state leaves the sheet untouched.
            owner.dismiss();
        }
    }
}
