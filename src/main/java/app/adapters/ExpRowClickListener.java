package app.adapters;

import android.view.View;

/**
 * A student's roll number in the taken-attendance list: tells the screen which row was tapped.
 */
public class ExpRowClickListener implements View.OnClickListener {
    public final ViewAttendanceAdapter.StudentViewHolder holder;
    public final ViewAttendanceAdapter adapter;

    public ExpRowClickListener(ViewAttendanceAdapter.StudentViewHolder holder, ViewAttendanceAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClicked(holder.getAdapterPosition());
    }
}
