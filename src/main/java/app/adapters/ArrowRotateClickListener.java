/*
 * Toggles a date-wise attendance row when it is clicked: the row's expandable layout collapses or
 * expands and its arrow image turns to match, with both views reached through the holder's
 * binding.
 */
package app.adapters;

import android.view.View;
import app.binding.BindingUtils;

public class ArrowRotateClickListener implements View.OnClickListener {
   public final DateWiseAttendanceAdapter.DateWiseAttendanceViewHolder holder;

   public ArrowRotateClickListener(DateWiseAttendanceAdapter.DateWiseAttendanceViewHolder holder, DateWiseAttendanceAdapter adapter) {
      this.holder = holder;
   }

   @Override
   public void onClick(View view) {
      // The layout's current state picks the branch: an expanded row turns the arrow to 0 and
      // collapses, and a collapsed row turns it to 180 and expands, both passing 600 to rotate.
      if (holder.binding.expandableLayout.isExpanded()) {
         BindingUtils.rotate(holder.binding.arrowImage, 0, 600);
         holder.binding.expandableLayout.collapse();
      } else {
         BindingUtils.rotate(holder.binding.arrowImage, 180, 600);
         holder.binding.expandableLayout.expand();
      }
   }
}
