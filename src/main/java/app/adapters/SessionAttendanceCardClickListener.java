/*
 * Toggles an attendance card's expandable section on each tap and turns its arrow to match.
 */
package app.adapters;

import android.view.View;
import app.binding.BindingUtils;

/**
 * Collapses before the arrow turns back to 0, and expands before it turns to 180. Both rotations
 * use 600.
 */
public class SessionAttendanceCardClickListener implements View.OnClickListener {

    public final SessionAttendanceAdapter.AttendanceViewHolder holder;

    public SessionAttendanceCardClickListener(SessionAttendanceAdapter.AttendanceViewHolder holder, SessionAttendanceAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The section's own expanded state decides the branch, so there is no separate flag that
        // could disagree with what is shown.
        if (holder.binding.expandable.isExpanded()) {
            holder.binding.expandable.collapse();
            BindingUtils.rotate(holder.binding.arrow, 0, 600);
        } else {
            holder.binding.expandable.expand();
            BindingUtils.rotate(holder.binding.arrow, 180, 600);
        }
    }
}
