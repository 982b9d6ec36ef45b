/*
 * On each click, opens or closes a faculty session row's expandable section, rotating the arrow
 * image first. The arrow goes to 0 degrees when closing and 180 when opening.
 */
package app.adapters;

import android.view.View;
import app.binding.BindingUtils;

public class ArrowToggleSecondaryListener implements View.OnClickListener {

    public final FacultySessionAttendanceAdapter.SessionViewHolder holder;

    public ArrowToggleSecondaryListener(FacultySessionAttendanceAdapter.SessionViewHolder holder, FacultySessionAttendanceAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The expandable's state is read before anything changes, so one branch runs per click.
        if (holder.expandable.isExpanded()) {
            BindingUtils.rotate(holder.binding.arrowImage, 0, 600);
            holder.expandable.collapse();
        } else {
            BindingUtils.rotate(holder.binding.arrowImage, 180, 600);
            holder.expandable.expand();
        }
    }
}
