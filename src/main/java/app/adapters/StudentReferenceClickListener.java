/*
 * Opens the student reference for the topic in a tapped row. It passes that topic's student
 * reference file and original file, looked up at the holder's current adapter position, to the
 * adapter's secondaryCallback.
 */
package app.adapters;

import android.view.View;

public class StudentReferenceClickListener implements View.OnClickListener {
    public final FacultyTopicAdapter.TopicViewHolder holder;

    public StudentReferenceClickListener(FacultyTopicAdapter.TopicViewHolder holder, FacultyTopicAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.adapter.secondaryCallback.openReferenceFile(holder.adapter.topics.get(holder.getAdapterPosition()).getStudentReferenceFile(), holder.adapter.topics.get(holder.getAdapterPosition()).getStudentOriginalFile());
    }
}
