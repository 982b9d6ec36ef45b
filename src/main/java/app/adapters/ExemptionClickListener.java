/*
 * Reopens the exemption dialog when a row is tapped, but only for a student already marked exempt.
 * Students who are not exempt are handled by ExemptionCheckListener.
 */
package app.adapters;

import android.view.View;

import in.privevex.models.StudentPojo;

public class ExemptionClickListener implements View.OnClickListener {
    public final StudentAttendanceAdapter.StudentViewHolder owner;

    public ExemptionClickListener(StudentAttendanceAdapter.StudentViewHolder owner, StudentAttendanceAdapter adapter) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        StudentPojo model = owner.adapter.students.get(owner.getAdapterPosition());
        // A tap on a student who is not exempt opens nothing.
        if (model.isExemptionStatus())
            owner.adapter.showExemptionDialog(owner.getAdapterPosition(), model);
    }
}
