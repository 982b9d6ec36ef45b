/*
 * Forwards a click on a topic row to the adapter's callback as action code 3, with the position
 * the holder has at click time.
 */
package app.adapters;

import android.view.View;

public class TopicCaseStudyClickListener implements View.OnClickListener {

        /**
         * Only the holder is kept; the callback is reached through it on each click.
         */
        public final FacultyTopicAdapter.TopicViewHolder holder;

        public TopicCaseStudyClickListener(FacultyTopicAdapter.TopicViewHolder holder, FacultyTopicAdapter adapter) {
            this.holder = holder;
        }

        @Override
        public void onClick(View view) {
            // Action code 3. The position is read at click time.
            holder.adapter.callback.onItemAction(holder.getAdapterPosition(), 3);
        }
}
