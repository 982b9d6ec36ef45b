package app.adapters;

import android.view.View;

public class FacultyReferenceClickListener implements View.OnClickListener {
    public final FacultyTopicAdapter.TopicViewHolder holder;

    public FacultyReferenceClickListener(FacultyTopicAdapter.TopicViewHolder holder, FacultyTopicAdapter adapter) {
        this.holder = holder;

    }

    @Override
    public void onClick(View view) {
        // The row is looked up when clicked, so it follows moves. Passes the faculty reference
        // file first, then the faculty original file.
        int position = holder.getAdapterPosition();
        if (position == -1) {
            return;
        }
        holder.adapter.secondaryCallback.openReferenceFile(holder.adapter.topics.get(position).getFacultyReferenceFile(), holder.adapter.topics.get(position).getFacultyOriginalFile());
    }
}
