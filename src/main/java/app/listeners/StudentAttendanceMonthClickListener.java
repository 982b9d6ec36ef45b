package app.listeners;

import android.view.View;

import in.privevex.activities.StudentAttendanceViewActivity;

public class StudentAttendanceMonthClickListener implements View.OnClickListener {
    public final StudentAttendanceViewActivity activity;

    public StudentAttendanceMonthClickListener(StudentAttendanceViewActivity activity) {
        super();

        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Opens the date picker for this activity, with the month title passed as the
        // label.
        this.activity.showDatePicker(this.activity, StudentAttendanceViewActivity.getBinding(this.activity).titleTextView);
    }
}
