/*
 * Dismisses the DateController it was built with once the bottom sheet reaches STATE_HIDDEN, so
 * swiping the sheet away closes the fragment. Both callbacks throw through
 * Intrinsics.checkNotNullParameter when given a null sheet, and onSlide does nothing else.
 */
package app.ui.sheets;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class FacultyBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final DateController facultyFragment;

    public FacultyBottomSheetCallback(DateController facultyFragment) {
        this.facultyFragment = facultyFragment;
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
        if (newState == BottomSheetBehavior.STATE_HIDDEN)
            facultyFragment.dismiss();
    }
}
