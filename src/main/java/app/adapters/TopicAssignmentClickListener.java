/*
 * Forwards a click on a topic row to the adapter's callback as action code 2, reading the holder's
 * adapter position only when the click happens.
 */
package app.adapters;

import android.view.View;

public class TopicAssignmentClickListener implements View.OnClickListener {

   /**
    * The callback and the position are both reached through this holder.
    */
   public final FacultyTopicAdapter.TopicViewHolder holder;

   public TopicAssignmentClickListener(FacultyTopicAdapter.TopicViewHolder topicViewHolder, FacultyTopicAdapter facultyTopicAdapter) {
      holder = topicViewHolder;
   }

   @Override
   public void onClick(View v) {
      // Sends code 2 with holder.getAdapterPosition(); TopicPreReadingClickListener uses 1 and TopicVivaClickListener uses 5.
      holder.adapter.callback.onItemAction(holder.getAdapterPosition(), 2);
   }
}
