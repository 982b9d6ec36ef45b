/*
 * On click, reports action code 4 and the holder's position at that moment to the adapter's
 * callback.
 */
package app.adapters;

import android.view.View;

public class TopicPresentationClickListener implements View.OnClickListener {

    public final FacultyTopicAdapter.TopicViewHolder holder;

    public TopicPresentationClickListener(FacultyTopicAdapter.TopicViewHolder holder, FacultyTopicAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.adapter.callback.onItemAction(holder.getAdapterPosition(), 4);
    }
}
