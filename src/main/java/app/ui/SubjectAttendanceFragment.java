/*
 * Loads and lists one student's attendance per subject for a chosen semester and date range.
 * onViewCreated shows a progress dialog and posts AttendanceSetupRunnable 450 ms later.
 * fetchSubjects either defers to a token refresh or sends the request, onApiResponse hands the
 * returned array to populateSubjects, and that method builds the rows and adapter. setViewStates
 * switches the three panels and ends any pull-to-refresh and progress dialog once a load finishes.
 * Tapping a row opens the session-wise screen with the current date range.
 */
package app.ui;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.SubjectAttendanceAdapter;
import app.auth.ApiRequester;
import app.auth.AuthTokenManager;
import app.auth.ServiceUrls;
import app.callbacks.ApiCallback;
import app.callbacks.FragmentTitleListener;
import app.interfaces.SubjectItemListener;
import app.databinding2.ListContainerBinding;
import app.database.AppPreferences;
import app.database2.AcademicPatternTable;
import app.database2.FacultyBatchStore;
import app.database2.UserDao;
import com.android.volley.VolleyError;
import app.ui.sheets.DateRangePickerDialog;
import app.util.CommonUtils;
import app.util.DateUtils;

import in.privevex.ClassRoomAppController;
import in.privevex.activities.SessionWiseAttendanceActivity;
import in.privevex.activities.StudentAttendanceViewActivity;
import in.privevex.management.R;
import in.privevex.models.SubjectAttendancePojo;
import in.privevex.services.BenchmarkService;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import app.binding.BindingUtils;
import app.crash.CrashReporter;
import androidx.appcompat.widget.PopupMenu;

/**
 * Subject-wise attendance for one student. The load goes through AuthTokenManager or an
 * HTTP call with id 7. The result shows as a list, the no-internet panel or the no-data panel.
 */
public class SubjectAttendanceFragment extends Fragment implements ApiCallback, SubjectItemListener {

    /**
     * Sent through AuthTokenManager when the token has expired, in place of the HTTP request.
     */
    public String actionName = "GET_STUDENT_SUBJECT_WISE_ATTENDANCE";
    /**
     * Receiver filter for refreshReceiver; no actions are added to it in this class, and other
     * classes read it through getReceiverFilter.
     */
    public IntentFilter receiverFilter = new IntentFilter();
    public ListContainerBinding binding;
    /**
     * fetchSubjects replaces this with a new empty list on every call, so rows from an earlier
     * load never mix with a reload.
     */
    public ArrayList<SubjectAttendancePojo> subjectList;
    public SubjectAttendanceAdapter attendanceAdapter;
    /**
     * Range bounds sent in the request URL and passed on to the session-wise screen; both are
     * written only through setStartDate and setEndDate.
     */
    public String startDate;
    public String endDate;
    public String semesterId;
    /**
     * Sent in the request, and also forwarded to the session-wise screen when the selected user's
     * type is "FTL".
     */
    public String studentId;
    /**
     * Set in onAttach and used to build the progress dialog, layout manager and adapter; onResume
     * casts it to FragmentTitleListener.
     */
    public Context context;
    /**
     * Handed to each new adapter; only setDensity writes it.
     */
    public float density;
    /**
     * Created on first use by showProgress and reused afterwards; setViewStates and onDestroy
     * dismiss it.
     */
    public Dialog progressDialog;
    /**
     * Holds the delayed setup runnable, and onDestroy clears it so the runnable cannot run after
     * the fragment is destroyed.
     */
    private final Handler setupHandler = new Handler();
    public PopupMenu pendingTask;
    /**
     * This receiver is unregistered in onDestroy(), so it must be registered before then, or
     * unregisterReceiver throws IllegalArgumentException.
     */
    public BroadcastReceiver refreshReceiver = new BenchmarkReceiver(this);

    public SubjectAttendanceFragment() {
        Boolean.valueOf(true);
    }

    // Accessors used by the listener, receiver and runnable classes of this screen.

    public static void setHeaderText(SubjectAttendanceFragment fragment, String text) {
        // binding must already be inflated, so this works only after onCreateView has run.
        fragment.binding.tvSubtitle.setText(text);
    }

    public static void startBenchmarkService(SubjectAttendanceFragment fragment) {
        // Same test as in fetchSubjects: the progress dialog is skipped when swipeRefresh.isRefreshing() is
        // true.
        if (!fragment.binding.includeHeader.swipeRefreshLayout.isRefreshing()) {
            fragment.showProgress();
        }

        // Asks BenchmarkService for the benchmark of this fragment's semester and the selected
        // user's campus, using an action string as the request name.
        Intent intent = new Intent(fragment.getActivity(), BenchmarkService.class);
        intent.setAction("Get_Benchmark_By_Semester_And_CapusId");
        intent.putExtra("semester_id", fragment.semesterId);
        intent.putExtra("campus_id", new UserDao().getSelectedUser().getCampusId());
        fragment.getActivity().startService(intent);
    }

    /**
     * Each of these setters returns the value it stores, so a caller can assign and use the value
     * in one expression.
     */
    public static float setDensity(SubjectAttendanceFragment fragment, float density) {
        fragment.density = density;
        return density;
    }

    public static PopupMenu setPendingTask(SubjectAttendanceFragment fragment, PopupMenu pendingTask) {
        fragment.pendingTask = pendingTask;
        return pendingTask;
    }

    public static String getActionName(SubjectAttendanceFragment fragment) {
        return fragment.actionName;
    }

    public static String setStudentId(SubjectAttendanceFragment fragment, String studentId) {
        fragment.studentId = studentId;
        return studentId;
    }

    public static String setSemesterId(SubjectAttendanceFragment fragment, String semesterId) {
        fragment.semesterId = semesterId;
        return semesterId;
    }

    public static void callFetchSubjects(SubjectAttendanceFragment fragment) {
        fragment.fetchSubjects();
    }

    public static IntentFilter getReceiverFilter(SubjectAttendanceFragment fragment) {
        return fragment.receiverFilter;
    }

    public static BroadcastReceiver getRefreshReceiver(SubjectAttendanceFragment fragment) {
        return fragment.refreshReceiver;
    }

    public static String setStartDate(SubjectAttendanceFragment fragment, String startDate) {
        fragment.startDate = startDate;
        return startDate;
    }

    public static String setEndDate(SubjectAttendanceFragment fragment, String endDate) {
        fragment.endDate = endDate;
        return endDate;
    }

    public static PopupMenu getPendingTask(SubjectAttendanceFragment fragment) {
        return fragment.pendingTask;
    }

    public static Context getContext(SubjectAttendanceFragment fragment) {
        return fragment.context;
    }

    public static void callShowDateRange(SubjectAttendanceFragment fragment) {
        fragment.showDateRangePicker();
    }

    public static ListContainerBinding getBinding(SubjectAttendanceFragment fragment) {
        return fragment.binding;
    }

    public static String getStartDate(SubjectAttendanceFragment fragment) {
        return fragment.startDate;
    }

    /**
     * Returns the computed default start date, which is null when that lookup throws.
     */
    public static String getDefaultDate(SubjectAttendanceFragment fragment) {
        return fragment.defaultStartDate();
    }

    public static String getEndDate(SubjectAttendanceFragment fragment) {
        return fragment.endDate;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending callbacks are removed before anything else, so the setup runnable cannot touch a
        // fragment that is going away.
        setupHandler.removeCallbacksAndMessages(null);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        getActivity().unregisterReceiver(refreshReceiver);
    }

    @Override
    public void onResume() {
        // context comes from onAttach; if it is not a FragmentTitleListener, the
        // ClassCastException is caught and printed and the title stays unchanged.
        try {
            ((FragmentTitleListener) context).setTitle(BindingUtils.getString(R.string.subject_wise_attendance), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field that setViewStates, fetchSubjects and the accessors
        // dereference, so they all depend on onCreateView having run.
        binding = (ListContainerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_student_subject_wise_attendance, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        showProgress();

        // setupHandler was created on the main thread, so the runnable runs there 450 ms after the
        // view exists, while the progress dialog is up.
        setupHandler.postDelayed(new AttendanceSetupRunnable(this), 450L);
    }

    public final String defaultStartDate() {
        try {
            // Any user_type other than "STF" or "PRT" takes the earliest faculty batch start date;
            // those two types take the first academic pattern start date. Either value is
            // rewritten from yyyy-MM-dd to MM-dd-yyyy, so Y-M-D becomes M-D-Y.
            if (!AppPreferences.getStringPreference("user_type").equals("STF") && !AppPreferences.getStringPreference("user_type").equals("PRT")) {
                return DateUtils.reformatDate(new FacultyBatchStore().getEarliestBatchStartDate(), "yyyy-MM-dd", "MM-dd-yyyy");
            }
            return DateUtils.reformatDate(new AcademicPatternTable().getFirstPatternStartDate(), "yyyy-MM-dd", "MM-dd-yyyy");
        } catch (Exception e) {
            // Any exception is sent to CrashReporter and null is returned, so callers must handle
            // a null date.
            CrashReporter.report(e, e);
            return null;
        }
    }

    public final void showDateRangePicker() {
        DateRangePickerDialog picker = new DateRangePickerDialog();
        picker.startMaxDate = System.currentTimeMillis();
        picker.endMaxDate = System.currentTimeMillis();
        // The chosen range comes back through DateRangeSetListener, which gets both this fragment
        // and the picker.
        picker.listener = new DateRangeSetListener(this, picker);
        FragmentManager fm = getActivity().getSupportFragmentManager();
        String simpleName = SubjectAttendanceFragment.class.getSimpleName();
        picker.show(fm, simpleName);
    }

    /**
     * obj must be commit SubjectAttendancePojo. On any exception the error is reported and no screen
     * opens.
     */
    @Override
    public void onItemClick(Object obj) {
        try {
            Intent i = new Intent(getActivity(), SessionWiseAttendanceActivity.class);
            i.putExtra("subject_id", ((SubjectAttendancePojo) obj).getSubjectId());
            i.putExtra("SubjectName", ((SubjectAttendancePojo) obj).getSubjectName());
            i.putExtra("IS_STUDNET", true);
            i.putExtra("start_date", startDate);
            i.putExtra("end_date", endDate);
            i.putExtra("SubjectCode", ((SubjectAttendancePojo) obj).getSubjectCode());
            // Only users of type "FTL" send student_id; for everyone else the extra is left out.
            if ("FTL".equals(new UserDao().getSelectedUser().getUserType())) {
                i.putExtra("student_id", studentId);
            }
            i.putExtra("attendance_percentage", ((SubjectAttendancePojo) obj).getAttendancePercentage());
            i.putExtra("session_counts", ((SubjectAttendancePojo) obj).getAttendanceCounts());
            startActivity(i);
            ClassRoomAppController.applyActivityTransition(getActivity());
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }

    @Override
    public void onApiResponse(boolean hasError, Object response, int callId) {
        try {
            String noDataMsg;
            if (!hasError) {
                JSONObject responseJSON = (JSONObject) response;
                switch (callId) {
                    case 7: {
                        // A missing or empty StudentListWithAttendanceCountList counts as no data,
                        // not as an error, so the footer shows the no_subjects text.
                        if (responseJSON.has("StudentListWithAttendanceCountList") &&
                            responseJSON.getJSONArray("StudentListWithAttendanceCountList").length() > 0) {
                            populateSubjects(responseJSON.getJSONArray("StudentListWithAttendanceCountList"));
                            return;
                        } else {
                            noDataMsg = BindingUtils.getString(R.string.no_subjects);
                        }
                        break;
                    }
                    // Call ids other than 7 return without touching the views.
                    default:
                        return;
                }
            } else {
                VolleyError errorResponse = (VolleyError) response;
                // Every failed request shows the same something_wrong text, whatever the error
                // holds.
                noDataMsg = BindingUtils.getString(R.string.something_wrong);
            }

            // Common ending for no data and for errors: the list container and swipe layout are
            // hidden and the footer shows the message.
            setViewStates(View.GONE, View.GONE, View.VISIBLE, noDataMsg);
        } catch (Exception e) {
            // A cast or JSON failure in the handling above is logged through AppPreferences and
            // shown as something_wrong.
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            setViewStates(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.something_wrong));
        }
    }

    public final void fetchSubjects() {
        subjectList = new ArrayList<>();
        // During a pull-to-refresh, the refresh spinner already shows progress, so the dialog is
        // not opened.
        if (!binding.includeHeader.swipeRefreshLayout.isRefreshing()) {
            showProgress();
        }

        try {
            if (BindingUtils.isNetworkAvailable()) {
                if (AuthTokenManager.isTokenExpired()) {
                    // This path ends without calling setViewStates, so the panels and any progress
                    // dialog stay as they are.
                    AuthTokenManager.refreshToken(actionName);
                } else {
                    String urlString = ServiceUrls.MobileEndpoints.subjectAttendanceCountUrl(studentId, semesterId, startDate, endDate);
                    // Only spaces are encoded; for example, "a b" becomes "a%20b", and every other
                    // character is sent as built.
                    urlString = urlString.replaceAll(" ", "%20");
                    // Call id 7 routes the reply to the case 7 branch of onApiResponse.
                    new ApiRequester(7, this).getJsonObjectWithAuth(0, urlString);
                }
            } else {
                // Offline, only includeList.container shows, which is the panel used for no
                // internet. The recycler sits inside the swipe layout, which is hidden, and the
                // footer text is left as it was.
                setViewStates(View.VISIBLE, View.GONE, View.GONE, null);
            }
        } catch (Exception e) {
            // A failure while building or sending the request is only reported, and the views keep
            // their current state.
            CrashReporter.report(e, e);
        }
    }

    public final void populateSubjects(JSONArray responseArray) {
        try {
            if (responseArray != null && responseArray.length() > 0) {
                for (int i = 0; i < responseArray.length(); i++) {
                    JSONObject object = responseArray.getJSONObject(i);
                    SubjectAttendancePojo pojo = new SubjectAttendancePojo();
                    // Each row needs every key read here except Subject_Code. A missing key throws
                    // JSONException, and the catch below shows the something_wrong footer, so none
                    // of the rows appear.
                    pojo.setSubjectId(object.getString("subject_id"));
                    pojo.setSubjectName(object.getString("SubjectName"));
                    pojo.setAttenedSessions(object.getString("AttendedSessions"));
                    pojo.setTotalSession(object.getString("TotalSessions"));
                    pojo.setCompletedSessions(object.getString("completedsessions"));
                    pojo.setExemptedSession(object.getString("ExemptedSessions"));
                    // The counts are read a second time as ints, so a value that is not numeric
                    // throws just as a missing key does.
                    int attended = object.getInt("AttendedSessions");
                    int late = object.getInt("LateAttendanceSessions");
                    int exempted = object.getInt("ExemptedSessions");
                    int completedsessions = object.getInt("completedsessions");
                    pojo.setLateAttendanceSessions(object.getString("LateAttendanceSessions"));
                    // Example: attended 5, late 2 and exempted 1 give attendCount 8, shown against
                    // the completed sessions text through R.string.attendance_count.
                    int attendCount = attended + late + exempted;
                    if (object.has("Subject_Code")) {
                        pojo.setSubjectCode(object.getString("Subject_Code"));
                    }
                    pojo.setAttendanceCounts(getResources().getString(R.string.attendance_count, String.valueOf(attendCount),
                        pojo.getCompletedSessions()));
                    // Completed sessions, attended plus exempted, and late go in as separate
                    // arguments; with completed 10 and the numbers above, the call gets 10, 6 and
                    // 2.
                    pojo.setAttendancePercentage(
                        CommonUtils.formatPercentSum(completedsessions, attended + exempted, late)
                    );
                    subjectList.add(pojo);
                }

                // A new layout manager and adapter are set on every successful load, so a reload
                // replaces the previous rows instead of updating them.
                binding.includeHeader.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                // getActivity() is cast to StudentAttendanceViewActivity, so rows can only be
                // built when this fragment is hosted there; under any other activity the
                // ClassCastException goes to the catch below.
                attendanceAdapter = new SubjectAttendanceAdapter(subjectList, context, this,
                    (StudentAttendanceViewActivity) getActivity(), density);
                binding.includeHeader.recyclerView.setAdapter(attendanceAdapter);
                // On success, only the swipe layout that holds the recycler is visible.
                setViewStates(View.GONE, View.VISIBLE, View.GONE, null);
            } else {
                // Through onApiResponse this branch is never reached, because the array length is
                // checked there first; it covers direct calls with a null or empty array.
                setViewStates(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.no_subjects));
            }

        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            setViewStates(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.something_wrong));
        }
    }

    public final void showProgress() {
        try {
            if (progressDialog == null) {
                // The dialog is built once from context and reused on later calls.
                progressDialog = BindingUtils.createProgressDialog(context);
            }
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (Exception e) {
            // Exceptions while creating or showing the dialog are only printed, and loading goes
            // on without it.
            e.printStackTrace();
        }
    }

    /**
     * listState controls includeList.container, swipeState the swipe layout holding the recycler,
     * and footerState the message footer; a null emptyMessage keeps the previous footer text.
     * Every call also stops a pull-to-refresh and dismisses the progress dialog, so each load path
     * that should end the loading indicators has to come through here.
     */
    public final void setViewStates(int listState, int swipeState, int footerState, String emptyMessage) {
        binding.includeHeader.swipeRefreshLayout.setVisibility(swipeState);
        binding.includeList.container.setVisibility(listState);
        binding.includeFooter.layoutContainer.setVisibility(footerState);
        if (emptyMessage != null) {
            binding.includeFooter.txtMessage.setText(emptyMessage);
        }
        if (binding.includeHeader.swipeRefreshLayout.isRefreshing()) {
            binding.includeHeader.swipeRefreshLayout.setRefreshing(false);
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

}
