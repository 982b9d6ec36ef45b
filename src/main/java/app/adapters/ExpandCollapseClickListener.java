/*
 * Toggles a session history row's expandable section on each click and turns the status icon to
 * match, reaching both views through the row holder's binding.
 */
package app.adapters;

import android.view.View;
import app.binding.BindingUtils;

public class ExpandCollapseClickListener implements View.OnClickListener {

    public final SessionHistoryAdapter.SessionHistoryViewHolder holder;

    public ExpandCollapseClickListener(final SessionHistoryAdapter.SessionHistoryViewHolder holder, final SessionHistoryAdapter owner) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The state is read before toggling, so a collapse turns the icon back to 0 and an expand
        // turns it to 180, matching the new state.
        if (holder.binding.expandLayout.isExpanded()) {
            BindingUtils.rotate(holder.binding.ivStatus, 0, 600);
            holder.binding.expandLayout.collapse();
        } else {
            BindingUtils.rotate(holder.binding.ivStatus, 180, 600);
            holder.binding.expandLayout.expand();
        }
    }

}
