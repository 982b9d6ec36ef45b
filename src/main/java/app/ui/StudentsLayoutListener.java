/*
 * Computes a height for the students area once layout is known. The value is stored through the
 * fragment's selected count field as the layout's height minus three times the dp_40 dimension.
 */
package app.ui;

import android.content.Context;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import kotlin.jvm.internal.Intrinsics;

import in.privevex.management.R;

public final class StudentsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LpAllocationFragment owner;

    public StudentsLayoutListener(LpAllocationFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() {
        // Zero means the value has not been computed yet, so later layout passes skip the work.
        // For a 900 px layout with dp_40 at 120 px, the value becomes 900 - 360 = 540. A result of
        // exactly 0 is recomputed on the next pass.
        if (LpAllocationFragment.getSelectedCount(owner) == 0) {
            LpAllocationFragment lpAllocationFragment = owner;
            RelativeLayout relativeLayout = LpAllocationFragment.getBinding(lpAllocationFragment).lnrlytStudents;
            Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "fragmentLpStudentsAlloca\u2026nBinding!!.lnrlytStudents");
            LpAllocationFragment.setSelectedCount(lpAllocationFragment, relativeLayout.getHeight());
            LpAllocationFragment lpAllocationFragment2 = owner;
            Context context = LpAllocationFragment.getContext(owner);
            // A fragment with no context raises a null pointer exception after the raw height has
            // already been stored.
            if (context != null) {
                LpAllocationFragment.setSelectedCount(lpAllocationFragment2, LpAllocationFragment.getSelectedCount(owner) - (((int) context.getResources().getDimension(R.dimen.dp_40)) * 3));
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
