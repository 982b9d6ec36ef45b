/*
 * Starts multi-selection on the late-submission list from a long press. The pressed item is marked
 * selected and tinted, and the adapter's selectionMode and selectedCount are set for
 * LateSubmissionClickListener's later taps.
 */
package app.adapters;

import android.view.View;

import in.privevex.management.R;
import in.privevex.models.LateSubmissionPojo;
import app.binding.BindingUtils;

public final class LateSubmissionLongClickListener implements View.OnLongClickListener {
    public final LateSubmissionAdapter.GroupViewHolder holder;

    // A long press starts selection mode with this item as the first selected one
    @Override
    public final boolean onLongClick(View view) {
        LateSubmissionPojo lateItem = holder.adapter.
                lateSubmissionList.get(holder.getAdapterPosition());
        // Only a long press with no selection in progress acts; later ones are ignored but still
        // consumed.
        if (!holder.adapter.selectionMode && holder.adapter.selectedCount == 0) {
            lateItem.setSelected(true);
            holder.cardBinding.cardView.setCardBackgroundColor(BindingUtils.getColor(R.color.colorSelectedDateBackgroundLight));
            holder.adapter.selectionMode = true;
            holder.adapter.selectedCount++;
            int selected = holder.adapter.selectedCount;
            holder.adapter.lateSubmissionList.set(holder.getAdapterPosition(), lateItem);
        }
        // Returning true consumes the event, so no ordinary click follows this long press.
        return true;
    }

    public LateSubmissionLongClickListener(LateSubmissionAdapter.GroupViewHolder holder) {
        this.holder = holder;
    }
}
