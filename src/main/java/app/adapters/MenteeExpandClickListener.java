/*
 * Toggles a mentee row between expanded and collapsed on tap. It turns the avatar image and
 * records the new state on the row's model.
 */
package app.adapters;

import android.view.View;

import in.privevex.models.MenteesAttendancePojo;
import app.binding.BindingUtils;

public class MenteeExpandClickListener implements View.OnClickListener {
    public final MenteesAttendanceAdapter.MenteeViewHolder owner;

    public MenteeExpandClickListener(MenteesAttendanceAdapter.MenteeViewHolder owner, MenteesAttendanceAdapter adapter) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        MenteesAttendancePojo model = MenteesAttendanceAdapter.getFilteredMentees(owner.adapter).get(owner.getAdapterPosition());
        // The layout's own state decides the direction. An expanded row collapses and the avatar
        // turns back to 0; a collapsed row expands and the avatar turns to 180. Both use 600 as
        // the duration argument.
        if (owner.binding.expandableLayout.isExpanded()) {
            owner.binding.expandableLayout.collapse();
            BindingUtils.rotate(owner.binding.imgAvatar, 0, 600);
            model.setViewExpand(false);
        } else {
            owner.binding.expandableLayout.expand();
            BindingUtils.rotate(owner.binding.imgAvatar, 180, 600);
            model.setViewExpand(true);
        }
        // The updated model is stored back at the same position in the filtered list.
        MenteesAttendanceAdapter.getFilteredMentees(owner.adapter).set(owner.getAdapterPosition(), model);
    }
}
