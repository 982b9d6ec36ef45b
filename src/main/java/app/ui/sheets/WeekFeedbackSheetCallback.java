/*
 * Dismisses its WeekFeedbackBottomSheet when the sheet behaviour reports STATE_HIDDEN. Sliding and
 * every other state change do nothing beyond checking that the sheet view is not null.
 */
package app.ui.sheets;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the week feedback sheet once it has been swiped out of view.
 */
public final class WeekFeedbackSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final WeekFeedbackBottomSheet parent;

    public WeekFeedbackSheetCallback(WeekFeedbackBottomSheet weekFeedbackBottomSheet) {
        this.parent = weekFeedbackBottomSheet;
    }

    public void onSlide(View view, float slideOffset) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "bottomSheet");
            throw null;
        }
    }

    /**
     * A null view throws before newState is read. Only STATE_HIDDEN calls dismiss, so a collapsed,
     * dragging or settling sheet stays open.
     */
    public void onStateChanged(View view, int newState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "bottomSheet");
            throw null;
        } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            this.parent.dismiss();
        }
    }
}
