/*
 * Lets a tap on a student row reopen the late-attendance dialog, but only when that student is
 * already marked late.
 */
package app.adapters;

import android.view.View;

import in.privevex.models.StudentPojo;

public class LateComingClickListener implements View.OnClickListener {
    public final StudentAttendanceAdapter.StudentViewHolder owner;

    public LateComingClickListener(StudentAttendanceAdapter.StudentViewHolder owner, StudentAttendanceAdapter adapter) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The model is looked up at the holder's current position in the adapter's students list.
        StudentPojo model = owner.adapter.students.get(owner.getAdapterPosition());
        if (model.isLateComingStatus()) {
            owner.adapter.showLateAttendanceDialog(owner.getAdapterPosition(), model);
        }
    }
}
