package app.ui.sheets;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Only STATE_HIDDEN dismisses the sheet; collapsed and other states and slide offsets are
 * ignored.
 */
public final class HideOnCollapseCallback extends BottomSheetBehavior.BottomSheetCallback {
    private final AddFacultyProfileSheet owner;

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        if(newState == BottomSheetBehavior.STATE_HIDDEN) {
            owner.dismiss();
        }
    }

    public HideOnCollapseCallback(AddFacultyProfileSheet owner) {
        this.owner = owner;
    }
}
