/*
 * Does nothing on click. StudentAttendanceAdapter sets it on the not-in-session layout, so taps
 * there have no effect.
 */
package app.adapters;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {

    public NoOpClickListener(StudentAttendanceAdapter.StudentViewHolder studentViewHolder, StudentAttendanceAdapter studentAttendanceAdapter) {

    }

    @Override
    public void onClick(View view) {

    }
}
