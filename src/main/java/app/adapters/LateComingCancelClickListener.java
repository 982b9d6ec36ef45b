/*
 * Undoes a pending late-coming choice when its dialog is cancelled. The student's other statuses
 * stay as they were, and the student is written back into the presenter's list.
 */
package app.adapters;

import android.app.Dialog;
import android.view.View;

import in.privevex.models.StudentPojo;

/**
 * Cancel button of the late-coming dialog: closes it, clears the late flag and redraws the row.
 */
public class LateComingCancelClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final StudentAttendanceAdapter presenter;
    public final int position;
    public final StudentPojo student;

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        // These three are set to their own current values, so only the late flag actually changes.
        this.student.setPresentStatus(this.student.isPresentStatus());
        this.student.setAbsentStatus(this.student.isAbsentStatus());
        this.student.setExemptionStatus(this.student.isExemptionStatus());
        this.student.setLateComingStatus(false);
        this.presenter.students.set(this.position, this.student);
        // Unlike the confirm path, no status change is sent to the statusListener.
        this.presenter.refreshRow(this.position);
    }

    public LateComingCancelClickListener(StudentAttendanceAdapter studentAttendanceAdapter, Dialog dialog, StudentPojo studentPojo, int i) {
        this.presenter = studentAttendanceAdapter;
        this.dialog = dialog;
        this.student = studentPojo;
        this.position = i;
    }
}
