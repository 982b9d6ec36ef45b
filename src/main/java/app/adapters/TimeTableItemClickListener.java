/*
 * Opens the session screen for a tapped timetable row, passing the owner adapter's callback the
 * session at the row's adapter position along with that position.
 */
package app.adapters;

import android.view.View;

import app.listeners.ItemActionListener;
import in.privevex.models.TimeTablePojo;

public class TimeTableItemClickListener implements View.OnClickListener {

    public final TimeTableAdapter.TimeTableViewHolder holder;

    public TimeTableItemClickListener(final TimeTableAdapter.TimeTableViewHolder holder, final TimeTableAdapter owner) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The callback is read from the owner on each click, so a callback set on the adapter
        // after the holder was made is still used.
        ItemActionListener callback = holder.owner.callback;
        // A row no longer in the list (position -1) is ignored, because the position indexes
        // sessions.
        if (holder.getAdapterPosition() < 0) {
            return;
        }
        TimeTablePojo currentItem = holder.owner.sessions.get(holder.getAdapterPosition());
        int currentPosition = holder.getAdapterPosition();
        callback.openSessionScreen(currentItem, currentPosition);
    }
}
