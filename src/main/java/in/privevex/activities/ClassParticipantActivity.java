/*
 * Shows one timetable session's student list, where a teacher views and rates each student's
 * participation. onCreate reads the session, the date and a "taken" flag from the intent, shows a
 * progress dialog and asks the server for the list with request code 23. onApiResponse parses that
 * reply in populateStudents, puts each student in the low, moderate or high band, sorts the list,
 * gives it to RateParticipantAdapter and shows the band counts. Saving goes from the menu dialog
 * to submitAttendance, which posts one result per student with request code 24. When the auth
 * token has expired, no request is sent; refreshToken is called with an action name that the
 * broadcast receiver, registered in onResume, listens for.
 */
package in.privevex.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.SearchView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.RateParticipantAdapter;
import app.auth.ApiRequester;
import app.auth.AuthTokenManager;
import app.auth.ServiceUrls;
import app.callbacks.ApiCallback;
import app.listeners.ItemClickedListener;
import app.database.AppPreferences;
import app.database2.UserDao;
import app.databinding2.ContentMainBinding;
import app.databinding2.TextInputBinding;
import app.listeners.BaseActivity;
import app.listeners.ClassParticipantLowFilterListener;
import app.listeners.ClassParticipantDialogSubmitListener;
import app.listeners.ClassParticipantDismissListener;
import app.listeners.ClassParticipantModerateFilterListener;
import app.listeners.ClassParticipantHighFilterListener;
import app.listeners.ClassParticipantReceiver;
import app.listeners.DialogDismissListener;
import app.listeners.StudentSessionIdComparator;
import app.ui.sheets.AlertDialogFragment;
import app.util.CommonUtils;
import app.util.DateUtils;

import com.android.volley.VolleyError;

import in.privevex.ClassRoomAppController;
import in.privevex.management.R;
import in.privevex.models.StudentClassParticipantSessionModel;
import in.privevex.models.TimeTablePojo;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;
import androidx.databinding.DataBindingUtil;
import com.android.tools.r8.GeneratedOutlineSupport;
import app.binding.BindingUtils;
import androidx.appcompat.app.ActionBar;

public class ClassParticipantActivity extends BaseActivity implements ApiCallback, ItemClickedListener, SearchView.OnQueryTextListener {
    /**
     * Taken from the "time_table" extra; its session id goes into the fetch URL and into every
     * submitted record.
     */
    public TimeTablePojo timeTable;
    public ContentMainBinding binding;
    public ArrayList<StudentClassParticipantSessionModel> students;
    public RateParticipantAdapter adapter;
    /**
     * When true, the list shows the stored results, the break layout stays visible, and the save
     * and search menu items are hidden.
     */
    public boolean classParticipationTaken = false;
    public String remark;
    /**
     * Listens for the two action names that are passed to AuthTokenManager.refreshToken; it is
     * registered in onResume and removed in onStop.
     */
    public BroadcastReceiver receiver3 = new ClassParticipantReceiver(this);
    public boolean fetchEnabled = true;
    public boolean submitEnabled = true;
    public boolean menuEnabled = true;
    /**
     * Set in onCreate before initView, which uses it for the progress dialog and the layout
     * manager.
     */
    public Context context3;
    /**
     * Assigned in onCreateOptionsMenu; back and up handling read it to close an open search before
     * leaving.
     */
    public SearchView searchView;
    /**
     * Shown in initView and dismissed when a reply arrives or when the device is offline.
     */
    public Dialog progressDialog;

    public void trackScreen() {
        ClassRoomAppController.getAnalytics().setCurrentScreen(this, ClassParticipantActivity.class.getSimpleName(), null);
    }

    /**
     * Listener classes receive this activity, and these static accessors let them read and change
     * its state; each setter returns the value it stored.
     */
    public static ContentMainBinding getBinding(ClassParticipantActivity thisRef) {
        return thisRef.binding;
    }

    public static boolean setFetchEnabled(ClassParticipantActivity thisRef, boolean fetchEnabled) {
        thisRef.fetchEnabled = fetchEnabled;
        return thisRef.fetchEnabled;
    }

    public static boolean setSubmitEnabled(ClassParticipantActivity thisRef, boolean submitEnabled) {
        thisRef.submitEnabled = submitEnabled;
        return thisRef.submitEnabled;
    }

    public static boolean setMenuEnabled(ClassParticipantActivity thisRef, boolean menuEnabled) {
        thisRef.menuEnabled = menuEnabled;
        return thisRef.menuEnabled;
    }

    public static boolean isFetchEnabled(ClassParticipantActivity thisRef) {
        return thisRef.fetchEnabled;
    }

    public static boolean isSubmitEnabled(ClassParticipantActivity thisRef) {
        return thisRef.submitEnabled;
    }

    public static boolean isMenuEnabled(ClassParticipantActivity thisRef) {
        return thisRef.menuEnabled;
    }

    public static String setRemark (ClassParticipantActivity thisRef, String remark) {
        thisRef.remark = remark;
        return thisRef.remark;
    }
    
    public static String getRemark (ClassParticipantActivity thisRef) {
            return thisRef.remark;
    }
    
    public static RateParticipantAdapter getAdapter(ClassParticipantActivity thisRef) {
        return thisRef.adapter;
    }

    /**
     * context3 has to be set before initView runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context3 = ClassParticipantActivity.this;
        initView();
        trackScreen();
    }

    /**
     * Registered for the same action names that loadParticipants and submitAttendance pass to
     * refreshToken.
     */
    @Override
    public void onResume() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("insert_class_participant_token");
        filter.addAction("class_participation_token");
        context3.registerReceiver(receiver3,filter);
        super.onResume();
    }

    @Override
    public void onStop() {
        context3.unregisterReceiver(receiver3);
        super.onStop();
    }

    /**
     * Builds the screen, reads the intent extras and then starts the first fetch; any exception is
     * logged, and the progress dialog stays up.
     */
    public void initView() {
        try {
            binding = (ContentMainBinding) DataBindingUtil.setContentView(this, R.layout.activity_class_participant);
            // The list, no-internet and message views all stay hidden until data or an error
            // arrives.
            setViewStates(View.GONE, View.GONE, View.GONE, null);
            setSupportActionBar(binding.appBarBinding.toolbar);
            ActionBar actionBarC = getSupportActionBar();
            actionBarC.setDisplayShowHomeEnabled(true);
            actionBarC.setDisplayHomeAsUpEnabled(true);
            actionBarC.setDisplayShowTitleEnabled(false);
            binding.appBarBinding.setSubtitle(BindingUtils.getString(R.string.class_participation));
            progressDialog = BindingUtils.createProgressDialog(context3);
            progressDialog.show();
            final Intent incomingIntent = getIntent();
            timeTable = incomingIntent.getParcelableExtra("time_table");
            String date = incomingIntent.getStringExtra("date");
             classParticipationTaken = incomingIntent.getBooleanExtra("isClassParticipantTaken", false);

            // The incoming date is in MM-dd-yyyy form and is shown as dd MMM yyyy in the session
            // header.
            final String formattedDate = DateUtils.reformatDate(date, "MM-dd-yyyy", "dd MMM yyyy");
            binding.timeTableBinding.setTimeTable(timeTable);
            binding.timeTableBinding.setSessionDate(formattedDate);

            final LinearLayoutManager layoutManager = new LinearLayoutManager(context3, LinearLayoutManager.VERTICAL, false);
            binding.timeTableBinding.recyclerView.setLayoutManager(layoutManager);
            students = new ArrayList<>();

            // The high, moderate and low header layouts each get their own filter listener.
            binding.timeTableBinding.lunchLayout.setOnClickListener(new ClassParticipantHighFilterListener(this));

            binding.timeTableBinding.headerLayout.setOnClickListener(new ClassParticipantModerateFilterListener(this));

            binding.timeTableBinding.footerLayout.setOnClickListener( new ClassParticipantLowFilterListener(this));

            if (!classParticipationTaken) {
                binding.timeTableBinding.breakLayout.setVisibility(View.GONE);
            }

            // Runs last, after the layout manager and the students list are ready.
            loadParticipants();
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e,e);
        }
    }

    /**
     * Takes one of three paths. Offline, it dismisses the dialog and shows the no-internet view.
     * With an expired token, it only triggers a refresh. Otherwise it sends an authenticated GET.
     * A session id that is not an integer throws in parseInt and ends in the catch.
     */
    public final void loadParticipants() {
        try {
            if (BindingUtils.isNetworkAvailable()) {
                if (AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken("class_participation_token");
                }
                else {
                // Code 23 sends the reply to the list-parsing case in onApiResponse.
                final ApiRequester requester = new ApiRequester(23, this);
                final String url1 = ServiceUrls.MobileEndpoints.classParticipationUrl(Integer.parseInt(timeTable.getSessionId()));
                requester.getJsonObjectWithAuth(0, url1);
                }
            } else {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                setViewStates(View.GONE, View.VISIBLE, View.GONE, null);
            }
        } catch(Exception e) {
            GeneratedOutlineSupport.logException(e,e);
        }
    }

    /**
     * The requestCode chooses the handler: 23 for the student list, 24 for the save result. On
     * error, the response is a VolleyError; the dialog is dismissed and the message view shown
     * with a null message, so its earlier text is kept.
     */
    @Override
    public void onApiResponse(boolean error, Object response, int requestCode) {
        if (!error) {
            final JSONObject jsonObject = (JSONObject) response;
            switch (requestCode) {
                case 23 : {
                    try {
                        String errorMessage = null;
                        if (jsonObject != null) {
                            // A reply without rateStudentList is shown as "no students"; a null
                            // reply shows the generic error.
                            if (jsonObject.has("rateStudentList")) {
                                final JSONArray resultArray = jsonObject.getJSONArray("rateStudentList");
                                populateStudents(resultArray);
                            } else {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                errorMessage = BindingUtils.getString(R.string.no_students);
                                setViewStates(View.GONE, View.GONE, View.VISIBLE, errorMessage);
                            }
                        } else {
                            errorMessage = BindingUtils.getString(R.string.something_wrong);
                            setViewStates(View.GONE, View.GONE, View.VISIBLE, errorMessage);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppPreferences.logThrowableWithMessage(e.getMessage(), e);
                    } finally {
                        // Runs on every outcome of the list reply, so the progress dialog never
                        // stays open after it.
                        dismissDialog();
                    }
                    break;
                }
                case 24: // 24 is for saving the participants
                    try {
                        AlertDialogFragment alertDF = new AlertDialogFragment(context3, null, BindingUtils.getString(R.string.class_participant_success), true, null);
                        if(jsonObject.has("lastInsertedId")) {
                            if (!jsonObject.isNull("lastInsertedId")) {
                                alertDF.show();
                                // A successful save makes the alert non-cancelable, so the dismiss
                                // listener attached here is the way out.
                                alertDF.callback = new ClassParticipantDismissListener(this);
                                alertDF.setCancelable(false);
                                alertDF.setCanceledOnTouchOutside(false);
                            } else {
                                alertDF.message = BindingUtils.getString(R.string.class_participant_error);
                                alertDF.show();
                            }
                        } else {
                            alertDF.show();
                        }
                    } catch (Exception e) {
                        GeneratedOutlineSupport.logException(e,e);
                    } ;
                    break;
            }
        } else {
            VolleyError responseError = (VolleyError) response;
            dismissDialog();
            setViewStates(View.GONE, View.GONE, View.VISIBLE, null);
        }
    }

    /**
     * Null-safe, so it can be called before the dialog exists or after it has closed.
     */
    public final void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    // Populate the student list
    public final void populateStudents(final JSONArray resultArray) {
        // The array length is kept as the denominator for the three band percentages.
        final int arrayLength = resultArray.length();
        try {
            // An empty array shows the message view with a null message, which keeps its earlier
            // text.
            if (resultArray.length() > 0) {
                students = new ArrayList<>();
                double studentOverallscore;
                String participant = "";
                String sessionRemark = "NA";
                // Per-band counts, shown with percentages after the loop.
                int low = 0;
                int moderate = 0;
                int high = 0;
                for (int i = 0; i < resultArray.length(); i++) {
                    final JSONObject jsonStu = resultArray.getJSONObject(i);

                    StudentClassParticipantSessionModel student = new StudentClassParticipantSessionModel();
                    // These four keys are required; if one is missing, getString throws and the
                    // whole list falls to the catch, which shows "something wrong".
                    student.setStudentId(jsonStu.getString("student_id"));
                    student.setStudentName(jsonStu.getString("StudentName"));
                    student.setStudentUserId(jsonStu.getString("UserId"));
                    student.setStudentRollNo(jsonStu.getString("RollNo"));

                    // Optional keys: a missing attendanceStatus is left unset and a missing
                    // is_migrate counts as false.
                    if (jsonStu.has("attendanceStatus")) {
                        student.setAttendanceStatus(jsonStu.getString("attendanceStatus"));
                    }

                    student.setMigrate(jsonStu.has("is_migrate") && jsonStu.getBoolean("is_migrate"));

                    final String overallscore = jsonStu.getString("Overallscore");
                    student.setStudentOverallscore("" + overallscore);

                    // Bands by overall score: 0 to 4 is LP, above 4 up to 7 is MP, and anything
                    // else is HP. For example, 4.0 gives LP, 4.5 and 7.0 give MP, and 7.1 gives
                    // HP; a negative score also falls through to HP. A non-numeric score throws
                    // here.
                    studentOverallscore = Double.parseDouble(overallscore);
                    if (studentOverallscore >= 0.0 && studentOverallscore <= 4.0) {
                        participant = "LP";
                        low++;
                        student.setOverallParticipation(participant);
                    } else if ( studentOverallscore > 4.0 && studentOverallscore <= 7.0) {
                        participant = "MP";
                        moderate++;
                        student.setOverallParticipation(participant);
                    } else {
                        participant = "HP";
                        high++;
                        student.setOverallParticipation(participant);
                    }

                    final String profile_Pic = jsonStu.getString("user_pic");
                    // The literal text "null", an empty value or a blank value all get the default
                    // image path; otherwise the name is appended to the FTP base URL.
                    if (profile_Pic.equals("null") || profile_Pic.equals(null) || profile_Pic.trim().isEmpty()) {
                        student.setStudentProfiePic("/" + "no_image.jpg");
                    } else {
                        student.setStudentProfiePic(ServiceUrls.LeaveFeedbackUrls.ftpAccessUrl + profile_Pic);
                    }
                    student.setSessionOne(jsonStu.getString("session_no1"));
                    student.setSessionTwo(jsonStu.getString("session_no2"));
                    student.setSessionThree(jsonStu.getString("session_no3"));
                    student.setExemptionStatus(jsonStu.getBoolean("isExempted"));

                    student.setExemptionReason(jsonStu.getString("ExemptionReason"));

                    // Past-session results map case-insensitively to HP 2, MP 1, LP and NP 0, and
                    // anything else -1; the same mapping is repeated for sessions two and three.
                    final String sessionOneResult = jsonStu.getString("session_result1");
                    if (sessionOneResult.equalsIgnoreCase("HP")) {
                        student.setSessionOneResult(2);
                    } else if (sessionOneResult.equalsIgnoreCase("MP")) {
                        student.setSessionOneResult(1);
                    } else if (sessionOneResult.equalsIgnoreCase("LP")) {
                        student.setSessionOneResult(0);
                    } else if (sessionOneResult.equalsIgnoreCase("NP")) {
                        student.setSessionOneResult(0);
                    } else {
                        student.setSessionOneResult(-1);
                    }

                    final String sessionTwoResult = jsonStu.getString("session_result2");
                    if (sessionTwoResult.equalsIgnoreCase("HP")) {
                        student.setSessionTwoResult(2);
                    } else if (sessionTwoResult.equalsIgnoreCase("MP")) {
                        student.setSessionTwoResult(1);
                    } else if (sessionTwoResult.equalsIgnoreCase("LP")) {
                        student.setSessionTwoResult(0);
                    } else if (sessionTwoResult.equalsIgnoreCase("NP")) {
                        student.setSessionTwoResult(0);
                    } else {
                        student.setSessionTwoResult(-1);
                    }

                    final String sessionThreeResult = jsonStu.getString("session_result3");
                    if (sessionThreeResult.equalsIgnoreCase("HP")) {
                        student.setSessionThreeResult(2);
                    } else if (sessionThreeResult.equalsIgnoreCase("MP")) {
                        student.setSessionThreeResult(1);
                    } else if (sessionThreeResult.equalsIgnoreCase("LP")) {
                        student.setSessionThreeResult(0);
                    } else if (sessionThreeResult.equalsIgnoreCase("NP")) {
                        student.setSessionThreeResult(0);
                    } else {
                        student.setSessionThreeResult(-1);
                    }

                    // A current result is applied only when participation was already taken: MP
                    // sets moderate, HP sets high, and any other value, NP included, sets low.
                    // Each student with a Remark overwrites sessionRemark, so the last one in the
                    // array is shown, and "NA" stays when none has one.
                    if (jsonStu.has("CurrentSession_result") && classParticipationTaken) {
                        final String sessionResult = jsonStu.getString("CurrentSession_result");
                        if ("MP".equalsIgnoreCase(sessionResult)) {
                            student.setModerateParticipant(true);
                        } else if ("HP".equalsIgnoreCase(sessionResult)) {
                            student.setHighParticipant(true);
                        } else {
                            student.setLowParticipant(true);
                        }
                        if (jsonStu.has("Remark")) {
                            sessionRemark = CommonUtils.valueOrNA(jsonStu.getString("Remark"));
                        }
                    } else {
                        // With no current result, every student starts in the low band.
                        student.setLowParticipant(true);
                    }
                    students.add(student);
                }

                // Sorted before the adapter is built, so the adapter's lists start in comparator
                // order.
                Collections.sort(students, new StudentSessionIdComparator(this));
                adapter = new RateParticipantAdapter(students, classParticipationTaken, context3, this);

                binding.timeTableBinding.recyclerView.setAdapter(adapter);

                // A float denominator, so formatPercent does not do integer division. For example,
                // 10 students with 3 in the low band give "3 (" + formatPercent(10, 3) + "%)".
                float totalStudents = arrayLength;
                final String lowPercent = "" + low + " (" + CommonUtils.formatPercent(totalStudents, low) + "%)";
                final String moderatePercent = "" + moderate + " (" + CommonUtils.formatPercent(totalStudents, moderate) + "%)";
                final String highPercent = "" + high + " (" + CommonUtils.formatPercent(totalStudents, high) + "%)";

                // The time-table binding's text properties carry the low, moderate and high
                // summaries and the session remark.
                binding.timeTableBinding.setSubjectName(lowPercent);
                binding.timeTableBinding.setTeacherName(moderatePercent);
                binding.timeTableBinding.setStartTime(highPercent);
                binding.timeTableBinding.setEndTime(sessionRemark);

                setViewStates(View.VISIBLE, View.GONE, View.GONE, null);
            } else {
                setViewStates(View.GONE, View.GONE, View.VISIBLE, null);
            }
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e,e);
            // Any parsing failure replaces the list with the generic error message.
            setViewStates(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.something_wrong));
        }
    }

    /**
     * The three visibilities apply in order to the list container, the no-internet view and the
     * message view. The message text is replaced only when it is non-blank, so a null message
     * keeps the text already shown.
     */
    public final void setViewStates(final int loadingVisibility, final int emptyVisibility, final int messageVisibility, final String message) {
        binding.timeTableBinding.periodLayout.setVisibility(loadingVisibility);
        binding.noInternetBinding.container.setVisibility(emptyVisibility);
        binding.emptyViewBinding.layoutContainer.setVisibility(messageVisibility);
        if (message != null && message.trim().length() > 0) {
            binding.emptyViewBinding.txtMessage.setText(message);
        }
    }

    /**
     * Builds {"Lead": [[records...]], "session_id": id} with one record per student in
     * adapter.allParticipants. That is the full list, not the search-filtered one, so an active
     * search does not leave students out.
     */
    public final void submitAttendance(final String remark1) {
        try {
            final JSONObject jsonObject = new JSONObject();
            final ArrayList<StudentClassParticipantSessionModel> allParticipants = adapter.allParticipants;
            final JSONArray sessionArray = new JSONArray();
            final JSONArray leadArray = new JSONArray();
            JSONObject sessionObject;
            final UserDao userDao = new UserDao();
            // The selected user's auth token is written into both created_by and modified_by.
            final String userId = userDao.getSelectedUser().getAuthToken();
            for (StudentClassParticipantSessionModel participantSessionModel : allParticipants) {
                sessionObject = new JSONObject();
                sessionObject.put("session_id", timeTable.getSessionId());
                sessionObject.put("Remark", remark1);
                sessionObject.put("student_id", participantSessionModel.getStudentId());
                sessionObject.put("created_by", userId);
                sessionObject.put("modified_by", userId);
                // Low maps to "NP", not "LP"; moderate maps to "MP", and anything else to "HP".
                sessionObject.put("result", participantSessionModel.isLowParticipant() ? "NP" : (participantSessionModel.isModerateParticipant() ? "MP" : "HP"));
                leadArray.put(sessionObject);
            }
            // The records array is wrapped in an outer array, so "Lead" holds a single nested
            // array.
            sessionArray.put(leadArray);
            jsonObject.put("Lead", sessionArray);
            jsonObject.put("session_id", timeTable.getSessionId());
            // With an expired token only a refresh is triggered, and nothing is posted from this
            // call.
            if (AuthTokenManager.isTokenExpired()) {
                AuthTokenManager.refreshToken("insert_class_participant_token");
            }
            else {
                // Code 24 sends the reply to the save-result case in onApiResponse.
                final ApiRequester requester = new ApiRequester(24, this);
                requester.postJsonData(1, ServiceUrls.MobileEndpoints.insertClassParticipantUrl, jsonObject);
            }
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e,e);
        }
    }

    /**
     * The argument becomes the activity result code, and the caller's own "position" extra (0 if
     * absent) is echoed back. super.onBackPressed skips this class's search-closing override.
     */
    public final void finishWithPosition(int position) {
        final Intent resultIntent = new Intent();
        final Intent incomingIntent = getIntent();
        final int pos = incomingIntent.getIntExtra("position", 0);
        resultIntent.putExtra("position", pos);
        setResult(position,resultIntent);
        super.onBackPressed();
    }

    @Override
    public void onItemClicked(int position) {
        try {
            final Intent incomingIntent = getIntent();
            TimeTablePojo timeTable = incomingIntent.getParcelableExtra("time_table");
            // The position indexes visibleParticipants, the filtered list, so a click during a
            // search opens the student actually shown. The student id is sent under the "UserId"
            // key.
            StudentClassParticipantSessionModel student = adapter.visibleParticipants.get(position);
            final Intent intent = new Intent(ClassParticipantActivity.this, StudentHistoryActivity.class);
            intent.putExtra("time_table",timeTable);
            intent.putExtra("is_for_class_participant",true);
            intent.putExtra("StudentName", student.getStudentName());
            intent.putExtra("UserId", student.getStudentId());
            intent.putExtra("user_pic", student.getStudentProfiePic());
            intent.putExtra("Overallscore", student.getStudentOverallscore());
            startActivity(intent);
            ClassRoomAppController.applyActivityTransition(this);
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e,e);
        }
    }

    @Override
    public void onBackPressed() {
        // A back press first closes an open search; only a closed search lets the activity leave.
        if (!searchView.isIconified()) {
            searchView.setIconified(true);
            searchView.onActionViewCollapsed();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Uses the attendance action menu: three items are hidden and search is shown. searchView is
     * captured even when the search item is then hidden for an already-taken session.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.take_attendance_action_menu, menu);
        menu.findItem(R.id.menu_take_picture).setVisible(false);
        menu.findItem(R.id.menu_filter).setVisible(false);
        menu.findItem(R.id.menu_edit_attendance).setVisible(false);
        MenuItem item = menu.findItem(R.id.menu_search).setVisible(true);
        searchView = (SearchView)item.getActionView();
        searchView.setQueryHint(BindingUtils.getString(R.string.search_by_student_or_rollno));
        searchView.setOnQueryTextListener(this);
        if (classParticipationTaken) {
            menu.findItem(R.id.menu_save_attendance).setVisible(false);
            menu.findItem(R.id.menu_search).setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_save_attendance: {
                try {
                    // A non-cancelable remark dialog: tvError acts as the submit button and
                    // tvLabel dismisses it, so those two views are the only way to close it.
                    final Dialog dialog = new Dialog(context3);
                    // Remove the title bar of the dialog
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    LayoutInflater inflater = LayoutInflater.from(context3);
                    TextInputBinding textInputBinding = (TextInputBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_other_exemption, null, false);
                    dialog.setContentView(textInputBinding.getRoot());
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    textInputBinding.tvHelper.setVisibility(View.GONE);
                    textInputBinding.tvError.setText(BindingUtils.getString(R.string.submit1));
                    textInputBinding.tvError.setOnClickListener(new ClassParticipantDialogSubmitListener(this, dialog, textInputBinding));
                    textInputBinding.tvLabel.setOnClickListener(new DialogDismissListener(this, dialog));
                    dialog.show();
                } catch (Exception e) {
                    GeneratedOutlineSupport.logException(e,e);
                }
                return true;
            }
            case android.R.id.home: {
                // Up navigation follows the same search-first rule as onBackPressed.
                if (!searchView.isIconified()) {
                    searchView.setIconified(true);
                    searchView.onActionViewCollapsed();
                } else {
                    super.onBackPressed();
                }
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        try {
            if (searchView != null) {
                searchView.clearFocus();
            }
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e,e);
        }
        // Returning false leaves the SearchView's default submit handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        try {
            // Resets the adapter's expanded state before filtering it by the typed text.
            adapter.expanded = false;
            adapter.getFilter().filter(newText);
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e,e);
        };
        return false;
    }

    /**
     * Static wrappers through which the listener classes re-fetch the list, finish with a result
     * code, or submit with the entered remark.
     */
    public  static void reloadParticipants(ClassParticipantActivity thisRef) {
        thisRef.loadParticipants();
    }

    public static void finishWithPosition(ClassParticipantActivity thisRef, int position) {
        thisRef.finishWithPosition(position);
    }

    public static void submitAttendance(ClassParticipantActivity thisRef, String remark) {
        thisRef.submitAttendance(remark);
    }
}
