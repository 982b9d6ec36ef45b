/*
 * Opens the late-attendance dialog when a student row's checkbox becomes checked and the student
 * is not yet marked late.
 */
package app.adapters;

import android.widget.CompoundButton;

import in.privevex.models.StudentPojo;

public class LateComingCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final StudentAttendanceAdapter.StudentViewHolder owner;

    public LateComingCheckListener(StudentAttendanceAdapter.StudentViewHolder owner, StudentAttendanceAdapter adapter) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        StudentPojo model = owner.adapter.students.get(owner.getAdapterPosition());
        // Unchecking opens nothing, and neither does checking a student already marked late. For
        // those students, a tap handled by LateComingClickListener reopens the dialog.
        if (isChecked && !model.isLateComingStatus()) {
            owner.adapter.showLateAttendanceDialog(owner.getAdapterPosition(), model);
        }
    }
}
