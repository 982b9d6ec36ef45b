/*
 * Shows one session's taken attendance: the session card, the photo link and one row per student,
 * with each student's status and late minutes. refreshSummary fetches the section's attendance
 * summary for the session's date, or hands the work to OfflineAttendanceLoader without a network.
 * The server's answer is filtered to this session in onApiResponse. populateStudents turns the
 * rows into StudentPojo objects for ViewAttendanceAdapter, and setVisibility chooses between the
 * no-internet, content and empty views. Editing sends the students and time table to
 * AttendanceActivity in an AttendanceParcel; when it returns OK, the summary is loaded again. Back
 * always returns RESULT_OK with the position and the current photo.
 */
package in.privevex.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.ViewAttendanceAdapter;
import app.auth.ApiRequester;
import app.auth.AuthTokenManager;
import app.auth.ServiceUrls;
import app.binding.BindingUtils;
import app.callbacks.ApiCallback;
import app.database.AppPreferences;
import app.database2.UserDao;
import app.databinding2.CompositeBinding;
import app.listeners.AttendanceImageClickListener;
import app.listeners.AttendanceRefreshClickListener;
import app.listeners.AttendanceSummaryReceiver;
import app.listeners.BaseActivity;
import app.listeners.OfflineAttendanceLoader;
import app.listeners.ItemClickedListener;
import app.listeners.ViewAttendanceStateCreator;
import app.util.CommonUtils;
import app.util.DateUtils;

import in.privevex.ClassRoomAppController;
import in.privevex.management.R;
import in.privevex.models.SessionsAttendancePojo;
import in.privevex.models.StudentPojo;
import in.privevex.models.TimeTablePojo;
import in.privevex.models.UserModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The attendance taken in one session ("faculty_sessions"): the session's details, the photo link
 * and each student's status, from the server's attendance summary of the section on the session's
 * date, or offline from the copy kept on the device. Unless "showMenu" is false, the menu's edit
 * opens AttendanceActivity on the list; the result for the caller carries "position" and
 * "attendance_pic".
 */
public class ViewAttendanceActivity extends BaseActivity implements ApiCallback, ItemClickedListener {

    /** The students and session handed to AttendanceActivity ("list") to edit taken attendance. */
    public static class AttendanceParcel implements Parcelable {
        /**
         * Whatever this creator reads must follow writeToParcel's order: the student list first,
         * then the time table.
         */
        public static final Parcelable.Creator<AttendanceParcel> CREATOR = new ViewAttendanceStateCreator();
        public ArrayList<StudentPojo> students;
        public TimeTablePojo timeTable;

        public AttendanceParcel() {
        }

        public AttendanceParcel(ArrayList<StudentPojo> students, TimeTablePojo timeTable) {
            this.students = students;
            this.timeTable = timeTable;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The list must be written before the time table, because a Parcel is read back in the
            // order it was written.
            dest.writeList(students);
            dest.writeParcelable(timeTable, flags);
        }
    }

    public CompositeBinding binding;
    public SessionsAttendancePojo sessionPojo;
    public TimeTablePojo timeTable;
    public String subjectId;
    public String date;
    /**
     * Replaced on each successful response, so it holds only this session's rows and never grows
     * across reloads.
     */
    public JSONArray summaryArray = new JSONArray();
    /**
     * Empty until populateStudents fills it; while it is empty, the edit menu item stays hidden.
     */
    public ArrayList<StudentPojo> students = new ArrayList<>();
    public Dialog progressDialog;
    /**
     * Listens for the action that refreshSummary passes to refreshToken when the token has
     * expired.
     */
    public BroadcastReceiver summaryReceiver = new AttendanceSummaryReceiver(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        sessionPojo = intent.getParcelableExtra("faculty_sessions");
        timeTable = intent.getParcelableExtra("time_table");
        subjectId = intent.getStringExtra("subject_id");
        // Without a "date" extra, the session date is rewritten from "dd MMM yyyy" to
        // "MM-dd-yyyy", the form passed to the summary URL; a missing "faculty_sessions" extra
        // fails here.
        date = intent.hasExtra("date") ? intent.getStringExtra("date")
                : DateUtils.reformatDate(sessionPojo.getSessionDate(), "dd MMM yyyy", "MM-dd-yyyy");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_attendance);
        setSupportActionBar(binding.appBarBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        binding.appBarBinding.setTitle(BindingUtils.getString(R.string.view_attendane));
        // The card row of the shared layout is not used on this screen.
        binding.cardRowBinding.getRoot().setVisibility(View.GONE);
        binding.chipBinding.setSessionsAttendance(sessionPojo);
        binding.chipBinding.setSubjectName(intent.getStringExtra("SubjectName"));
        binding.chipBinding.sessionsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.chipBinding.titleText.setOnClickListener(new AttendanceImageClickListener(this));
        // Retry on the no-internet view runs the whole load again.
        binding.noInternetBinding.retryButton.setOnClickListener(new AttendanceRefreshClickListener(this));
        progressDialog = BindingUtils.createProgressDialog(this);
        registerReceiver(summaryReceiver, new IntentFilter("get_attendance_summary"));
        // The first load starts as soon as the views and the receiver are ready.
        refreshSummary();
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(summaryReceiver);
        super.onDestroy();
    }

    /** Loads the session's attendance: online from the server, offline from the device's copy. */
    public final void refreshSummary() {
        // The guard keeps a second call, from retry or from onActivityResult, from showing the
        // dialog twice.
        if (!progressDialog.isShowing())
            progressDialog.show();
        if (BindingUtils.isNetworkAvailable()) {
            if (AuthTokenManager.isTokenExpired()) {
                // No request is made now, and the progress dialog stays shown.
                AuthTokenManager.refreshToken("get_attendance_summary");
            } else {
                UserModel user = new UserDao().getSelectedUser();
                // Tag 6; the same date is both the start and the end, so the summary covers one
                // day.
                new ApiRequester(6, this).getJsonObjectWithAuth(0, ServiceUrls.MobileEndpoints.attendanceSummaryUrl(
                        user.getCampusId(), sessionPojo.getSectionId(), date, date, user.getAuthToken()));
            }
        } else {
            // The offline loader fills the screen through the static accessors below.
            new OfflineAttendanceLoader(this).run();
        }
    }

    @Override
    public void onApiResponse(boolean isError, Object response, int requestCode) {
        try {
            if (!isError) {
                // The summary covers the section's sessions of the day; only this session's rows
                // are kept.
                JSONArray rows = ((JSONObject) response).optJSONArray("attendanceSummary");
                // A fresh array for each answer, so reloading never keeps rows from an earlier
                // response.
                summaryArray = new JSONArray();
                String attendancePic = null;
                for (int i = 0; rows != null && i < rows.length(); i++) {
                    JSONObject row = rows.getJSONObject(i);
                    if (row.optString("session_id").equals(sessionPojo.getSessionId())) {
                        summaryArray.put(row);
                        // Each matching row overwrites it, so the photo comes from the last
                        // matching row; optString with a null fallback yields null when the key is
                        // absent.
                        attendancePic = row.optString("attendance_pic", null);
                    }
                }
                // Matching rows fill the list; with none, the empty view shows the no-attendance
                // message.
                if (summaryArray.length() > 0)
                    populateStudents(summaryArray, attendancePic, false);
                else
                    setVisibility(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.no_attendance_data));
            } else {
                // A failed request shows the no-internet view with its retry button.
                setVisibility(View.VISIBLE, View.GONE, View.GONE, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            // Any exception, including a JSONException thrown by populateStudents, ends in the
            // empty view with a generic message.
            setVisibility(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.something_wrong));
        }
        // The catch does not return, so the dialog is dismissed after every path.
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * One student per row (UserId, RollNo, StudentName, user_pic, attendanceStatus, lateBy as the
     * time of arrival "HH:mm", ExemptionReason, IsSessionAttend), with the flags and late minutes
     * AttendanceActivity edits.
     */
    public final void populateStudents(JSONArray rows, String attendancePic, boolean offline) throws JSONException {
        // A null or empty photo keeps the image the session already had.
        if (attendancePic != null && !attendancePic.isEmpty())
            sessionPojo.setSessionAttendanceImage(attendancePic);
        // The part before the localised "to" word is the session start; "10:00AM to 11:00AM" gives
        // "10:00AM", read below with the pattern "h:mma".
        String sessionStart = sessionPojo.getSessionTiming().split(BindingUtils.getString(R.string.to))[0].trim();
        students = new ArrayList<>();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            StudentPojo student = new StudentPojo();
            // getString throws when a required key is missing, which ends the whole population.
            String status = row.getString("attendanceStatus");
            String pic = row.optString("user_pic");
            // A row without "lateBy" counts as "00:00".
            String lateBy = row.optString("lateBy", "00:00");
            student.setMainId(row.getString("UserId"));
            student.setRollNo(CommonUtils.valueOrNA(row.getString("RollNo")));
            student.setName(CommonUtils.valueOrNA(row.getString("StudentName")));
            // A blank picture or the text "null" becomes "/no_image.jpg"; otherwise the file name
            // is appended to the FTP access URL.
            student.setProfilePic(pic.trim().isEmpty() || pic.equals("null") ? "/no_image.jpg" : ServiceUrls.LeaveFeedbackUrls.ftpAccessUrl + pic);
            student.setAttendanceStatus(status);
            student.setExemptionReason(row.optString("ExemptionReason", "NA"));
            student.setIsSessionAttend(row.optString("IsSessionAttend", "NA"));
            // Only an explicit "N" stops a student from attending; a missing value, stored as
            // "NA", counts as allowed.
            student.setAllowToAttendSession(!"N".equals(student.getIsSessionAttend()));
            student.setIsCardVisible(student.isAllowToAttendSession() ? View.GONE : View.VISIBLE);
            // INVISIBLE rather than GONE keeps the row's space for students who may not attend.
            student.setIsAttendanceVisible(student.isAllowToAttendSession() ? View.VISIBLE : View.INVISIBLE);
            // For a late student, the first five characters of lateBy are kept: "10:15:00" gives
            // "10:15".
            student.setLateComingReason(status.equals("L") ? lateBy.substring(0, 5) : "00:00");
            // For a late student, DateUtils counts the minutes between the session start and the
            // arrival time, with the start read as "h:mma" and the arrival as "HH:mm"; any other
            // status gives 0.
            int lateMinutes = status.equals("L") ? DateUtils.getMinutesBetween(sessionStart, lateBy.substring(0, 5), "h:mma", "HH:mm") : 0;
            // lateMins is empty for students who are not late, while lateBy below is always a
            // number, "0" for them.
            student.setLateMins(status.equals("L") ? String.valueOf(lateMinutes) : "");
            student.setLateBy(String.valueOf(lateMinutes));
            students.add(student);
        }
        ViewAttendanceAdapter adapter = new ViewAttendanceAdapter(students, this, this, this);
        binding.chipBinding.sessionsList.setAdapter(adapter);
        setVisibility(View.GONE, View.VISIBLE, View.GONE, null);
        // The edit item's visibility depends on the student list, so the menu is built again.
        invalidateOptionsMenu();
    }

    /** Visibility of the no-internet view, the session's attendance and the empty view, in that order. */
    public final void setVisibility(int noInternet, int content, int empty, String message) {
        binding.noInternetBinding.container.setVisibility(noInternet);
        binding.chipBinding.sessionsLayout.setVisibility(content);
        binding.emptyViewBinding.layoutContainer.setVisibility(empty);
        // A null message leaves the empty view's previous text in place.
        if (message != null)
            binding.emptyViewBinding.txtMessage.setText(message);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is shared with taking attendance, so the filter, picture and save items are
        // hidden here.
        getMenuInflater().inflate(R.menu.take_attendance_action_menu, menu);
        menu.findItem(R.id.menu_filter).setVisible(false);
        menu.findItem(R.id.menu_take_picture).setVisible(false);
        menu.findItem(R.id.menu_save_attendance).setVisible(false);
        // Edit shows only when the caller did not set "showMenu" to false and at least one student
        // was loaded.
        menu.findItem(R.id.menu_edit_attendance).setVisible(getIntent().getBooleanExtra("showMenu", true) && !students.isEmpty());
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_edit_attendance:
                // Request code 1 is the one onActivityResult checks.
                Intent intent = new Intent(this, AttendanceActivity.class);
                intent.putExtra("list", new AttendanceParcel(students, timeTable));
                intent.putExtra("attendance_pic", sessionPojo.getSessionAttendanceImage());
                intent.putExtra("date", date);
                // The caller's position is passed along so AttendanceActivity can report it back.
                intent.putExtra("position", getIntent().getIntExtra("position", 0));
                startActivityForResult(intent, 1);
                ClassRoomAppController.applyActivityTransition(this);
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /** The edited attendance is read again; a new photo replaces the session's. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Only a non-empty "fileName" replaces the session photo; otherwise the old one stays.
            if (data != null && data.getStringExtra("fileName") != null && !data.getStringExtra("fileName").isEmpty())
                sessionPojo.setSessionAttendanceImage(data.getStringExtra("fileName"));
            // The edited attendance is loaded again from the server or from the device.
            refreshSummary();
        }
    }

    @Override
    public void onBackPressed() {
        // The result is always RESULT_OK, carrying the caller's position and the current photo so
        // the caller can update that row.
        Intent result = new Intent();
        result.putExtra("position", getIntent().getIntExtra("position", 0));
        result.putExtra("attendance_pic", sessionPojo.getSessionAttendanceImage());
        setResult(RESULT_OK, result);
        super.onBackPressed();
    }

    /** A student's row opens the student's session history. */
    @Override
    public void onItemClicked(int position) {
        // Tapping a row does nothing while offline or when no "time_table" extra was given.
        if (BindingUtils.isNetworkAvailable() && timeTable != null) {
            StudentPojo student = students.get(position);
            Intent intent = new Intent(this, StudentHistoryActivity.class);
            intent.putExtra("time_table", timeTable);
            intent.putExtra("is_for_class_participant", false);
            intent.putExtra("UserId", student.getMainId());
            intent.putExtra("StudentName", student.getName());
            intent.putExtra("user_pic", student.getProfilePic());
            startActivity(intent);
            ClassRoomAppController.applyActivityTransition(this);
        }
    }

    // Accessors used by the screen's listeners and loaders.
    public static String getValidCode(ViewAttendanceActivity activity) {
        // Requires a time table; without the "time_table" extra this call fails.
        return activity.timeTable.getValidCode();
    }

    /**
     * Lets the offline loader fill the list the same way a server answer does.
     */
    public static void populateStudentsFor(ViewAttendanceActivity activity, JSONArray rows, String attendancePic, boolean offline) throws JSONException {
        activity.populateStudents(rows, attendancePic, offline);
    }

    public static void setVisibilityOf(ViewAttendanceActivity activity, int noInternet, int content, int empty, String message) {
        activity.setVisibility(noInternet, content, empty, message);
    }

    public static Dialog getProgressDialog(ViewAttendanceActivity activity) {
        return activity.progressDialog;
    }

    public static void refreshSummary(ViewAttendanceActivity activity) {
        activity.refreshSummary();
    }
}
