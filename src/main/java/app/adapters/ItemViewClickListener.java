/*
 * Forwards a click on a timetable row to the TimeTableAdapter's callback with that row's session,
 * its position and the id of the clicked view, so one callback can tell apart several clickable
 * children.
 */
package app.adapters;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class ItemViewClickListener implements View.OnClickListener {

    public final TimeTableAdapter.TimeTableViewHolder holder;

    public ItemViewClickListener(TimeTableAdapter.TimeTableViewHolder holder, TimeTableAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        (holder.owner.callback).onFeedbackClick(holder.owner.sessions.get(position), position,v.getId());
    }
}
