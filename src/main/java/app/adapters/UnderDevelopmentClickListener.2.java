package app.adapters;

import android.view.View;

/**
 * Clicks are taken and do nothing. Setting the listener still makes the icon clickable.
 */
public class UnderDevelopmentClickListener implements View.OnClickListener {
   private final TimeTableAdapter.TimeTableViewHolder holder;

   public UnderDevelopmentClickListener(TimeTableAdapter.TimeTableViewHolder holder, TimeTableAdapter AtimeTableAdapter) {
      this.holder = holder;
   }

   @Override
   public void onClick(View view) {
   }
}
