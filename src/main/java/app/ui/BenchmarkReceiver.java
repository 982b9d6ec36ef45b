/*
 * Reloads subjects in SubjectAttendanceFragment when a broadcast arrives. A broadcast whose action
 * equals the fragment's action name just refetches. The benchmark action, matched ignoring case,
 * first stores its "benchmark" float extra (0.0 when absent) through setDensity and then
 * refetches.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BenchmarkReceiver extends  BroadcastReceiver{
    public final SubjectAttendanceFragment fragment;

    public BenchmarkReceiver(SubjectAttendanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String receivedAction = intent.getAction();
        String action = SubjectAttendanceFragment.getActionName(fragment);
        // If getActionName returns the benchmark action itself, both checks pass and
        // callFetchSubjects runs twice.
        boolean bool = action.equals(receivedAction);
        if (bool) {
            SubjectAttendanceFragment.callFetchSubjects(fragment);
        }
        if ("Get_Benchmark_By_Semester_And_CapusId".equalsIgnoreCase(receivedAction)) {
            SubjectAttendanceFragment.setDensity(fragment,intent.getFloatExtra("benchmark", 0.0f));
            SubjectAttendanceFragment.callFetchSubjects(fragment);

        }
    }
}
