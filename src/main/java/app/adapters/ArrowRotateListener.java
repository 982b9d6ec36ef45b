/*
 * Click handler for a date-wise attendance row that flips its expandable layout between open and
 * closed and turns the arrow image to match, reading both views from the holder's binding.
 */
package app.adapters;

import android.view.View;
import app.binding.BindingUtils;

public class ArrowRotateListener implements View.OnClickListener {
      public final DateWiseAttendanceAdapter.DateWiseAttendanceViewHolder holder;

      public ArrowRotateListener(DateWiseAttendanceAdapter.DateWiseAttendanceViewHolder holder, DateWiseAttendanceAdapter adapter) {
            this.holder = holder;
      }

      @Override
      public void onClick(View view) {

            // Here the layout changes first and the arrow follows: collapsing sets the arrow to 0
            // and expanding sets it to 180, each with 600 as the rotate argument.
            if (holder.binding.expandableLayout.isExpanded()) {
                  holder.binding.expandableLayout.collapse();
                  BindingUtils.rotate(holder.binding.arrowImage, 0, 600);
            } else {
                  holder.binding.expandableLayout.expand();
                  BindingUtils.rotate(holder.binding.arrowImage, 180, 600);
            }
      }
}
