/*
 * Bottom-sheet callback that closes its owning allocation sheet once the sheet reaches the hidden
 * state. Sliding does nothing beyond a null check.
 */
package app.ui.sheets;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetDismissCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final SelectedLpAllocationStudentSheet parent;

    public BottomSheetDismissCallback(SelectedLpAllocationStudentSheet selectedLpAllocationStudentSheet) {
        this.parent = selectedLpAllocationStudentSheet;
    }

    public void onSlide(View view, float slideOffset) {
        // A null sheet view fails the Kotlin parameter check, which throws before the following
        // statement runs.
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "bottomSheet");
            throw null;
        }
    }

    public void onStateChanged(View view, int newState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "bottomSheet");
            throw null;
        } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            // This is the same call the cancel click listener makes, so swiping the sheet away and
            // tapping cancel end the same way.
            this.parent.closeSheet(false, false);
        }
    }
}
