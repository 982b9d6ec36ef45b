/*
 * Behaves the same as ItemClickHandler: a click on a student row calls the adapter's
 * rateListener.onItemClicked with the row's current adapter position.
 */
package app.adapters;

import android.view.View;

public class ItemClickHandlerAlt implements View.OnClickListener {
    public final StudentAttendanceAdapter.StudentViewHolder holder;

    @Override
    public void onClick(View it) {
        holder.adapter.rateListener.onItemClicked(holder.getAdapterPosition());
    }

    public ItemClickHandlerAlt(StudentAttendanceAdapter.StudentViewHolder holder, StudentAttendanceAdapter adapter) {
        this.holder = holder;
    }
}
