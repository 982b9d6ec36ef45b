/*
 * Starts selection mode in a LateSubmissionAdapter when an item card is long-pressed: the pressed
 * item is marked selected and counted, and its card is tinted.
 */
package app.adapters;

import android.view.View;

import in.privevex.management.R;
import in.privevex.models.LateSubmissionPojo;
import app.binding.BindingUtils;

public final class LateSubmissionItemLongClickListener implements View.OnLongClickListener {

    public final LateSubmissionAdapter.ItemViewHolder holder;

	@Override
	public final boolean onLongClick(View view) {
		LateSubmissionPojo currentSelected = this.holder.owner.lateSubmissionList.get(this.holder.getAdapterPosition());
        // only the first long click starts the selection
        if (!holder.owner.selectionMode && holder.owner.selectedCount == 0) {
            this.holder.owner.selectionMode = true;
            holder. owner.selectedCount = holder.owner.selectedCount + 1;
            // The count becomes 1 and the card takes the selected background colour; later long
            // presses while selection is on change nothing.
            currentSelected.setSelected(true);
            this.holder.cardBinding.cardView.setCardBackgroundColor(BindingUtils.getColor(R.color.colorSelectedDateBackgroundLight));
            // The same object is written back at its position, which the list already holds.
            holder.owner.lateSubmissionList.set(this.holder.getAdapterPosition(), currentSelected);
        }

		// Returning true consumes the long press, so no ordinary click is delivered for it as
		// well.
		return true;
	}

    public LateSubmissionItemLongClickListener(final LateSubmissionAdapter.ItemViewHolder holder) {
        this.holder = holder;
    }
}
