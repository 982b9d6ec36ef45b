package app.adapters;

import android.view.View;

public class TopicPreReadingClickListener implements View.OnClickListener {

   public final FacultyTopicAdapter.TopicViewHolder holder;

   public TopicPreReadingClickListener(FacultyTopicAdapter.TopicViewHolder topicViewHolder, FacultyTopicAdapter facultyTopicAdapter) {
      holder = topicViewHolder;
   }

   @Override
   public void onClick(View v) {
      // Sends code 1 with holder.getAdapterPosition() to the adapter callback; codes must differ per listener.
      holder.adapter.callback.onItemAction(holder.getAdapterPosition(), 1);
   }
}
