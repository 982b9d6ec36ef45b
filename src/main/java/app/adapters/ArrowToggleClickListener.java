/*
 * On each click, opens or closes the expandable view held in an attendance row's binding. The
 * arrow turns to 180 degrees when the view opens and back to 0 when it closes.
 */
package app.adapters;

import android.view.View;
import app.binding.BindingUtils;

/**
 * Starts the arrow rotation before collapsing or expanding, the reverse order of
 * SessionAttendanceCardClickListener.
 */
public class ArrowToggleClickListener implements View.OnClickListener {

    public final SessionAttendanceAdapter.AttendanceViewHolder holder;

    public ArrowToggleClickListener(SessionAttendanceAdapter.AttendanceViewHolder holder, SessionAttendanceAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Whether the view is open is checked before any change, so the arrow angle always matches
        // the state the click leads to.
        if (holder.binding.expandable.isExpanded()) {
            BindingUtils.rotate(holder.binding.arrow, 0, 600);
            holder.binding.expandable.collapse();
        } else {
            BindingUtils.rotate(holder.binding.arrow, 180, 600);
            holder.binding.expandable.expand();
        }
    }
}
