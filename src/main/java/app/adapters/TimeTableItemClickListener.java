package app.adapters;

import android.view.View;

import app.listeners.ItemActionListener;
import in.privevex.models.TimeTablePojo;

/**
 * Opens the session for the clicked row, passing the item and its position, both read at click
 * time.
 */
public class TimeTableItemClickListener implements View.OnClickListener {

    public final TimeTableAdapter.TimeTableViewHolder holder;

    public TimeTableItemClickListener(final TimeTableAdapter.TimeTableViewHolder holder, final TimeTableAdapter owner) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        ItemActionListener callback = holder.owner.callback;
        // The adapter position must still be valid when clicked, because it is used to index
        // sessions.
        TimeTablePojo currentItem = holder.owner.sessions.get(holder.getAdapterPosition());
        int currentPosition = holder.getAdapterPosition();
        callback.openSessionScreen(currentItem, currentPosition);
    }
}
