/*
 * Deferred setup for SubjectAttendanceFragment. It reads the student and semester from the
 * arguments, sets the title and an overall default range, registers the refresh receiver for two
 * actions and starts the benchmark service. It then wires the retry button, the swipe refresh and
 * a date-range popup menu to listeners that reach the fragment back through this runnable. Any
 * exception is caught and logged, so a failure part way leaves the remaining wiring undone.
 */
package app.ui;

import android.os.Bundle;

import app.listeners.BaseActivity;
import app.util.DateUtils;

import androidx.appcompat.widget.PopupMenu;
import in.privevex.management.R;
import com.android.tools.r8.GeneratedOutlineSupport;
import app.binding.BindingUtils;

public class AttendanceSetupRunnable implements Runnable {
    public final SubjectAttendanceFragment fragment;

    @Override public void run() {
        try {
            Bundle bundle = fragment.getArguments();
            // Without arguments, no ids, title, receiver or service are set up, but the listeners
            // below are still attached.
            if (bundle != null) {
                SubjectAttendanceFragment.setStudentId(fragment, bundle.getString("UserId"));
                SubjectAttendanceFragment.setSemesterId(fragment, bundle.getString("semester_id"));
                if (bundle.containsKey("UserName")) {
                    // The title's format argument is the UserName value when that key is present,
                    // and the literal "My" otherwise.
                    SubjectAttendanceFragment.getBinding(fragment).tvTitle.setText(fragment.getResources().getString(R.string.student_overall_attendance, bundle.getString("UserName")));
                } else {
                    SubjectAttendanceFragment.getBinding(fragment).tvTitle.setText(fragment.getResources().getString(R.string.student_overall_attendance, new Object[]{"My"}));
                }
                SubjectAttendanceFragment.setHeaderText(fragment, BindingUtils.getString(R.string.overall));
                SubjectAttendanceFragment.setStartDate(fragment, SubjectAttendanceFragment.getDefaultDate(fragment));
                SubjectAttendanceFragment.setEndDate(fragment, DateUtils.getCurrentDate());
                SubjectAttendanceFragment.getReceiverFilter(fragment).addAction(SubjectAttendanceFragment.getActionName(fragment));
                SubjectAttendanceFragment.getReceiverFilter(fragment).addAction("Get_Benchmark_By_Semester_And_CapusId");
                // Registration comes after both actions are added, so broadcasts for either reach
                // the receiver; getActivity must be non-null here.
                fragment.getActivity().registerReceiver(SubjectAttendanceFragment.getRefreshReceiver(fragment), SubjectAttendanceFragment.getReceiverFilter(fragment));
                SubjectAttendanceFragment.startBenchmarkService(fragment);
            }
            SubjectAttendanceFragment.getBinding(fragment).includeList.retryButton.setOnClickListener(new OverallClickListener(this));
            SubjectAttendanceFragment.getBinding(fragment).includeHeader.swipeRefreshLayout.setOnRefreshListener(new AttendanceRefreshListener(this));
            ((BaseActivity) fragment.getActivity()).setRefreshColors(SubjectAttendanceFragment.getBinding(fragment).includeHeader.swipeRefreshLayout);

            // The popup is stored on the fragment so that DateRangeClickListener can show it
            // later; it is anchored to the ivIcon view.
            SubjectAttendanceFragment.setPendingTask(fragment, new PopupMenu(SubjectAttendanceFragment.getContext(fragment), SubjectAttendanceFragment.getBinding(fragment).ivIcon));
            SubjectAttendanceFragment.getPendingTask(fragment).inflate(R.menu.menu_date_range);
            SubjectAttendanceFragment.getPendingTask(fragment).setOnMenuItemClickListener(new DateRangeMenuListener(this));
            SubjectAttendanceFragment.getBinding(fragment).ivIcon.setOnClickListener(new DateRangeClickListener(this));
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }

    public AttendanceSetupRunnable(SubjectAttendanceFragment fragment) {
        this.fragment = fragment;
    }
}
