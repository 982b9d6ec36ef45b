package app.core.sync;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.database.AppPreferences;

import in.privevex.services.ClassroomDataSyncService;

/**
 * Resumes the step of the sync job that waited for a token refresh, by the action the refresh
 * broadcasts: the attendance post, the timetable fetch or the next page of students.
 */
public final class SyncReceiver extends BroadcastReceiver {

    public final ClassroomDataSyncService service;

    public SyncReceiver(ClassroomDataSyncService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            String action = intent.getAction();
            if ("offline_attendance_sync".equals(action)) {
                service.postAttendance(service.requestPayload);
            } else if ("offline_time_table_sync".equals(action)) {
                service.syncWithAuthToken();
            } else if ("offline_time_table_student_sync".equals(action)) {
                service.syncOfflineTimeTable();
            }
        } catch (Exception e) {
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }
}
