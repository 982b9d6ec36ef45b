/*
 * Handles a click on a time table card's feedback text. It looks up the session at the holder's
 * current adapter position and forwards it to the adapter's callback, along with that position and
 * the clicked view's id.
 */
package app.adapters;

import android.view.View;

import app.listeners.ItemActionListener;
import app.ui.DayTimeTableFragment;
import in.privevex.models.TimeTablePojo;

public class TimeTableActionListener implements View.OnClickListener {
   public final TimeTableAdapter.TimeTableViewHolder holder;
   private final TimeTableAdapter adapter;

   public TimeTableActionListener(TimeTableAdapter.TimeTableViewHolder holder, TimeTableAdapter AtimeTableAdapter) {
      this.holder = holder;
      this.adapter = AtimeTableAdapter;
   }

   @Override
   public void onClick(View view) {
      // A negative position, such as RecyclerView's NO_POSITION while the item is being removed,
      // means the holder has no current item, so the click is ignored.
      if (this.holder.getAdapterPosition() < 0) {
         return;
      }
      TimeTablePojo sessions = this.adapter.sessions.get(this.holder.getAdapterPosition());
      // The callback must be a DayTimeTableFragment; any other ItemActionListener fails the cast
      // below with a ClassCastException.
      ItemActionListener callback = this.adapter.callback;
      int p = this.holder.getAdapterPosition();
      int id = view.getId();
      ((DayTimeTableFragment) callback).onFeedbackClick(sessions, p, id);
   }
}
