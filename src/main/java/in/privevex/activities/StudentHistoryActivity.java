/*
 * Shows one student's session history for a subject, in one of two modes chosen by the
 * "is_for_class_participant" extra. In participation mode, loadHistory sends API 25, and
 * onApiResponse hands the "rateStudentListForSessionwise" array to populateParticipantList, which
 * builds the rows and shows the overall score. Otherwise loadHistory starts BenchmarkService, and
 * requestAttendance sends API 17, whose "AttendaceList" feeds populateAttendanceList and then
 * updateAttendanceSummary. The broadcast receiver is registered for the token-refresh tags and the
 * service action. The static accessors let code holding the activity set the benchmark or start
 * either request.
 */
package in.privevex.activities;

import app.auth.AuthTokenManager;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.adapters.SessionHistoryAdapter;
import app.auth.ApiRequester;
import app.auth.ServiceUrls;
import app.callbacks.ApiCallback;
import app.listeners.SessionHistoryListener;
import app.database2.FacultyBatchStore;
import app.database2.UserDao;
import app.databinding2.ActivityStudentHistoryBinding;
import app.listeners.BaseActivity;
import app.listeners.StudentHistoryReceiver;
import app.util.CommonUtils;
import app.util.DateUtils;

import in.privevex.ClassRoomAppController;
import in.privevex.management.R;
import in.privevex.models.StudentHistoryModel;
import in.privevex.models.TimeTablePojo;
import in.privevex.services.BenchmarkService;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;
import androidx.databinding.DataBindingUtil;
import com.android.tools.r8.GeneratedOutlineSupport;
import app.binding.BindingUtils;
import app.database.AppPreferences;
import androidx.appcompat.app.ActionBar;

public class StudentHistoryActivity extends BaseActivity implements SessionHistoryListener, ApiCallback {

    public Context context;
    public ArrayList<StudentHistoryModel> historyList;
    public ActivityStudentHistoryBinding binding;
    /**
     * Tallies of "P", "L" and "E" statuses. populateAttendanceList increments them row by row, and
     * updateAttendanceSummary combines them for the rank, the ring and the summary line.
     */
    public int lateCount, presentCount, exemptedCount;
    public TimeTablePojo timeTable;
    /**
     * isForClassParticipant hides the filter menu item, and classParticipantMode picks the request
     * in loadHistory; both read the same intent extra. isFilteredListActive is set by
     * onListFiltered and decides which list the sort item reverses.
     */
    public boolean isForClassParticipant, isFilteredListActive, classParticipantMode;
    public Dialog progressDialog;
    public SessionHistoryAdapter adapter;
    /**
     * Counts of "HP" and "MP" results, incremented by populateParticipantList.
     */
    public int highParticipantCount, moderateParticipantCount;
    public ArrayList<StudentHistoryModel> filteredList;
    public IntentFilter intentFilter;
    /**
     * Kept as text and parsed with Integer.parseInt in updateAttendanceSummary. The "0" default
     * lets that parse succeed when no record carries "TotalSessions".
     */
    public String totalSessions;
    /**
     * Stays 0 until setBenchmark assigns it.
     */
    public float participationScore;
    /**
     * Receives this activity when constructed. It is registered in initialize and unregistered in
     * onDestroy.
     */
    public BroadcastReceiver receiver = new StudentHistoryReceiver(this);

    public StudentHistoryActivity() {
        historyList = new ArrayList<>();
        lateCount = presentCount = 0;
        isForClassParticipant = isFilteredListActive = classParticipantMode = false;
        exemptedCount = highParticipantCount = moderateParticipantCount = 0;
        intentFilter = new IntentFilter();
        totalSessions = "0";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        initialize();
        logScreenView();
    }

    /**
     * Reads the intent, binds the layout and hides all three state layouts until data arrives,
     * then shows the progress dialog before any request is sent. Any exception is logged and ends
     * setup at that point, possibly before the receiver is registered. For example, a missing
     * "time_table" extra leaves timeTable null and fails at getSubjectName.
     */
    public void initialize() {
        try {
            Intent intent = getIntent();
            timeTable = intent.getParcelableExtra("time_table");
            isForClassParticipant = intent.getBooleanExtra("is_for_class_participant", false);
            binding = (ActivityStudentHistoryBinding) DataBindingUtil.setContentView(this, R.layout.activity_student_history);
            setLayoutVisibility(View.GONE, View.GONE, View.GONE, null);
            setSupportActionBar(binding.includeRecycler.toolbar);
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            binding.includeRecycler.setTitle(timeTable.getSubjectName());
            progressDialog = BindingUtils.createProgressDialog(context);
            progressDialog.show();
            // Loads "user_pic" into a 40dp square, center-cropped, with the placeholder used both
            // while loading and on error. The image is cached on disk but not in memory.
            BindingUtils.with(context).load(intent.getStringExtra("user_pic"))
                    .override((int) BindingUtils.getDimension(R.dimen.dp_40), (int) BindingUtils.getDimension(R.dimen.dp_40))
                    .centerCrop().error(R.drawable.user_placeholder).placeholder(R.drawable.user_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(binding.avatarImage);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            binding.includeRecyclerHorizontal.recyclerView.setLayoutManager(linearLayoutManager);
            binding.setTimeTable(timeTable);
            binding.setSubtitle(intent.getStringExtra("StudentName"));
            // These three actions match both tags passed to AuthTokenManager.refreshToken in this
            // class and the action set on the BenchmarkService intent.
            intentFilter.addAction("GET_STUDENT_SUBJECT_SESSION_WISE_ATTENDANCE");
            intentFilter.addAction("GET_STUDENT_HISTORY_TAG");
            intentFilter.addAction("Get_Benchmark_By_Semester_And_CapusId");
            registerReceiver(receiver, intentFilter);
            // Reads the same extra as isForClassParticipant; getHistoryRequest returns this copy.
            classParticipantMode = intent.getBooleanExtra("is_for_class_participant", false);
            // An expired token defers loading: refreshToken receives the history tag and no
            // request is sent yet.
            if (AuthTokenManager.isTokenExpired())
                AuthTokenManager.refreshToken("GET_STUDENT_HISTORY_TAG");
            else loadHistory(classParticipantMode);
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }

    public void logScreenView() {
        ClassRoomAppController.getAnalytics().setCurrentScreen(this, StudentHistoryActivity.class.getSimpleName(), null);
    }

    /**
     * When the flag is true, sends API 25 for the student's per-session participation in this
     * subject. When it is false, shows the summary layout and starts BenchmarkService for the
     * timetable's semester and the selected user's campus. The attendance request itself is sent
     * by requestAttendance.
     */
    public final void loadHistory(boolean isResponseForClassParticipant) {
        if (isResponseForClassParticipant) {
            try {
                if (BindingUtils.isNetworkAvailable()) {
                    String studentId = getIntent().getStringExtra("UserId");
                    String subjectId = timeTable.getSubjectId();
                    // The token is checked again here because fetchStudentHistory can also call
                    // this method, not only initialize.
                    if (AuthTokenManager.isTokenExpired())
                        AuthTokenManager.refreshToken("GET_STUDENT_HISTORY_TAG");
                    else
                        new ApiRequester(25, this)
                                .getJsonObjectWithContentType(0, ServiceUrls.MobileEndpoints.studentSubjectSessionParticipantsUrl(studentId, subjectId));
                } else {
                    // When BindingUtils.isNetworkAvailable() is false, only the no-internet layout is shown. It is the second
                    // argument of setLayoutVisibility.
                    dismissDialog();
                    setLayoutVisibility(View.GONE, View.VISIBLE, View.GONE, null);
                }
            } catch (Exception e) {
                GeneratedOutlineSupport.logException(e, e);
            }
        } else {
            binding.summaryLayout.setVisibility(View.VISIBLE);
            // Null-checked because this branch is also reachable through fetchStudentHistory.
            // dismissDialog in the response and failure paths closes the dialog.
            if (progressDialog != null) progressDialog.show();
            final Intent intent = new Intent(this, BenchmarkService.class);
            intent.setAction("Get_Benchmark_By_Semester_And_CapusId");
            intent.putExtra("semester_id", timeTable.getSemesterId());
            intent.putExtra("campus_id", new UserDao().getSelectedUser().getCampusId());
            startService(intent);
        }
    }

    /**
     * Requests API 17 for the student's session attendance from the batch start date up to the
     * current date. The stored start date is in yyyy-MM-dd and is reformatted to MM-dd-yyyy for
     * the URL. Spaces in the built URL are replaced by %20.
     */
    public final void requestAttendance() {
        try {
            if (BindingUtils.isNetworkAvailable()) {
                if (AuthTokenManager.isTokenExpired())
                    AuthTokenManager.refreshToken("GET_STUDENT_SUBJECT_SESSION_WISE_ATTENDANCE");
                else {
                    String userId = getIntent().getStringExtra("UserId");
                    String subjectId = timeTable.getSubjectId();
                    String batchId = timeTable.getBatchId();
                    String batchStartDate = DateUtils.reformatDate(new FacultyBatchStore().getBatchStartDate(batchId), "yyyy-MM-dd", "MM-dd-yyyy");
                    String currentDate = DateUtils.getCurrentDate();
                    new ApiRequester(17, this).getJsonObjectWithAuth(0, ServiceUrls.MobileEndpoints.studentSubjectSessionAttendanceUrl(userId, subjectId, batchStartDate, currentDate).replaceAll(" ", "%20"));
                }
            } else {
                // Calls progressDialog directly rather than through dismissDialog, so it relies on
                // initialize having created the dialog.
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                setLayoutVisibility(View.GONE, View.VISIBLE, View.GONE, null);
            }
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }

    /**
     * Static accessors that take the activity explicitly. The score set here is passed to
     * computeRank, so it only affects status colours if it is set before the
     * attendance list is populated.
     */
    public static float setBenchmark(StudentHistoryActivity activity, float score) {
        activity.participationScore = score;
        return score;
    }

    /**
     * Forwards to requestAttendance, which either sends API 17 or refreshes the token under the
     * attendance tag.
     */
    public static void showAttendance(StudentHistoryActivity activity) {
        activity.requestAttendance();
    }

    public static void fetchStudentHistory(StudentHistoryActivity activity, boolean isResponseForClassParticipant) {
        activity.loadHistory(isResponseForClassParticipant);
    }

    /**
     * Returns classParticipantMode, the flag that initialize passed to loadHistory.
     */
    public static boolean getHistoryRequest(StudentHistoryActivity activity) {
        return activity.classParticipantMode;
    }

    /**
     * The api code identifies the request: 17 comes from requestAttendance and 25 from
     * loadHistory. On any error, for either code, the content is hidden and the empty layout is
     * shown without a new message, so its text stays as set before.
     */
    @Override
    public void onApiResponse(boolean error, Object object, int api) {
        if (!error) {
            JSONObject jsonObject = (JSONObject) object;
            switch (api) {
                case 17:
                    try {
                        // The key is read exactly as spelled here. A missing key or an empty array
                        // shows the no-history message and closes the dialog.
                        if (jsonObject.has("AttendaceList") && jsonObject.getJSONArray("AttendaceList").length() > 0)
                            populateAttendanceList(jsonObject.getJSONArray("AttendaceList"));
                        else {
                            setLayoutVisibility(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.no_history));
                            dismissDialog();
                        }
                    } catch (Exception e) {
                        GeneratedOutlineSupport.logException(e, e);
                    }
                    break;
                case 25: {
                    try {
                        // Only a missing key or an empty object goes to the empty branch. An empty
                        // array under the key still reaches populateParticipantList, which shows
                        // the same empty state itself.
                        if (jsonObject != null && jsonObject.length() > 0 && jsonObject.has("rateStudentListForSessionwise"))
                            populateParticipantList(jsonObject.getJSONArray("rateStudentListForSessionwise"));
                        else {
                            setLayoutVisibility(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.no_history));
                            dismissDialog();
                        }
                    } catch (final Exception e) {
                        GeneratedOutlineSupport.logException(e, e);
                    }
                    break;
                }
            }
        } else {
            dismissDialog();
            setLayoutVisibility(View.GONE, View.GONE, View.VISIBLE, null);
        }
    }

    /**
     * Accepts a null or already closed dialog, so every response and failure path can call it.
     */
    public final void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * The three visibilities apply to the content, no-internet and empty layouts, in that order. A
     * null or blank message leaves the empty layout's text unchanged.
     */
    public final void setLayoutVisibility(final int contentVisibility, final int networkVisibility,
                                          final int emptyVisibility, final String message) {
        binding.contentLayout.setVisibility(contentVisibility);
        binding.includeNoInternet.container.setVisibility(networkVisibility);
        binding.includeEmpty.layoutContainer.setVisibility(emptyVisibility);
        if (null != message && message.trim().length() > 0)
            binding.includeEmpty.txtMessage.setText(message);
    }

    /**
     * Rebuilds historyList with one row per session, numbered from 1, tallying statuses along the
     * way. It then updates the summary and attaches a new adapter whose callback is this activity.
     * A parsing exception is logged before the content is shown. The finally block closes the
     * dialog on every path.
     */
    public final void populateAttendanceList(JSONArray jsonArray) {
        try {
            if (jsonArray.length() > 0) {
                historyList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    StudentHistoryModel studentHistory = new StudentHistoryModel();
                    // Session number
                    studentHistory.setPosition((i + 1) + "");
                    // Date
                    String date = jsonObject.getString("date");
                    // Keeps only the day: a timestamp in yyyy-MM-dd'T'HH:mm:ss form becomes day,
                    // short month name and year.
                    date = DateUtils.reformatDate(date, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy");
                    studentHistory.setSessionDate(date);
                    // Timings
                    String from = jsonObject.getString("start_time");
                    // Drops a leading zero from the hour, so 09:05AM becomes 9:05AM.
                    from = DateUtils.reformatDate(from, "hh:mma", "h:mma");
                    String to = jsonObject.getString("end_time");
                    to = DateUtils.reformatDate(to, "hh:mma", "h:mma");
                    String timing = from + " " + BindingUtils.getString(R.string.to) + " " + to;
                    studentHistory.setSessionTiming(timing);
                    // Topic
                    String topic = jsonObject.getString("topic");
                    studentHistory.setTopic(CommonUtils.valueOrNA(topic));
                    // Room
                    studentHistory.setClassroomNo(jsonObject.getString("classrooom_no"));
                    // Attendance Status
                    String attendanceStatus = jsonObject.getString("attendanceStatus");
                    studentHistory.setAttendanceStatus(attendanceStatus);
                    // Exempted Reason
                    studentHistory.setExemptionReason(jsonObject.getString("ExemptionReason"));
                    // Any other status adds to no counter but still counts in historyList.size(),
                    // which is the denominator later.
                    if (attendanceStatus.equals("P"))
                        presentCount++;
                    else if (attendanceStatus.equals("L"))
                        lateCount++;
                    else if (attendanceStatus.equals("E"))
                        exemptedCount++;
                    // A "lateBy" of 00:00:00 is stored as "0". Otherwise the row stores the
                    // minutes between the raw start_time, read as h:mma, and lateBy, read as
                    // HH:mm:ss.
                    if (jsonObject.has("lateBy"))
                        studentHistory.setLateBy((jsonObject.getString("lateBy")).equals("00:00:00") ? "0" : String.valueOf(DateUtils.getMinutesBetween(jsonObject.getString("start_time"), jsonObject.getString("lateBy"), "h:mma", "HH:mm:ss")));
                    // Each record that carries this key overwrites totalSessions, so the last such
                    // record wins.
                    if (jsonObject.has("TotalSessions")) {
                        studentHistory.setTotalSessions(jsonObject.getString("TotalSessions"));
                        totalSessions = jsonObject.getString("TotalSessions");
                    }
                    historyList.add(studentHistory);
                }
                // Runs after the loop so that the counters and totalSessions cover every row.
                updateAttendanceSummary();
                adapter = new SessionHistoryAdapter(context, historyList, false);
                adapter.callback = this;
                binding.includeRecyclerHorizontal.recyclerView.setAdapter(adapter);
                setLayoutVisibility(View.VISIBLE, View.GONE, View.GONE, null);
            } else
                setLayoutVisibility(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.no_history));
        } catch (final Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        } finally {
            dismissDialog();
        }
    }

    /**
     * Colours the progress ring from computeRank and draws attended and late
     * percentages. It also bolds both counts in the summary line.
     */
    public final void updateAttendanceSummary() {

        // computeRank receives, in order, the total sessions, the number of rows, present plus
        // exempted, late, and the benchmark score. A non-numeric totalSessions throws here, and
        // populateAttendanceList catches it.
        int attendanceStatus = CommonUtils.computeRank(Integer.parseInt(totalSessions), historyList.size(), (presentCount + exemptedCount), lateCount, participationScore);

        // Codes 3, 2 and 1 select red, orange and green. Any other code leaves the ring's drawable
        // and the text colour as they were.
        if (attendanceStatus == 3) {
            binding.progressBar.setProgressDrawable(BindingUtils.getDrawable(R.drawable.circular_red));
            binding.emptyText.setTextColor(BindingUtils.getColor(R.color.colorAbsent));
        } else if (attendanceStatus == 2) {
            binding.progressBar.setProgressDrawable(BindingUtils.getDrawable(R.drawable.circular_orange));
            binding.emptyText.setTextColor(BindingUtils.getColor(R.color.colorExemption));
        } else if (attendanceStatus == 1) {
            binding.progressBar.setProgressDrawable(BindingUtils.getDrawable(R.drawable.circular_green));
            binding.emptyText.setTextColor(BindingUtils.getColor(R.color.colorPresent));
        }

        // The late share uses integer division over all rows: 3 late out of 20 gives 15. It stays
        // 0 when no session is marked present.
        int lateInPercentage = 0;
        if (presentCount > 0)
            lateInPercentage = ((lateCount * 100) / historyList.size());
        float attendancePercentage = Float.parseFloat(CommonUtils.formatPercentSum(historyList.size(), (presentCount + exemptedCount), lateCount));

        binding.setTitle(attendancePercentage + "%");
        // The primary ring stops short of the secondary ring by the late share. With attendance at
        // 80 and a late share of 15, primary is 65 and secondary is 80, leaving the late band
        // between them.
        binding.progressBar.setProgress(((int) attendancePercentage) - (lateInPercentage));
        binding.progressBar.setSecondaryProgress((int) attendancePercentage);

        // The attended count in this line includes late sessions, whereas the rank input kept late
        // sessions separate.
        String message = getString(R.string.attendance_count_history, "" + (presentCount + lateCount + exemptedCount), "" + historyList.size());
        final String total = "" + (presentCount + lateCount + exemptedCount);
        SpannableString spannableString = new SpannableString(message);
        // indexOf finds the first occurrence of each number. When the two counts are equal, for
        // example 20 of 20, both spans cover the same characters.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), message.indexOf(total), message.indexOf(total) + total.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        final String total2 = "" + historyList.size();
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), message.indexOf(total2), message.indexOf(total2) + total2.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.dateText.setText(spannableString);
    }

    /**
     * Participation rows carry no attendance status; the filter item is hidden when the
     * participation extra is set.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_attendance_filter_sort, menu);
        if (isForClassParticipant)
            menu.findItem(R.id.menu_filter).setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The filter items send "", "p", "a", "l" or "e" to the adapter's filter. The sort item
     * reverses the current list in place and redraws the adapter.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_overall:
                if (adapter != null) adapter.getFilter().filter("");
                return true;
            case R.id.menu_present:
                if (adapter != null) adapter.getFilter().filter("p");
                return true;
            case R.id.menu_absent:
                if (adapter != null) adapter.getFilter().filter("a");
                return true;
            case R.id.menu_late_mark:
                if (adapter != null) adapter.getFilter().filter("l");
                return true;
            case R.id.menu_exempted:
                if (adapter != null) adapter.getFilter().filter("e");
                return true;
            case R.id.menu_sort:
                // isFilteredListActive is never cleared once onListFiltered has run, even after
                // the overall filter, so later sorts reverse filteredList.
                if (isFilteredListActive && filteredList.size() > 0) {
                    Collections.reverse(filteredList);
                    adapter.notifyDataSetChanged();
                } else if (!isFilteredListActive && historyList.size() > 0) {
                    Collections.reverse(historyList);
                    adapter.notifyDataSetChanged();
                }
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Keeps the adapter's filtered rows for sorting. classText is shown only when the filter
     * matched nothing.
     */
    @Override
    public void onListFiltered(final ArrayList<StudentHistoryModel> filteredList) {
        this.filteredList = filteredList;
        isFilteredListActive = true;
        binding.classText.setVisibility(filteredList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initialize, which may not have been reached.
        try {
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }

    /**
     * Builds the same row fields as populateAttendanceList, but maps each "result" to a
     * participation level, ignoring case: "HP" becomes 2, "MP" becomes 1 and anything else becomes
     * 0. No adapter callback is set here. The list is reversed in place after it is handed to the
     * adapter and before the adapter is attached.
     */
    public final void populateParticipantList(JSONArray participantListArray) {
        try {
            if (participantListArray.length() > 0) {
                historyList = new ArrayList<>();
                for (int index = 0; index < participantListArray.length(); index++) {
                    JSONObject jsonObject = participantListArray.getJSONObject(index);
                    StudentHistoryModel model = new StudentHistoryModel();
                    // Session number
                    model.setPosition((index + 1) + "");
                    // Date
                    String date = jsonObject.getString("date");
                    date = DateUtils.reformatDate(date, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy");
                    model.setSessionDate(date);
                    // Timings
                    String from = jsonObject.getString("start_time");
                    from = DateUtils.reformatDate(from, "hh:mma", "h:mma");
                    String to = jsonObject.getString("end_time");
                    to = DateUtils.reformatDate(to, "hh:mma", "h:mma");
                    String timing = from + " " + BindingUtils.getString(R.string.to) + " " + to;
                    model.setSessionTiming(timing);
                    // Topic
                    String topic = jsonObject.getString("topic");
                    model.setTopic(CommonUtils.valueOrNA(topic));
                    // Room
                    model.setClassroomNo(jsonObject.getString("classrooom_no"));
                    // Participation result
                    String result = jsonObject.getString("result");
                    if (result.equalsIgnoreCase("HP")) {
                        model.setClassParticipantResult(2);
                        highParticipantCount++;
                    } else if (result.equalsIgnoreCase("MP")) {
                        model.setClassParticipantResult(1);
                        moderateParticipantCount++;
                    } else
                        model.setClassParticipantResult(0);
                    // Add history to list
                    historyList.add(model);
                }
                // The score shown comes from the intent, not from the counted rows.
                updateOverallScore();
                adapter = new SessionHistoryAdapter(context, historyList, true);
                Collections.reverse(historyList);
                binding.includeRecyclerHorizontal.recyclerView.setAdapter(adapter);
                setLayoutVisibility(View.VISIBLE, View.GONE, View.GONE, null);
            } else
                setLayoutVisibility(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.no_history));
        } catch (final Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        } finally {
            dismissDialog();
        }
    }

    /**
     * Reads the "Overallscore" extra as text for display and as a float for choosing the band. A
     * missing extra shows 0 / 10 and uses the low band. For example, 6.5 shows 6.5 / 10 in the
     * exemption colour with the moderate label. A non-numeric value throws from parseFloat, and
     * populateParticipantList catches it.
     */
    public final void updateOverallScore() {
        int totalCount = historyList.size();
        float starPercent = 0.0F;
        Intent intent = getIntent();
        if (intent.hasExtra("Overallscore")) {
            String scoreInString = intent.getStringExtra("Overallscore");
            starPercent = Float.parseFloat(scoreInString);
            binding.timeText.setText(scoreInString + " / 10");
        } else binding.timeText.setText("0 / 10");
        // Bands are 0 to 4 inclusive for low and above 4 up to 7 inclusive for moderate. Any other
        // value falls to the high branch.
        if (starPercent >= 0 && starPercent <= 4) {
            binding.timeText.setTextColor(BindingUtils.getColor(R.color.colorAbsent));
            binding.nameText.setText(BindingUtils.getString(R.string.low_participant_history));
        } else if (starPercent > 4 && starPercent <= 7) {
            binding.timeText.setTextColor(BindingUtils.getColor(R.color.colorExemption));
            binding.nameText.setText(BindingUtils.getString(R.string.moderate_participant_history));
        } else {
            binding.timeText.setTextColor(BindingUtils.getColor(R.color.colorPresent));
            binding.nameText.setText(BindingUtils.getString(R.string.high_participant_history));
        }
    }

}
