package app.adapters;

import android.app.Dialog;
import android.view.View;

import in.privevex.models.StudentPojo;

/**
 * The class to cancel exemption marking
 */
public class ExemptionCancelClickListener implements View.OnClickListener {

    /** The dialog, to be dismissed if exemption marking should be cancelled */
    public final Dialog dialog;

    /** The student for which the exemption is to be cancelled */
    public final StudentPojo student;

    /** The position of the student, to be fetched from student arraylist */
    public final int position;

    /** The adapter instance from which the exemption submission cancellation is called */
    public final StudentAttendanceAdapter owner;

    /**
     * Cancels exemption marking for one student at the given position.
     */
    public ExemptionCancelClickListener(StudentAttendanceAdapter owner, Dialog dialog, StudentPojo student, int position) {
        this.owner = owner;
        this.dialog = dialog;
        this.student = student;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Dismiss the add exemption reason dialog
        dialog.dismiss();

        // Stop the updation of exemption
        // Just update the shown content from before exemption was started to do
        student.setPresentStatus(student.isPresentStatus());
        student.setAbsentStatus(student.isAbsentStatus());
        student.setLateComingStatus(student.isLateComingStatus());
        // Only the exemption flag changes; present, absent and late flags keep their values. No
        // status code is set and the row is not refreshed here.
        student.setExemptionStatus(false);
        // Set the updated student to the arraylist
        owner.students.set(position, student);
    }
}
