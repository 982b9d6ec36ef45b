/*
 * A GCM task service that uploads attendance stored offline and retries when the upload fails.
 * onRunTask registers InsertReceiver for "INSERT_ATTENDANCE" and records the task tag. For
 * "attendance_sync" with unsynced rows, it calls syncOfflineAttendance, which either starts a
 * token refresh with that same action or posts all stored records in one JSON body and starts an
 * FTP upload of each record's picture. onApiResponse deletes the local rows and shows a
 * notification when the server reports a positive "lastInsertedId". Otherwise it calls
 * scheduleSync, which queues a one-off task with the saved tag.
 */
package in.privevex.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import app.auth.ApiRequester;
import app.auth.AuthTokenManager;
import app.auth.ServiceUrls;
import app.database.AppPreferences;
import app.database2.OfflineAttendanceDao;
import app.ftp.FtpImageUploadTask;
import app.callbacks.ApiCallback;
import app.service.callbacks.InsertReceiver;
import app.util.DateUtils;

import com.android.volley.VolleyError;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.OneoffTask;
import com.google.android.gms.gcm.Task;
import com.google.android.gms.gcm.TaskParams;

import in.privevex.ClassRoomAppController;
import in.privevex.management.R;
import in.privevex.models.OfflineAttendanceModel;
import in.privevex.models.StudentPojo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataSyncService extends GcmTaskService implements ApiCallback {

    /**
     * Set in onRunTask only for "attendance_sync". onApiResponse uses it to delete rows, so a
     * response is expected only after that setup.
     */
    public OfflineAttendanceDao attendanceHelper;
    /**
     * scheduleSync reuses this tag, so a retry runs the same kind of task.
     */
    public String syncTag;
    public BroadcastReceiver insertReceiver = new InsertReceiver(this);

    @Override
    public int onRunTask(TaskParams taskParams) {

        // Registered before the sync so the broadcast from the token refresh started in
        // syncOfflineAttendance can reach InsertReceiver.
        registerReceiver(insertReceiver, new IntentFilter("INSERT_ATTENDANCE"));

        syncTag = taskParams.getTag();
        if ("attendance_sync".equals(syncTag)) {
            attendanceHelper = new OfflineAttendanceDao();
            if (attendanceHelper.hasUnsyncedAttendance()) {
                try {
                    syncOfflineAttendance();
                } catch (JSONException e) {
                    e.printStackTrace();
                    AppPreferences.logThrowableWithMessage(e.getMessage(), e);
                }
            }
        } else if ("notification_sync".equals(syncTag)) {

        }
        // Success is reported even when nothing was sent. Retries are driven by scheduleSync
        // instead of the task result.
        return GcmNetworkManager.RESULT_SUCCESS;
    }

    public final void scheduleSync() {
        GcmNetworkManager mGcmNetworkManager = GcmNetworkManager.getInstance(this);

        Task task = null;
        // GCM execution windows are given in seconds, so the task may run anywhere from
        // immediately to 5000 s later, and only while a network is connected.
        OneoffTask.Builder oneoffTaskBuilder = new OneoffTask.Builder()
                .setService(DataSyncService.class)
                .setTag(syncTag)
                .setExecutionWindow(0, 5 * 1000)
                .setRequiredNetwork(Task.NETWORK_STATE_CONNECTED);
        task = oneoffTaskBuilder.build();
        mGcmNetworkManager.schedule(task);


    }

    public final void syncOfflineAttendance() throws JSONException {

        if (AuthTokenManager.isTokenExpired()) {
            AuthTokenManager.refreshTokenAndWait("INSERT_ATTENDANCE");
        } else {

            // Builds "Lead" as an array of arrays. There is one inner array per offline record,
            // with one object per student in that record.
            ArrayList<OfflineAttendanceModel> attendanceList = attendanceHelper.getAllOfflineAttendance();
            JSONObject jsonObject = new JSONObject();
            JSONArray leadArray = new JSONArray();
            String sessionID = "";
            for (OfflineAttendanceModel attModel : attendanceList) {

                ArrayList<StudentPojo> studentList = attModel.getListStudent();
                JSONArray studentArray = new JSONArray();
                for (StudentPojo studentPojo : studentList) {

                    JSONObject attStudentObject = new JSONObject();

                    // Turns a stored yyyy-MM-dd date into the MM-dd-yyyy form placed in each
                    // student object.
                    String attDate = DateUtils.reformatDate(attModel.getSelectedDate(), "yyyy-MM-dd", "MM-dd-yyyy");
                    attStudentObject.put("date", attDate);
                    attStudentObject.put("session_id", attModel.getSessionId());
                    // Collects session ids into one comma-separated string, appending only when
                    // the string does not already end with the current id. Records with sessions
                    // A, A, B, A give "A, B, A". Every student of a record shares its id, so only
                    // the first student of a record can add it.
                    if (sessionID.isEmpty()) {
                        sessionID = attModel.getSessionId();
                    } else if (!sessionID.endsWith(attModel.getSessionId())) {
                        sessionID += ", " + attModel.getSessionId();
                    }

                    attStudentObject.put("slot_id", attModel.getSlotId());
                    attStudentObject.put("batch_id", attModel.getBatchId());
                    attStudentObject.put("semester_id", attModel.getSemesterId());
                    attStudentObject.put("section_id", attModel.getSectionId());
                    attStudentObject.put("faculty_id", attModel.getFacultyId());
                    attStudentObject.put("student_id", studentPojo.getMainId());
                    attStudentObject.put("attendanceStatus", studentPojo.getAttendanceStatus());
                    attStudentObject.put("ExemptionReason", studentPojo.getExemptionReason());
                    attStudentObject.put("lateBy", studentPojo.getLateComingReason());
                    attStudentObject.put("attendance_pic", attModel.getFileName());

                    // The device IMEI from preferences is attached to each student object.
                    attStudentObject.put("Imeinumber", AppPreferences.getStringPreference("DEVICE_IMEI_NUMBER"));

                    studentArray.put(attStudentObject);

                }

                leadArray.put(studentArray);
                // Each record's picture upload is started here, independently of whether the JSON
                // post below succeeds.
                FtpImageUploadTask ftpDownloaderService = new FtpImageUploadTask(ClassRoomAppController.getInstance(), false, "post_attendance", false);
                ftpDownloaderService.execute(new String[]{attModel.getFileName(), attModel.getImagePath()});
            }

            jsonObject.put("Lead", leadArray);
            jsonObject.put("session_id", sessionID);
            int length = jsonObject.toString().length();
            // Task id 5 is the value onApiResponse checks to recognise this request.
            new ApiRequester(5, this).postJsonRequest(1, ServiceUrls.MobileEndpoints.insertAttendanceUrl, jsonObject);
        }
    }


    @Override
    public void onApiResponse(boolean isError, Object resultObject, int fromTask) {
        try {
            if (!isError) {
                // For task 5, a positive "lastInsertedId" clears the local rows and notifies, then
                // returns. A missing or non-positive value falls through to scheduleSync.
                if (fromTask == 5) {
                    JSONObject response = (JSONObject) resultObject;

                    if (response.has("lastInsertedId") && response.getInt("lastInsertedId") > 0) {
                        attendanceHelper.deleteSyncedAttendance();
                        showSyncNotification();
                        return;
                    }
                } else if (fromTask != 21 || ((JSONArray) resultObject).length() > 0) {
                    return;
                }
            } else {
                // Any error response also ends in scheduleSync.
                VolleyError error = (VolleyError) resultObject;
            }
            // the sync did not go through: try again later
            scheduleSync();
        } catch (JSONException e) {
            e.printStackTrace();
            // A parse failure or unexpected response type also schedules a retry before being
            // logged.
            scheduleSync();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        } catch (Exception ex) {
            ex.printStackTrace();
            scheduleSync();
            AppPreferences.logThrowableWithMessage(ex.getMessage(), ex);
        }
    }

    public final void showSyncNotification() {
        NotificationManager mNotifyMgr =
                (NotificationManager) ClassRoomAppController.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);

        Notification notification = new Notification.Builder(ClassRoomAppController.getInstance())
                .setContentTitle("Attenda3nce Sync to Server!")
                .setContentText("Sync Completed!")
                .setSmallIcon(R.mipmap.ic_launcher).build();


        // The fixed id 101 makes each completed sync replace the previous notification rather than
        // adding another.
        mNotifyMgr.notify(101, notification);
    }
}
