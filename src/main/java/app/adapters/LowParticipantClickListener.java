/*
 * Handles a tap on the low-participation choice for one participant row. Unless the adapter is
 * restricted or the participant is already low, it sets the low flag, clears the moderate and high
 * flags, writes the model back to the adapter's list and redraws the row's four rating icons.
 */
package app.adapters;

import android.view.View;

import in.privevex.management.R;
import in.privevex.models.StudentClassParticipantSessionModel;

public class LowParticipantClickListener implements View.OnClickListener {
    public final RateParticipantAdapter adapter;
    public final StudentClassParticipantSessionModel participant;
    public final RateParticipantAdapter.RateParticipantViewHolder holder;
    public LowParticipantClickListener(RateParticipantAdapter adapter, StudentClassParticipantSessionModel participant, RateParticipantAdapter.RateParticipantViewHolder holder) {
        this.adapter = adapter;
        this.participant = participant;
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        // The participant must be in the adapter's list; otherwise indexOf returns -1 and get
        // throws IndexOutOfBoundsException.
        int index = RateParticipantAdapter.getAllParticipants(adapter).indexOf(participant);
        StudentClassParticipantSessionModel newParticipant = RateParticipantAdapter.getAllParticipants(adapter).get(index);
        if (!RateParticipantAdapter.isRestricted(adapter)) {
            if (!newParticipant.isLowParticipant()) {
                newParticipant.setModerateParticipant(false);
                newParticipant.setLowParticipant(true);
                newParticipant.setHighParticipant(false);
                RateParticipantAdapter.getAllParticipants(adapter).set(index, newParticipant);
                // expandIcon shows the selected low icon, and the three other icons revert to
                // empty stars.
                holder.binding.expandIcon.setImageResource(R.drawable.ic_selected_np);
                holder.binding.starTwoIcon.setImageResource(R.drawable.ic_star_border);
                holder.binding.ratingIcon.setImageResource(R.drawable.ic_star_border);
                holder.binding.avatarIcon.setImageResource(R.drawable.ic_star_border);
            }
        }
    }
}
