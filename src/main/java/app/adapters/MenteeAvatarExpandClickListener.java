/*
 * Each tap flips the row's expandable layout and rotates the avatar to match: to 180 when opening,
 * back to 0 when closing.
 */
package app.adapters;

import android.view.View;
import app.binding.BindingUtils;

/**
 * Toggles the row's expanded layout. Unlike MenteeExpandClickListener, it records the state on no
 * model.
 */
public class MenteeAvatarExpandClickListener implements View.OnClickListener {
    public final MenteesAttendanceAdapter.MenteeViewHolder owner;

    public MenteeAvatarExpandClickListener(MenteesAttendanceAdapter.MenteeViewHolder owner, MenteesAttendanceAdapter adapter) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The layout's current state picks the branch, so the avatar's rotation and the layout
        // change always go in the same direction.
        if (owner.binding.expandableLayout.isExpanded()) {
            BindingUtils.rotate(owner.binding.imgAvatar, 0, 600);
            owner.binding.expandableLayout.collapse();
        } else {
            BindingUtils.rotate(owner.binding.imgAvatar, 180, 600);
            owner.binding.expandableLayout.expand();
        }
    }
}
