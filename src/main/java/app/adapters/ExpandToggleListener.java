package app.adapters;

import android.view.View;
import app.binding.BindingUtils;

public class ExpandToggleListener implements View.OnClickListener {
   public final TimeTableAdapter.TimeTableViewHolder holder;

   public ExpandToggleListener(TimeTableAdapter.TimeTableViewHolder holder, TimeTableAdapter AtimeTableAdapter) {
      this.holder = holder;
   }

   @Override
   public void onClick(View view) {
      // The branch follows expandLayout.isExpanded(). The icon gets 0 or 180 with the same 600, so the
      // arrow tracks the collapsed or expanded state.
      if (this.holder.binding.expandLayout.isExpanded()) {
         BindingUtils.rotate(this.holder.binding.expandIcon, 0, 600);
         this.holder.binding.expandLayout.collapse();
      } else {
         BindingUtils.rotate(this.holder.binding.expandIcon, 180, 600);
         this.holder.binding.expandLayout.expand();
      }

   }
}
