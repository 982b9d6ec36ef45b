/*
 * Bottom-sheet state listener bound to the OverallTopicFeedbackFilterSheet given to its
 * constructor; once it is attached to a sheet behavior, any drag or call that ends in the hidden
 * state closes that sheet through dismiss().
 */
package app.ui.sheets;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Only STATE_HIDDEN dismisses the owner; other states and slide offsets are ignored.
 */
public final class DialogSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    private final OverallTopicFeedbackFilterSheet owner;

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        if(newState == BottomSheetBehavior.STATE_HIDDEN) {
            owner.dismiss();
        }
    }

    public DialogSheetCallback(OverallTopicFeedbackFilterSheet owner) {
        this.owner = owner;
    }
}
