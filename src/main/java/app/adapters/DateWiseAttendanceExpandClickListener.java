package app.adapters;

import android.view.View;

import app.ui.AttendanceCalendarFragment;

import in.privevex.management.R;
import app.binding.BindingUtils;

public class DateWiseAttendanceExpandClickListener implements View.OnClickListener {
   public final DateWiseAttendanceAdapter.DateWiseAttendanceViewHolder holder;

   public DateWiseAttendanceExpandClickListener(DateWiseAttendanceAdapter.DateWiseAttendanceViewHolder holder, DateWiseAttendanceAdapter adapter) {
      this.holder = holder;
   }

   @Override
   public void onClick(View view) {
      // The adapter's listener must be an AttendanceCalendarFragment, or this cast throws. The
      // fragment's view and context host the message.
      AttendanceCalendarFragment fragment = (AttendanceCalendarFragment) holder.adapter.listener;
      BindingUtils.showSnackbar(fragment.getView(), BindingUtils.getString(R.string.under_development), fragment.context);
   }
}
