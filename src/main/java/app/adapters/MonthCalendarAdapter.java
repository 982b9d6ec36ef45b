/*
 * Draws month days from a list of MonthCalendarModel items, one cell each, labelled with the day
 * number. Each cell starts with the theme's calendarColor background. A dateSelection of 3 hides
 * the number; every position that is a multiple of 7 only recolours its number by theme; every
 * other position gets a marker and background chosen by dateSelectionType. The theme is read once
 * from preferences in the constructor.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.database.AppPreferences;
import app.databinding2.AbstractMonthDayBinding;
import in.privevex.management.R;
import in.privevex.models.MonthCalendarModel;

import java.util.ArrayList;
import app.binding.BindingUtils;
import com.android.tools.r8.GeneratedOutlineSupport;

public class MonthCalendarAdapter extends RecyclerView.Adapter<MonthCalendarAdapter.MonthDayViewHolder> {

    class MonthDayViewHolder extends RecyclerView.ViewHolder {
        public AbstractMonthDayBinding binding;

        public MonthDayViewHolder(@NonNull View itemView) {
            super(itemView);
            binding =  AbstractMonthDayBinding.bind(itemView);
        }
    }

    public Context context;
    public ArrayList<MonthCalendarModel> days;
    /**
     * True only when the currentAppTheme preference is "white"; a missing preference leaves it
     * false.
     */
    public boolean whiteTheme;

    public MonthCalendarAdapter(ArrayList<MonthCalendarModel> days, Context context) {

        this.days = days;
        this.context = context;
        if (AppPreferences.getStringPreference("currentAppTheme") != null) {
            whiteTheme = AppPreferences.getStringPreference("currentAppTheme").equals("white");
        }
    }

    @NonNull
    @Override
    public MonthDayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = GeneratedOutlineSupport.inflate(parent, R.layout.month_day, parent, false);
        return new MonthDayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthDayViewHolder holder, int position) {
        MonthCalendarModel calendarModel = days.get(position);
        holder.binding.setDayName(String.valueOf(calendarModel.getDay()));

        holder.binding.container.setBackgroundColor(BindingUtils.getThemeColor(context, R.attr.calendarColor));

        // Holders are kept out of recycling, so styles set by only some branches below, such as a
        // marker drawable, are not carried into another day's cell.
        holder.setIsRecyclable(false);
        // This check runs before the column test, so position 7 with dateSelection 3 is hidden
        // rather than recoloured.
        if (calendarModel.getDateSelection() == 3) {
            holder.binding.dayText.setTextColor(BindingUtils.getColor(R.color.transparent));
            holder.binding.container.setBackgroundColor(BindingUtils.getThemeColor(context, R.attr.calendarColor));
        } else if (position % 7 != 0) {
            // Types 1 to 3 put a drawable behind the number and use the selected-date background;
            // any other value leaves the cell as set above.
            switch (calendarModel.getDateSelectionType()) {
                case 0:
                    holder.binding.dayText.setBackgroundColor(BindingUtils.getColor(android.R.color.transparent));
                    holder.binding.container.setBackgroundColor(BindingUtils.getThemeColor(context, R.attr.calendarColor));
                    break;
                case 1:
                    holder.binding.dayText.setBackgroundResource(R.drawable.ic_selected_leave_date_circle);
                    holder.binding.container.setBackgroundColor(BindingUtils.getThemeColor(context, R.attr.calendarSelectedDateBackground));
                    break;
                case 2:
                    holder.binding.dayText.setBackgroundResource(R.drawable.ic_sunrise);
                    holder.binding.container.setBackgroundColor(BindingUtils.getThemeColor(context, R.attr.calendarSelectedDateBackground));
                    break;
                case 3:
                    holder.binding.dayText.setBackgroundResource(R.drawable.ic_sunset);
                    holder.binding.container.setBackgroundColor(BindingUtils.getThemeColor(context, R.attr.calendarSelectedDateBackground));
                    break;
            }
        } else {
            if (whiteTheme) {
                holder.binding.dayText.setTextColor(BindingUtils.getColor(R.color.colorDots));
            } else {
                holder.binding.dayText.setTextColor(BindingUtils.getColor(R.color.colorLightGreen));
            }
        }
    }

    @Override
    public int getItemCount() {
        return days.size();
    }
}
