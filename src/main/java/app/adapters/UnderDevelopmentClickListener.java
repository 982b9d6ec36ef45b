/*
 * Answers a click on a timetable item with a snackbar saying the feature is under development. The
 * snackbar appears on the day-timetable fragment's root view, and the holder's adapter callback
 * supplies both that view and the context.
 */
package app.adapters;

import android.view.View;

import app.ui.DayTimeTableFragment;
import in.privevex.management.R;
import app.binding.BindingUtils;

public class UnderDevelopmentClickListener implements View.OnClickListener {

    public final TimeTableAdapter.TimeTableViewHolder holder;

    public UnderDevelopmentClickListener(TimeTableAdapter.TimeTableViewHolder holder, TimeTableAdapter adapter) {
        this.holder = holder;
    }

    /**
     * The adapter's callback must be a DayTimeTableFragment, or the cast throws on click.
     */
    @Override
    public void onClick(View v) {
        BindingUtils.showSnackbar(((DayTimeTableFragment)holder.owner.callback).binding.getRoot(), BindingUtils.getString(R.string.under_development), ((DayTimeTableFragment)holder.owner.callback).context);
    }
}
