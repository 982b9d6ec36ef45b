/*
 * Opens the exemption dialog when a student row's checkbox becomes checked. This happens only if
 * the student's model allows the dialog and the student is not yet exempt.
 */
package app.adapters;

import android.widget.CompoundButton;

import in.privevex.models.StudentPojo;

public class ExemptionCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final StudentAttendanceAdapter.StudentViewHolder owner;

    public ExemptionCheckListener(StudentAttendanceAdapter.StudentViewHolder owner, StudentAttendanceAdapter adapter) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The model is read at the holder's current adapter position. Unchecking never opens the
        // dialog.
        StudentPojo model = owner.adapter.students.get(owner.getAdapterPosition());
        if (b && model.isShowExemptionDialog() && !model.isExemptionStatus())
            owner.adapter.showExemptionDialog(owner.getAdapterPosition(), model);
    }
}
