/*
 * Runs a faculty dashboard screen built from several network replies: stat cards with an
 * attendance pie chart, a pager of today's timetable sessions, pending and upcoming lesson-plan
 * counts, a deviation list and a pager of latest events. initDashboard resets the cards and builds
 * the dot drawables, then calls loadTimeTableData and loadAttendance. Those send requests tagged
 * with numeric codes, and every reply comes back through onApiResponse, which picks the parsing
 * and view update by that code. Replies for codes 65 to 68 are counted in pendingResponses; when
 * the count reaches three, the shared refreshRunnable is posted on the fragment's handler. With no
 * network, the timetable is read from the offline store and the deviation panel shows an internet
 * alert. With an expired token, a refresh is requested under an action name that the receiver
 * registered in onResume listens for, and the listener and task classes built here get the
 * fragment itself to reach its public state.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import app.adapters.DeviationAdapter;
import app.auth.ApiRequester;
import app.auth.AuthTokenManager;
import app.auth.ServiceUrls;
import app.callbacks.ApiCallback;
import app.callbacks.FragmentTitleListener;
import app.interfaces.UpdateListener;
import app.database.AppPreferences;
import app.database2.OfflineTimeTableDao;
import app.database2.UserDao;
import app.databinding2.ScrollContentBinding;
import app.listeners.BaseActivity;
import app.util.CommonUtils;
import app.util.DateUtils;

import in.privevex.management.R;
import in.privevex.models.DashboardLatestEventsPojo;
import in.privevex.models.FacultyDashboardDeviationPojo;
import in.privevex.models.TimeTablePojo;
import in.privevex.view.CustomViewPager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.binding.BindingUtils;
import app.crash.CrashReporter;

public class FacultyHomeFragment extends Fragment implements ApiCallback, UpdateListener {

    /**
     * Set in onCreateView and null before it, so every method that touches views must run after
     * the view exists.
     */
    public ScrollContentBinding binding;
    /**
     * Rebuilt from scratch by each timetable load, online or offline; its order matches the pager
     * pages and the indicator dots.
     */
    public ArrayList<TimeTablePojo> timeTableList;
    /**
     * Date string from DateUtils.getCurrentDate, sent with the timetable request and passed to
     * each session page; the offline path treats it as MM-dd-yyyy.
     */
    public String currentDate;
    public TimeTableAdapter timeTableAdapter;
    public String userId = "";
    public String campusId = "";
    /**
     * Filled from the reply's "deviationEvaluationList" array; this list is the one shown first by
     * case 70.
     */
    public ArrayList<FacultyDashboardDeviationPojo> deviationEvaluations;
    /**
     * Filled from the reply's "deviationSubmissionList" array.
     */
    public ArrayList<FacultyDashboardDeviationPojo> deviationSubmissions;
    public DeviationAdapter attendanceHelper;
    /**
     * Set in onAttach; setupPieChart and showDeviationList use it, and onResume casts it to
     * FragmentTitleListener, so the host must implement that interface.
     */
    public Context hostContext;
    public int lastIndex = 0;
    public ArrayList<DashboardLatestEventsPojo> latestEvents;
    public LatestEventsAdapter eventsAdapter;
    public PieChart pieChart;
    public GradientDrawable unselectedDotDrawable;
    public GradientDrawable selectedDotDrawable;
    public MenuItem updateMenuItem;
    /**
     * A single instance is attached to both deviation tabs by setupClickListeners.
     */
    public View.OnClickListener tabClickListener = new DeviationTabClickListener(this);
    /**
     * Placeholder value written to all four stat cards by initDashboard before any reply arrives.
     */
    public int defaultStat = 0;
    public int lateAttendanceSessions = 0;
    public int completedSessions = 0;
    public int attendedSessions = 0;
    public int totalCourseCompletion = 0;
    public int presentCourseCompletion = 0;
    /**
     * Kept as display strings because replies are formatted to one decimal before showing; the "0"
     * start value still parses as a number.
     */
    public String lpCount = "0";
    public String overallScore = "0";
    /**
     * Starts as "0" so animateProgress can parse it before case 66 has ever set it.
     */
    public String completionPercent = "0";
    public int timeoutMs = 10000;
    /**
     * Counts replies to codes 65 to 68; loadAttendance resets it to 0 before sending, and
     * onApiResponse compares it with 3 and, in case 69, with 4.
     */
    public int pendingResponses = 0;
    public Handler handler = new Handler();
    /**
     * Posted with zero delay by onApiResponse once enough counted replies have arrived; getHandler
     * and getRefreshRunnable expose both to the helper classes.
     */
    public Runnable refreshRunnable = new CheckAndRefreshTask(this);
    public IntentFilter receiverFilter = new IntentFilter();
    /**
     * Registered in onResume for the two token-refresh action names and unregistered in onPause.
     */
    public BroadcastReceiver updateReceiver = new FacultyHomeReceiver(this);

    /**
     * Needs the binding, so it can only run after onCreateView. The four stat tabs each get their
     * own listener instance holding the fragment, while the two deviation tabs share
     * tabClickListener.
     */
    public static void setupClickListeners(FacultyHomeFragment fragment) {
        fragment.binding.includeList.firstDeviationTab.setOnClickListener(fragment.tabClickListener);
        fragment.binding.includeList.secondDeviationTab.setOnClickListener(fragment.tabClickListener);
        BindingUtils.applyRipple(fragment.binding.includeList.primaryActionView);
        BindingUtils.applyRipple(fragment.binding.includeList.secondaryActionView);
        fragment.binding.includeTabs.firstStatTab.setOnClickListener(new TabOneClickListener(fragment));
        fragment.binding.includeTabs.secondStatTab.setOnClickListener(new TabTwoClickListener(fragment));
        fragment.binding.includeTabs.thirdStatTab.setOnClickListener(new TabThreeClickListener(fragment));
        fragment.binding.includeTabs.fourthStatTab.setOnClickListener(new ProgressClickListener(fragment));
        fragment.binding.includeTabs.statsActionView.setOnClickListener(new NoOpClickListener(fragment));
        fragment.binding.includeList.deviationToggle.setOnCheckedChangeListener(new FilterCheckedListener(fragment));
    }

    /**
     * Animates the progress bar from 0 to the rounded completion percent over 450 ms at a constant
     * rate. For example, "72.6" rounds to 73. A non-numeric completionPercent makes parseFloat
     * throw before the animator is built.
     */
    public static void animateProgress(FacultyHomeFragment fragment) {
        ObjectAnimator animator = ObjectAnimator.ofInt(
                fragment.binding.includeTabs.completionProgress,
                "progress",
                new int[]{0, Math.round(Float.parseFloat(fragment.completionPercent))}
        );
        animator.setDuration(450L);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        getActivity().unregisterReceiver(updateReceiver);
    }

    @Override
    public void onResume() {
        // Any failure here, including the title cast or the registration, is only printed, and
        // super.onResume still runs afterwards.
        try {
            ((FragmentTitleListener) hostContext).setTitle(BindingUtils.getString(R.string.home), false);
            // Reloads the stat cards only when one of these two preference flags is set.
            if (AppPreferences.getBooleanPreference("IsAttendanceTaken")
                    || AppPreferences.getBooleanPreference("isClassParticipantTaken")) {
                loadAttendance();
            }
            // The same action names are passed to AuthTokenManager.refreshToken by the two load
            // methods when the token has expired.
            receiverFilter.addAction("get_faculty_dashboard_attendance");
            receiverFilter.addAction("auth_get_time_table");
            getActivity().registerReceiver(updateReceiver, receiverFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    /**
     * Shows the stat-card spinner, then either sends five GET requests or shows the offline state.
     * Replies arrive in onApiResponse under codes 65, 67, 68, 69 and 70. Code 66 is not requested
     * here, so the counted replies from this call are 65, 67 and 68, three in all.
     */
    public final void loadAttendance() {
        setCardStates(true, false, false, false);
        try {
            if (BindingUtils.isNetworkAvailable()) {
                // Cleared before sending so the threshold checks in onApiResponse count only
                // replies to this round.
                pendingResponses = 0;
                JSONObject payload = new JSONObject();
                payload.put("UserId", userId);
                payload.put("campus_id", campusId);
                // An expired token sends no requests at all. Instead a refresh is asked for under
                // the action that onResume's receiver listens for.
                if (AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken("get_faculty_dashboard_attendance");
                } else {
                    new ApiRequester(65, this).getJsonObjectWithContentType(0,
                            ServiceUrls.MobileEndpoints.facultyDashboardAttendanceUrl(userId));
                    new ApiRequester(67, this).getJsonObjectWithContentType(0,
                            ServiceUrls.MobileEndpoints.facultyDashboardCpUrl(userId));
                    new ApiRequester(68, this).getJsonObjectWithContentType(0,
                            ServiceUrls.MobileEndpoints.facultyDashboardLpUrl(userId));
                    new ApiRequester(69, this).getJsonObjectWithContentType(0,
                            ServiceUrls.MobileEndpoints.pendingUpcomingLpCountUrl(userId, campusId));
                    new ApiRequester(70, this).getJsonObjectWithContentType(0,
                            ServiceUrls.MobileEndpoints.dashboardDeviationUrl(userId, campusId));
                }
            } else {
                // Without a network the deviation panel shows the internet alert, and all four
                // false flags hide the card content and the spinner.
                showStatus(false, true, BindingUtils.getString(R.string.internet_alert));
                setCardStates(false, false, false, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logError(e.getMessage());
        }
    }

    /**
     * Online, it asks for today's sessions as a JSON array under request code 2, which
     * showTimeTable parses. Offline, it builds the pager straight from the local timetable store.
     * The offline pager always starts at page 0, unlike the online path, which skips sessions that
     * have already ended.
     */
    public final void loadTimeTableData() {
        try {
            String simpleName = TimeTableFragment.class.getSimpleName();
            new StringBuilder("View Page Tag ----- ").append("");
            String viewPageName = "View Page Name ----- " + simpleName;
            if (BindingUtils.isNetworkAvailable()) {
                currentDate = DateUtils.getCurrentDate();
                JSONObject payload = new JSONObject();
                // The selected user's auth token, as a string, is the user id in both the payload
                // and the URL.
                payload.put("UserId", String.valueOf(new UserDao().getSelectedUser().getAuthToken()));
                payload.put("date", currentDate);
                ApiRequester requester = new ApiRequester(2, this);
                if (AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken("auth_get_time_table");
                } else {
                    requester.getJsonArray(0, ServiceUrls.MobileEndpoints.timeTableUrl(
                            String.valueOf(new UserDao().getSelectedUser().getAuthToken()), currentDate));
                }
            } else {
                currentDate = DateUtils.getCurrentDate();
                OfflineTimeTableDao offlineTimeTableDao = new OfflineTimeTableDao();
                timeTableList = new ArrayList<>();
                timeTableAdapter = new TimeTableAdapter(getChildFragmentManager());
                new StringBuilder("Curr Date ----- ").append(currentDate);
                // The store is queried with the date reordered from MM-dd-yyyy to yyyy-MM-dd, plus
                // the user's token string.
                timeTableList.addAll(offlineTimeTableDao.getTimeTablesByDateAndFaculty(
                        DateUtils.reformatDate(currentDate, "MM-dd-yyyy", "yyyy-MM-dd"),
                        String.valueOf(new UserDao().getSelectedUser().getAuthToken())));
                if (timeTableList.size() > 0) {
                    for (int i = 0; i < timeTableList.size(); i++) {
                        DashboardTimeTableFragment fragment = DashboardTimeTableFragment.newInstance(timeTableList.get(i), currentDate, i);
                        timeTableAdapter.fragments.add(fragment);
                    }
                    // The adapter's fragment list is filled before the adapter is set, so the
                    // pager reads its full count on the first pass.
                    binding.includeStatus.timeTablePager.setAdapter(timeTableAdapter);
                    // Passing false gives the flat bar-style dots built from
                    // unselectedDotDrawable, so initDashboard must have created that drawable
                    // first.
                    setupPageIndicator(binding.includeStatus.timeTablePager, binding.timeTableIndicator,
                            timeTableList.size(), false, 0);
                    setContentVisibility(View.VISIBLE, View.GONE, View.GONE, null);
                } else {
                    setContentVisibility(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.no_time_table));
                }
            }
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }

    /**
     * Resets every card to its empty state, builds the dot drawables, then starts the timetable
     * and attendance loads and schedules the events task one second later. The drawables are made
     * before loadTimeTableData because the offline path builds the indicator straight away and
     * uses them.
     */
    public final void initDashboard() {
        try {
            binding.includeStatus.timeTableCard.setBackgroundResource(R.drawable.round_button_whitebg);
            showStatus(true, false, null);
            binding.includeTabs.setAttendancePercent(String.valueOf(defaultStat));
            binding.includeTabs.setLpCount(String.valueOf(defaultStat));
            binding.includeTabs.setOverallScore(String.valueOf(defaultStat));
            binding.includeTabs.setCourseCompletion(String.valueOf(defaultStat));
            // The lesson-plan summary shows "0" until case 69 replies with a success status.
            resetLpCounts();
            // These lists must exist before a code 70 reply arrives, because that case clears them
            // first.
            deviationEvaluations = new ArrayList<>();
            deviationSubmissions = new ArrayList<>();
            // Marks the first stat tab as selected and clears the backgrounds of the other three.
            highlightLayouts(binding.includeTabs.firstStatTab, binding.includeTabs.thirdStatTab,
                    binding.includeTabs.fourthStatTab, binding.includeTabs.secondStatTab);
            // The first view in each call gets the selected text colour, and the rest get the
            // colour given.
            setTextColors(R.color.colorWhite, binding.includeTabs.firstStatTitle, binding.includeTabs.secondStatTitle,
                    binding.includeTabs.thirdStatTitle, binding.includeTabs.fourthStatTitle);
            setTextColors(R.color.colorLightGreen, binding.includeTabs.firstStatValue, binding.includeTabs.secondStatValue,
                    binding.includeTabs.thirdStatValue, binding.includeTabs.fourthStatValue);
            unselectedDotDrawable = new GradientDrawable();
            GradientDrawable drawable = unselectedDotDrawable;
            // Shape 0 is GradientDrawable.RECTANGLE; the 40 px corner radius rounds its ends.
            drawable.setShape(0);
            drawable.setColor(BindingUtils.getColor(R.color.colorPresentation));
            drawable.setCornerRadius(40.0f);
            selectedDotDrawable = new GradientDrawable();
            GradientDrawable selectedDrawable = selectedDotDrawable;
            selectedDrawable.setShape(0);
            selectedDrawable.setColor(BindingUtils.getColor(R.color.colorLightGreen));
            selectedDrawable.setCornerRadius(40.0f);
            loadTimeTableData();
            loadAttendance();
            // Runs on a new Handler, not the shared handler field, so refreshRunnable posts and
            // this task are scheduled separately.
            new Handler().postDelayed(new EventPollRunnable(this), 1000L);
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToParent false; the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_faculty_home, container, false);
        return binding.getRoot();
    }

    /**
     * Builds one TimeTablePojo and one page fragment for each session in order, then sets the
     * adapter and indicator and opens the pager on the first session that has not yet ended. A
     * null or empty array shows the no-timetable message instead. Any missing key makes getString
     * or getBoolean throw JSONException, which ends the whole build, and the caller catches it.
     */
    public final void showTimeTable(JSONArray response) throws JSONException {
        if (response != null && response.length() > 0) {
            timeTableList = new ArrayList<>();
            // A fresh adapter per reply, so pages from an earlier load are not reused.
            timeTableAdapter = new TimeTableAdapter(getChildFragmentManager());
            // Counts sessions whose end time is at or before now and becomes the pager's start
            // page.
            int currentSession = 0;
            int sessionRow = 0;
            while (sessionRow < response.length()) {
                JSONObject sessionJson = response.getJSONObject(sessionRow);
                TimeTablePojo pojo = new TimeTablePojo();
                String startTime = CommonUtils.valueOrNA(sessionJson.getString("start_time"));
                String endTime = CommonUtils.valueOrNA(sessionJson.getString("end_time"));
                String subjectName = sessionJson.getString("SubjectName");
                // Start and end are reformatted from "hh:mma" to "h:mma" and joined with the
                // localised "to" string, so "09:00AM" becomes "9:00AM".
                String sessionTiming = DateUtils.reformatDate(startTime, "hh:mma", "h:mma")
                        + " " + BindingUtils.getString(R.string.to) + " "
                        + DateUtils.reformatDate(endTime, "hh:mma", "h:mma");
                String topicName = sessionJson.getString("topic");
                String batchName = sessionJson.getString("BatchName");
                String semesterName = sessionJson.getString("SemesterName");
                String sectionName = sessionJson.getString("SectionName");
                String facultyName = sessionJson.getString("FacultyName");
                // Read only so that a missing key fails like the other fields
                sessionJson.getString("assistant_faculty");
                String classroomNo = sessionJson.getString("classrooom_no");
                String noOfStudents = sessionJson.getString("no_of_students");
                String sectionId = sessionJson.getString("section_id");
                String batchId = sessionJson.getString("batch_id");
                String semesterId = sessionJson.getString("semester_id");
                String sessionId = sessionJson.getString("session_id");
                String slotId = sessionJson.getString("slot_id");
                String attendancePic = sessionJson.getString("attendance_pic");
                String subjectCode = sessionJson.getString("SubjectCode");
                boolean isAttendanceTaken = false;
                boolean isClassParticipationTaken = false;
                // For the "STF" user type both flags stay false without reading them; for every
                // other type both keys must be present.
                if (!AppPreferences.getStringPreference("user_type").equals("STF")) {
                    isAttendanceTaken = sessionJson.getBoolean("IsAttendanceTaken");
                    isClassParticipationTaken = sessionJson.getBoolean("isClassParticipantTaken");
                }
                pojo.setSessionNo(sessionJson.getString("session_no"));
                // One-based, zero-padded row label: row index 0 becomes "01" and index 11 becomes
                // "12".
                pojo.setSessionRowNo(String.format("%02d", sessionRow + 1));
                // A known code is added in brackets after the name, as in "Physics (PH101)"; an
                // "NA" code leaves only the name.
                String displaySubject = CommonUtils.valueOrNA(subjectCode);
                if (!displaySubject.equals("NA")) {
                    displaySubject = CommonUtils.valueOrNA(subjectName) + " (" + displaySubject + ")";
                } else {
                    displaySubject = CommonUtils.valueOrNA(subjectName);
                }
                pojo.setSubjectName(displaySubject);
                // Holds the "isGroup" value, defaulting to "N", and is passed to setIsGroup below.
                String validCode = "N";
                if (sessionJson.has("isGroup")) {
                    String value = CommonUtils.valueOrNA(sessionJson.getString("isGroup"));
                    if (!value.equals("NA")) {
                        validCode = value;
                    }
                }
                // Holds the "ValidCode" value, defaulting to "0", and is passed to setValidCode
                // below.
                String isGroupCode = "0";
                if (sessionJson.has("ValidCode")) {
                    String value = CommonUtils.valueOrNA(sessionJson.getString("ValidCode"));
                    if (!value.equals("NA")) {
                        isGroupCode = value;
                    }
                }
                pojo.setValidCode(isGroupCode);
                pojo.setIsGroup(validCode);
                pojo.setSessionTiming(CommonUtils.valueOrNA(sessionTiming));
                pojo.setTopicName(CommonUtils.valueOrNA(topicName));
                pojo.setBatch(CommonUtils.valueOrNA(batchName));
                pojo.setSemester(CommonUtils.valueOrNA(semesterName));
                pojo.setSection(CommonUtils.valueOrNA(sectionName));
                pojo.setFaculty(CommonUtils.valueOrNA(facultyName));
                // Always "NA", whatever the reply holds for "assistant_faculty".
                pojo.setAssistantFaculty("NA");
                pojo.setClassroomNo(CommonUtils.valueOrNA(classroomNo));
                pojo.setNoOfStudents(CommonUtils.valueOrNA(noOfStudents));
                pojo.setSectionId(sectionId);
                pojo.setBatchId(CommonUtils.valueOrNA(batchId));
                pojo.setSemesterId(CommonUtils.valueOrNA(semesterId));
                pojo.setSessionId(CommonUtils.valueOrNA(sessionId));
                pojo.setSlotId(CommonUtils.valueOrNA(slotId));
                pojo.setIsAttendanceTaken(isAttendanceTaken);
                pojo.setClassParticipationTaken(isClassParticipationTaken);
                pojo.setAttendancePic(CommonUtils.valueOrNA(attendancePic));
                // Optional key, left as an empty string when absent.
                pojo.setSubjectId(sessionJson.has("subject_id") ? sessionJson.getString("subject_id") : "");
                timeTableList.add(pojo);
                // The page receives its row index as well as the pojo and date.
                DashboardTimeTableFragment fragment = DashboardTimeTableFragment.newInstance(pojo, currentDate, sessionRow);
                timeTableAdapter.fragments.add(fragment);
                // Sessions that already ended today move the pager to the next one
                long now = DateUtils.getCalendarNow().getTime().getTime();
                // Parsing "hh:mma" yields a time on the epoch day, so year, month and day
                // are copied from today before comparing. Locale.US
                // keeps AM/PM parsing independent of the device language.
                Calendar sessionEndCalendar = DateUtils.getCalendarNow();
                SimpleDateFormat sessionEndFormat = new SimpleDateFormat("hh:mma", Locale.US);
                try {
                    Calendar todayCalendar = DateUtils.getCalendarNow();
                    // The end time is parsed from the raw string, not the reformatted one, and
                    // after a parse failure the calendar keeps the time it was created with.
                    sessionEndCalendar.setTime(sessionEndFormat.parse(endTime));
                    sessionEndCalendar.set(Calendar.YEAR, todayCalendar.get(Calendar.YEAR));
                    sessionEndCalendar.set(Calendar.MONTH, todayCalendar.get(Calendar.MONTH));
                    sessionEndCalendar.set(Calendar.DAY_OF_MONTH, todayCalendar.get(Calendar.DAY_OF_MONTH));
                } catch (Throwable e) {
                    AppPreferences.logError("ClassRoom+ Faculty Time not parse DateUtil.java =" + e.getMessage());
                }
                // Example: with sessions ending 9:00AM, 10:00AM and 11:00AM and the time now
                // 10:30AM, two sessions count, so the pager opens on index 2, the third session.
                if (now >= sessionEndCalendar.getTime().getTime()) {
                    currentSession++;
                }
                sessionRow++;
            }
            binding.includeStatus.timeTablePager.setAdapter(timeTableAdapter);
            // false selects the bar-style indicator, and currentSession is the page to open.
            setupPageIndicator(binding.includeStatus.timeTablePager, binding.timeTableIndicator,
                    timeTableList.size(), false, currentSession);
            setContentVisibility(View.VISIBLE, View.GONE, View.GONE, null);
        } else {
            setContentVisibility(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.no_time_table));
        }
    }

    @Override
    public void onApiResponse(boolean isError, Object response, int requestCode) {
        // A break to this label skips the counter increment after the switch, while a plain break
        // leaves only the switch, so the reply is counted. Codes 2, 69, 70 and unknown codes use
        // the label.
        skipCount:
        {
            switch (requestCode) {
                case 2:
                    if (isError) {
                        // A failed timetable request shows the generic error in place of the
                        // pager.
                        setContentVisibility(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.something_wrong));
                    } else {
                        try {
                            showTimeTable((JSONArray) response);
                        } catch (Exception e) {
                            e.printStackTrace();
                            AppPreferences.logError(e.getMessage());
                        }
                    }
                    break skipCount;
                case 65:
                    if (isError) {
                        setCardStates(false, false, true, false);
                    } else {
                        JSONObject payload = (JSONObject) response;
                        try {
                            if (payload != null) {
                                // Parsed only to check it is numeric; the result is discarded, and
                                // a non-number throws before any stat field changes.
                                Integer.parseInt(orZero(payload.getString("TotalSessions")));
                                attendedSessions = Integer.parseInt(orZero(payload.getString("AttendedSessions")));
                                // Unlike the other fields, these two are parsed without orZero, so
                                // an "NA" or blank value throws and the rest of the case is
                                // skipped.
                                lateAttendanceSessions = payload.has("LateAttendanceSessions")
                                        ? Integer.parseInt(payload.getString("LateAttendanceSessions")) : 0;
                                completedSessions = payload.has("completedsessions")
                                        ? Integer.parseInt(payload.getString("completedsessions")) : 0;
                                // The percent text comes from CommonUtils.formatPercentSum over
                                // completed, attended and late sessions, the same call
                                // setupPieChart uses for its centre text.
                                binding.includeTabs.setAttendancePercent(CommonUtils.formatPercentSum(
                                        completedSessions, attendedSessions, lateAttendanceSessions));
                                setupPieChart((float) completedSessions, (float) attendedSessions, false, lateAttendanceSessions);
                                // hasData true shows the pie chart and hides the error view.
                                setCardStates(false, false, false, true);
                            } else {
                                setCardStates(false, false, true, false);
                            }
                        } catch (Exception e) {
                            CrashReporter.report(e, e);
                        }
                    }
                    break;
                case 66:
                    if (isError) {
                        setCardStates(false, false, true, false);
                    } else {
                        JSONObject payload = (JSONObject) response;
                        try {
                            // isAdded is false once the fragment has left its activity; that case,
                            // like an empty reply, shows the error card state.
                            if (payload != null && payload.length() > 0 && isAdded()) {
                                totalCourseCompletion = payload.has("TotalCourseComplition")
                                        ? Integer.parseInt(orZero(payload.getString("TotalCourseComplition"))) : 0;
                                presentCourseCompletion = payload.has("PresentCourseComplition")
                                        ? Integer.parseInt(orZero(payload.getString("PresentCourseComplition"))) : 0;
                                completionPercent = CommonUtils.formatPercent(totalCourseCompletion, presentCourseCompletion);
                                binding.includeTabs.setCourseCompletion(completionPercent);
                                // The bar is set directly to the rounded percent; animateProgress
                                // animates the same value from 0.
                                binding.includeTabs.completionProgress.setProgress(Math.round(Float.parseFloat(completionPercent)));
                            } else {
                                setCardStates(false, false, true, false);
                            }
                        } catch (Exception e) {
                            CrashReporter.report(e, e);
                        }
                    }
                    break;
                case 67:
                    if (isError) {
                        setCardStates(false, false, true, false);
                    } else {
                        JSONObject payload = (JSONObject) response;
                        try {
                            if (payload != null && payload.length() > 0 && isAdded()) {
                                // One decimal place, so "3.46" is shown as "3.5" and "4" as "4.0".
                                overallScore = String.format("%.1f", Float.parseFloat(orZero(payload.getString("Overallscore"))));
                                binding.includeTabs.setOverallScore(overallScore);
                            } else {
                                setCardStates(false, false, true, false);
                            }
                        } catch (Exception e) {
                            CrashReporter.report(e, e);
                        }
                    }
                    break;
                case 68:
                    if (isError) {
                        setCardStates(false, false, true, false);
                    } else {
                        JSONObject payload = (JSONObject) response;
                        try {
                            if (payload != null && payload.length() > 0) {
                                // Formatted the same way as the overall score, so "12" shows as
                                // "12.0".
                                lpCount = String.format("%.1f", Float.parseFloat(orZero(payload.getString("TotalLPCount"))));
                                binding.includeTabs.setLpCount(lpCount);
                            } else {
                                setCardStates(false, false, true, false);
                            }
                        } catch (Exception e) {
                            CrashReporter.report(e, e);
                        }
                    }
                    break;
                case 69:
                    if (isError) {
                        // A failed request shows zero for both counts.
                        resetLpCounts();
                    } else {
                        JSONObject payload = (JSONObject) response;
                        try {
                            // Only a status exactly equal to this string counts as success; any
                            // other status, or none, resets both counts to "0".
                            if (payload.has("status") && "PIBMSUCESS".equals(payload.getString("status"))) {
                                binding.includeSummary.setPendingLpCount(orZero(payload.getString("TotalPendingLPCount")));
                                binding.includeSummary.setUpcomingLpCount(orZero(payload.getString("TotalUpComingLPCount")));
                            } else {
                                resetLpCounts();
                            }
                        } catch (Exception e) {
                            CrashReporter.report(e, e);
                        }
                        // Reached only when four counted replies have come in, which needs a code
                        // 66 reply besides 65, 67 and 68.
                        if (pendingResponses == 4) {
                            handler.postDelayed(refreshRunnable, 0L);
                        }
                    }
                    break skipCount;
                case 70:
                    // A failed deviation request leaves the panel as it was, spinner included.
                    if (isError) {
                        break skipCount;
                    }
                    JSONObject payload = (JSONObject) response;
                    try {
                        // Both lists are cleared before parsing, so an empty or failed reply
                        // leaves no rows from a previous load.
                        deviationEvaluations.clear();
                        deviationSubmissions.clear();
                        if (payload != null && payload.length() > 0) {
                            // This local holds "deviationEvaluationList" and fills
                            // deviationEvaluations; the other array fills deviationSubmissions.
                            JSONArray submissionList = payload.getJSONArray("deviationEvaluationList");
                            JSONArray evaluationList = payload.getJSONArray("deviationSubmissionList");
                            if (submissionList != null && submissionList.length() > 0) {
                                for (int i = 0; i < submissionList.length(); i++) {
                                    JSONObject item = submissionList.getJSONObject(i);
                                    FacultyDashboardDeviationPojo pojo = new FacultyDashboardDeviationPojo();
                                    String subjectName = item.getString("SubjectName");
                                    String subjectId = item.getString("subject_id");
                                    String subjectCode = item.getString("SubjectCode");
                                    // Here the raw code is compared with "NA" directly; a name
                                    // "Maths" with code "M1" gives "Maths (M1)".
                                    String subjectLabel = subjectCode.equals("NA")
                                            ? CommonUtils.valueOrNA(subjectName)
                                            : CommonUtils.valueOrNA(subjectName) + " (" + subjectCode + ")";
                                    pojo.setSubjectName(subjectLabel);
                                    // A missing "tillDate" key throws, whereas a missing
                                    // "lastDays" key defaults to 0.0.
                                    double tillDate = Double.parseDouble(orZero(item.getString("tillDate")));
                                    double lastDays = item.has("lastDays")
                                            ? Double.parseDouble(orZero(item.getString("lastDays"))) : 0.0;
                                    pojo.setSubjectId(subjectId);
                                    pojo.setSubjectCode(subjectCode);
                                    pojo.setTillDateDeviation(tillDate);
                                    pojo.setLastDaysDeviation(lastDays);
                                    deviationEvaluations.add(pojo);
                                }
                            }
                            if (evaluationList != null && evaluationList.length() > 0) {
                                for (int i = 0; i < evaluationList.length(); i++) {
                                    JSONObject item = evaluationList.getJSONObject(i);
                                    FacultyDashboardDeviationPojo pojo = new FacultyDashboardDeviationPojo();
                                    String subjectName = item.getString("SubjectName");
                                    String subjectId = item.getString("subject_id");
                                    String subjectCode = item.getString("SubjectCode");
                                    String subjectLabel = subjectCode.equals("NA")
                                            ? CommonUtils.valueOrNA(subjectName)
                                            : CommonUtils.valueOrNA(subjectName) + " (" + subjectCode + ")";
                                    pojo.setSubjectName(subjectLabel);
                                    double tillDate = Double.parseDouble(orZero(item.getString("tillDate")));
                                    double lastDays = item.has("lastDays")
                                            ? Double.parseDouble(orZero(item.getString("lastDays"))) : 0.0;
                                    pojo.setSubjectId(subjectId);
                                    pojo.setSubjectCode(subjectCode);
                                    pojo.setTillDateDeviation(tillDate);
                                    pojo.setLastDaysDeviation(lastDays);
                                    deviationSubmissions.add(pojo);
                                }
                            }
                            // Only the evaluation list is shown on load; when it is empty the code
                            // falls through to the failure state with no new message.
                            if (deviationEvaluations.size() > 0) {
                                showDeviationList(deviationEvaluations);
                                break skipCount;
                            }
                        }
                        // A null message leaves whatever text the message view already holds.
                        showStatus(false, true, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppPreferences.logThrowableWithMessage(e.getMessage(), e);
                        // A parse failure, such as a missing array key, shows the generic error
                        // text.
                        showStatus(false, true, BindingUtils.getString(R.string.something_wrong));
                    }
                    break skipCount;
                default:
                    break skipCount;
            }
            // Only the dashboard card requests (65 to 68) are counted
            pendingResponses++;
        }
        // Runs after every reply, counted or not, so any reply that arrives while the count is
        // exactly 3 posts refreshRunnable again.
        if (pendingResponses == 3) {
            handler.postDelayed(refreshRunnable, 0L);
        }
    }

    /**
     * Switches the deviation panel among three states: loading shows only the spinner; failure
     * shows only the message, replacing its text when one is given; otherwise only the content.
     */
    public final void showStatus(boolean isLoading, boolean isFailure, String message) {
        if (isLoading) {
            binding.includeList.deviationMessage.setVisibility(View.GONE);
            binding.includeList.deviationContent.getRoot().setVisibility(View.GONE);
            binding.includeList.deviationProgress.setVisibility(View.VISIBLE);
            return;
        }
        binding.includeList.deviationProgress.setVisibility(View.GONE);
        if (isFailure) {
            binding.includeList.deviationMessage.setVisibility(View.VISIBLE);
            binding.includeList.deviationContent.getRoot().setVisibility(View.GONE);
            if (message != null) {
                binding.includeList.deviationMessage.setText(message);
            }
        } else {
            binding.includeList.deviationMessage.setVisibility(View.GONE);
            binding.includeList.deviationContent.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds one ImageView per page to indicatorLayout, marks the first as selected and hooks a
     * page-change listener that updates the dots. showActive true gives round 10 dp and 8 dp dots
     * from drawables, each clickable through a touch listener; false gives flat 15 by 3 dp bars
     * from the drawables built in initDashboard. pageCount must be at least 1, or indicators[0]
     * throws. Earlier dots in the layout are not removed.
     */
    public final void setupPageIndicator(ViewPager viewPager, LinearLayout indicatorLayout, int pageCount, boolean showActive, int activePosition) {
        ImageView[] indicators = new ImageView[pageCount];
        for (int i = 0; i < pageCount; i++) {
            indicators[i] = new ImageView(getContext());
            indicators[i].setImageDrawable(showActive
                    ? BindingUtils.getDrawable(R.drawable.nonselecteditem_dot)
                    : unselectedDotDrawable);
            int width = (int) (showActive
                    ? (i == 0 ? BindingUtils.getDimension(R.dimen.dp_10) : BindingUtils.getDimension(R.dimen.dp_8))
                    : BindingUtils.getDimension(R.dimen.dp_15));
            int height = (int) (showActive
                    ? (i == 0 ? BindingUtils.getDimension(R.dimen.dp_10) : BindingUtils.getDimension(R.dimen.dp_8))
                    : BindingUtils.getDimension(R.dimen.dp_3));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            if (showActive) {
                int margin = (int) BindingUtils.getDimension(R.dimen.dp_5);
                params.setMargins(margin, margin, margin, margin);
            } else {
                int margin = (int) BindingUtils.getDimension(R.dimen.dp_2);
                params.setMargins(margin, margin, margin, margin);
            }
            if (showActive) {
                indicators[i].setOnTouchListener(new PageTouchListener(this, viewPager, i));
            }
            indicatorLayout.addView(indicators[i], params);
        }
        // The first dot starts selected whatever activePosition is; the page-change listener
        // handles later moves.
        indicators[0].setImageDrawable(showActive
                ? BindingUtils.getDrawable(R.drawable.selecteditem_dot)
                : selectedDotDrawable);
        CustomViewPager.PageChangeListener listener = new DotIndicatorPageListener(this, indicators);
        // The listener's position field receives the page count, and smoothScroll receives
        // showActive.
        listener.position = pageCount;
        listener.smoothScroll = showActive;
        viewPager.addOnPageChangeListener(listener);
        // When every session has ended, activePosition equals the page count; ViewPager clamps
        // such an index to the last page.
        if (viewPager.getAdapter().getCount() >= activePosition) {
            viewPager.setCurrentItem(activePosition);
        }
    }

    /**
     * Draws attendance as a two-slice pie: attended, and completed minus attended. For example, 40
     * completed and 30 attended give slices of 30 and 10. Unless showAttendedOnly is set, the
     * centre text shows the same percent string as the card. The data set is created before its
     * colours are set, so the colours are applied to the data already on the chart.
     */
    public void setupPieChart(float completedSessions, float attendedSessions, boolean showAttendedOnly, int lateSessions) {
        try {
            pieChart = binding.includeTabs.attendancePieChart;
            String percentageText = CommonUtils.formatPercentSum(completedSessions, attendedSessions, lateSessions);
            if (showAttendedOnly) {
                // With showAttendedOnly, a whole number drops its decimal: 12.0 shows as "12" and
                // 12.5 as "12.5".
                String formatted = String.format("%.1f", attendedSessions);
                int decimalPart = Integer.parseInt(formatted.substring(formatted.lastIndexOf(".") + 1));
                if (decimalPart > 0) {
                    binding.includeTabs.chartCenterText.setText(formatted);
                } else {
                    binding.includeTabs.chartCenterText.setText(formatted.substring(0, formatted.lastIndexOf(".")));
                }
            } else {
                binding.includeTabs.chartCenterText.setText(percentageText);
            }
            // The sp_20 dimension is turned from pixels back into sp by dividing by scaledDensity;
            // the call to setCenterTextSize with 50 below then replaces this size.
            pieChart.setCenterTextSize(hostContext.getResources().getDimension(R.dimen.sp_20)
                    / getResources().getDisplayMetrics().scaledDensity);
            PieChart pieChart = this.pieChart;
            // The hole colour is set only when a theme preference exists: "white" gives white, and
            // any other value gives the page background.
            if (AppPreferences.getStringPreference("currentAppTheme") != null) {
                int holeColor = AppPreferences.getStringPreference("currentAppTheme").equals("white")
                        ? R.color.colorWhite
                        : R.color.colorPageBackground;
                pieChart.setHoleColor(BindingUtils.getColor(holeColor));
            }
            pieChart.setCenterTextColor(BindingUtils.getColor(R.color.colorTextSelectedFacultyDash));
            pieChart.setCenterTextSize(50.0f);
            pieChart.setHoleRadius(85.0f);
            pieChart.setTransparentCircleRadius(10.0f);
            pieChart.setUsePercentValues(false);
            pieChart.animateY(2000);
            pieChart.getDescription().setEnabled(false);
            // Touch and legend are off, so the chart is display-only.
            pieChart.setTouchEnabled(false);
            pieChart.getLegend().setEnabled(false);
            ArrayList<PieEntry> entries = new ArrayList<>();
            entries.add(new PieEntry(attendedSessions));
            entries.add(new PieEntry(completedSessions - attendedSessions));
            PieDataSet dataSet = new PieDataSet(entries, "");
            dataSet.setDrawValues(false);
            PieData pieData = new PieData(dataSet);
            pieChart.setData(pieData);
            ArrayList<Integer> colors = new ArrayList<>();
            colors.add(BindingUtils.getColor(R.color.colorTextSelectedFacultyDash));
            colors.add(BindingUtils.getColor(R.color.remainingPieColorDarkBg));
            dataSet.setColors(colors);
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }

    /**
     * Only the selected layout gets a background, and only when a theme is stored; the others are
     * always made transparent.
     */
    public final void highlightLayouts(LinearLayout selectedLayout, LinearLayout... otherLayouts) {
        if (AppPreferences.getStringPreference("currentAppTheme") != null) {
            int backgroundColor = AppPreferences.getStringPreference("currentAppTheme").equals("white")
                    ? R.color.colorWhite
                    : R.color.colorPageBackground;
            selectedLayout.setBackgroundColor(BindingUtils.getColor(backgroundColor));
        }
        for (int i = 0; i < otherLayouts.length; i++) {
            otherLayouts[i].setBackgroundColor(BindingUtils.getColor(android.R.color.transparent));
        }
    }

    @Override
    public void onToggle(boolean updateAvailable) {
        // Only shows the update item; a false value never hides it. updateMenuItem is null until
        // onCreateOptionsMenu has run.
        if (updateAvailable) {
            updateMenuItem.setVisible(true);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostContext = context;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_update_icon, menu);
        updateMenuItem = menu.findItem(R.id.update);
        // Hidden until onToggle reports an update.
        updateMenuItem.setVisible(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            // Both tasks run on fresh Handlers, at 450 ms and 1000 ms after the view is created.
            new Handler().postDelayed(new LoadUserTask(this), 450L);
            new Handler().postDelayed(new StartBatchServiceTask(this), 1000L);
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }

    /**
     * Sizes a dot the way setupPageIndicator does for round dots: 10 dp when selected, 8 dp
     * otherwise, with a 5 dp margin on each side.
     */
    public void setIndicatorSize(View view, boolean isSelected) {
        int width = (int) (isSelected ? BindingUtils.getDimension(R.dimen.dp_10) : BindingUtils.getDimension(R.dimen.dp_8));
        int height = (int) (isSelected ? BindingUtils.getDimension(R.dimen.dp_10) : BindingUtils.getDimension(R.dimen.dp_8));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        int margin = (int) BindingUtils.getDimension(R.dimen.dp_5);
        params.setMargins(margin, margin, margin, margin);
        view.setLayoutParams(params);
    }

    /**
     * Turns each event object into a DashboardLatestEventsPojo, then sets up the events pager and
     * its round-dot indicator. An empty array leaves latestEvents empty and the pager untouched. A
     * missing key throws, and the catch reports it, so a partly parsed list is neither kept for
     * display nor shown.
     */
    public final void parseLatestEvents(JSONArray eventArray) {
        try {
            latestEvents = new ArrayList<>();
            if (eventArray.length() > 0) {
                for (int i = 0; i < eventArray.length(); i++) {
                    JSONObject item = eventArray.getJSONObject(i);
                    DashboardLatestEventsPojo pojo = new DashboardLatestEventsPojo();
                    String eventName = item.getString("event_name");
                    String postedBy = item.getString("posted_by");
                    String startTime = CommonUtils.valueOrNA(item.getString("start_time"));
                    String endTime = CommonUtils.valueOrNA(item.getString("end_time"));
                    String eventTime = DateUtils.reformatDate(startTime, "hh:mma", "h:mma")
                            + " " + BindingUtils.getString(R.string.to) + " "
                            + DateUtils.reformatDate(endTime, "hh:mma", "h:mma");
                    // The event date is reformatted from MM-dd-yyyy to "dd MMM yyyy".
                    String eventDate = DateUtils.reformatDate(CommonUtils.valueOrNA(item.getString("date")), "MM-dd-yyyy", "dd MMM yyyy");
                    String userPic = item.getString("user_pic");
                    // getString returns the text "null" for a JSON null, so that text, like a
                    // blank value, falls back to the default image path; any other value that is
                    // not a full URL is prefixed with the file-server base URL.
                    if (userPic.equals("null") || userPic.equals(null) || userPic.trim().isEmpty()) {
                        userPic = "/no_image.jpg";
                    } else if (!URLUtil.isValidUrl(userPic)) {
                        userPic = ServiceUrls.LeaveFeedbackUrls.ftpAccessUrl + userPic;
                    }
                    String description = item.getString("description");
                    pojo.setEventName(eventName);
                    pojo.setPostedby(postedBy);
                    pojo.setEventTime(eventTime);
                    pojo.setDate(eventDate);
                    pojo.setUserPic(userPic);
                    pojo.setDescription(description);
                    latestEvents.add(pojo);
                }
                // Uses the activity's fragment manager, not the child manager used by the
                // timetable pager.
                eventsAdapter = new LatestEventsAdapter(getActivity().getSupportFragmentManager());
                // Padding of 50 px with clipping off lets the neighbouring cards show at the
                // edges, spaced 30 px apart.
                binding.includeProfile.eventsPager.setClipToPadding(false);
                binding.includeProfile.eventsPager.setPadding(50, 0, 50, 0);
                binding.includeProfile.eventsPager.setPageMargin(30);
                binding.includeProfile.eventsPager.setAdapter(eventsAdapter);
                setupPageIndicator(binding.includeProfile.eventsPager, binding.includeProfile.eventsIndicator,
                        latestEvents.size(), true, 0);
            }
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }

    /**
     * Parses latest events only when status equals "PIBMSUCESS" and the list key is present; any
     * other status does nothing, and a missing status is ignored.
     */
    public final void handleDashboardResponse(JSONObject response) {
        try {
            if (response.has("status")) {
                String status = response.getString("status");
                if ("PIBMSUCESS".equals(status)) {
                    if (response.has("latestEventList")) {
                        parseLatestEvents(response.getJSONArray("latestEventList"));
                    }
                } else {
                    "PIBMFAIL".equals(status);
                }
            }
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }

    /**
     * Colours each deviation tab as selected or unselected, then clicks primaryActionView so its
     * click handling runs as if tapped.
     */
    public void setDeviationTabs(boolean attendanceSelected, boolean submissionSelected) {
        binding.includeList.secondDeviationTab.setBackgroundColor(submissionSelected
                ? BindingUtils.getColor(R.color.deviationColorSelected)
                : BindingUtils.getColor(R.color.deviationColorUnSelected));
        binding.includeList.secondTabLabel.setTextColor(submissionSelected
                ? BindingUtils.getColor(R.color.colorWhite)
                : BindingUtils.getColor(R.color.gray));
        binding.includeList.secondTabValue.setTextColor(submissionSelected
                ? BindingUtils.getColor(R.color.colorWhite)
                : BindingUtils.getColor(R.color.gray));
        binding.includeList.firstDeviationTab.setBackgroundColor(attendanceSelected
                ? BindingUtils.getColor(R.color.deviationColorSelected)
                : BindingUtils.getColor(R.color.deviationColorUnSelected));
        binding.includeList.firstTabLabel.setTextColor(attendanceSelected
                ? BindingUtils.getColor(R.color.colorWhite)
                : BindingUtils.getColor(R.color.gray));
        binding.includeList.firstTabValue.setTextColor(attendanceSelected
                ? BindingUtils.getColor(R.color.colorWhite)
                : BindingUtils.getColor(R.color.gray));
        binding.includeList.primaryActionView.performClick();
    }

    /**
     * Sets the stat cards' visibility from four flags. isLoading shows only the spinner. Otherwise
     * content and chart are shown, then: hasData shows the pie and hides the error; no data with
     * isError shows the error view in place of the chart; no data, no error and no hasContent
     * hides everything; no data with hasContent shows the pie as hasData would.
     */
    public final void setCardStates(boolean isLoading, boolean hasContent, boolean isError, boolean hasData) {
        if (isLoading) {
            binding.includeTabs.statsContent.setVisibility(View.GONE);
            binding.includeTabs.chartContainer.setVisibility(View.GONE);
            binding.includeTabs.statsProgress.setVisibility(View.VISIBLE);
            return;
        }
        binding.includeTabs.statsProgress.setVisibility(View.GONE);
        binding.includeTabs.statsContent.setVisibility(View.VISIBLE);
        binding.includeTabs.chartContainer.setVisibility(View.VISIBLE);
        if (!hasData) {
            if (isError) {
                binding.includeTabs.attendancePieChart.setVisibility(View.GONE);
                binding.includeTabs.chartContainer.setVisibility(View.GONE);
                binding.includeTabs.chartErrorView.setVisibility(View.VISIBLE);
                return;
            }
            if (!hasContent) {
                binding.includeTabs.statsContent.setVisibility(View.GONE);
                binding.includeTabs.chartContainer.setVisibility(View.GONE);
                binding.includeTabs.statsProgress.setVisibility(View.GONE);
                return;
            }
        }
        binding.includeTabs.chartErrorView.setVisibility(View.GONE);
        binding.includeTabs.attendancePieChart.setVisibility(View.VISIBLE);
        binding.includeTabs.chartContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Needed so the framework calls onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Selecting the update item registers this fragment as the activity's update listener, so
        // the host activity must be a BaseActivity.
        if (menuItem.getItemId() == R.id.update) {
            ((BaseActivity) getActivity()).setUpdateListener(this);
        }
        // Returning false lets the activity and other fragments handle the same item as well.
        return false;
    }

    /**
     * Uses a horizontal list and sets the adapter 100 ms later on the RecyclerView's own queue,
     * while the panel switches to content at once. An empty list shows the failure state without
     * changing the message.
     */
    public final void showDeviationList(ArrayList<FacultyDashboardDeviationPojo> deviationItems) {
        if (deviationItems.size() > 0) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(hostContext, LinearLayoutManager.HORIZONTAL, false);
            RecyclerView recyclerView = binding.includeList.deviationContent.recyclerView;
            recyclerView.postDelayed(new ListAdapterSetter(this, recyclerView, layoutManager, deviationItems), 100L);
            showStatus(false, false, null);
        } else {
            showStatus(false, true, null);
        }
    }

    /**
     * Maps the "NA" result of CommonUtils.valueOrNA to "0" so number parsing can follow; "12"
     * stays "12".
     */
    public final String orZero(String value) {
        String safe = CommonUtils.valueOrNA(value);
        return safe.equals("NA") ? "0" : safe;
    }

    /**
     * Clicks the matching stat tab so the same listener runs as for a user tap; indexes outside 0
     * to 3 do nothing.
     */
    public final void selectTab(int tabIndex) {
        switch (tabIndex) {
            case 0:
                binding.includeTabs.firstStatTab.performClick();
                return;
            case 1:
                binding.includeTabs.secondStatTab.performClick();
                return;
            case 2:
                binding.includeTabs.thirdStatTab.performClick();
                return;
            case 3:
                binding.includeTabs.fourthStatTab.performClick();
                return;
            default:
                return;
        }
    }

    /**
     * Takes View visibility constants. A null message keeps the
     * previous text.
     */
    public final void setContentVisibility(int pagerVisibility, int progressVisibility, int messageVisibility, String message) {
        binding.includeStatus.timeTablePager.setVisibility(pagerVisibility);
        binding.includeStatus.timeTableProgress.setVisibility(progressVisibility);
        binding.includeStatus.timeTableMessage.setVisibility(messageVisibility);
        if (message != null) {
            binding.includeStatus.timeTableMessage.setText(message);
        }
    }

    /**
     * The first view always gets the selected text colour; colorRes is applied only to the rest.
     */
    public final void setTextColors(int colorRes, TextView selectedView, TextView... otherViews) {
        selectedView.setTextColor(BindingUtils.getColor(R.color.colorTextSelectedFacultyDash));
        for (int i = 0; i < otherViews.length; i++) {
            otherViews[i].setTextColor(BindingUtils.getColor(colorRes));
        }
    }

    /**
     * Used both when the counts first appear and when their request fails or returns a non-success
     * status.
     */
    public final void resetLpCounts() {
        binding.includeSummary.setPendingLpCount("0");
        binding.includeSummary.setUpcomingLpCount("0");
    }

    // The accessors and steps the page's listeners and tasks call.
    public static ScrollContentBinding getBinding(FacultyHomeFragment fragment) {
        return fragment.binding;
    }

    public ScrollContentBinding getBinding() {
        return binding;
    }

    /**
     * Returns the context stored in onAttach, which is null until the fragment is attached.
     */
    public static Context getContext(FacultyHomeFragment fragment) {
        return fragment.hostContext;
    }

    public static Handler getHandler(FacultyHomeFragment fragment) {
        return fragment.handler;
    }

    public static Runnable getRefreshRunnable(FacultyHomeFragment fragment) {
        return fragment.refreshRunnable;
    }

    public static int getTimeoutMs(FacultyHomeFragment fragment) {
        return fragment.timeoutMs;
    }

    /**
     * lastIndex starts at 0 and is read and written only through these two accessors.
     */
    public static int getLastIndex(FacultyHomeFragment fragment) {
        return fragment.lastIndex;
    }

    public static void setLastIndex(FacultyHomeFragment fragment, int lastIndex) {
        fragment.lastIndex = lastIndex;
    }

    public static void setUserId(FacultyHomeFragment fragment, String userId) {
        fragment.userId = userId;
    }

    public static void setCampusId(FacultyHomeFragment fragment, String campusId) {
        fragment.campusId = campusId;
    }

    public static DeviationAdapter getAttendanceHelper(FacultyHomeFragment fragment) {
        return fragment.attendanceHelper;
    }

    public static void setAttendanceHelper(FacultyHomeFragment fragment, DeviationAdapter adapter) {
        fragment.attendanceHelper = adapter;
    }

    public static int getCompletedSessions(FacultyHomeFragment fragment) {
        return fragment.completedSessions;
    }

    public static int getAttendedSessions(FacultyHomeFragment fragment) {
        return fragment.attendedSessions;
    }

    public static int getLateAttendanceSessions(FacultyHomeFragment fragment) {
        return fragment.lateAttendanceSessions;
    }

    public static String getLpCount(FacultyHomeFragment fragment) {
        return fragment.lpCount;
    }

    public static String getOverallScore(FacultyHomeFragment fragment) {
        return fragment.overallScore;
    }

    public static String getCompletionPercent(FacultyHomeFragment fragment) {
        return fragment.completionPercent;
    }

    public GradientDrawable getSelectedDotDrawable() {
        return selectedDotDrawable;
    }

    public GradientDrawable getUnselectedDotDrawable() {
        return unselectedDotDrawable;
    }

    public static void applyCardStates(FacultyHomeFragment fragment, boolean isLoading, boolean hasContent, boolean isError, boolean hasData) {
        fragment.setCardStates(isLoading, hasContent, isError, hasData);
    }

    public static void applyLayoutColors(FacultyHomeFragment fragment, LinearLayout selectedLayout, LinearLayout[] otherLayouts) {
        fragment.highlightLayouts(selectedLayout, otherLayouts);
    }

    public static void applyTextColors(FacultyHomeFragment fragment, int colorRes, TextView selectedView, TextView[] otherViews) {
        fragment.setTextColors(colorRes, selectedView, otherViews);
    }

    public static void selectTabIndex(FacultyHomeFragment fragment, int tabIndex) {
        fragment.selectTab(tabIndex);
    }

    public static void initDashboardFrom(FacultyHomeFragment fragment) {
        fragment.initDashboard();
    }

    public static void fetchAttendance(FacultyHomeFragment fragment) {
        fragment.loadAttendance();
    }

    public static void loadTimeTable(FacultyHomeFragment fragment) {
        fragment.loadTimeTableData();
    }

    public static void handleLatestEvents(FacultyHomeFragment fragment, JSONObject response) {
        fragment.handleDashboardResponse(response);
    }

    /**
     * Pages are the prebuilt fragments in the list; getItem returns the stored instance, and
     * FragmentPagerAdapter asks for it only when no fragment for that position is already in the
     * manager.
     */
    private class TimeTableAdapter extends FragmentPagerAdapter {
        public ArrayList<Fragment> fragments = new ArrayList<>();

        public TimeTableAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * Builds each event card on demand from latestEvents, and its count reads zero while the list
     * is null.
     */
    public class LatestEventsAdapter extends FragmentPagerAdapter {
        public LatestEventsAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return latestEvents != null ? latestEvents.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            DashboardLatestEventsPojo pojo = latestEvents.get(position);
            LatestEventCardFragment fragment = new LatestEventCardFragment();
            Bundle bundle = new Bundle();
            // The whole pojo is stored under the key "event_name", which the card fragment reads
            // from its arguments.
            bundle.putSerializable("event_name", pojo);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
