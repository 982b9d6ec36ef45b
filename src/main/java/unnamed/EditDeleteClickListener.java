/*
 * Handles edit and delete clicks on an area of specialization row, with the target cast to its
 * view holder. Clicks while the holder has no adapter position are dropped. Otherwise action 0
 * sends the row's specialization and position to onEditClicked, and action 1 sends them to
 * onDeleteClicked.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.AreaOfSpecializationAdapter;

public final class EditDeleteClickListener implements View.OnClickListener {
    // Selects which of the handlers below this listener runs.
    public final int action;
    public final Object target;

    @Override
    public final void onClick(final View v) {
        // Returning early on NO_POSITION keeps specializations.get from being called with the
        // invalid index -1.
        if (((AreaOfSpecializationAdapter.SpecializationViewHolder)this.target).getAdapterPosition() == RecyclerView.NO_POSITION) return;
        switch (this.action) {
            case 0:
                AreaOfSpecializationAdapter.SpecializationViewHolder holder = (AreaOfSpecializationAdapter.SpecializationViewHolder)this.target;
                AreaOfSpecializationAdapter adapter = holder.getOwner();
                adapter.adapterCallbacks.onEditClicked(adapter.specializations.get(holder.getAdapterPosition()), ((AreaOfSpecializationAdapter.SpecializationViewHolder)this.target).getAdapterPosition());
                return;
            case 1:
                AreaOfSpecializationAdapter.SpecializationViewHolder holder2 = (AreaOfSpecializationAdapter.SpecializationViewHolder)this.target;
                AreaOfSpecializationAdapter adapter2 = holder2.getOwner();
                adapter2.adapterCallbacks.onDeleteClicked(adapter2.specializations.get(holder2.getAdapterPosition()), ((AreaOfSpecializationAdapter.SpecializationViewHolder)this.target).getAdapterPosition());
                return;
            default:
                // Actions other than 0 and 1 throw NullPointerException.
                throw null;
        }
    }

    public EditDeleteClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
