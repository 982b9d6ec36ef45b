/*
 * Opens the faculty reference for the topic in a tapped row. On click it reads the holder's
 * current adapter position and ignores the tap if there is none. It then passes that topic's
 * faculty reference file and original file to the adapter's secondaryCallback.
 */
package app.adapters;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class FacultyReferenceClickListener implements View.OnClickListener {
    public final FacultyTopicAdapter.TopicViewHolder holder;

    public FacultyReferenceClickListener(FacultyTopicAdapter.TopicViewHolder holder, FacultyTopicAdapter adapter) {
        this.holder = holder;

    }

    @Override
    public void onClick(View view) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        holder.adapter.secondaryCallback.openReferenceFile(holder.adapter.topics.get(position).getFacultyReferenceFile(), holder.adapter.topics.get(position).getFacultyOriginalFile());
    }
}
