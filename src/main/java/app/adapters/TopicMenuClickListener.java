/*
 * Click listener that passes the holder's current adapter position to the adapter's
 * menuCallback.onMenuClick, so menuCallback must be set before the row is clicked.
 */
package app.adapters;

import android.view.View;

public class TopicMenuClickListener implements View.OnClickListener {
    public final FacultyTopicAdapter.TopicViewHolder holder;

    public TopicMenuClickListener(FacultyTopicAdapter.TopicViewHolder holder, FacultyTopicAdapter adapter){
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.adapter.menuCallback.onMenuClick(this.holder.getAdapterPosition());
    }
}
