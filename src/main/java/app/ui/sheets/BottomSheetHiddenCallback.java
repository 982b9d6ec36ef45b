/*
 * Watches a bottom sheet's state for the task fragment. Sliding is ignored, and once the sheet
 * becomes hidden the fragment is told to hide its learning input, with 0 passed as the value.
 */
package app.ui.sheets;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetHiddenCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final TaskDetailFragment owner;

    public BottomSheetHiddenCallback(TaskDetailFragment taskDetailFragment) {
        this.owner = taskDetailFragment;
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public void onSlide(View view, float slideOffset) {
        // Nothing to do while the sheet slides.
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public void onStateChanged(View view, int newState) {
        // Every state other than STATE_HIDDEN, such as dragging or expanded, returns early.
        if (newState != BottomSheetBehavior.STATE_HIDDEN) {
            return;
        }
        this.owner.showLearningInput(false, 0);
    }
}
