/*
 * Passes a click from a timetable row to openSession on the owner adapter's callback with only the
 * row's current adapter position; the session itself is not looked up here.
 */
package app.adapters;

import android.view.View;

import app.listeners.ItemActionListener;

public class TimeTableParticipationClickListener implements View.OnClickListener {

    public final TimeTableAdapter.TimeTableViewHolder holder;

    public TimeTableParticipationClickListener(final TimeTableAdapter.TimeTableViewHolder holder, final TimeTableAdapter owner) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        ItemActionListener callback = holder.owner.callback;
        int currentPosition = holder.getAdapterPosition();
        callback.openSession(currentPosition);
    }
}
