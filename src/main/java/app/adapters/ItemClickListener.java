/*
 * Passes a tap on a participant row to the callback held by the row's RateParticipantAdapter,
 * along with the row's current adapter position.
 */
package app.adapters;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {

    public final RateParticipantAdapter.RateParticipantViewHolder holder;

    public ItemClickListener(final RateParticipantAdapter.RateParticipantViewHolder holder, final RateParticipantAdapter owner) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        RateParticipantAdapter.getCallback(holder.owner).onItemClicked(holder.getAdapterPosition());
    }
}
