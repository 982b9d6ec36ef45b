/*
 * Confirmation listener for submitting attendance: on confirm, it hands the student list it was
 * built with to the activity's offline save.
 */
package app.listeners;

import app.callbacks.DialogButtonListener;
import in.privevex.activities.AttendanceActivity;

import java.util.ArrayList;

/**
 * Listener for confirming the attendance submission.
 */
public class AttendanceSubmitListener implements DialogButtonListener {
    public final AttendanceActivity attendanceActivity;
    public final ArrayList students;

    public AttendanceSubmitListener(AttendanceActivity attendanceActivity, ArrayList students) {
        this.attendanceActivity = attendanceActivity;
        this.students = students;
    }

    @Override
    public void onPositiveClick() {
        // saveOfflineFor receives the true flag and the Success message; cancelling saves nothing.
        AttendanceActivity.saveOfflineFor(attendanceActivity, students, true, "Success");
    }

    @Override
    public void onNegativeClick() {
        // Do nothing on cancel
    }
}
