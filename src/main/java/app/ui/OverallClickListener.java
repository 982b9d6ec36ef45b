/*
 * Switches the subject attendance view to the overall period when clicked. The header text becomes
 * the overall string, the start date becomes the fragment's default date and the end date becomes
 * the current date. Then the benchmark service starts. The holder is used only to reach its
 * fragment.
 */
package app.ui;

import android.view.View;

import app.util.DateUtils;

import in.privevex.management.R;
import com.android.tools.r8.GeneratedOutlineSupport;
import app.binding.BindingUtils;

public class OverallClickListener implements View.OnClickListener {
    public final AttendanceSetupRunnable holder;

    public OverallClickListener(AttendanceSetupRunnable holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        try {
            SubjectAttendanceFragment.setHeaderText(holder.fragment, BindingUtils.getString(R.string.overall));
            SubjectAttendanceFragment.setStartDate(holder.fragment, SubjectAttendanceFragment.getDefaultDate(holder.fragment));
            SubjectAttendanceFragment.setEndDate(holder.fragment, DateUtils.getCurrentDate());
            // Starts only after both dates and the header are set. Any exception goes to GeneratedOutlineSupport.logException.
            SubjectAttendanceFragment.startBenchmarkService(holder.fragment);
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }
}
