package app.adapters;

import android.view.View;

/**
 * A tap on a grievance card: the holder opens the chat of its grievance.
 */
public final class SelectClickListener implements View.OnClickListener {
    public final GrievanceAdapter.GrievanceViewHolder holder;

    public SelectClickListener(GrievanceAdapter.GrievanceViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.openChat();
    }
}
