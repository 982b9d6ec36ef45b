package app.adapters;

import android.view.View;

/**
 * A student's name in the taken-attendance list: tells the screen which row was tapped.
 */
public class RowClickListener implements View.OnClickListener {
    public final ViewAttendanceAdapter.StudentViewHolder holder;
    public final ViewAttendanceAdapter adapter;

    public RowClickListener(ViewAttendanceAdapter.StudentViewHolder holder, ViewAttendanceAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClicked(holder.getAdapterPosition());
    }
}
