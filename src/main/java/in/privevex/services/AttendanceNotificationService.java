/*
 * Asks the server to send the notification that follows taking attendance, using the timetable
 * entry carried by the starting intent. onHandleIntent registers the receiver for
 * "auth_send_notification", stores the intent's "time_table" parcelable in the timeTablePojo field
 * and passes it to sendAttendanceNotification. When the token has expired, the refresh started
 * there is tagged with that same action, so the receiver, which holds this service, picks the work
 * up. The service is its own ResponseListener, but both callbacks only null-check their arguments.
 * Every exception is printed and logged, never rethrown.
 */
package in.privevex.services;

import app.network.core.ResponseListener;
import android.app.IntentService;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import app.auth.AuthTokenManager;
import app.auth.ServiceUrls;
import app.database.AppPreferences;
import app.database2.UserDao;
import app.network.volley.NetworkWrapper;
import app.service.callbacks.AttendanceReceiver;

import in.privevex.models.TimeTablePojo;
import in.privevex.models.UserModel;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class AttendanceNotificationService extends IntentService implements ResponseListener {

    /**
     * Built with this service so it can reach the service's state. It is registered in
     * onHandleIntent and unregistered in onDestroy.
     */
    public BroadcastReceiver attendanceReceiver = new AttendanceReceiver(this);
    public TimeTablePojo timeTablePojo;

    public AttendanceNotificationService() {
        super(AttendanceNotificationService.class.getSimpleName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onHandleIntent.
        unregisterReceiver(this.attendanceReceiver);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction("auth_send_notification");
            // Registration comes before the send so that the refresh broadcast started inside
            // sendAttendanceNotification can reach the receiver.
            registerReceiver(this.attendanceReceiver, filter);
            if (intent != null) {
                this.timeTablePojo = intent.getParcelableExtra("time_table");
                sendAttendanceNotification(this.timeTablePojo);
            } else {
                // A null intent throws a NullPointerException. It is caught just below and logged,
                // so nothing is sent.
                Intrinsics.throwNpe();
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }

    public final void sendAttendanceNotification(TimeTablePojo timeTablePojo) {
        try {
            // With an expired token the work is handed to the receiver by the refresh's
            // broadcast instead of being sent from here.
            if (AuthTokenManager.isTokenExpired()) {
                AuthTokenManager.refreshTokenAndWait("auth_send_notification");
            } else {
                UserModel userModel = new UserDao().getSelectedUser();
                JSONObject jsonObject = new JSONObject();
                if (timeTablePojo != null) {
                    // Batch, semester, section and session ids come from the timetable entry. The
                    // user's auth token goes in as "addedBy", and the user's campus id is added
                    // alongside it.
                    jsonObject.put("batch_id", timeTablePojo.getBatchId());
                    jsonObject.put("semester_id", timeTablePojo.getSemesterId());
                    jsonObject.put("section_id", timeTablePojo.getSectionId());
                    jsonObject.put("session_id", timeTablePojo.getSessionId());
                    // Throws when getSelectedUser returned null. The outer catch logs it, and no
                    // request goes out.
                    Intrinsics.checkExpressionValueIsNotNull(userModel, "userModel");
                    jsonObject.put("addedBy", userModel.getAuthToken());
                    jsonObject.put("campusId", userModel.getCampusId());
                    // Request id 0, with this service as the listener, so the response arrives in
                    // onSuccess or onFailure below.
                    NetworkWrapper networkWrapper = new NetworkWrapper(0, this);
                    String url = ServiceUrls.MobileEndpoints.notificationAfterAttendanceUrl;
                    Intrinsics.checkExpressionValueIsNotNull(url, "WebConfig.WebAPIEndPoint\u2026FICATION_AFTER_ATTENDANCE");
                    networkWrapper.sendRequestWithBody(1, url, jsonObject);
                } else {
                    Intrinsics.throwNpe();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }

    @Override
    public void onSuccess(Object responseObject, String message, int requestId) {
        // The response is checked for null and otherwise ignored.
        Intrinsics.checkParameterIsNotNull(responseObject, "responseObject");
        Intrinsics.checkParameterIsNotNull(message, "message");
    }

    @Override
    public void onFailure(Object errObject, String message, int requestId) {
        Intrinsics.checkParameterIsNotNull(errObject, "responseObject");
        Intrinsics.checkParameterIsNotNull(message, "message");
    }
}
