/*
 * Shows a strip of date tabs, each sized to a fixed share of the screen width and coloured from
 * its DatePojo. The colour code stored in each DatePojo is the selection state: accent marks a
 * chosen tab and white an unchosen one, and onBindViewHolder paints that colour onto the tab text.
 * selectDate moves a single selection, and toggleSelection lets several days be chosen within the
 * limit tracked by selectedCount. Both report to listener, which must be an
 * AttendanceCalendarFragment for their casts to succeed.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.DateTabViewBinding;
import app.ui.AttendanceCalendarFragment;
import app.interfaces.ResponseListener;

import in.privevex.management.R;
import in.privevex.models.DatePojo;

import java.util.ArrayList;
import com.android.tools.r8.GeneratedOutlineSupport;
import app.binding.BindingUtils;

/**
 * <h> List of dates </h>
 */
public class DateTabAdapter extends RecyclerView.Adapter<DateTabAdapter.DateViewHolder> {


   public Context context;
   public ArrayList<DatePojo> dates;
   /**
    * The counter starts at the upper limit of 7, and toggleSelection keeps it between 1 and 7.
    */
   public int selectedCount = 7;
   public int selectedIndex = 0;
   public ResponseListener listener;
   /**
    * When mode is 1, onBindViewHolder makes tabs drawn in the disabled colour unclickable.
    */
   public int mode;
   public int tabWidth = 0;

   public DateTabAdapter(ArrayList<DatePojo> dates, Context context, int selectedIndex, int mode) {
      this.dates = dates;
      this.context = context;
      this.selectedIndex = selectedIndex;
      this.mode = mode;

      // Tabs split the screen width into sevenths once there are 7 or more dates, and otherwise
      // into one equal part per date. On a 1080 px screen, 10 dates give 154 px tabs and 4 dates
      // give 270 px. dates must not be empty, because its size is the divisor.
      int width = this.context.getResources().getDisplayMetrics().widthPixels;
      tabWidth = (dates.size() >= 7 ? width / 7 : (width / dates.size()));
   }

   @Override
   public DateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View v = GeneratedOutlineSupport.inflate(parent, R.layout.custom_date_tab_view, parent, false);
      return new DateViewHolder(v);
   }

   @Override
   public void onBindViewHolder(DateViewHolder holder, int pos) {
      DatePojo date = dates.get(pos);

      holder.binding.setDate(date);
      // Every other case sets clickable back to true, which a recycled holder needs after showing
      // a disabled tab.
      if (mode == 1 && date.getColorCode() == BindingUtils.getColor(R.color.colorDisabledLight)) {
         holder.binding.tabContainer.setClickable(false);
      } else {
         holder.binding.tabContainer.setClickable(true);
      }

      holder.binding.tabTitle.setTextColor(date.getColorCode());
      holder.binding.tabSubtitle.setTextColor(date.getColorCode());


   }

   @Override
   public long getItemId(int pos) {
      return 0;
   }

   @Override
   public int getItemCount() {
      return dates.size();
   }

   public class DateViewHolder extends RecyclerView.ViewHolder {
      public DateTabViewBinding binding;

      public DateViewHolder(View v) {
         super(v);
         binding = DateTabViewBinding.bind(v);
         ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
         layoutParams.width = tabWidth;
         v.setLayoutParams(layoutParams);
         v.setOnClickListener(new ActionClickListener(this, DateTabAdapter.this));
      }

      public static void selectDate(DateViewHolder viewHolder) {
         // Tapping the tab that is already selected does nothing. Otherwise the old tab turns
         // white and the tapped one turns accent, both are redrawn, selectedIndex moves, and the
         // fragment gets the tapped day through getDay.
         if (viewHolder.outerAdapter().selectedIndex != viewHolder.getAdapterPosition()) {
            viewHolder.outerAdapter().dates.get(viewHolder.outerAdapter().selectedIndex)
                    .setColorCode(BindingUtils.getColor(R.color.colorWhite));
            viewHolder.outerAdapter().notifyItemChanged(viewHolder.outerAdapter().selectedIndex);

            DatePojo datePojo = viewHolder.outerAdapter().dates.get(viewHolder.getAdapterPosition());
            datePojo.setColorCode(BindingUtils.getColor(R.color.colorAccent));
            viewHolder.outerAdapter().selectedIndex = viewHolder.getAdapterPosition();
            viewHolder.outerAdapter().notifyItemChanged(viewHolder.outerAdapter().selectedIndex);

            ((AttendanceCalendarFragment) viewHolder.outerAdapter().listener).selectDay(datePojo.getDay());
         }
      }

      public static void toggleSelection(DateViewHolder viewHolder) {
         DatePojo datePojo = viewHolder.outerAdapter().dates.get(viewHolder.getAdapterPosition());
         // A chosen tab is cleared only while more than one tab is chosen, so the last choice
         // stays. For example, with selectedCount at 7 a tap clears the tab and leaves 6.
         if (BindingUtils.getColor(R.color.colorAccent) == datePojo.getColorCode()
                 && viewHolder.outerAdapter().selectedCount > 1) {
            datePojo.setColorCode(BindingUtils.getColor(R.color.colorWhite));
            viewHolder.outerAdapter().selectedCount -= 1;
            viewHolder.outerAdapter().notifyItemChanged(viewHolder.getAdapterPosition());
            ((AttendanceCalendarFragment) viewHolder.outerAdapter().listener).selectDay(datePojo.getDate());
         } else {
            // A white tab is added only while fewer than 7 are chosen, so 6 becomes 7 and later
            // white taps are ignored. A tab in any other colour is never changed here. Both
            // branches send getDate to the fragment.
            int count = viewHolder.outerAdapter().selectedCount;
            if (count >= 1 && count < 7
                    && BindingUtils.getColor(R.color.colorWhite) == datePojo.getColorCode()) {
               datePojo.setColorCode(BindingUtils.getColor(R.color.colorAccent));
               viewHolder.outerAdapter().selectedCount += 1;
               viewHolder.outerAdapter().notifyItemChanged(viewHolder.getAdapterPosition());
               ((AttendanceCalendarFragment) viewHolder.outerAdapter().listener).selectDay(datePojo.getDate());
            }
         }
      }

      private DateTabAdapter outerAdapter() {
         return DateTabAdapter.this;
      }
   }

}
