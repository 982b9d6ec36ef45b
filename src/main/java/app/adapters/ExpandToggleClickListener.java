/*
 * Toggles a timetable row's expandable section on each click and changes how the date text is laid
 * out to fit, turning the expand icon to 180 when opening and back to 0 when closing.
 */
package app.adapters;

import android.text.TextUtils;
import android.view.View;
import app.binding.BindingUtils;

public class ExpandToggleClickListener implements View.OnClickListener {

    public final TimeTableAdapter.TimeTableViewHolder holder;

    public ExpandToggleClickListener(final TimeTableAdapter.TimeTableViewHolder holder, final TimeTableAdapter owner) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (holder.binding.expandLayout.isExpanded()) {
            holder.binding.expandLayout.collapse();
            // Collapsed rows show the date on one line, cut with an ellipsis at the end; expanding
            // lets the text wrap onto more lines.
            holder.binding.dateText.setSingleLine(true);
            holder.binding.dateText.setEllipsize(TextUtils.TruncateAt.END);
            BindingUtils.rotate(holder.binding.expandIcon, 0, 600);
        } else {
            holder.binding.expandLayout.expand();
            holder.binding.dateText.setSingleLine(false);
            BindingUtils.rotate(holder.binding.expandIcon, 180, 600);
        }
    }
}
