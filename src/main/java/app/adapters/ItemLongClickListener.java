/*
 * On a long press of a late-submission row, sets the owning adapter's allowDenyVisible flag and
 * then fires the row's normal click, consuming the event. A null view is reported through
 * Intrinsics.throwNpe.
 */
package app.adapters;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final LateSubmissionApprovalAdapter.LateSubmissionViewHolder holder;

    public ItemLongClickListener(LateSubmissionApprovalAdapter.LateSubmissionViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        this.holder.adapter.allowDenyVisible = true;
        if (view != null) {
            view.performClick();
            return true;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
