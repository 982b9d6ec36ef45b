/*
 * On each click, toggles a faculty session row's expandable section and turns its arrow image to
 * match. The section collapses or expands first, and the arrow then rotates to 0 or 180 degrees.
 */
package app.adapters;

import android.view.View;
import app.binding.BindingUtils;

public class ArrowRotateDeferredListener implements View.OnClickListener {

    public final FacultySessionAttendanceAdapter.SessionViewHolder holder;

    public ArrowRotateDeferredListener(FacultySessionAttendanceAdapter.SessionViewHolder holder, FacultySessionAttendanceAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The state is read once, before anything changes, so each click takes exactly one branch.
        if (holder.expandable.isExpanded()) {
            holder.expandable.collapse();
            BindingUtils.rotate(holder.binding.arrowImage, 0, 600);
        } else {
            holder.expandable.expand();
            BindingUtils.rotate(holder.binding.arrowImage, 180, 600);
        }
    }
}
