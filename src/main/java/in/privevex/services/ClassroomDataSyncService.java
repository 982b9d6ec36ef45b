/*
 * Runs as a scheduled background job that moves offline classroom data between the device and the
 * server, choosing its work by the job tag. The "call_offline_time_table" tag downloads the
 * timetable (request 124), saves it, then fetches students page by page (request 269) for each
 * incomplete session until none remain, and schedules the next run for 06:00 the following day.
 * The "attendance_sync" tag takes one unsynced attendance record at a time, posts it (request 6),
 * and on a matching reply marks it synced and moves to the next. onSuccess and onFailure route
 * each reply by its request id, and the OFFLINE_ATTENDANCE_SESSION_ID preference links an
 * attendance post to its reply. When the auth token has expired, a SyncReceiver is registered for
 * a named action and a refresh is started instead of the request.
 */
package in.privevex.services;

import app.network.core.ResponseListener;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

import app.database.AppPreferences;
import app.database2.OfflineAttendanceDao;
import app.database2.OfflineExemptionDao;
import app.database2.OfflineTimeTableDao;
import app.database2.TimeTableStudentStore;
import app.database2.UserDao;
import app.ftp.FtpImageUploadTask;
import app.network.volley.NetworkWrapper;
import app.network.errors.ErrorMessages;
import app.service.callbacks.SyncDataCallback;
import app.core.sync.SyncReceiver;
import app.util.DateUtils;
import app.util.FileUtils;
import app.util.NotificationHelper;
import app.auth.ApiRequester;
import app.auth.AuthTokenManager;
import app.auth.ServiceUrls;

import in.privevex.ClassRoomAppController;
import in.privevex.management.R;
import in.privevex.models.OfflineAttendanceModel;
import in.privevex.models.StudentPojo;
import in.privevex.models.UserModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;

import org.joda.time.DateTime;
import org.joda.time.Seconds;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.binding.BindingUtils;

/**
 * Request ids 6, 124 and 269 sent from here decide which branch of onSuccess and onFailure handles
 * the reply, so a new request type needs its own id handled in both callbacks.
 */
public final class ClassroomDataSyncService extends JobService implements ResponseListener {
    /**
     * Set to this service in the constructor, so notifications and system services use the
     * service's own context.
     */
    public final Context appContext;
    /**
     * Notification slot for general attendance messages (81 from the constructor); per-session
     * attendance messages use the session id as their slot instead.
     */
    public final int attendanceNotificationId;
    /**
     * Stored in onStartJob so that scheduleJob and syncOfflineAttendance can call jobFinished on
     * the job that is running.
     */
    public JobParameters currentJob;
    /**
     * Set after each registerReceiver call; onDestroy unregisters the receiver only when this is
     * true.
     */
    public boolean receiverRegistered;
    /**
     * Starts as an empty object; postAttendance replaces it, and postTimeTable sends whatever it
     * holds as the request body.
     */
    public JSONObject requestPayload;
    public final SyncReceiver syncReceiver;
    /**
     * Every token-refresh branch adds its action to this one filter, so actions build up across
     * calls in the same service instance.
     */
    public IntentFilter syncIntentFilter;
    /**
     * Notification slot shared by every timetable message, so each new timetable notice replaces
     * the previous one.
     */
    public final int timeTableNotificationId = 80;
    public OfflineAttendanceDao offlineAttendanceTable;
    public OfflineExemptionDao offlineExemptionsTable;
    public TimeTableStudentStore offlineStudentTable;
    /**
     * Holds the last "offlineTimeTableList" array received in onSuccess for request 124.
     */
    public JSONArray offlineTimeTableList;
    public OfflineTimeTableDao offlineTimeTable;
    public String jobTag;

    /**
     * Posts one attendance request body built by syncOfflineAttendance; the reply comes back to
     * onSuccess or onFailure with request id 6.
     */
    public final void postAttendance(JSONObject jsObject) {
        // Stored before either branch, so the body is still held in the service when the
        // token-refresh branch is taken.
        requestPayload = jsObject;
        boolean isMergeNeeded = AuthTokenManager.isTokenExpired();
        if (!isMergeNeeded) {
            NetworkWrapper networkWrapper = new NetworkWrapper(6, this);
            networkWrapper.sendRequestWithBody(1, ServiceUrls.MobileEndpoints.insertAttendanceUrl, jsObject);
        } else {
            // With an expired token nothing is posted in this call; the receiver is registered for
            // this action and the same action name is given to refreshToken.
            syncIntentFilter.addAction("offline_attendance_sync");
            registerReceiver(syncReceiver, syncIntentFilter);
            receiverRegistered = true;
            AuthTokenManager.refreshToken("offline_attendance_sync");
        }
    }

    /**
     * Finds the next incomplete session and requests its next page of students, or finishes the
     * timetable sync when no session is left; onSuccess for request 269 calls it again after each
     * page is saved, which forms the paging loop.
     */
    public final void syncOfflineTimeTable() {
        try {
            OfflineTimeTableDao offlineTimeTableDbo = this.offlineTimeTable;

            // The map carries the keys "sessionID", "no_of_students" and "difference" as strings;
            // an empty map means every session already has its students.
            HashMap sessionList = offlineTimeTableDbo.getIncompleteSessions();
            String log_message = "Map List Size ----- " + sessionList.size();

            boolean  is_session_list_present = !sessionList.isEmpty();
            boolean is_studentfetchstatus = false;
            if (is_session_list_present){

                // A fresh token is needed before the student request; otherwise the refresh branch
                // below is taken and no page is fetched.
                boolean  waiting_to_sync = AuthTokenManager.isTokenExpired();
                boolean event_trigger = !waiting_to_sync;
                if (event_trigger) {
                    Object sessionidobj = sessionList.get("sessionID");

                    Object no_of_student_obj = sessionList.get("no_of_students");
                    Object difference_obj = sessionList.get("difference");


                    // The casts and the parseInt calls below throw on a missing or non-numeric
                    // value, and the catch at the end turns that into the sync-failure
                    // notification.
                    String sessionId = (String)sessionidobj;
                    String count = (String)no_of_student_obj;
                    String step = (String) difference_obj;

                    int count_int = Integer.parseInt(count);
                    int diff_int = Integer.parseInt(step);

                    // Page number to fetch; 0 means no request is sent and the method ends with no
                    // notification and no scheduling.
                    int indexer = 0;

                    // When the difference equals the student count, no students are stored yet, so
                    // the fetch starts at page 1 (for example 25 and 25 give page 1).
                    if (count_int == diff_int) {
                        indexer = 1;
                    } else {

                        if (diff_int > 0) {
                            // Students are fetched in pages of 10; resume at the next missing page.
                            int firstitem_index = (count_int - diff_int) / 10;
                            String diff_message = "Diff ----- " + (firstitem_index);
                            // Example: 25 students with a difference of 5 gives (25 - 5) / 10 = 2,
                            // so page 3 is requested; a difference of 0 or less leaves the page at
                            // 0.
                            indexer = firstitem_index + 1;
                        }
                    }

                    boolean is_session_id_present = sessionId.length() > 0;
                    if (indexer > 0 && is_session_id_present){
                        // A session with zero students sends no request even when a page number
                        // was computed, which ends the chain here.
                        is_studentfetchstatus = Integer.parseInt(count) > 0;
                        if (is_studentfetchstatus){
                            // Id 269 routes the student page reply to the branch of onSuccess that
                            // stores the students and calls this method again.
                            NetworkWrapper sessionRequest = new NetworkWrapper(269, this);
                            String sessionEndPoint = ServiceUrls.MobileEndpoints.offlineStudentsUrl(sessionId,indexer);
                            sessionRequest.sendRequest(0, sessionEndPoint);
                        }
                    }

                } else {
                    syncIntentFilter.addAction("offline_time_table_student_sync");
                    registerReceiver(syncReceiver, syncIntentFilter);
                    receiverRegistered = true;
                    AuthTokenManager.refreshToken("offline_time_table_student_sync");

                }
            } else{
                // Reached only when no incomplete session remains, so this is the normal end of
                // the timetable chain.
                notifyTimeTableSyncFinished();

            }

        } catch (Exception ex) {
            ex.printStackTrace();
            AppPreferences.logThrowableWithMessage(ex.getMessage(), ex);

            try {
                NotificationManager notificationManager = (NotificationManager) appContext.getSystemService("notification");
                notificationManager.cancel(timeTableNotificationId);
            } catch (Exception e) {
                e.printStackTrace();
                AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            }
            NotificationHelper notificationHelper = new NotificationHelper(appContext);
            notificationHelper.showNotification(BindingUtils.getString(R.string.offline_time_table_sync_fail),timeTableNotificationId);
        }
    }

    /**
     * Entry point of the timetable sync: checks the network and the selected user's auth token and
     * then calls postTimeTable, or shows the failure notice on slot 80.
     */
    public final void syncWithAuthToken() {
        try {
            UserDao userDataStore = new UserDao();
            UserModel userModel = userDataStore.getSelectedUser();
            boolean isOnLine = BindingUtils.isNetworkAvailable();

            // Offline or no selected user: the sync stops with the failure text and no retry is
            // scheduled from here.
            if (!isOnLine || userModel == null) {
                try {
                    NotificationManager notificationManager = (NotificationManager) appContext.getSystemService("notification");
                    notificationManager.cancel(timeTableNotificationId);
                } catch (Exception e) {
                    e.printStackTrace();
                    AppPreferences.logThrowableWithMessage(e.getMessage(), e);
                }

                NotificationHelper notificationHelper = new NotificationHelper(appContext);
                notificationHelper.showNotification(BindingUtils.getString(R.string.offline_time_table_sync_fail),timeTableNotificationId);
            } else {
                // A token of only spaces counts as missing; a null token throws here and falls to
                // the outer catch, which shows the same failure notice.
                boolean hasToken = userModel.getAuthToken().toString().trim().length() > 0;

                if (hasToken){
                    String userAuthToken = userModel.getAuthToken().toString();
                    postTimeTable(userAuthToken);
                } else{
                    try {
                        NotificationManager notificationManager = (NotificationManager) appContext.getSystemService("notification");
                        notificationManager.cancel(timeTableNotificationId);
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppPreferences.logThrowableWithMessage(e.getMessage(), e);
                    }
                    NotificationHelper notificationHelper = new NotificationHelper(appContext);
                    notificationHelper.showNotification(
                            BindingUtils.getString(R.string.offline_time_table_sync_fail),
                            timeTableNotificationId);
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
            AppPreferences.logThrowableWithMessage(ex.getMessage(), ex);
            try {
                NotificationManager notificationManager = (NotificationManager) appContext.getSystemService("notification");
                notificationManager.cancel(timeTableNotificationId);
            } catch (Exception e) {
                e.printStackTrace();
                AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            }
            NotificationHelper notificationHelper = new NotificationHelper(appContext);
            notificationHelper.showNotification(
                    BindingUtils.getString(R.string.offline_time_table_sync_fail),
                    timeTableNotificationId);
        }
    }

    /**
     * Normal end of the timetable sync: swaps the in-progress notice for the finish text, then
     * closes the running job and schedules the next run.
     */
    public final void notifyTimeTableSyncFinished() {
        try {
            NotificationManager notificationManager = (NotificationManager) appContext.getSystemService("notification");
            notificationManager.cancel(timeTableNotificationId);
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
        NotificationHelper notificationHelper = new NotificationHelper(appContext);
        notificationHelper.showNotification(
                BindingUtils.getString(R.string.offline_time_table_sync_finish),
                timeTableNotificationId);
        // scheduleJob calls jobFinished first, so the job started by onStartJob is closed here.
        scheduleJob("call_offline_time_table");
    }

    /**
     * Sends the next unsynced attendance record; onSuccess for request 6 calls it again after a
     * confirmed post, so records go one at a time until none remain.
     */
    public final void syncOfflineAttendance() throws JSONException {
        // Returns one record or null; a null record with pending rows makes the method read again
        // in the else branch below.
        OfflineAttendanceModel offlineAttendanceModel = this.offlineAttendanceTable.getUnsyncedAttendance();

        boolean network_status = BindingUtils.isNetworkAvailable();

        // Without a network the session id preference is cleared and a retry is scheduled within
        // 20 seconds.
        if (network_status) {

            boolean attendanceModelCheck = offlineAttendanceModel != null;

            if (attendanceModelCheck) {

                JSONObject requestObject = new JSONObject();
                JSONArray requestArray = new JSONArray();
                JSONArray insertAttendanceObject = new JSONArray();

                ArrayList studentList = new ArrayList();
                studentList.addAll(offlineAttendanceModel.getListStudent());

                // The stored device id goes into every student row as "Imeinumber".
                String deviceIMEI = AppPreferences.getStringPreference("DEVICE_IMEI_NUMBER");

                boolean check_deviceIMEI = deviceIMEI == null || deviceIMEI.length() == 0;
                if (check_deviceIMEI) {
                    // No stored IMEI: fall back to a random 15-letter device id.
                    char[] _characters = new char[]{'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};
                    StringBuffer randStr = new StringBuffer();
                    int numberOfCharactors = 15;

                    for (int i = 0; i < numberOfCharactors; i++) {
                        // nextInt(10) gives 0 to 9 and the index becomes 0 for 0 and 1, otherwise
                        // the number minus 1, so each character is taken from index 0 to 8.
                        int number = (new Random().nextInt(10));
                        int index = number - 1 == -1 ? number : number - 1;
                        randStr.append(_characters[index]);
                    }

                    deviceIMEI = randStr.toString();

                }

                // Marks the session with status 1 before the post; the reply later sets it to 2 in
                // onSuccess or back to 0 in finishAttendanceSync.
                new OfflineTimeTableDao().updateSyncStatus(offlineAttendanceModel.getSessionId(), 1);
                OfflineAttendanceDao offlineAttendanceDbo1 = this.offlineAttendanceTable;

                // The stored flag decides the broadcasts and per-session notifications below; only
                // the exact text "Success" turns them on, and the flag is also sent to the server.
                String saveFlag = offlineAttendanceDbo1.getAttendanceFlags(offlineAttendanceModel.getSessionId());
                boolean check_attendance_check_flag = "Success".equals(saveFlag);

                if (check_attendance_check_flag) {
                    // Tells listeners that this session's upload has started, using status 1 as in
                    // the database update above.
                    Intent intent4 = new Intent("OFFLINE_TIMETABLE_SYNC");
                    intent4.putExtra("sessionId", offlineAttendanceModel.getSessionId());
                    intent4.putExtra("OFFLINE_SYNC_STATUS", 1);
                    sendBroadcast(intent4);
                }

                // One JSON row per student; the session fields repeat in each row and only the
                // student id, status, exemption reason and late reason vary.
                for (Object o : studentList) {
                    StudentPojo studentPojo = (StudentPojo) o;
                    JSONObject attendance_Innerobject = new JSONObject();
                    // The stored date is converted from yyyy-MM-dd to the MM-dd-yyyy form placed
                    // in each row.
                    attendance_Innerobject.put("date", DateUtils.reformatDate(offlineAttendanceModel.getSelectedDate(), "yyyy-MM-dd", "MM-dd-yyyy"));
                    attendance_Innerobject.put("session_id", offlineAttendanceModel.getSessionId());
                    attendance_Innerobject.put("slot_id", offlineAttendanceModel.getSlotId());
                    attendance_Innerobject.put("batch_id", offlineAttendanceModel.getBatchId());
                    attendance_Innerobject.put("semester_id", offlineAttendanceModel.getSemesterId());
                    attendance_Innerobject.put("section_id", offlineAttendanceModel.getSectionId());
                    attendance_Innerobject.put("student_id", studentPojo.getMainId());
                    attendance_Innerobject.put("faculty_id", offlineAttendanceModel.getFacultyId());
                    attendance_Innerobject.put("attendance_pic", offlineAttendanceModel.getFileName());
                    attendance_Innerobject.put("Imeinumber", deviceIMEI);
                    attendance_Innerobject.put("attendanceStatus", studentPojo.getAttendanceStatus());
                    attendance_Innerobject.put("ExemptionReason", studentPojo.getExemptionReason());
                    attendance_Innerobject.put("lateBy", studentPojo.getLateComingReason());
                    attendance_Innerobject.put("saveFlag", saveFlag);
                    insertAttendanceObject.put(attendance_Innerobject);
                }

                // The student rows are wrapped once more, so "Lead" holds an array containing the
                // one array of rows.
                requestArray.put(insertAttendanceObject);

                // The image counts as present when its path is non-empty, or when the path is
                // empty but a file name exists; in that second case the upload gets the name with
                // an empty path.
                String imagepath = offlineAttendanceModel.getImagePath().toString();
                boolean is_image_present = false;
                if (imagepath.length() == 0){

                    String filename = offlineAttendanceModel.getFileName();
                    boolean is_image_name_present = filename.length() == 0;
                    if (is_image_name_present){
                        is_image_present = false;
                    } else {
                        is_image_present = true;
                    }
                } else{
                    is_image_present = true;
                }

                if (is_image_present) {
                    (new FtpImageUploadTask(ClassRoomAppController.getInstance(), false, "post_attendance_offline", false)).execute(new String[]{offlineAttendanceModel.getFileName(), offlineAttendanceModel.getImagePath()});
                }

                requestObject.put("Lead", requestArray);
                requestObject.put("session_id", offlineAttendanceModel.getSessionId());
                requestObject.put("saveFlag", saveFlag);
                // Saves the session id so the reply handlers for request 6 know which record this
                // post was for.
                AppPreferences.putStringPreference("OFFLINE_ATTENDANCE_SESSION_ID", offlineAttendanceModel.getSessionId());

                try {
                    OfflineAttendanceDao offlineAttendanceDbo2 = this.offlineAttendanceTable;

                    String sessionLog_flag = offlineAttendanceDbo2.getAttendanceFlags(offlineAttendanceModel.getSessionId());
                    boolean sessionCheck_flag = "Success".equals(sessionLog_flag);

                    if (sessionCheck_flag) {
                        OfflineTimeTableDao offlineTimeTableDao = new OfflineTimeTableDao();
                        String timingText = offlineTimeTableDao.getTimingText(offlineAttendanceModel.getSessionId()) + " Attendance Sync Started";
                        NotificationHelper notificationHelper = new NotificationHelper(appContext);
                        // The session id parsed as an int is the notification slot, giving each
                        // session its own notice; a non-numeric id throws here, which the catch
                        // below only logs, so the request copy is not uploaded but the post still
                        // goes out.
                        notificationHelper.showNotification(timingText, Integer.parseInt(offlineAttendanceModel.getSessionId()));
                    }

                    // A copy of the request body is uploaded as a JSON file named
                    // session_time. Any failure here is only logged and does not stop the post.
                    String filename = offlineAttendanceModel.getSessionId() + '_' + DateUtils.getCalendarNow().getTimeInMillis() + "_Request.json";
                    String tmpFilePath = FileUtils.writeTempFile(filename, requestObject.toString());
                    if (tmpFilePath != null) {
                        (new FtpImageUploadTask(ClassRoomAppController.getInstance(), false, "post_attendance_offline", false)).execute(new String[]{filename, tmpFilePath});
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    AppPreferences.logThrowableWithMessage(ex.getMessage(), ex);
                }

                // Posted after the uploads are started; postAttendance may instead wait for a
                // token refresh.
                postAttendance(requestObject);

            } else {
                // No record was returned; if rows are still pending the method reads again,
                // otherwise the stored session id is cleared, synced rows are deleted and the job
                // is closed.
                OfflineAttendanceDao offlineAttendanceDbo3 = this.offlineAttendanceTable;

                if (offlineAttendanceDbo3.hasUnsyncedAttendance()){
                    syncOfflineAttendance();
                } else{
                    AppPreferences.putStringPreference("OFFLINE_ATTENDANCE_SESSION_ID","");

                    this.offlineAttendanceTable.deleteSyncedAttendance();

                    // false tells the dispatcher that the job needs no reschedule.
                    jobFinished(this.currentJob, false);
                }

            }
        } else {
            AppPreferences.putStringPreference("OFFLINE_ATTENDANCE_SESSION_ID", "");
            try {
                NotificationManager notificationManager = (NotificationManager) appContext.getSystemService("notification");
                notificationManager.cancel(attendanceNotificationId);
            } catch (Exception e) {
                e.printStackTrace();
                AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            }
            NotificationHelper notificationHelper = new NotificationHelper(this.appContext);
            notificationHelper.showNotification(
                    BindingUtils.getString(R.string.internet_alert),
                    attendanceNotificationId);
            // Replaces any pending attendance job with one due within 20 seconds.
            scheduleSync("attendance_sync", 20);
        }
    }

    /**
     * Requests the offline timetable with the user's token in the URL; request id 124 routes the
     * reply to the timetable branch of onSuccess.
     */
    public final void postTimeTable(String userAuthToken) {
        boolean isweatingforsync = AuthTokenManager.isTokenExpired();
        if (!isweatingforsync) {
            String url = ServiceUrls.MobileEndpoints.offlineTimeTableUrl(userAuthToken);
            NetworkWrapper networkWrapper = new NetworkWrapper(124, this);
            networkWrapper.sendRequestWithBody(0, url, this.requestPayload);

        } else {
            // With an expired token nothing is requested in this call; the receiver waits for this
            // action while the token refresh runs.
            syncIntentFilter.addAction("offline_time_table_sync");

            registerReceiver(syncReceiver, syncIntentFilter);
            receiverRegistered = true;

            AuthTokenManager.refreshToken("offline_time_table_sync");

        }
    }

    @Override
    public void onFailure(Object responseObject, String message, int requestId) {
        NotificationManager notificationManager;
        NotificationHelper notificationHelper;

        // No network: attendance retries within 600 seconds and the timetable within 900, and each
        // shows the internet alert in its own slot.
        if (message.equals(ErrorMessages.noInternetMessage())) {
            if (requestId != 269 && requestId != 124) {
                scheduleSync("attendance_sync", 600);
                try {
                    notificationManager = (NotificationManager) appContext.getSystemService("notification");
                    notificationManager.cancel(attendanceNotificationId);
                } catch (Exception e) {
                    e.printStackTrace();
                    AppPreferences.logThrowableWithMessage(e.getMessage(), e);
                }
                notificationHelper = new NotificationHelper(appContext);
                notificationHelper.showNotification(
                        BindingUtils.getString(R.string.internet_alert),
                        attendanceNotificationId);
            } else {
                scheduleSync("call_offline_time_table", 900);
                try {
                    notificationManager = (NotificationManager) appContext.getSystemService("notification");
                    notificationManager.cancel(timeTableNotificationId);
                } catch (Exception e) {
                    e.printStackTrace();
                    AppPreferences.logThrowableWithMessage(e.getMessage(), e);
                }
                notificationHelper = new NotificationHelper(appContext);
                notificationHelper.showNotification(
                        BindingUtils.getString(R.string.internet_alert),
                        timeTableNotificationId);
            }
        } else if (message.equals("Invalid Token")) {
            AuthTokenManager.refreshToken("");
            if (requestId != 269 && requestId != 124) {
                scheduleSync("attendance_sync", 600);
            } else {
                scheduleSync("call_offline_time_table", 600);
            }
        } else if (message.equals("URL or Resource Not Found")) {
            if (requestId != 269 && requestId != 124) {
                scheduleJob("attendance_sync");
                try {
                    notificationManager = (NotificationManager) appContext.getSystemService("notification");
                    notificationManager.cancel(attendanceNotificationId);
                } catch (Exception e) {
                    e.printStackTrace();
                    AppPreferences.logThrowableWithMessage(e.getMessage(), e);
                }
                notificationHelper = new NotificationHelper(appContext);
                notificationHelper.showNotification(
                        BindingUtils.getString(R.string.offline_attendance_sync_not_found),
                        attendanceNotificationId);
            } else {
                scheduleJob("call_offline_time_table");
                try {
                    notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.cancel(timeTableNotificationId);
                } catch (Exception e) {
                    e.printStackTrace();
                    AppPreferences.logThrowableWithMessage(e.getMessage(), e);
                }
                notificationHelper = new NotificationHelper(appContext);
                notificationHelper.showNotification(
                        BindingUtils.getString(R.string.offline_time_table_not_found),
                        timeTableNotificationId);
            }
        } else if (requestId != 6) {
            if (requestId == 124 || requestId == 269) {
                scheduleSync("call_offline_time_table", 20);
            }
        } else {
            // For an attendance post the session being sent is read from the preference, which is
            // empty when none was stored.
            String syncSessionId = AppPreferences.getStringPreference("OFFLINE_ATTENDANCE_SESSION_ID");

            finishAttendanceSync(syncSessionId);

        }
    }

    /**
     * Handles a failed or unconfirmed attendance post: shows the failure notice, schedules a retry
     * within 20 seconds and resets the session's sync status to 0.
     */
    public final void finishAttendanceSync(String syncSessionId) {
        NotificationManager notificationManager;
        NotificationHelper notificationHelper;
        // An empty id has no session slot, so the failure is shown on the general attendance slot
        // instead.
        if (syncSessionId.length() > 0) {
            OfflineAttendanceDao offlineAttendanceDao = this.offlineAttendanceTable;

            String attendanceFlags = offlineAttendanceDao.getAttendanceFlags(syncSessionId);
            // Status 0 in this broadcast tells listeners the session went back to unsynced; the
            // per-session notice is replaced only when the flag is "Success".
            if ("Success".equals(attendanceFlags)) {
                Intent intent = new Intent("OFFLINE_TIMETABLE_SYNC");
                intent.putExtra("sessionId", syncSessionId);
                intent.putExtra("OFFLINE_SYNC_STATUS", 0);
                sendBroadcast(intent);

                // Parsing the session id throws for a non-numeric id; nothing in this method
                // catches it.
                int notificationId = Integer.parseInt(syncSessionId);
                try {
                    notificationManager = (NotificationManager) appContext.getSystemService("notification");
                    notificationManager.cancel(notificationId);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    AppPreferences.logThrowableWithMessage(ex.getMessage(), ex);
                }

                (new NotificationHelper(appContext)).showNotification(
                        BindingUtils.getString(R.string.offline_attendance_sync_fail),
                        Integer.parseInt(syncSessionId));
            }
        } else {
            try {
                notificationManager = (NotificationManager) appContext.getSystemService("notification");
                notificationManager.cancel(attendanceNotificationId);
            } catch (Exception exception) {
                exception.printStackTrace();
                AppPreferences.logThrowableWithMessage(exception.getMessage(), exception);
            }

            notificationHelper = new NotificationHelper(appContext);
            notificationHelper.showNotification(
                    BindingUtils.getString(R.string.offline_attendance_sync_fail),
                    attendanceNotificationId);
        }

        // Runs for both branches, so even an empty session id leads to a retry and a status update
        // with that id.
        scheduleSync("attendance_sync", 20);
        new OfflineTimeTableDao().updateSyncStatus(syncSessionId, 0);
    }

    @Override
    public void onSuccess(Object responseObject, String message, int requestId) {
        try {
            NotificationManager notificationManager;
            NotificationHelper notificationHelper;

            // Timetable reply: an empty body shows the failure notice and stops, and a body
            // without "offlineTimeTableList" throws a JSONException handled at the end of the
            // method.
            if (requestId == 124) {
                String response = responseObject.toString();
                boolean equals_check = response.length() > 0;

                if (equals_check){
                    JSONObject serverResponseObject = new JSONObject(response);
                    // A new store is set in the field here because syncOfflineTimeTable reads the
                    // incomplete sessions from it.
                    offlineTimeTable = new OfflineTimeTableDao();
                    JSONArray timeTableResponseArray = serverResponseObject.getJSONArray("offlineTimeTableList");
                    offlineTimeTableList = timeTableResponseArray;
                    boolean timetableJSONHasValue = offlineTimeTableList.length() > 0;

                    // An empty list is not saved, but paging still starts from whatever sessions
                    // are already stored.
                    if (timetableJSONHasValue){
                        OfflineTimeTableDao offlineTimeTableDao = offlineTimeTable;

                        boolean isSynced = offlineTimeTableDao.saveTimeTables(offlineTimeTableList);
                        if (!isSynced) {
                            try {
                                notificationManager = (NotificationManager) appContext.getSystemService("notification");
                                notificationManager.cancel(timeTableNotificationId);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                AppPreferences.logThrowableWithMessage(ex.getMessage(), ex);
                            }
                            notificationHelper = new NotificationHelper(appContext);
                            notificationHelper.showNotification(
                                    BindingUtils.getString(R.string.offline_time_table_sync_fail)
                                    ,timeTableNotificationId);
                            // Stops without scheduling, so after a failed save the next run
                            // depends on some other trigger.
                            return;
                        }
                    }
                    syncOfflineTimeTable();
                } else{
                    try {
                        notificationManager = (NotificationManager) appContext.getSystemService("notification");
                        notificationManager.cancel(timeTableNotificationId);
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppPreferences.logThrowableWithMessage(e.getMessage(), e);
                    }
                    notificationHelper = new NotificationHelper(appContext);
                    notificationHelper.showNotification(BindingUtils.getString(R.string.offline_time_table_sync_fail)
                            , timeTableNotificationId);
                    return;
                }
            } else if (requestId == 269) {
                String response = responseObject.toString();
                boolean equals_check = response.length() > 0;

                if (equals_check){
                    // Student page reply; a body without "studentData" throws and is routed to
                    // onFailure.
                    JSONObject serverResponseObject = new JSONObject(response);
                    String log_message = "serverResponseObject -------- " + serverResponseObject;
                    offlineStudentTable = new TimeTableStudentStore();

                    JSONArray offlineStudentResponseArray = serverResponseObject.getJSONArray("studentData");
                    boolean hasStudent = offlineStudentResponseArray.length() > 0;
                    // An empty page or a failed insert ends the chain without a finish
                    // notification, and the next daily run is scheduled.
                    if (hasStudent){

                        TimeTableStudentStore offlineTimeTableStudentDbo = offlineStudentTable;

                        boolean isStudentSynced = offlineTimeTableStudentDbo.insertStudentList(offlineStudentResponseArray);
                        if (isStudentSynced){
                            // Loops back to compute and request the next page from the counts now
                            // stored.
                            syncOfflineTimeTable();
                        } else {
                            scheduleJob("call_offline_time_table");
                        }

                    } else {
                        scheduleJob("call_offline_time_table");
                    }
                } else {
                    scheduleJob("call_offline_time_table");
                }
            } else if (requestId == 6) {
                // Attendance reply; an empty body is treated as a failure with no session id.
                String successMessage = responseObject.toString();
                if (successMessage.length() != 0) {
                    JSONObject serverResponseObject = new JSONObject(successMessage);
                    String syncSessionId = AppPreferences.getStringPreference("OFFLINE_ATTENDANCE_SESSION_ID");
                    // With no stored session id and a non-empty body, neither branch runs, so no
                    // notice and no retry follow.
                    if (syncSessionId != null && syncSessionId.length() != 0) {
                        // The post counts as confirmed only when "lastInsertedId" equals the
                        // stored session id; for example, a stored id of 42 needs a reply of 42.
                        boolean isLastInserted = serverResponseObject.has("lastInsertedId") && serverResponseObject.getLong("lastInsertedId") == Long.parseLong(syncSessionId);
                        if (isLastInserted) {
                            OfflineAttendanceDao offlineAttendanceDbo = this.offlineAttendanceTable;

                            // The record is marked synced and set to status 2 only when its flag
                            // is "Success"; otherwise the reply is still uploaded and the next
                            // record is read.
                            boolean attendanceSuccess = "Success".equals(offlineAttendanceDbo.getAttendanceFlags(syncSessionId));
                            if (attendanceSuccess) {
                                offlineAttendanceDbo = this.offlineAttendanceTable;

                                offlineAttendanceDbo.markAsSynced(syncSessionId);
                                OfflineTimeTableDao offlineTimeTableDao = new OfflineTimeTableDao();
                                offlineTimeTableDao.updateSyncStatus(syncSessionId, 2);
                                Intent postAttendanceIntent = new Intent("OFFLINE_TIMETABLE_SYNC");
                                postAttendanceIntent.putExtra("sessionId", syncSessionId);
                                postAttendanceIntent.putExtra("OFFLINE_SYNC_STATUS", 2);
                                sendBroadcast(postAttendanceIntent);

                                int notificationId = Integer.parseInt(syncSessionId);
                                try {
                                    notificationManager = (NotificationManager) appContext.getSystemService("notification");
                                    notificationManager.cancel(notificationId);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    AppPreferences.logThrowableWithMessage(e.getMessage(), e);
                                }

                                // The finished notice reuses the session's slot, replacing the
                                // "Sync Started" notice shown before the post.
                                String timingText = offlineTimeTableDao.getTimingText(syncSessionId) + " Attendance Sync Finished";

                                NotificationHelper notificationHelper2 = new NotificationHelper(appContext);
                                notificationHelper2.showNotification(timingText, Integer.parseInt(syncSessionId));
                            }

                            try {
                                // A copy of the reply is uploaded like the request copy; a failure
                                // here is only logged.
                                String responseFileName = syncSessionId + '_' + DateUtils.getCalendarNow().getTimeInMillis() + "_Response.json";
                                String tmpFilePath = FileUtils.writeTempFile(responseFileName, serverResponseObject.toString());
                                if (tmpFilePath != null) {
                                    (new FtpImageUploadTask(ClassRoomAppController.getInstance(), false, "post_attendance_offline", false)).execute(new String[]{responseFileName, tmpFilePath});
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                AppPreferences.logThrowableWithMessage(ex.getMessage(), ex);
                            }

                            // Moves to the next unsynced record; the return keeps
                            // finishAttendanceSync from running after a confirmed post.
                            syncOfflineAttendance();
                            return;
                        }

                        // Reached when the reply does not confirm the stored session.
                        finishAttendanceSync(syncSessionId);
                    }
                } else {
                    String syncSessionId = "";
                    finishAttendanceSync(syncSessionId);
                }
            }
        } catch (JSONException exception) {
            // A malformed reply is handled in the same way as a failed request.
            exception.printStackTrace();
            AppPreferences.logThrowableWithMessage(exception.getMessage(), exception);
            // String.valueOf turns a null exception message into "null", so onFailure always gets
            // a non-null message and for these ids ends up in its last branches.
            onFailure(responseObject, String.valueOf(exception.getMessage()), requestId);
        }
    }

    @Override
    public boolean onStartJob(JobParameters job) {
        String startLog = "XXXX: Job Started......" + DateUtils.getCurrentTime12h();

        try {
            currentJob = job;
            jobTag = job.getTag();
            // An expired token starts a refresh with no action name, and the work below still
            // starts in the same call.
            boolean waitingForSync = AuthTokenManager.isTokenExpired();

            if (waitingForSync) {
                AuthTokenManager.refreshToken("");
            }

            if ("call_offline_time_table".equals(jobTag)) {

                // Every notification of the app is cleared before the timetable sync shows its
                // in-progress notice.
                NotificationManager notificationManager = (NotificationManager) appContext.getSystemService(NOTIFICATION_SERVICE);
                notificationManager.cancelAll();

                NotificationHelper notificationHelper = new NotificationHelper(appContext);
                notificationHelper.showNotification(
                        BindingUtils.getString(R.string.offline_time_table_sync),
                        timeTableNotificationId);

                // The timetable sync and the exemption fetch start together; neither waits for the
                // other.
                syncWithAuthToken();
                fetchOfflineExemptions();

                // true keeps the job open; notifyTimeTableSyncFinished or scheduleJob later calls
                // jobFinished on it.
                return true;
            }

            if ("attendance_sync".equals(jobTag)) {

                // A new store is created for each attendance run, and the rest of the attendance
                // chain reads it from this field.
                offlineAttendanceTable = new OfflineAttendanceDao();
                boolean attendance_check = false;
                OfflineAttendanceDao offlineAttendanceDbo = this.offlineAttendanceTable;

                attendance_check = offlineAttendanceDbo.hasUnsyncedAttendance();
                if (attendance_check){
                    syncOfflineAttendance();
                }

                // false ends the job at once when no attendance is pending; true keeps it open
                // while the post chain runs.
                return attendance_check;

            }
            // Tags other than the two above do no work but still keep the job open.
            return true;
        } catch (JSONException exception) {
            exception.printStackTrace();
            AppPreferences.logThrowableWithMessage(exception.getMessage(), exception);
            return true;
        }
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        String stopLog = "XXXX: Job Stopped......" + DateUtils.getCurrentTime12h();
        return false;
    }

    /**
     * Closes the running job and schedules the given tag for 06:00 the next day, with a 120-second
     * window.
     */
    public final void scheduleJob(String tag) {
        int startSecond = 0;

        JobParameters jobParameters = currentJob;

        // The running job is always closed first, even when computing the delay below fails.
        jobFinished(jobParameters, false);

        try {
            String startDate = DateUtils.getCurrentDate() + ' ' + DateUtils.getCurrentTime();
            Calendar calendarInstance = DateUtils.getCalendarNow();
            // This moves to the same time tomorrow.
            calendarInstance.add(Calendar.DATE, 1);

            String endDate = DateUtils.formatCalendarDate(calendarInstance) + ' ' + DateUtils.formatTime(6, 0);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd-yyyy HH:mm", Locale.US);

            // Both strings are parsed with the MM-dd-yyyy HH:mm pattern, so the delay has minute
            // precision and seconds in the current time are dropped.
            Date dateOfStart = simpleDateFormat.parse(startDate);
            DateTime startLocalDateTime = new DateTime(dateOfStart);

            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MM-dd-yyyy HH:mm", Locale.US);
            Date dateofend = simpleDateFormat2.parse(endDate);
            DateTime endLocalDateTime = new org.joda.time.DateTime(dateofend);

            // Next run: tomorrow at 06:00.
            Seconds secondTime = Seconds.secondsBetween(startLocalDateTime, endLocalDateTime);
            // Example: a start at 22:30 gives 7.5 hours, so 27000 seconds, and the window is 27000
            // to 27120 seconds; a parse failure leaves 0, so the job runs within 2 minutes.
            int inSeconds = secondTime.getSeconds();
            startSecond = inSeconds;

        } catch (Exception ex) {
            ex.printStackTrace();
            AppPreferences.logThrowableWithMessage(ex.getMessage(), ex);
        }


        ClassRoomAppController.scheduleJob(ClassroomDataSyncService.class, tag, startSecond, startSecond + 120);
    }

    /**
     * Replaces any pending job with the same tag by one due between now and endSecond seconds.
     */
    public final void scheduleSync(String tag, int endSecond) {
        ClassRoomAppController.jobManager.cancel(tag);
        ClassRoomAppController.scheduleJob(ClassroomDataSyncService.class, tag, 0, endSecond);
    }

    /**
     * The receiver is built around this service so a finished token refresh can reach it.
     */
    public ClassroomDataSyncService() {
        requestPayload = new JSONObject();
        offlineTimeTableList = new JSONArray();
        attendanceNotificationId = 81;
        syncIntentFilter = new IntentFilter();
        syncReceiver = new SyncReceiver(this);
        appContext = (Context) this;
    }

    /**
     * Requests the exemption list only when online and none is stored yet; the reply goes to a
     * SyncDataCallback built around this service, not through onSuccess.
     */
    public final void fetchOfflineExemptions() {
        try {
            boolean haveNetwork = BindingUtils.isNetworkAvailable();
            if (!haveNetwork) {
                return;
            } else{
                offlineExemptionsTable = new OfflineExemptionDao();
                OfflineExemptionDao offlineExemptionsDbo = offlineExemptionsTable;

                boolean hasExemptions = offlineExemptionsDbo.hasExemptions();
                if (!hasExemptions){
                    // Id 3 belongs to this callback and none of the branches of this class's own
                    // callbacks handles it.
                    ApiRequester apiRequester = new ApiRequester(3, new SyncDataCallback(this));
                    apiRequester.getJsonArray(0, ServiceUrls.MobileEndpoints.exemptionsListUrl());
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
            AppPreferences.logThrowableWithMessage(ex.getMessage(), ex);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiverRegistered) {
            unregisterReceiver(syncReceiver);
        }
    }
}
