/*
 * Toggles a late-submission card's selection on a normal tap. It shares the adapter's
 * selectionMode flag and selectedCount counter with LateSubmissionLongClickListener, which starts
 * selection. Selected cards get the light selected-date colour and deselected ones go back to
 * white.
 */
package app.adapters;

import android.view.View;

import in.privevex.management.R;
import in.privevex.models.LateSubmissionPojo;
import app.binding.BindingUtils;

public final class LateSubmissionClickListener implements View.OnClickListener {
    public final LateSubmissionAdapter.GroupViewHolder holder;

    // In selection mode a click toggles the item; selection mode ends when nothing is selected
    @Override
    public final void onClick(View view) {
        LateSubmissionPojo lateItem = holder.adapter.
                lateSubmissionList.get(holder.getAdapterPosition());
        // Outside selection mode, or with a zero count, a tap changes nothing, so a long press has
        // to come first.
        if (holder.adapter.selectionMode
                && holder.adapter.selectedCount != 0) {
            if (lateItem.isSelected()) {
                lateItem.setSelected(false);
                holder.cardBinding.cardView.setCardBackgroundColor(BindingUtils.getColor(R.color.colorWhite));
                holder.adapter.selectedCount--;
                int selected = holder.adapter.selectedCount;
            } else {
                lateItem.setSelected(true);
                holder.cardBinding.cardView.setCardBackgroundColor(BindingUtils.getColor(R.color.colorSelectedDateBackgroundLight));
                holder.adapter.selectedCount++;
                int selected = holder.adapter.selectedCount;
            }
            holder.adapter.lateSubmissionList.set(holder.getAdapterPosition(), lateItem);
        }
        // Example: with two cards selected, deselecting both takes the count from 2 to 1 to 0, and
        // this check then ends selection mode.
        if (holder.adapter.selectedCount == 0) {
            holder.adapter.selectionMode = false;
        }

    }

    public LateSubmissionClickListener(LateSubmissionAdapter.GroupViewHolder holder) {
        this.holder = holder;
    }
}
