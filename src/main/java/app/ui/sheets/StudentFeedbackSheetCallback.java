/*
 * Dismisses the StudentFeedbackFilterSheet once its bottom sheet reaches STATE_HIDDEN, so dragging
 * the sheet away closes it. Both callbacks throw through Intrinsics.checkNotNullParameter for a
 * null sheet, and onSlide does nothing else.
 */
package app.ui.sheets;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class StudentFeedbackSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final StudentFeedbackFilterSheet leaveFragment;

    public StudentFeedbackSheetCallback(StudentFeedbackFilterSheet leaveFragment) {
        this.leaveFragment = leaveFragment;
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        if (null == bottomSheet) {
            Intrinsics.checkNotNullParameter(null, "bottomSheet");
            throw null;
        }
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        if (bottomSheet == null) {
            Intrinsics.checkNotNullParameter(null, "bottomSheet");
            throw null;
        }
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            leaveFragment.dismiss();
        }
    }
}
