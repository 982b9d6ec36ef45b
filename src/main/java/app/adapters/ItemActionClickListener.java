package app.adapters;

import android.view.View;

public class ItemActionClickListener implements View.OnClickListener {

    public final FacultyTopicAdapter.TopicViewHolder holder;

    public ItemActionClickListener(FacultyTopicAdapter.TopicViewHolder holder, FacultyTopicAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Action code 4. The position is read at click time, so it follows item moves.
        holder.adapter.callback.onItemAction(holder.getAdapterPosition(), 4);
    }
}
