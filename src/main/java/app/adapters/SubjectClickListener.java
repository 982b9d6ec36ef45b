/*
 * Passes the clicked subject's attendance to the adapter's listener, which is cast to
 * SubjectAttendanceFragment, so any other listener type makes the click throw ClassCastException.
 */
package app.adapters;

import android.view.View;

import app.ui.SubjectAttendanceFragment;
import in.privevex.models.SubjectAttendancePojo;

/**
 * Custom click listener for subject row
 * */
public class SubjectClickListener implements View.OnClickListener {
    public final SubjectAttendanceAdapter.SubjectAttendanceViewHolder holder;
    private final SubjectAttendanceAdapter adapter;

    public SubjectClickListener(SubjectAttendanceAdapter.SubjectAttendanceViewHolder holder, SubjectAttendanceAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time, so it follows list changes made after the bind.
        SubjectAttendancePojo attendance = adapter.subjects.get(holder.getAdapterPosition());
        ((SubjectAttendanceFragment) adapter.listener).onItemClick(attendance);
    }
}
