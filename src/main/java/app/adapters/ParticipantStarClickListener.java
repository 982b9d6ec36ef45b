/*
 * Handles a tap on a participant row's star icon. It finds the bound participant in the adapter's
 * full list and switches it to high participation by clearing the moderate and low flags. It then
 * redraws the row's four icons. Nothing changes while the adapter is restricted or when the
 * participant is already high.
 */
package app.adapters;

import android.view.View;

import in.privevex.management.R;
import in.privevex.models.StudentClassParticipantSessionModel;

public class ParticipantStarClickListener implements View.OnClickListener {
    public final RateParticipantAdapter adapter;
    public final StudentClassParticipantSessionModel participant;
    public final RateParticipantAdapter.RateParticipantViewHolder holder;

    public ParticipantStarClickListener(RateParticipantAdapter adapter, StudentClassParticipantSessionModel participant, RateParticipantAdapter.RateParticipantViewHolder holder) {
        this.adapter = adapter;
        this.participant = participant;
        this.holder = holder;
    }

    // Marks the participant as a high participant and updates the star icons
    @Override
    public void onClick(View view) {
        // indexOf matches by equals, so the first equal entry is used, and the local below shadows
        // the field with that list entry.
        int index = RateParticipantAdapter.getAllParticipants(adapter).indexOf(participant);
        StudentClassParticipantSessionModel participant = RateParticipantAdapter.getAllParticipants(adapter).get(index);
        if (!RateParticipantAdapter.isRestricted(adapter)
                && !participant.isHighParticipant()) {
            participant.setModerateParticipant(false);
            participant.setLowParticipant(false);
            participant.setHighParticipant(true);
            RateParticipantAdapter.getAllParticipants(adapter).set(index, participant);
            // Icons change directly on this holder and the adapter is not notified, so only this
            // row's views update now.
            holder.binding.ratingIcon.setImageResource(R.drawable.ic_star_hp);
            holder.binding.avatarIcon.setImageResource(R.drawable.ic_star_hp);
            holder.binding.starTwoIcon.setImageResource(R.drawable.ic_star_border);
            holder.binding.expandIcon.setImageResource(R.drawable.ic_not_selected_np);
        }
    }
}
