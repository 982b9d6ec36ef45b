/*
 * Handles clicks on a late submission row. The target is cast to
 * LateSubmissionAdapter.ItemViewHolder, and its owner adapter holds the list, the selection-mode
 * flag and the selected count. Action 0 toggles the row's selection only while the adapter is in
 * selection mode with at least one item selected, changing the card colour and the count together.
 * Every action 0 click ends by switching selection mode off once the count is zero.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import app.adapters.LateSubmissionAdapter;
import app.databinding2.LateSubmissionItemBinding;

import in.privevex.management.R;
import in.privevex.models.LateSubmissionPojo;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import app.binding.BindingUtils;

public final class LateSubmissionSelectClickListener implements View.OnClickListener {
    // Selects which of the handlers below this listener runs.
    public final int action;
    public final Object target;

    @Override
    public final void onClick(final View v) {
        switch (this.action) {
            case 0:
                ArrayList<LateSubmissionPojo> arrayList = ((LateSubmissionAdapter.ItemViewHolder)this.target).owner.lateSubmissionList;
                // A null list throws through Intrinsics.throwNpe; otherwise the item at the
                // holder's adapter position is fetched before the mode check.
                if (arrayList != null) {
                    LateSubmissionPojo lateSubmissionPojo = arrayList.get(((LateSubmissionAdapter.ItemViewHolder)this.target).getAdapterPosition());
                    Intrinsics.checkExpressionValueIsNotNull(lateSubmissionPojo, "lateSubmissionList!!.get(adapterPosition)");
                    LateSubmissionPojo lateSubmissionPojo2 = lateSubmissionPojo;
                    LateSubmissionAdapter owner = ((LateSubmissionAdapter.ItemViewHolder)this.target).owner;
                    // Toggling happens only in selection mode with a non-zero count; a tap outside
                    // selection mode leaves the item unchanged and goes straight to the count
                    // check below.
                    if (owner.selectionMode && owner.selectedCount != 0) {
                    LateSubmissionAdapter adapter;
                    // The item's selected flag, the card colour and the count change together;
                    // e.g. with 2 selected, selecting a third makes the count 3 and gives the card
                    // the selected background, and deselecting it returns the count to 2 and the
                    // card to white.
                    if (!lateSubmissionPojo2.isSelected()) {
                        lateSubmissionPojo2.setSelected(true);
                        LateSubmissionItemBinding cardBinding2 = ((LateSubmissionAdapter.ItemViewHolder)this.target).cardBinding;
                        if (cardBinding2 != null) {
                        cardBinding2.cardView.setCardBackgroundColor(BindingUtils.getColor(R.color.colorSelectedDateBackgroundLight));
                        adapter = ((LateSubmissionAdapter.ItemViewHolder)this.target).owner;
                        adapter.selectedCount++;
                        } else {
                        Intrinsics.throwNpe();
                        throw null;
                        }
                    } else {
                        lateSubmissionPojo2.setSelected(false);
                        LateSubmissionItemBinding cardBinding3 = ((LateSubmissionAdapter.ItemViewHolder)this.target).cardBinding;
                        if (cardBinding3 != null) {
                        cardBinding3.cardView.setCardBackgroundColor(BindingUtils.getColor(R.color.colorWhite));
                        adapter = ((LateSubmissionAdapter.ItemViewHolder)this.target).owner;
                        adapter.selectedCount--;
                        } else {
                        Intrinsics.throwNpe();
                        throw null;
                        }
                    }
                    int it = adapter.selectedCount;
                    LateSubmissionAdapter.ItemViewHolder holder = (LateSubmissionAdapter.ItemViewHolder)this.target;
                    // The same model object is written back at its adapter position.
                    holder.owner.lateSubmissionList.set(holder.getAdapterPosition(), lateSubmissionPojo2);
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
                LateSubmissionAdapter adapter2 = ((LateSubmissionAdapter.ItemViewHolder)this.target).owner;
                // Once the count reaches 0, e.g. after the last selected item is deselected,
                // selection mode is switched off, so later taps stop toggling until something sets
                // it again.
                if (adapter2.selectedCount == 0) {
                adapter2.selectionMode = false;
                }
                return;
            case 1:
                // Actions 1 and 2 only show fixed long toasts.
                Toast.makeText(((LateSubmissionAdapter.ItemViewHolder)this.target).owner.context, "Total request for this LP", Toast.LENGTH_LONG).show();
                return;
            case 2:
                Toast.makeText(((LateSubmissionAdapter.ItemViewHolder)this.target).owner.context, "Total request for all LP", Toast.LENGTH_LONG).show();
                return;
            default:
                // Other actions throw NullPointerException.
                throw null;
        }
    }

    /**
     * Stores the action code and the row's view holder.
     */
    public LateSubmissionSelectClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
