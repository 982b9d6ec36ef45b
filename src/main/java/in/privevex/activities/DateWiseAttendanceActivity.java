/*
 * Shows a faculty member's attendance sessions for one section and subject, grouped by date, over
 * a chosen date range. initViews fills the user id, range, section and subject, registers the
 * broadcast receiver and calls fetchAttendance. fetchAttendance either requests a token refresh
 * tagged "faculty_date_wise_attendance" or sends request 19, whose reply onApiResponse hands to
 * parseAttendanceList. That method turns each date key into a header holding its sessions and
 * rebuilds the sectioned adapter. The menu, the picker listener and the static helpers change
 * fromDate/toDate and fetch again, while header and row clicks reorder a day's sessions or open
 * one session.
 */
package in.privevex.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import androidx.databinding.DataBindingUtil;

import androidx.recyclerview.widget.DividerItemDecoration;
import app.listeners.BaseActivity;
import app.listeners.DateWiseAttendanceReceiver;
import app.listeners.AttendanceClickListener;
import app.listeners.AttendanceRefreshListener;
import app.listeners.DateWiseAttendanceDateSetListener;
import app.adapters.AttendanceSectionAdapter;
import app.database.AppPreferences;
import app.databinding2.ContentStateBinding;
import app.database2.FacultyBatchStore;
import app.database2.UserDao;
import app.callbacks.ApiCallback;
import app.interfaces.SessionListener;
import app.interfaces.HeaderClickListener;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.ui.sheets.DateRangePickerDialog;
import app.auth.ApiRequester;
import app.auth.AuthTokenManager;
import app.auth.ServiceUrls;
import com.android.tools.r8.GeneratedOutlineSupport;

import in.privevex.ClassRoomAppController;
import in.privevex.management.R;
import in.privevex.models.SessionsAttendanceHeaderPojo;
import in.privevex.models.SessionsAttendancePojo;
import in.privevex.models.TimeTablePojo;
import in.privevex.view.StickyHeaderLayoutManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.binding.BindingUtils;

/**
 * This activity shows date wise attendance
 */

public class DateWiseAttendanceActivity extends BaseActivity implements ApiCallback, HeaderClickListener, SessionListener {

    /**
     * Created in initViews; the no-internet, empty and list views are all reached through it, so
     * nothing touching views may run before setContentView.
     */
    public ContentStateBinding binding;
    public Context context;
    /**
     * One header per date key of the last reply; replaced by parseAttendanceList and reversed in
     * place by the sort item and header clicks, so it must stay the same list the adapter holds.
     */
    public ArrayList<SessionsAttendanceHeaderPojo> sessionsAdapterList;
    public AttendanceSectionAdapter sessionsAdapter;
    public MenuItem menuDateRange;

    /**
     * Both are sent as request parameters and in the URL; the initial start is reformatted to
     * MM-dd-yyyy to match the response keys and the ISO start stored for batches.
     */
    public String fromDate, toDate;
    /**
     * Parsed from the selected user's auth token string in initViews, not read from a user id
     * field.
     */
    public int userId;
    public MenuItem menuSort;
    public String subjectId;
    public String sectionId;
    public Dialog progressDialog;
    /**
     * Passed to AttendanceSectionAdapter for its header rows; set to 80 in initViews before the
     * first fetch.
     */
    public float headerHeight;
    /**
     * Holds the two actions added in initViews; the receiver is registered with it there and
     * unregistered in onDestroy.
     */
    public IntentFilter intentFilter = new IntentFilter();
    /**
     * Built with this activity at field initialisation, so it exists even if initViews fails
     * before registration.
     */
    public BroadcastReceiver receiver = new DateWiseAttendanceReceiver(this);

    /**
     * Returns its second argument unchanged; the activity argument is not read.
     */
    public static Boolean echoBoolean(DateWiseAttendanceActivity activity, Boolean value) {
        return value;
    }

    /**
     * Static setter so other classes can change the range start; returns the same string so a
     * caller can use it inline.
     */
    public static String setStartDate(DateWiseAttendanceActivity activity, String date) {
        activity.fromDate = date;
        return date;
    }

    /**
     * Static entry for other classes to run fetchAttendance again with the current range, section
     * and subject.
     */
    public static void reloadAttendance(DateWiseAttendanceActivity activity) throws JSONException {
        activity.fetchAttendance();
    }

    /**
     * Exposes the context stored in onCreate; it is null until onCreate has run.
     */
    public static Context getActivityContext(DateWiseAttendanceActivity activity) {
        return activity.context;
    }

    /**
     * Counterpart of setStartDate for the range end; callers normally set both before
     * reloadAttendance.
     */
    public static String setEndDate(DateWiseAttendanceActivity activity, String date) {
        activity.toDate = date;
        return date;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {

            // Assigned before initViews because the progress dialog and divider decoration there
            // are built from this context.
            context = this;
            initViews();
            trackScreen();
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_student_attendance, menu);
        menuDateRange = menu.findItem(R.id.menu_date_range);
        // The overall item is relabelled Present; in onOptionsItemSelected it narrows the range to
        // today only.
        menu.findItem(R.id.menu_overall).setTitle(BindingUtils.getString(R.string.present));
        menu.findItem(R.id.menu_last_month).setVisible(false);
        menu.findItem(R.id.menu_date_wise_attendance).setVisible(false);
        menu.findItem(R.id.menu_subject_wise_attendance).setVisible(false);
        // Kept so parseAttendanceList can hide sorting when no dates come back.
        menuSort = menu.findItem(R.id.menu_sort).setVisible(true);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with registerReceiver in initViews, which may not have been reached.
        try {
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {

            // The return in the finally block replaces every value returned in this try, so the
            // method always yields false, and an unchecked exception from any branch is discarded
            // as well.
            switch (item.getItemId()) {
                case android.R.id.home:
                    super.onBackPressed();
                    break;
                case R.id.menu_last_fifteen:
                    // Last fifteen days: start is the date offset by -15 from today, end is today,
                    // then a fresh request.
                    fromDate = DateUtils.getDateOffset(-15, false);
                    toDate = DateUtils.getCurrentDate();
                    fetchAttendance();
                    break;
                case R.id.menu_last_week:
                    fromDate = DateUtils.getDateOffset(-7, false);
                    toDate = DateUtils.getCurrentDate();
                    fetchAttendance();
                    break;
                case R.id.menu_overall:
                    // Start and end both today, so the request covers a single day.
                    fromDate = DateUtils.getCurrentDate();
                    toDate = DateUtils.getCurrentDate();
                    fetchAttendance();
                    break;
                case R.id.menu_customize_range:
                    // Does not fetch here; the picker's date-set listener applies the new range.
                    showDateRangePicker();
                    return false;
                case R.id.menu_sort:
                    // Reverses the date headers in place; the adapter shares this list, so
                    // notifying is enough and no new adapter is built.
                    Collections.reverse(sessionsAdapterList);
                    sessionsAdapter.notifyDataChanged();
                    return false;


                default:
                    return super.onOptionsItemSelected(item);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        } finally {
            return false;
        }
    }

    //show date picker
    public final void showDateRangePicker() {

        // The picker lets both ends range from the earliest batch start up to now.
        DateRangePickerDialog pickerDialog = new DateRangePickerDialog();
        FacultyBatchStore batchStore = new FacultyBatchStore();
        Calendar c = DateUtils.parseIsoCalendar(batchStore.getEarliestBatchStartDate());
        // If the stored start date cannot be parsed, no lower bound is set on either end.
        if (c != null) {
            pickerDialog.startMinDate = c.getTimeInMillis();
            pickerDialog.endMinDate = c.getTimeInMillis();
        }

        // Both maxima use the current time so no future date can be picked.
        pickerDialog.startMaxDate = System.currentTimeMillis();
        pickerDialog.endMaxDate = System.currentTimeMillis();

        // The listener gets both the activity and the dialog, so it can read the picked dates and
        // reload.
        DateWiseAttendanceDateSetListener dateSetListener = new DateWiseAttendanceDateSetListener(this,pickerDialog);
        pickerDialog.listener = dateSetListener;
        pickerDialog.show(getSupportFragmentManager(), DateWiseAttendanceActivity.class.getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void initViews() {
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_date_wise_attendance);
            // Starts with the no-internet, list and empty views all hidden until the first reply
            // or network check decides which to show.
            setLayoutVisibility(View.GONE, View.GONE, View.GONE, null);
            // The sticky-header layout manager keeps each date header pinned while its sessions
            // scroll.
            binding.includeRecyclerView.recyclerView.setLayoutManager(new StickyHeaderLayoutManager());


            //setup toolbar
            setupToolbar();

            //setup progress dialog
            progressDialog = BindingUtils.createProgressDialog(context);

            binding.includeRecyclerView.recyclerView.setPadding(0, 0, 0, 0);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            binding.includeRecyclerView.recyclerView.addItemDecoration(dividerItemDecoration);

            // Must be set before the first fetch, since parseAttendanceList hands it to the
            // adapter.
            headerHeight = 80;

            UserDao dao = new UserDao();

            // A token that is not a number throws here; the outer catch logs it and the rest of
            // the setup, including the receiver and first fetch, is skipped.
            userId = Integer.parseInt(dao.getSelectedUser().getAuthToken());

            FacultyBatchStore batchStore = new FacultyBatchStore();
            // The stored batch start is yyyy-MM-dd; it is turned into MM-dd-yyyy, the same pattern
            // the response date keys are parsed with.
            fromDate = DateUtils.reformatDate(batchStore.getEarliestBatchStartDate(), "yyyy-MM-dd", "MM-dd-yyyy");
            toDate = DateUtils.getCurrentDate();
            Intent mIntent = getIntent();
            // Both ids come from the launching intent; without extras getExtras returns null and
            // the outer catch ends setup.
            sectionId = mIntent.getExtras().getString("section_id");
            subjectId = mIntent.getExtras().getString("subject_id");

            // Retry on the no-internet view and swipe refresh both go through their listeners,
            // which hold this activity.
            binding.includeNoInternetView.retryButton.setOnClickListener(new AttendanceClickListener(this));

            binding.includeRecyclerView.swipeRefreshLayout.setOnRefreshListener(new AttendanceRefreshListener(this));
            setRefreshColors(binding.includeRecyclerView.swipeRefreshLayout);

            // The first action equals the tag passed to AuthTokenManager.refreshToken in
            // fetchAttendance, so the receiver hears about that refresh.
            intentFilter.addAction("faculty_date_wise_attendance");
            intentFilter.addAction("Get_Benchmark_By_Semester_And_CapusId");
            // Registered before the first fetch so a token refresh started by it cannot be missed.
            registerReceiver(receiver, intentFilter);
            fetchAttendance();
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }

    }


    public final void fetchAttendance() throws JSONException {
        // Skipped while the swipe layout is refreshing, because that already shows its own
        // spinner, and when the dialog is already up.
        if (!binding.includeRecyclerView.swipeRefreshLayout.isRefreshing() && !progressDialog.isShowing()) {
            progressDialog.show();
        }
        // The JSON body is assembled but only the URL built below carries these values to the
        // request.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("UserId", userId);
        jsonObject.put("start_date", fromDate);
        jsonObject.put("end_date", toDate);
        jsonObject.put("section_id", sectionId);
        jsonObject.put("subject_id", subjectId);

        // Offline: no request, dialog closed and the no-internet view shown with the list and
        // empty views hidden.
        if (BindingUtils.isNetworkAvailable()) {

            // An expired token is refreshed instead of sending the request; otherwise request code
            // 19 is sent, and onApiResponse only parses replies carrying that code.
            if (AuthTokenManager.isTokenExpired()) {
                AuthTokenManager.refreshToken("faculty_date_wise_attendance");
            } else
                new ApiRequester(19, this).getJsonObjectWithAuth(0,
                        ServiceUrls.MobileEndpoints.facultyDateWiseAttendanceUrl(String.valueOf(userId), fromDate, toDate, sectionId, subjectId));
        } else {

            if (progressDialog.isShowing())
                progressDialog.dismiss();
            setLayoutVisibility(View.VISIBLE, View.GONE, View.GONE, null);

        }

    }


    /**
     * Uses the included header layout's toolbar as the action bar, with an up arrow and the title
     * drawn by the binding instead of the action bar.
     */
    public final void setupToolbar() {
        try {
            setSupportActionBar(binding.includeHeader.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            binding.includeHeader.setTitle(BindingUtils.getString(R.string.date_wise_attendance));
            // Elevation is only set on Lollipop and later, and only when the layout includes an
            // app bar.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){

                if(binding.includeHeader.appBar!=null) {
                    binding.includeHeader.appBar.setElevation(0);
                    setAppBarElevation(binding.includeHeader.appBar);
                }
            }
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }

    }


    public void trackScreen() {
        // Reports this screen to analytics under the class's simple name.
        ClassRoomAppController.getAnalytics().setCurrentScreen(this, DateWiseAttendanceActivity.class.getSimpleName(), null);
    }


    /**
     * Parameter order is no-internet view, list (swipe layout), empty view; the message always
     * goes to the empty view's text even when that view is hidden.
     */
    public final void setLayoutVisibility(int i2, int i3, int i4, String message) {

        binding.includeRecyclerView.swipeRefreshLayout.setVisibility(i3);
        binding.includeNoInternetView.container.setVisibility(i2);
        binding.includeEmptyView.layoutContainer.setVisibility(i4);
        if (message != null)
            binding.includeEmptyView.txtMessage.setText(message);


    }


    public final void parseAttendanceList(JSONObject response) throws JSONException {
        // Ends as GONE when dates are shown and VISIBLE for the missing-list case.
        int view = View.GONE;

        if (progressDialog.isShowing())
            progressDialog.dismiss();
        // A missing or JSON-null list shows no_attendance_data. A present but empty object takes
        // the no_sessions branch below, which hides the sort menu item but keeps the date range.
        if (!response.isNull("dateWiseAttendanceList")) {
            // A new list replaces the old one before parsing; a missing required field then throws
            // partway, and the adapter keeps its earlier list.
            sessionsAdapterList = new ArrayList<>();

            JSONObject jsonObject = response.getJSONObject("dateWiseAttendanceList");
            Iterator<String> stringIterator = jsonObject.keys();

            if (stringIterator != null) {
                if (stringIterator.hasNext()) {

                    while (stringIterator.hasNext()) {
                        // Each key is a date in MM-dd-yyyy; headers follow the key iteration order
                        // of the object.
                        String date = stringIterator.next();
                        // Used only for the log line below.
                        String value = jsonObject.optString(date);


                        Log.e("TAG", "key:" + date + "--Value::" + value);

                        // The header and every session row carry the display form of the key, dd
                        // MMM yyyy.
                        String dateFormatted=DateUtils.reformatDate(date,"MM-dd-yyyy","dd MMM yyyy");

                        // Each key must map to an array; anything else throws and ends the whole
                        // parse.
                        JSONArray jsonArray = jsonObject.getJSONArray(date);

                        SessionsAttendanceHeaderPojo headerPojo = new SessionsAttendanceHeaderPojo();
                        ArrayList<SessionsAttendancePojo> list = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            SessionsAttendancePojo attendancePojo = new SessionsAttendancePojo();
                            JSONObject jsonOBject = jsonArray.getJSONObject(i);

                            String ssId=jsonOBject.getString("session_id");
                            String sStartTime=jsonOBject.getString("start_time");
                            String sEndTime=jsonOBject.getString("end_time");
                            // Timing is shown as start and end joined by " - ".
                            String sStime=sStartTime+" - "+sEndTime;
                            String sSubId=jsonOBject.getString("subject_id");
                            String sSubName=jsonOBject.getString("SubjectName");
                            String sBatchId=jsonOBject.getString("batch_id");
                            String sBatch=jsonOBject.getString("BatchName");
                            String sSemId=jsonOBject.getString("semester_id");
                            String sSem=jsonOBject.getString("SemesterName");
                            String sSecId=jsonOBject.getString("section_id");
                            String sSection=jsonOBject.getString("SectionName");
                            String sClassRoom=jsonOBject.getString("classrooom_no");
                            int lateAttendanceSessions=jsonOBject.getInt("LateAttendanceSessions");
                            int attendedStudents=jsonOBject.getInt("AttendedStudents");
                            int exemptedStudents=jsonOBject.getInt("ExemptedStudents");
                            // Every count below is passed to formatPercent together with this
                            // total.
                            int totalSessions = jsonOBject.getInt("TotalSessions");
                            String sTopic=jsonOBject.getString("topic");


                            String sAttended=CommonUtils.formatPercent(totalSessions,jsonOBject.getInt("AttendedStudents"));
                            String sAbsent=CommonUtils.formatPercent(totalSessions,jsonOBject.getInt("AbsentStudents"));
                            String sExempted=CommonUtils.formatPercent(totalSessions,jsonOBject.getInt("ExemptedStudents"));
                            String sLate=CommonUtils.formatPercent(totalSessions,jsonOBject.getInt("LateAttendanceSessions"));

                            // Late and exempted students count toward attendance: for 20 attended,
                            // 3 late and 2 exempted the overall figure is built from 25 against
                            // TotalSessions.
                            int attendedSessions=attendedStudents+lateAttendanceSessions+exemptedStudents;

                            String sInAttendance=CommonUtils.formatPercent(totalSessions,attendedSessions);


                            attendancePojo.setSessionDate(dateFormatted);
                            attendancePojo.setSessionId(CommonUtils.valueOrNA(ssId));
                            attendancePojo.setSessionTiming(CommonUtils.valueOrNA(sStime));
                            attendancePojo.setSubjectId(CommonUtils.valueOrNA(sSubId));
                            attendancePojo.setSubject(CommonUtils.valueOrNA(sSubName));
                            attendancePojo.setBatchId(CommonUtils.valueOrNA(sBatchId));
                            attendancePojo.setBatch(CommonUtils.valueOrNA(sBatch));
                            attendancePojo.setSemesterId(CommonUtils.valueOrNA(sSemId));
                            attendancePojo.setSemester(CommonUtils.valueOrNA(sSem));

                            attendancePojo.setSectionId(CommonUtils.valueOrNA(sSecId));
                            attendancePojo.setSection(CommonUtils.valueOrNA(sSection));
                            attendancePojo.setAttendedSessions(CommonUtils.valueOrNA(sAttended));
                            attendancePojo.setAbsentSessions(CommonUtils.valueOrNA(sAbsent));
                            attendancePojo.setExemptedSessions(CommonUtils.valueOrNA(sExempted));
                            attendancePojo.setOverallAttendance(CommonUtils.valueOrNA(sInAttendance));
                            attendancePojo.setLateAttendanceSessions(CommonUtils.valueOrNA(sLate));

                            // Total sessions and classroom number are stored as given, without the
                            // NA substitution used for the other fields.
                            attendancePojo.setTotalSessions(String.valueOf(totalSessions));
                            attendancePojo.setTopic(CommonUtils.valueOrNA(sTopic));
                            attendancePojo.setClassroomNo(sClassRoom);
                            attendancePojo.setSubjectCode(jsonOBject.getString("Subject_Code"));

                            // Defaults to N when the key is absent; when present but valueOrNA
                            // yields NA, it also falls back to N.
                            String isGroup="N";
                            if(jsonOBject.has("isGroup")){
                                String sIsGroup=CommonUtils.valueOrNA(jsonOBject.getString("isGroup"));
                                isGroup=!sIsGroup.equals("NA")?sIsGroup:"N";
                            }
                            attendancePojo.setIsGroup(isGroup);

                            list.add(attendancePojo);

                        }
                        headerPojo.setSessionDate(dateFormatted);
                        headerPojo.setSessionsAttendancePojoArrayList(list);
                        sessionsAdapterList.add(headerPojo);

                    }

                    // A new adapter is built on each reply; this activity serves as header and
                    // session listener and as the third listener argument.
                    sessionsAdapter=new AttendanceSectionAdapter(context,sessionsAdapterList,this,this,this,headerHeight);
                    binding.includeRecyclerView.recyclerView.setAdapter(sessionsAdapter);
                    // The empty view stays hidden, although the no_sessions message is still
                    // written to it.
                    view=View.GONE;

                    if (menuSort != null)
                        menuSort.setVisible(true);
                    setLayoutVisibility(View.GONE, View.VISIBLE, view, BindingUtils.getString(R.string.no_sessions));
                } else {
                    // A present list whose object has no keys leaves the date range item visible
                    // so another range can be chosen.
                    menuDateRange.setVisible(true);
                    menuSort.setVisible(false);
                    setLayoutVisibility(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.no_sessions));
                }
            } else {
                // Here both menu items are hidden.
                menuDateRange.setVisible(false);
                menuSort.setVisible(false);
                setLayoutVisibility(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.no_sessions));
            }


        } else {
            // The no_attendance_data message is shown and the menu items keep their current
            // visibility.
            view = View.VISIBLE;
            setLayoutVisibility(View.GONE, View.GONE, view, BindingUtils.getString(R.string.no_attendance_data));
        }


    }

    @Override
    public void onApiResponse(boolean isResponseError, Object response, int requestCode) {
        try {
            if (!isResponseError) {
                JSONObject jsonObject = (JSONObject) response;
                // Only replies to request 19 are parsed; any other code leaves the screen as it
                // was, apart from the cleanup in finally.
                if (requestCode == 19) {
                 parseAttendanceList(jsonObject);
                }
            } else {
                // An error reply shows the no-internet view carrying the internet_alert message.
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                if (binding.includeRecyclerView.swipeRefreshLayout.isRefreshing())
                    binding.includeRecyclerView.swipeRefreshLayout.setRefreshing(false);

                setLayoutVisibility(View.VISIBLE, View.GONE, View.GONE, BindingUtils.getString(R.string.internet_alert));
            }
        } catch (Exception e) {
            // A parse failure is logged and the views keep whatever visibility they had before.
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        } finally {
            // Runs on every path, so the dialog and refresh spinner end whether the reply
            // succeeded, failed or threw.
            if (progressDialog.isShowing())
                progressDialog.dismiss();
            if (binding.includeRecyclerView.swipeRefreshLayout.isRefreshing())
                binding.includeRecyclerView.swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onHeaderClick(int position) {
        try {
            // Position is the header's index in sessionsAdapterList.
            SessionsAttendanceHeaderPojo headerPojo = sessionsAdapterList.get(position);
            ArrayList<SessionsAttendancePojo> pojoList = headerPojo.getSessionsAttendancePojoArrayList();
            // Reverses that date's sessions in place, so each click flips their order; set writes
            // back the same header object.
            Collections.reverse(pojoList);
            headerPojo.setSessionsAttendancePojoArrayList(pojoList);
            sessionsAdapterList.set(position, headerPojo);
            sessionsAdapter.notifyDataChanged();
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }

    @Override
    public void openSessionAttendance(SessionsAttendancePojo pojo) {
        // Opens the detail screen for one session, passing the session itself plus its subject id
        // and name.
        Intent intent = new Intent(this, ViewAttendanceActivity.class);
        intent.putExtra("faculty_sessions", pojo);
        intent.putExtra("subject_id", pojo.getSubjectId());
        // The title is shown as the subject name followed by its code in brackets.
        intent.putExtra("SubjectName", pojo.getSubject() + " (" + pojo.getSubjectCode() + ")");
        // Tells the detail screen to hide its menu.
        intent.putExtra("showMenu", false);
        // A timetable entry is built from the session's subject, batch, section and semester
        // fields.
        TimeTablePojo timeTablePojo = null;
        try {
            timeTablePojo = new TimeTablePojo();

            timeTablePojo.setSubjectId(pojo.getSubjectId());
            timeTablePojo.setSubjectName(pojo.getSubject());
            timeTablePojo.setBatchId(pojo.getBatchId());
            timeTablePojo.setBatch(pojo.getBatch());
            timeTablePojo.setSection(pojo.getSection());
            timeTablePojo.setSemester(pojo.getSemester());

        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
            timeTablePojo = null;
        }
        // The timetable extra is attached only when building it succeeded; the activity starts
        // either way.
        if (timeTablePojo != null)
            intent.putExtra("time_table", timeTablePojo);
        startActivity(intent);
        // Applies the app's standard transition right after starting the detail screen.
        ClassRoomAppController.applyActivityTransition(this);



    }
}
