/*
 * Runs the screen where a teacher marks attendance for one timetable session, working online
 * through ApiRequester calls or offline through the local DAOs. onCreate fetches server time and
 * calls setupViews, which reads the session, decides whether attendance is allowed and posts a
 * delayed fetch; the data path then goes loadExemptions, checkAttendanceAllowed, loadStudents,
 * then parseStudents or the offline store, and finally showStudentList, which builds the adapter.
 * Saving goes through uploadPicture or submitAttendance: it stores the session locally with
 * saveSession, then posts it, and onApiResponse marks it synced. onStop writes a draft through
 * saveSession. When a token has expired, the refresh is tagged with an action name, and onResume
 * registers attendanceReceiver for those same names.
 */
package in.privevex.activities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.JsonObjectRequest;

import app.adapters.StudentAttendanceAdapter;
import app.auth.ApiRequester;
import app.auth.AuthTokenManager;
import app.auth.ErrorSilentListener;
import app.auth.ObjectResponseSilentListener;
import app.auth.ServiceUrls;
import app.callbacks.ApiCallback;
import app.listeners.ItemClickedListener;
import app.callbacks.StudentStatusListener;
import app.database.AppPreferences;
import app.database2.OfflineAttendanceDao;
import app.database2.OfflineExemptionDao;
import app.database2.OfflineTimeTableDao;
import app.database2.TimeTableStudentStore;
import app.database2.UserDao;
import app.databinding2.CompositeBinding;
import app.ftp.FtpImageUploadTask;
import app.listeners.AttendanceActivityCallbacks;
import app.listeners.AttendanceDataCallback;
import app.listeners.AttendanceFetchClickListener;
import app.listeners.AttendanceFetchRunnable;
import app.listeners.AttendanceReceiver;
import app.listeners.AttendanceRefreshRunnable;
import app.listeners.AttendanceSavedCallback;
import app.listeners.AttendanceExitCallback;
import app.listeners.AttendanceStatusChangeListener;
import app.listeners.AttendanceSubmitListener;
import app.listeners.AttendanceSuccessRunnable;
import app.listeners.AttendanceTimerTask;
import app.listeners.BaseActivity;
import app.ui.sheets.AlertDialogFragment;
import app.util.AppPaths;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.ObjectListUtils;

import in.privevex.ClassRoomAppController;
import in.privevex.management.R;
import in.privevex.models.ExemptionModel;
import in.privevex.models.OfflineAttendanceModel;
import in.privevex.models.StudentPojo;
import in.privevex.models.TimeTablePojo;
import in.privevex.services.AttendanceNotificationService;
import in.privevex.services.ClassroomDataSyncService;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.databinding.DataBindingUtil;
import app.binding.BindingUtils;
import androidx.appcompat.app.ActionBar;

/**
 * The class receives ApiRequester results in onApiResponse, keyed by request code. It receives row
 * taps through onItemClicked and per-student status changes from the adapter through
 * onStatusChanged. Its fields are public so that the separate listener, runnable and receiver
 * classes that hold this activity can read and change its state.
 */
public class AttendanceActivity extends BaseActivity implements ApiCallback, ItemClickedListener, StudentStatusListener {
    /**
     * Created only by showStudentList when the list is non-empty. Its students list is the one
     * that is submitted, saved offline and returned to the caller, so onStop and finishWithResult
     * check it for null.
     */
    public StudentAttendanceAdapter attendanceAdapter;
    public CompositeBinding binding;
    /**
     * Comes either from the "list" parcel or from the "time_table" extra. Its session id keys
     * every offline record and every server request.
     */
    public TimeTablePojo timeTable;
    public Context activityContext;
    public Dialog progressDialog;
    public MenuItem saveMenuItem;
    public MenuItem takePictureMenuItem;
    /**
     * Set once in setupViews from the session timing and date. It gates the save and camera menu
     * actions, the back-press confirmation and whether students are loaded at all.
     */
    public boolean attendanceAllowed = false;
    /**
     * Replaced by parseStudents, by the offline store, or by passedStudents in applyStatusFlags.
     * onItemClicked indexes into it and onStatusChanged scans it, and it is the same list handed
     * to the adapter.
     */
    public ArrayList<StudentPojo> students;
    public ArrayList<ExemptionModel> exemptions;
    /**
     * Read from the "date" extra. It is used for the time-range checks, for the session start and
     * end strings, and in every submitted record.
     */
    public String date;
    /**
     * Empty until it is set. When offline, fetchServerTime fills it from the device date and time.
     * getAdjustedDateTime shifts it by timeOffset.
     */
    public String currentDateTime = "";
    public int timeOffset = 0;
    /**
     * imageFile and imageUri are set by capturePhoto, or restored from the offline record by
     * loadStudents and saveSession. saveSession stores the URI string, and stores the file path
     * only when imageUri is non-null.
     */
    public File imageFile;
    public Uri imageUri;
    /**
     * Kept in a field so that onStatusChanged can detach it and reattach the same instance around
     * programmatic check changes.
     */
    public RadioGroup.OnCheckedChangeListener checkedChangeListener = new AttendanceStatusChangeListener(this);
    /**
     * Sent as attendance_pic in every submitted record and returned to the caller as "fileName". A
     * cancelled camera capture clears it.
     */
    public String attendancePicName = "";
    /**
     * Becomes true only on a RESULT_OK for camera request 100. When it is true, the save action
     * uploads the picture instead of submitting directly.
     */
    public boolean imageCaptured = false;
    /**
     * True when the activity is launched with a "list" parcel. It stops onStop from auto-saving
     * and makes finishWithResult return the edited list.
     */
    public boolean fromSavedList = false;
    /**
     * Set by every saveSession call. Once it is true, onStop writes no further automatic draft.
     */
    public boolean offlineSaved = false;
    public ArrayList<StudentPojo> passedStudents = null;
    /**
     * Written by the static setAutoSaveDisabled. When it is true, onStop skips the automatic save.
     */
    public boolean autoSaveDisabled = false;
    /**
     * True from the camera menu action until the camera result arrives. While it is set, onStop
     * saves with type "CameraDiscard" and without a sync, since starting the camera activity stops
     * this one.
     */
    public boolean cameraRequested = false;
    /**
     * exempted and exemptionReason are per-student scratch values that parseStudents resets at the
     * start of each array item.
     */
    public Boolean exempted = false;
    public String exemptionReason = "NA";
    /**
     * Registered in onResume and unregistered in onPause, so it only receives broadcasts while the
     * screen is in the foreground.
     */
    public BroadcastReceiver attendanceReceiver = new AttendanceReceiver(this);

    /**
     * onDestroy removes pendingRunnable from this handler. getHandler and getPendingRunnable
     * expose both to helper classes.
     */
    public Handler handler = new Handler();
    public Runnable pendingRunnable = new AttendanceTimerTask(this);

    /*Load Exemptions from api or from the offline database*/
    public final void loadExemptions() {
        // The list is reset before either path because parseExemptions only appends to it; without
        // the reset, a repeated load would duplicate entries.
        exemptions = new ArrayList<>();
        if (BindingUtils.isNetworkAvailable()) {
            // online mode
            if (AuthTokenManager.isTokenExpired()) {
                // When the token has expired, no request is sent here. The refresh is tagged
                // "get_exemption_token", which is one of the actions onResume registers the
                // receiver for.
                AuthTokenManager.refreshToken("get_exemption_token");
            } else {
                // Request code 3 routes the JSONArray response in onApiResponse to
                // parseExemptions, which then continues to checkAttendanceAllowed.
                ApiRequester requester = new ApiRequester(3, this);
                requester.getJsonArray(Request.Method.GET, ServiceUrls.MobileEndpoints.exemptionsListUrl());
            }
        } else {
            // offline mode
            exemptions = new ArrayList<>();
            exemptions.addAll(new OfflineExemptionDao().getExemption());
            // The offline path has no response callback, so it moves straight on to the attendance
            // check.
            checkAttendanceAllowed();
        }
    }

    /**
     * Acts as the gate between loading exemptions and loading students. When attendance is not
     * allowed, the progress dialog is shown again so the screen stays blocked behind it, and the
     * alert's outcome is handed to AttendanceActivityCallbacks. A JSONException from loadStudents
     * is only logged, which leaves the progress dialog showing.
     */
    public final void checkAttendanceAllowed() {
        if (!attendanceAllowed) {
            showProgress();
            String message = getResources().getString(R.string.not_allow_attendance_message);
            new AlertDialogFragment(activityContext, null, message, false, new AttendanceActivityCallbacks(this)).show();
        } else {
            try {
                loadStudents();
            } catch (JSONException e) {
                e.printStackTrace();
                AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            }
        }
    }

    /*Load Students from api or from the offline database*/
    public final void loadStudents() throws JSONException {
        // The progress dialog is later hidden by setLayoutVisibility, which is reached through
        // showStudentList or the parse fallbacks, or by hideProgress on an API error.
        showProgress();
        if (BindingUtils.isNetworkAvailable()) {
            // online mode
            JSONObject json = new JSONObject();
            // The request body uses the server's field names. "Tokan" carries the selected user's
            // auth token.
            json.put("section_id", timeTable.getSectionId());
            json.put("batch_id", timeTable.getBatchId());
            json.put("semester_id", timeTable.getSemesterId());
            json.put("Tokan", new UserDao().getSelectedUser().getAuthToken());
            json.put("isGroup", timeTable.getIsGroup());
            json.put("ValidCode", timeTable.getValidCode());
            json.put("slot_id", timeTable.getSlotId());
            json.put("subject_id", timeTable.getSubjectId());
            json.put("SessionId", timeTable.getSessionId());
            // The body is built before the token check, but when the token has expired it is
            // dropped and the refresh is tagged "GET_STUDENTS".
            if (AuthTokenManager.isTokenExpired()) {
                AuthTokenManager.refreshToken("GET_STUDENTS");
            } else {
                // Request code 4 routes the JSONObject response to parseStudentData.
                ApiRequester requester = new ApiRequester(4, this);
                requester.postJsonData(Request.Method.POST, ServiceUrls.MobileEndpoints.studentsUrl, json);
            }
        } else {
            // offline mode
            students = new ArrayList<>();
            // Offline students are read by section, session, subject and valid code. Unlike
            // parseStudents, this path does not regroup or sort them.
            students.addAll(new TimeTableStudentStore().getStudents(timeTable.getSectionId(), timeTable.getSessionId(), timeTable.getSubjectId(), timeTable.getValidCode()));
            // restore the picture saved offline for this session
            OfflineAttendanceModel offlineAttendanceModel = new OfflineAttendanceDao().getOfflineAttendance(timeTable.getSessionId());
            // Restores the picture name, file and URI saved for this session. Empty strings in the
            // record leave imageFile and imageUri as they were.
            attendancePicName = offlineAttendanceModel.getFileName();
            if (!offlineAttendanceModel.getImagePath().isEmpty()) {
                imageFile = new File(offlineAttendanceModel.getImagePath());
            }
            if (!offlineAttendanceModel.getPic_url().isEmpty()) {
                imageUri = Uri.parse(offlineAttendanceModel.getPic_url());
            }
            showStudentList();
        }
    }

    public final void showProgress() {
        // A single dialog is created lazily and reused. The isShowing check keeps repeated calls
        // from showing it twice.
        if (progressDialog == null) {
            progressDialog = BindingUtils.createProgressDialog(activityContext);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public final void hideProgress() {
        // The null check lets hideProgress run safely before any dialog has ever been created.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            activityContext = this;
            // The progress dialog is shown before any loading starts so that it covers the whole
            // startup. setupViews catches and logs its own exceptions.
            showProgress();
            String temp = "relaxationTime : " + AppPreferences.getIntPreference("relaxation_time");
            // The server-time request is queued before the views are built. Its result arrives
            // through AttendanceDataCallback under request code 11.
            fetchServerTime();
            setupViews();
            logScreenView();
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }

    public void setupViews() {
        try {
            // Every later view access depends on this binding, which is why the menu items and the
            // adapter are only wired up after this call.
            binding = DataBindingUtil.setContentView(this, R.layout.activity_attendance);
            // An empty StateListDrawable removes the default radio circle from the two bulk-status
            // buttons.
            binding.cardRowBinding.presentAllRadio.setButtonDrawable(new StateListDrawable());
            binding.cardRowBinding.absentAllRadio.setButtonDrawable(new StateListDrawable());
            Intent i = getIntent();
            ViewAttendanceActivity.AttendanceParcel attendanceParcel = null;
            // There are two launch modes. A "list" parcel carries saved students, the session and
            // a picture name, and sets fromSavedList. Otherwise only the "time_table" extra is
            // read.
            if (i != null) {
                attendanceParcel = getIntent().getParcelableExtra("list");
            }
            if (attendanceParcel != null) {
                passedStudents = attendanceParcel.students;
                timeTable = attendanceParcel.timeTable;
                attendancePicName = getIntent().getStringExtra("attendance_pic");
                fromSavedList = true;
            } else {
                timeTable = i.getParcelableExtra("time_table");
            }
            // The label changes only when isGroup is exactly "Y". A null or any other value leaves
            // the layout's text as it is.
            if (timeTable.getIsGroup() != null) {
                if (timeTable.getIsGroup().equals("Y")) {
                    binding.cardRowBinding.groupText.setText("Group");
                }
            }
            date = i.getStringExtra("date");
            binding.cardRowBinding.setTimeTable(timeTable);
            setupToolbar();
            binding.cardRowBinding.statusRadioGroup.setOnCheckedChangeListener(checkedChangeListener);
            // This is computed once at creation. onStop and showStudentList each run isTimeInRange
            // again at their own moment.
            attendanceAllowed = CommonUtils.isTimeInRange(timeTable.getSessionTiming(), date);
            // The bulk-status radio children are enabled only while attendance is allowed.
            for (int p = 0; p < binding.cardRowBinding.statusRadioGroup.getChildCount(); p++) {
                binding.cardRowBinding.statusRadioGroup.getChildAt(p).setEnabled(attendanceAllowed);
            }
            // The fetch is posted 500 ms later on a new Handler rather than the field handler, so
            // the removeCallbacks call in onDestroy does not affect it.
            new Handler().postDelayed(new AttendanceFetchRunnable(AttendanceActivity.this), 500);
            // If the WAKE_LOCK check (request code 500) returns false, the method returns before
            // the retry listener is attached.
            if (!BindingUtils.checkPermission(this, Manifest.permission.WAKE_LOCK, 500)) {
                return;
            }
            // The retry button on the no-internet layout starts the fetch again through
            // AttendanceFetchClickListener.
            binding.noInternetBinding.retryButton.setOnClickListener(new AttendanceFetchClickListener(AttendanceActivity.this));
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }

    /**
     * Reads "currentDateTime" in the ISO UTC pattern, rewrites it as "MM-dd-yyyy HH:mm", and
     * passes the result through DateUtils.formatUtc with the same pattern. A missing key or a
     * parse failure is logged and returns "".
     */
    public final String formatServerDateTime(JSONObject json) {
        String result = "";
        try {
            String output = json.getString("currentDateTime");
            output = DateUtils.reformatDate(output, "yyyy-MM-dd'T'HH:mm:ss'Z'", "MM-dd-yyyy HH:mm");
            result = DateUtils.formatUtc(output, "MM-dd-yyyy HH:mm");
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
        return result;
    }

    public final void setupToolbar() {
        try {
            // The sessions chip row is hidden on this screen, and the title is shown through the
            // app-bar binding because the action bar's own title is turned off.
            binding.chipBinding.sessionsLayout.setVisibility(View.GONE);
            setSupportActionBar(binding.appBarBinding.toolbar);
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            binding.appBarBinding.setTitle(BindingUtils.getString(R.string.take_attendance));
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }

    public void applyStatusFlags() {
        // This only acts when the activity is launched from a saved list, and then it replaces
        // whatever list was loaded. The letters P, A, E and L set the matching flag to true; any
        // other letter, such as "G", sets no flag. No flag is ever cleared here.
        if (passedStudents != null) {
            students = passedStudents;
            for (StudentPojo studentPojo : students) {
                if (studentPojo.getAttendanceStatus().equals("P")) {
                    studentPojo.setPresentStatus(true);
                } else if (studentPojo.getAttendanceStatus().equals("A")) {
                    studentPojo.setAbsentStatus(true);
                } else if (studentPojo.getAttendanceStatus().equals("E")) {
                    studentPojo.setExemptionStatus(true);
                } else if (studentPojo.getAttendanceStatus().equals("L")) {
                    studentPojo.setLateComingStatus(true);
                }
            }
        }
    }

    public void logScreenView() {
        // Reports the simple class name as the current analytics screen.
        ClassRoomAppController.getAnalytics().setCurrentScreen(this, AttendanceActivity.class.getSimpleName(), null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // The save and camera items are kept in fields. showStudentList and parseStudents call
        // setVisible on them, so those methods must run after the menu has been created.
        menuInflater.inflate(R.menu.take_attendance_action_menu, menu);
        menu.findItem(R.id.menu_filter).setVisible(false);
        menu.findItem(R.id.menu_edit_attendance).setVisible(false);
        saveMenuItem = menu.findItem(R.id.menu_save_attendance).setVisible(true);
        takePictureMenuItem = menu.findItem(R.id.menu_take_picture).setVisible(true);
        menu.findItem(R.id.menu_filter).setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // Up navigation goes through onBackPressed, so the exit confirmation applies to it as
            // well.
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.menu_save_attendance:
                try {
                    // The save action does nothing outside the allowed time. With a captured
                    // photo, the upload runs first; otherwise the attendance is submitted
                    // directly.
                    if (attendanceAllowed) {
                        if (imageCaptured) {
                            uploadPicture();
                        } else {
                            submitAttendance();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppPreferences.logThrowableWithMessage(e.getMessage(), e);
                }
                return true;
            case R.id.menu_take_picture:
                // When the ENABLE_AWS_S3 preference is true, the camera does not open. Instead, a
                // non-cancelable single-button dialog is shown, with its message replaced by the
                // new_version text.
                if (AppPreferences.getBooleanPreference("ENABLE_AWS_S3")) {
                    AlertDialogFragment fragment = new AlertDialogFragment(activityContext, null, BindingUtils.getString(R.string.something_wrong), true, null);
                    fragment.hideNegative = true;
                    fragment.setCancelable(false);
                    fragment.setCanceledOnTouchOutside(false);
                    fragment.message = BindingUtils.getString(R.string.new_version);
                    fragment.show();
                } else {
                    // The camera permission is checked with request code 100 and the storage
                    // permission with code 200. If either triggers a prompt,
                    // onRequestPermissionsResult continues to capturePhoto once it is granted.
                    this.cameraRequested = true;
                    if (attendanceAllowed) {
                        if (BindingUtils.checkPermission(AttendanceActivity.this, Manifest.permission.CAMERA, 100)) {
                            if (!BindingUtils.checkPermission(AttendanceActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, 200)) {
                                return true;
                            }
                            capturePhoto();
                        }
                    }
                }
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // A draft is saved only when all of these hold: auto-save is enabled, the list is not a
        // saved one, nothing has been saved yet, the session is still in range, and the adapter
        // holds students. "ManualDiscard" passes callSync as true, which schedules the sync job
        // and posts AttendanceSuccessRunnable. "CameraDiscard" passes false, so it does neither.
        if (!autoSaveDisabled) {
            if (!fromSavedList) {
                if (!offlineSaved) {
                    if (CommonUtils.isTimeInRange(timeTable.getSessionTiming(), date)) {
                        if (attendanceAdapter != null && attendanceAdapter.students.size() > 0) {
                            if (cameraRequested) {
                                saveSession(attendanceAdapter.students, false, "CameraDiscard");
                            } else {
                                saveSession(attendanceAdapter.students, true, "ManualDiscard");
                            }
                        }
                    }
                }
            }
        }
    }

    public final void showStudentList() {
        // An empty list hides both menu items and shows no_students. A non-empty list restores the
        // items and builds the adapter.
        if (students.size() > 0) {
            if (!saveMenuItem.isVisible()) {
                saveMenuItem.setVisible(true);
            }
            if (!takePictureMenuItem.isVisible()) {
                takePictureMenuItem.setVisible(true);
            }
            /**
             * Set LayoutManager to Recycler View
             */
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(activityContext, LinearLayoutManager.VERTICAL, false);
            binding.cardRowBinding.studentRecyclerView.setLayoutManager(mLayoutManager);
            // Saved statuses are applied before the adapter is built, so the adapter receives
            // passedStudents with its flags set.
            applyStatusFlags();
            boolean canAttend = CommonUtils.isTimeInRange(timeTable.getSessionTiming(), date);
            String sessionStart;
            String sessionEnd;
            String startTime;
            try {
                // The timing text is split on the R.string.to text. Part 0 is the start,
                // reformatted from "h:mma" to "HH:mm", and part 1 is the end. For example, parts
                // "9:00AM" and "10:00AM" give date plus " 09:00" and date plus " 10:00". If the
                // start fails to parse, sessionStart becomes the date followed by a trailing
                // space.
                startTime = DateUtils.reformatDate(timeTable.getSessionTiming().split(BindingUtils.getString(R.string.to))[0].trim(), "h:mma", "HH:mm");
            } catch (Exception e) {
                e.printStackTrace();
                AppPreferences.logThrowableWithMessage(e.getMessage(), e);
                startTime = "";
            }
            sessionStart = date + " " + startTime;
            String ses = "";
            try {
                ses = DateUtils.reformatDate(timeTable.getSessionTiming().split(BindingUtils.getString(R.string.to))[1].trim(), "h:mma", "HH:mm");
            } catch (Exception e) {
                e.printStackTrace();
                AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            }
            sessionEnd = date + " " + ses;
            attendanceAdapter = new StudentAttendanceAdapter(students, exemptions, canAttend, sessionStart, sessionEnd, activityContext, AttendanceActivity.this, AttendanceActivity.this);
            binding.cardRowBinding.studentRecyclerView.setAdapter(attendanceAdapter);
            // This hides the no-internet view, shows the content, hides the empty view and also
            // dismisses the progress dialog.
            setLayoutVisibility(View.GONE, View.VISIBLE, View.GONE, null);
        } else {
            saveMenuItem.setVisible(false);
            takePictureMenuItem.setVisible(false);
            setLayoutVisibility(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.no_students));
        }
    }

    /**
     * no_chat controls the no-internet container, chat controls the content layout and no_subject
     * controls the empty view. A null message keeps the previous text. Every call hides the
     * progress dialog, so each loading outcome that ends here also clears it.
     */
    public final void setLayoutVisibility(int no_chat, int chat, int no_subject, String message) {
        binding.cardRowBinding.contentLayout.setVisibility(chat);
        binding.noInternetBinding.container.setVisibility(no_chat);
        binding.emptyViewBinding.layoutContainer.setVisibility(no_subject);
        if (message != null) {
            binding.emptyViewBinding.txtMessage.setText(message);
        }
        hideProgress();
    }

    public final void capturePhoto() {
        // mkdir creates only the last folder level. The picture name is set before the camera
        // returns and is cleared again if the capture is cancelled.
        File folder = new File(Environment.getExternalStorageDirectory() + "/" + AppPaths.appName);
        if (!folder.exists()) {
            folder.mkdir();
        }
        final String _file = "CPM" + DateUtils.getTimestampId() + AppPaths.fileNameSuffix + ".jpg";
        final String _path = folder + "/" + _file;
        attendancePicName = _file;
        imageFile = new File(_path);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(AttendanceActivity.this, BindingUtils.getString(R.string.path_authority), imageFile);
        } else {
            imageUri = Uri.fromFile(imageFile);
        }
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // The grant flags let the camera app write the photo to imageUri. Result code 100 is
        // matched in onActivityResult.
        takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(takePictureIntent, 100);
    }

    public final void uploadPicture() {
        try {
            if (BindingUtils.isNetworkAvailable()) {
                // The FTP task receives the picture name and its absolute path, tagged
                // "post_attendance", which is a registered receiver action. Offline, the
                // submission runs directly and reaches the offline dialog branch.
                new FtpImageUploadTask(this, false, "post_attendance").execute(attendancePicName, imageFile.getAbsolutePath());
            } else {
                submitAttendance();
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }

    public final void submitAttendance() throws JSONException {
        showProgress();
        // The list that is submitted and saved is the adapter's list, so it reflects every status
        // change made on screen.
        final ArrayList<StudentPojo> studentList = attendanceAdapter.students;
        final AlertDialogFragment alertDialogFragment = new AlertDialogFragment(activityContext, null, BindingUtils.getString(R.string.no_pic), true, null);
        // check if network is available
        if (BindingUtils.isNetworkAvailable()) {
            if (AuthTokenManager.isTokenExpired()) {
                // When the token has expired, nothing is saved or sent; the refresh is tagged
                // "INSERT_ATTENDANCE".
                AuthTokenManager.refreshToken("INSERT_ATTENDANCE");
            } else {
                // The session is saved locally as "Success" before the POST. This stores the
                // record and marks the timetable session as taken even if the request later fails,
                // and no sync job is scheduled.
                saveSession(studentList, false, "Success");

                JSONObject jsonObject = new JSONObject();
                JSONArray leadArray = new JSONArray();
                JSONArray allLeadDataArray = new JSONArray();

                // One record is built per student. faculty_id carries the same auth token that
                // loadStudents sends as "Tokan".
                for (StudentPojo productDetail : studentList) {
                    JSONObject obj = new JSONObject();
                    obj.put("date", date);
                    obj.put("session_id", timeTable.getSessionId());
                    timeTable.getSessionId();
                    obj.put("slot_id", timeTable.getSlotId());
                    obj.put("batch_id", timeTable.getBatchId());
                    obj.put("semester_id", timeTable.getSemesterId());
                    obj.put("section_id", timeTable.getSectionId());
                    obj.put("student_id", productDetail.getMainId());
                    obj.put("faculty_id", new UserDao().getSelectedUser().getAuthToken());
                    obj.put("attendance_pic", attendancePicName);
                    obj.put("Imeinumber", AppPreferences.getStringPreference("DEVICE_IMEI_NUMBER"));
                    // Students who are allowed to attend are sent the first true flag in the order
                    // P, A, E, L, or "G" if no flag is set. Students who are not allowed are
                    // always sent "G". For example, a student with both the absent and late flags
                    // set is sent as "A".
                    String att = "P";
                    if (productDetail.isAllowToAttendSession()) {
                        if (productDetail.isPresentStatus()) {
                            att = "P";
                        } else if (productDetail.isAbsentStatus()) {
                            att = "A";
                        } else if (productDetail.isExemptionStatus()) {
                            att = "E";
                        } else if (productDetail.isLateComingStatus()) {
                            att = "L";
                        } else {
                            att = "G";
                        }
                    } else {
                        att = "G";
                    }
                    obj.put("attendanceStatus", att);
                    obj.put("ExemptionReason", CommonUtils.valueOrNA(productDetail.getExemptionReason()));
                    // lateBy is the late-coming reason, which parseStudents initialises to
                    // "00:00".
                    obj.put("lateBy", productDetail.getLateComingReason());
                    obj.put("saveFlag", "Success");
                    allLeadDataArray.put(obj);
                }
                // The per-student array is wrapped in another array, so the body takes the form
                // {"Lead":[[...]], "session_id":..., "saveFlag":"Success"}.
                leadArray.put(allLeadDataArray);
                jsonObject.put("Lead", leadArray);
                jsonObject.put("session_id", timeTable.getSessionId());
                jsonObject.put("saveFlag", "Success");
                // Request code 5 routes the response to the lastInsertedId check in onApiResponse.
                ApiRequester requester = new ApiRequester(5, this);
                requester.postJsonData(Request.Method.POST, ServiceUrls.MobileEndpoints.insertAttendanceUrl, jsonObject);
            }
        } else {
            // offline mode
            hideProgress();
            alertDialogFragment.message = BindingUtils.getString(R.string.offline_data_sync_message);
            alertDialogFragment.show();
            alertDialogFragment.callback = new AttendanceSubmitListener(AttendanceActivity.this, studentList);
        }
    }

    /**
     * In this file, type is one of "Success", "CameraDiscard" or "ManualDiscard", and it is passed
     * on to saveOfflineAttendance. Only "Success" shows the progress dialog.
     */
    public final void saveSession(ArrayList<StudentPojo> studentList, boolean callSync, String type) {
        try {
            if (type.equals("Success")) {
                showProgress();
            }
            // offlineSaved is set before the write, so it stays true even if the save fails or
            // throws.
            offlineSaved = true;
            // With no image in memory, the image fields are filled from any existing record, so a
            // later save does not drop a photo stored by an earlier save.
            if (imageUri == null) {
                OfflineAttendanceModel offlineAttendanceModel = new OfflineAttendanceDao().getOfflineAttendance(timeTable.getSessionId());
                if (!offlineAttendanceModel.getImagePath().isEmpty()) {
                    imageFile = new File(offlineAttendanceModel.getImagePath());
                }
                if (!offlineAttendanceModel.getPic_url().isEmpty()) {
                    imageUri = Uri.parse(offlineAttendanceModel.getPic_url());
                }
            }
            OfflineAttendanceModel offlineAttendanceModel = new OfflineAttendanceModel();
            offlineAttendanceModel.setBatchId(timeTable.getBatchId());
            offlineAttendanceModel.setClassRoomNo(timeTable.getClassroomNo());
            offlineAttendanceModel.setFacultyId(String.valueOf(new UserDao().getSelectedUser().getAuthToken()));
            offlineAttendanceModel.setSectionId(timeTable.getSectionId());
            offlineAttendanceModel.setSessionId(timeTable.getSessionId());
            offlineAttendanceModel.setPic_url(imageUri != null ? imageUri.toString() : "");
            offlineAttendanceModel.setSemesterId(timeTable.getSemesterId());
            offlineAttendanceModel.setSelectedDate(date);
            offlineAttendanceModel.setSlotId(timeTable.getSlotId());
            offlineAttendanceModel.setListStudent(studentList);
            offlineAttendanceModel.setFileName(attendancePicName);
            // The image path is stored only when imageUri is set, and in that case imageFile
            // supplies the path.
            offlineAttendanceModel.setImagePath(imageUri != null ? imageFile.getAbsolutePath() : "");
            OfflineAttendanceDao attendanceDao = new OfflineAttendanceDao();
            // The timetable is marked as taken, and the sync job scheduled, only when the DAO
            // reports a successful save.
            if (attendanceDao.saveOfflineAttendance(offlineAttendanceModel, type)) {
                if (type.equals("Success")) {
                    new OfflineTimeTableDao().markAttendanceTaken(timeTable.getSessionId());
                }
                if (callSync) {
                    ClassRoomAppController.scheduleJob(ClassroomDataSyncService.class, "attendance_sync", 0, 15);
                }
            }
            // AttendanceSuccessRunnable is posted after 1000 ms whenever callSync is true,
            // whatever the DAO returned.
            if (callSync) {
                new Handler().postDelayed(new AttendanceSuccessRunnable(AttendanceActivity.this, type), 1000);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }

    public final void fetchServerTime() {
        if (BindingUtils.isNetworkAvailable()) {
            // Request code 11 belongs to AttendanceDataCallback. The silent listeners route both
            // the response and any error to that requester rather than to this activity.
            ApiRequester serverTimeApi = new ApiRequester(11, new AttendanceDataCallback(this));
            Request<JSONObject> serverTimeRequest = new JsonObjectRequest(Request.Method.GET, ServiceUrls.host("http://worldclockapi.com/") + "api/json/utc/now", null, new ObjectResponseSilentListener(serverTimeApi), new ErrorSilentListener(serverTimeApi));
            int socketTimeout = 2500;
            // With a 2500 ms timeout, one retry and a backoff multiplier of 1, the retry waits
            // 2500 + 2500 × 1 = 5000 ms, so the request can take about 7500 ms before it fails.
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1);
            serverTimeRequest.setRetryPolicy(policy);
            serverTimeApi.requestQueue.addToRequestQueue(serverTimeRequest);
        } else {
            currentDateTime = DateUtils.getCurrentDate() + " " + DateUtils.getCurrentTime();
        }
    }

    /**
     * Handle data from server
     */
    @Override
    public void onApiResponse(boolean isError, Object responseData, int apiReqCode) {
        // The alert is created up front with the success text, but only the code 5 branch shows
        // it. Any isError response only hides the progress dialog, and success responses with
        // other codes are ignored.
        AlertDialogFragment alertDialogFragment = new AlertDialogFragment(activityContext, null, BindingUtils.getString(R.string.attendance_post_success), true, null);
        if (!isError) {
            if (apiReqCode == 3) {
                try {
                    JSONArray exemptionArray = (JSONArray) responseData;
                    parseExemptions(exemptionArray);
                } catch (Exception e) {
                    e.printStackTrace();
                    AppPreferences.logThrowableWithMessage(e.getMessage(), e);
                    // A failed cast or parse hides the progress dialog so the screen does not stay
                    // blocked.
                    hideProgress();
                }
            } else if (apiReqCode == 4) {
                try {
                    JSONObject jsonObject = (JSONObject) responseData;
                    parseStudentData(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                    AppPreferences.logThrowableWithMessage(e.getMessage(), e);
                    hideProgress();
                }
            } else if (apiReqCode == 5) {
                try {
                    JSONObject jsonObject = (JSONObject) responseData;
                    if (jsonObject.has("lastInsertedId")) {
                        // Only a lastInsertedId greater than zero counts as success. It sets the
                        // timetable sync status to 2, marks the offline record as synced, and
                        // starts AttendanceNotificationService with the session. Zero, a negative
                        // value or a missing key shows the error text instead.
                        if (jsonObject.getInt("lastInsertedId") > 0) {
                            // update the sync status of the offline timetable session
                            new OfflineTimeTableDao().updateSyncStatus(timeTable.getSessionId(), 2);
                            // mark as synced
                            new OfflineAttendanceDao().markAsSynced(timeTable.getSessionId());
                            // show dialog notifying user
                            alertDialogFragment.show();
                            // start notification service
                            Intent service = new Intent(AttendanceActivity.this, AttendanceNotificationService.class);
                            service.putExtra("time_table", timeTable);
                            startService(service);
                            // The success dialog is made non-cancelable, so it can only be closed
                            // through AttendanceSavedCallback.
                            alertDialogFragment.callback = new AttendanceSavedCallback(this);
                            alertDialogFragment.setCancelable(false);
                            alertDialogFragment.setCanceledOnTouchOutside(false);
                        } else {
                            String errMessage = BindingUtils.getString(R.string.attendance_post_error);
                            alertDialogFragment.message = errMessage;
                            alertDialogFragment.show();
                        }
                    } else {
                        alertDialogFragment.message = BindingUtils.getString(R.string.attendance_post_error);
                        alertDialogFragment.show();
                    }
                    hideProgress();
                } catch (Exception e) {
                    e.printStackTrace();
                    AppPreferences.logThrowableWithMessage(e.getMessage(), e);
                    hideProgress();
                }
            }
        } else {
            hideProgress();
        }
    }

    public final void parseExemptions(JSONArray exemptionArray) {
        try {
            // Each item must have "exemption_id" and "ExemptionReason". A missing key throws, is
            // logged, and leaves the progress dialog showing without reaching the attendance
            // check. An empty array still continues, with no exemptions.
            if (exemptionArray != null) {
                for (int i = 0; i < exemptionArray.length(); i++) {
                    JSONObject exemptionJSONObject = exemptionArray.getJSONObject(i);
                    ExemptionModel exemptionModel = new ExemptionModel();
                    String exemptionId = exemptionJSONObject.getString("exemption_id");
                    String exemption = exemptionJSONObject.getString("ExemptionReason");
                    exemptionModel.setExemptionID(CommonUtils.valueOrNA(exemptionId));
                    exemptionModel.setExemption(CommonUtils.valueOrNA(exemption));
                    exemptions.add(exemptionModel);
                }
                checkAttendanceAllowed();
            } else {
                // A null array shows the exemption_required message and stops the flow before
                // students are loaded.
                setLayoutVisibility(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.exemption_required));
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }

    public final void parseStudentData(JSONObject studentJSONObject) {
        try {
            // A missing or empty "studentData" array shows no_students. Exceptions thrown by
            // parseStudents are only logged.
            if (studentJSONObject.has("studentData")) {
                if (studentJSONObject.getJSONArray("studentData").length() > 0) {
                    parseStudents(studentJSONObject.getJSONArray("studentData"));
                } else {
                    setLayoutVisibility(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.no_students));
                }
            } else {
                setLayoutVisibility(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.no_students));
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }

    public final void parseStudents(JSONArray studentArray) throws JSONException {
        // RollNo, UserId, StudentName and user_pic are required, and a missing one throws
        // JSONException. isExempted, together with its ExemptionReason, and IsSessionAttend are
        // optional.
        students = new ArrayList<>();
        if (studentArray.length() > 0) {
            setLayoutVisibility(View.GONE, View.VISIBLE, View.GONE, null);
            ArrayList<StudentPojo> attendingParticipants = new ArrayList<>();
            ArrayList<StudentPojo> notAttendingParticipants = new ArrayList<>();
            for (int i = 0; i < studentArray.length(); i++) {
                JSONObject studentJsonObject = studentArray.getJSONObject(i);
                StudentPojo studentPojo = new StudentPojo();
                String RollNo = studentJsonObject.getString("RollNo");
                String UserId = studentJsonObject.getString("UserId");
                String StudentName = studentJsonObject.getString("StudentName");
                String profilePic = studentJsonObject.getString("user_pic");
                exempted = false;
                exemptionReason = "NA";
                if (studentJsonObject.has("isExempted")) {
                    exempted = studentJsonObject.getBoolean("isExempted");
                    exemptionReason = studentJsonObject.getString("ExemptionReason");
                }
                String IsSessionAttend = "NA";
                if (studentJsonObject.has("IsSessionAttend")) {
                    IsSessionAttend = studentJsonObject.getString("IsSessionAttend");
                    IsSessionAttend = CommonUtils.valueOrNA(IsSessionAttend);
                }
                String pic = "/no_image.jpg";
                // A literal "null" or a blank picture value becomes "/no_image.jpg". Any other
                // value is appended to the FTP access URL.
                if (!profilePic.equals("null") && !profilePic.equals(null)) {
                    if (!profilePic.trim().isEmpty()) {
                        pic = ServiceUrls.LeaveFeedbackUrls.ftpAccessUrl + profilePic;
                    }
                }
                studentPojo.setIsSessionAttend(IsSessionAttend);
                studentPojo.setRollNo(CommonUtils.valueOrNA(RollNo));
                studentPojo.setMainId(CommonUtils.valueOrNA(UserId));
                studentPojo.setName(CommonUtils.valueOrNA(StudentName));
                studentPojo.setProfilePic(pic);
                // Only an IsSessionAttend of exactly "N" blocks a student: the card is shown and
                // the attendance controls are hidden. Any other value, including the default "NA",
                // allows attendance.
                if (!IsSessionAttend.equals("N")) {
                    studentPojo.setAllowToAttendSession(true);
                    studentPojo.setIsCardVisible(View.GONE);
                    studentPojo.setIsAttendanceVisible(View.VISIBLE);
                } else {
                    studentPojo.setAllowToAttendSession(false);
                    studentPojo.setIsCardVisible(View.VISIBLE);
                    studentPojo.setIsAttendanceVisible(View.INVISIBLE);
                }

                studentPojo.setExemptionStatus(exempted);
                // Exempted students start with exemption set and present cleared. All other
                // students default to present with reason "NA".
                if (exempted) {
                    studentPojo.setPresentStatus(false);
                    studentPojo.setExemptionStatus(true);
                    studentPojo.setExemptionReason(exemptionReason);
                } else {
                    studentPojo.setPresentStatus(true);
                    studentPojo.setExemptionStatus(false);
                    studentPojo.setExemptionReason("NA");
                }

                studentPojo.setAbsentStatus(false);
                studentPojo.setLateComingStatus(false);
                studentPojo.setLateMins("");
                // "00:00" is the starting late-coming reason, and submitAttendance later sends it
                // as lateBy.
                studentPojo.setLateComingReason("00:00");

                // The loop sorts students into two groups. For example, students A
                // (IsSessionAttend "N"), B and C end up ordered as B and C, sorted by roll number,
                // followed by A.
                if (!IsSessionAttend.equals("N")) {
                    attendingParticipants.add(studentPojo);
                } else {
                    notAttendingParticipants.add(studentPojo);
                }
                saveMenuItem.setVisible(true);
                takePictureMenuItem.setVisible(true);
            }
            Collections.sort(attendingParticipants, ObjectListUtils.rollNoComparator);
            Collections.sort(notAttendingParticipants, ObjectListUtils.rollNoComparator);
            students = new ArrayList<>();
            if (attendingParticipants.size() > 0) {
                students.addAll(attendingParticipants);
            }
            if (notAttendingParticipants.size() > 0) {
                students.addAll(notAttendingParticipants);
            }
        }
        // This runs even for an empty array, and then showStudentList hides the menu items and
        // shows no_students.
        showStudentList();
    }

    public final void finishWithResult(int optFlag) {
        Intent returnIntent = new Intent();
        // The caller's "position" is echoed back, defaulting to 0, along with the current picture
        // name.
        returnIntent.putExtra("position", getIntent().getIntExtra("position", 0));
        returnIntent.putExtra("fileName", attendancePicName);
        if (attendanceAdapter != null) {
            // A student list is returned only for launches from a saved list. Students who are not
            // allowed to attend are reset to "G" with cleared flags and default late values before
            // the list is sent as "studentListData".
            if (attendanceAdapter.students != null && fromSavedList) {
                Bundle bundle = new Bundle();
                ArrayList<StudentPojo> students = attendanceAdapter.students;
                for (int p = 0; p < students.size(); p++) {
                    StudentPojo pojo = students.get(p);
                    if (!(pojo.isAllowToAttendSession())) {
                        pojo.setPresentStatus(false);
                        pojo.setAbsentStatus(false);
                        pojo.setLateComingStatus(false);
                        pojo.setAttendanceStatus("G");
                        pojo.setExemptionReason("NA");
                        pojo.setLateMins("");
                        pojo.setLateComingReason("00:00");
                        students.set(p, pojo);
                    }
                }
                bundle.putSerializable("studentListData", students);
                returnIntent.putExtras(bundle);
            }
        }
        setResult(optFlag, returnIntent);
        finish();
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Confirmation is asked only while attendance is allowed and the content layout is
        // visible. AttendanceExitCallback handles the answer. In every other case the default back
        // action runs.
        if (attendanceAllowed) {
            if (binding.cardRowBinding.contentLayout.getVisibility() == View.VISIBLE) {
                new AlertDialogFragment(activityContext, null, BindingUtils.getString(R.string.attendance_back) + "\n" + BindingUtils.getString(R.string.sure_exit), false, new AttendanceExitCallback(this)).show();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only camera request 100 is handled. On RESULT_OK the photo is marked as captured, so the
        // next save uploads it first.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    cameraRequested = false;
                    try {
                        // mark the picture as taken
                        imageCaptured = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppPreferences.logThrowableWithMessage(e.getMessage(), e);
                    }
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (requestCode == 100) {
                // On cancel, the pending picture name and the flags are cleared, while imageFile
                // and imageUri keep their earlier values.
                cameraRequested = false;
                attendancePicName = "";
                imageCaptured = false;
                try {
                    if (!imageCaptured) {
                        imageCaptured = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppPreferences.logThrowableWithMessage(e.getMessage(), e);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Request 100 is the camera permission; once it is granted, the storage permission is
        // still checked, with code 200. When code 200 is granted, the capture starts. A denial
        // does nothing and leaves cameraRequested true.
        switch (requestCode) {
            case 100:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (BindingUtils.checkPermission(AttendanceActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, 200)) {
                        capturePhoto();
                    }
                }
                break;
            case 200:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    capturePhoto();
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // This pairs with the registration in onResume; without it, the receiver would still be
        // registered when the activity is no longer in the foreground.
        unregisterReceiver(attendanceReceiver);
    }

    @Override
    public void onResume() {
        // The receiver listens for shutdown and for the four action names passed to refreshToken
        // and to the upload task.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SHUTDOWN);
        intentFilter.addAction("post_attendance");
        intentFilter.addAction("INSERT_ATTENDANCE");
        intentFilter.addAction("GET_STUDENTS");
        intentFilter.addAction("get_exemption_token");
        registerReceiver(attendanceReceiver, intentFilter);
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pendingRunnable on the field handler. Runnables posted on the separately created
        // Handlers are not cancelled here.
        handler.removeCallbacks(pendingRunnable);
    }

    /**
     * Handle click on a student of the list
     */
    @Override
    public void onItemClicked(int pos) {
        // A tap does nothing while offline. pos indexes students, which is the same list the
        // adapter was built from.
        if (BindingUtils.isNetworkAvailable()) {
            try {
                StudentPojo pojo = students.get(pos);
                Intent studentListActivity = new Intent(AttendanceActivity.this, StudentHistoryActivity.class);
                studentListActivity.putExtra("time_table", timeTable);
                studentListActivity.putExtra("is_for_class_participant", false);
                studentListActivity.putExtra("UserId", pojo.getMainId());
                studentListActivity.putExtra("StudentName", pojo.getName());
                studentListActivity.putExtra("user_pic", pojo.getProfilePic());
                startActivity(studentListActivity);
                ClassRoomAppController.applyActivityTransition(AttendanceActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
                AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            }
        }
    }

    @Override
    public void onStatusChanged(int pos, int status) {
        // the select-all option stays checked only while every student has this status
        boolean allHaveStatus = true;
        for (StudentPojo student : students) {
            if (status == 0) {
                if (!student.isPresentStatus()) {
                    allHaveStatus = false;
                    break;
                }
            } else if (status == 1) {
                if (!student.isAbsentStatus()) {
                    allHaveStatus = false;
                    break;
                }
            } else if (status == 2) {
                if (!student.isLateComingStatus()) {
                    allHaveStatus = false;
                    break;
                }
            } else if (status == 3) {
                if (!student.isExemptionStatus()) {
                    allHaveStatus = false;
                    break;
                }
            }
        }
        // Only clearCheck runs with the listener detached. The setChecked calls below run after it
        // is reattached, so they do reach checkedChangeListener.
        binding.cardRowBinding.statusRadioGroup.setOnCheckedChangeListener(null);
        if (!allHaveStatus) {
            binding.cardRowBinding.statusRadioGroup.clearCheck();
        }
        binding.cardRowBinding.statusRadioGroup.setOnCheckedChangeListener(checkedChangeListener);
        // Only statuses 0 and 1 have bulk buttons. An all-late or all-exempt list leaves the group
        // as it was.
        if (allHaveStatus && status == 0) {
            binding.cardRowBinding.presentAllRadio.setChecked(true);
        } else if (allHaveStatus && status == 1) {
            binding.cardRowBinding.absentAllRadio.setChecked(true);
        }
        // Now call to refresh that list
        new Handler().postDelayed(new AttendanceRefreshRunnable(AttendanceActivity.this, pos), 30);
    }

    // Accessors used by the screen's listeners and receivers.
    public static void loadExemptionsFor(AttendanceActivity activity) {
        // Each static wrapper simply forwards to the instance member on the activity it is given.
        activity.loadExemptions();
    }

    public static void loadStudentsFor(AttendanceActivity activity) throws JSONException {
        activity.loadStudents();
    }

    public static void checkAttendanceAllowedFor(AttendanceActivity activity) {
        activity.checkAttendanceAllowed();
    }

    public static void submitAttendanceFor(AttendanceActivity activity) throws JSONException {
        activity.submitAttendance();
    }

    public static void saveOfflineFor(AttendanceActivity activity, ArrayList<StudentPojo> students, boolean callSync, String type) {
        activity.saveSession(students, callSync, type);
    }

    public static void hideProgressFor(AttendanceActivity activity) {
        activity.hideProgress();
    }

    public static void finishWithResultFor(AttendanceActivity activity, int resultCode) {
        activity.finishWithResult(resultCode);
    }

    public static String formatServerDateTimeFor(AttendanceActivity activity, JSONObject json) {
        return activity.formatServerDateTime(json);
    }

    public static StudentAttendanceAdapter getAdapter(AttendanceActivity activity) {
        return activity.attendanceAdapter;
    }

    public static Handler getHandler(AttendanceActivity activity) {
        return activity.handler;
    }

    public static Runnable getPendingRunnable(AttendanceActivity activity) {
        return activity.pendingRunnable;
    }

    public static Context getContextFor(AttendanceActivity activity) {
        return activity.activityContext;
    }

    public static boolean setAutoSaveDisabled(AttendanceActivity activity, boolean disabled) {
        // Returns the value it was given, so a caller can set the flag and use the result in one
        // expression.
        activity.autoSaveDisabled = disabled;
        return disabled;
    }

    // current date time shifted by the offset, falling back to the unshifted value
    public String getAdjustedDateTime() {
        try {
            // The "MM-dd-yyyy HH:mm" pattern matches the output of formatServerDateTime and the
            // offline value fetchServerTime builds.
            String adjusted = DateUtils.addSeconds(currentDateTime, timeOffset, "MM-dd-yyyy HH:mm");
            return adjusted.isEmpty() ? currentDateTime : adjusted;
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            return currentDateTime;
        }
    }
}
