/*
 * Holds one attendance row's dialog, position, student and adapter. ExemptionItemClickListener
 * casts the callback it is given to this type and reads these fields to update that row.
 */
package app.adapters;

import android.app.Dialog;

import app.listeners.AttendanceCallback;

import in.privevex.models.StudentPojo;

public class AttendanceDialogState implements AttendanceCallback {
    public final Dialog dialog;
    public final StudentAttendanceAdapter presenter;
    public final int position;
    public final StudentPojo student;

    public AttendanceDialogState(StudentAttendanceAdapter presenter, Dialog dialog, int position, StudentPojo student) {
        this.presenter = presenter;
        this.dialog = dialog;
        this.position = position;
        this.student = student;
    }
}
