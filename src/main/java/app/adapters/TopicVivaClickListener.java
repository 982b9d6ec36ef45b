/*
 * Forwards a click on a topic row to the adapter's callback as action code 5, using the position
 * the holder has when clicked.
 */
package app.adapters;

import android.view.View;

public class TopicVivaClickListener implements View.OnClickListener {

   /**
    * Callback and position are both read through this holder.
    */
   public final FacultyTopicAdapter.TopicViewHolder holder;

   public TopicVivaClickListener(FacultyTopicAdapter.TopicViewHolder topicViewHolder, FacultyTopicAdapter facultyTopicAdapter) {
      holder = topicViewHolder;
   }

   @Override
   public void onClick(View v) {
      // Sends code 5 with holder.getAdapterPosition(); TopicPreReadingClickListener uses 1 and TopicAssignmentClickListener uses 2.
      holder.adapter.callback.onItemAction(holder.getAdapterPosition(), 5);
   }
}
