/*
 * Handles the student history broadcasts. An attendance result redraws the attendance, the history
 * tag refetches the history with the screen's request, and a benchmark result stores the benchmark
 * and then redraws the attendance.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import in.privevex.activities.StudentHistoryActivity;

public class StudentHistoryReceiver extends BroadcastReceiver {
    public final StudentHistoryActivity activity;

    public StudentHistoryReceiver(StudentHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if ("GET_STUDENT_SUBJECT_SESSION_WISE_ATTENDANCE".equals(action)) {
            StudentHistoryActivity.showAttendance(activity);
        } else if ("GET_STUDENT_HISTORY_TAG".equals(action)) {
            StudentHistoryActivity.fetchStudentHistory(activity, StudentHistoryActivity.getHistoryRequest(activity));
        }

        // This check runs separately from the two exact, case-sensitive matches above and ignores
        // case. When the benchmark extra is missing, the value is 0.
        if ("Get_Benchmark_By_Semester_And_CapusId".equalsIgnoreCase(action)) {
            StudentHistoryActivity.setBenchmark(activity, intent.getFloatExtra("benchmark", 0.0f));
            StudentHistoryActivity.showAttendance(activity);
        }
    }
}
