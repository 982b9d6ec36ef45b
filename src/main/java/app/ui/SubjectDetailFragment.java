/*
 * Shows one subject's detail screen as four panels: attendance, class participation (CP), course
 * completion and LP. Each panel is a chart or a count, with a per-section list. onSubjectSelected
 * stores the subject's ids in fields and fires authenticated GET requests. Each JSON reply's
 * numeric request id routes it through onApiResponse to a parser, which builds a model, and then
 * to a show method, which fills the panel. With an expired token no request is sent; instead a
 * token refresh is tagged with one of the actions in the receiver's filter, and that receiver is
 * registered only between onResume and onPause. openFromSource opens the LP dialog or the
 * date-wise attendance screen, keyed by the source strings handed to the LP and attendance list
 * adapters.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import app.adapters.PieSectionListAdapter;
import app.auth.ServiceUrls;
import app.auth.ApiRequester;
import app.auth.AuthTokenManager;
import app.interfaces.ActivityResultListener;
import app.callbacks.ApiCallback;
import app.interfaces.ApiResponseListener;
import app.databinding2.AbstractFilterSheetBinding;
import app.database2.SectionDao;
import app.database2.UserDao;
import app.util.CommonUtils;
import in.privevex.ClassRoomAppController;
import in.privevex.activities.DateWiseAttendanceActivity;
import in.privevex.management.R;
import in.privevex.models.MySubjectCPPojo;
import in.privevex.models.MySubjectCoursePojo;
import in.privevex.models.MySubjectLpPojo;
import in.privevex.models.SectionModel;
import in.privevex.models.SubjectAttendancePojo;
import in.privevex.models.UserModel;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.sheets.SubjectLpSectionDialog;
import app.binding.BindingUtils;
import app.crash.CrashReporter;

/**
 * The fragment is its own response listener, adapter callback and activity-result listener. Every
 * request reply, and every adapter holding adapterCallback, therefore reaches this one instance
 * and its stored subject fields.
 */
public class SubjectDetailFragment extends Fragment implements ApiResponseListener, ApiCallback, ActivityResultListener {

    /**
     * Null until onCreateView inflates the layout, so any show or visibility method run before
     * then throws; the try blocks around those calls log it.
     */
    public AbstractFilterSheetBinding binding;
    private Dialog pDialog;
    /**
     * Holds the subjectId argument of onSubjectSelected; it goes into every request URL and into
     * the attendance and LP adapters.
     */
    private String classId;
    private String batchId;
    /**
     * Sent as the third id in each request URL, used as the key for
     * SectionDao.getSectionMapBySubject, and returned by getPatternId.
     */
    private String semesterId;
    private String subjectName;
    private String subjectCode;
    private String sectionId;
    /**
     * Set by onAttach and replaced by the context passed to onSubjectSelected; used for resources,
     * layout managers and adapters.
     */
    private Context context;

    private String courseId;
    private String subjectType;
    private String headerColor;

    /**
     * Empty until onViewCreated adds the two refresh actions; onResume registers the receiver with
     * it, so the actions must be added before the first resume.
     */
    private IntentFilter myFilter = new IntentFilter();

    /**
     * Built around this fragment; registered in onResume and unregistered in onPause, so it only
     * receives broadcasts while the fragment is resumed.
     */
    private BroadcastReceiver myReceiver = new SubjectDetailsReceiver(this);

    public SubjectDetailFragment() {
    }

    /**
     * Takes the subject of the page the subjects screen selected: the header is filled once the
     * page is laid out, and the panels are loaded.
     */
    @Override
    public void onSubjectSelected(Context context, String subjectId, String subjectName, String batchId, String semesterId, String subjectCode, String subjectType, String headerColor) {
        this.context = context;
        this.classId = subjectId;
        this.subjectName = subjectName;
        this.batchId = batchId;
        this.semesterId = semesterId;
        this.subjectCode = subjectCode;
        this.subjectType = subjectType;
        this.headerColor = headerColor;
        // The loader runs 450 ms later on the calling thread's looper, while loadSubjectDetails
        // starts the requests right away, so replies can arrive before the delayed task runs.
        new Handler().postDelayed(new SubjectDetailsLoader(this), 450);
        loadSubjectDetails();
    }

    /**
     * These static accessors take the fragment as an argument and expose its binding, stored
     * subject fields and load methods; each simply reads a field or forwards the call.
     */
    public static AbstractFilterSheetBinding getBinding(SubjectDetailFragment fragment) {
        return fragment.binding;
    }

    public static Context getHostContext(SubjectDetailFragment fragment) {
        return fragment.context;
    }

    public static String getSubjectId(SubjectDetailFragment fragment) {
        return fragment.classId;
    }

    public static String getSubjectName(SubjectDetailFragment fragment) {
        return fragment.subjectName;
    }

    public static String getSubjectCode(SubjectDetailFragment fragment) {
        return fragment.subjectCode;
    }

    /** The header's second line: the subject's code and type. */
    public static String getSubjectDetail(SubjectDetailFragment fragment) {
        // Example: code "CS101" and type "Theory" give "CS101 (Theory)"; a null part prints as
        // "null".
        return fragment.subjectCode + " (" + fragment.subjectType + ")";
    }

    public static String getBatchId(SubjectDetailFragment fragment) {
        return fragment.batchId;
    }

    public static String getPatternId(SubjectDetailFragment fragment) {
        return fragment.semesterId;
    }

    public static String getHeaderColor(SubjectDetailFragment fragment) {
        return fragment.headerColor;
    }

    /**
     * Argument order is loading, content, error, title, forwarded unchanged to setPanelVisibility.
     */
    public static void setViewState(SubjectDetailFragment fragment, int loading, int content, int error, String title) {
        fragment.setPanelVisibility(loading, content, error, title);
    }

    public static void fetchSubjectDetails(SubjectDetailFragment fragment) {
        fragment.loadSubjectDetails();
    }

    public static void fetchLpDetails(SubjectDetailFragment fragment) {
        fragment.loadLpDetails();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so this
        // must stay paired with the registration in onResume.
        getActivity().unregisterReceiver(myReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The filter's actions are added in onViewCreated, which runs before onResume, so both
        // refresh tags are heard from the first registration.
        getActivity().registerReceiver(myReceiver, myFilter);
    }


    private void loadSubjectDetails() {
        try {
            // Offline, the first panel argument (the section-filter container) becomes visible and
            // the content and error panels are hidden; no request is made and nothing here
            // retries.
            if (!BindingUtils.isNetworkAvailable()) {
                setPanelVisibility(View.VISIBLE, View.GONE, View.GONE, null);
                return;
            }
            // The selected user supplies the auth token and campus id that every URL carries.
            UserModel userModel = new UserDao().getSelectedUser();
            // With an expired token the refresh is tagged with the action the receiver filter
            // listens for, so no request is sent now.
            if (AuthTokenManager.isTokenExpired()) {
                AuthTokenManager.refreshToken("get_subject_details");
            } else {
                // onApiResponse tells attendance, CP and LP replies apart by the ids 91, 92 and
                // 93. The three requests are independent, so their replies may arrive in any
                // order.
                new ApiRequester(91, SubjectDetailFragment.this).getJsonObjectWithAuth(com.android.volley.Request.Method.GET, ServiceUrls.MobileEndpoints.subjectDetailAttendanceUrl(userModel.getAuthToken(), classId, batchId, semesterId, userModel.getCampusId()));
                new ApiRequester(92, SubjectDetailFragment.this).getJsonObjectWithAuth(com.android.volley.Request.Method.GET, ServiceUrls.MobileEndpoints.subjectDetailCpUrl(userModel.getAuthToken(), classId, batchId, semesterId, userModel.getCampusId()));
                new ApiRequester(93, SubjectDetailFragment.this).getJsonObjectWithAuth(com.android.volley.Request.Method.GET, ServiceUrls.MobileEndpoints.subjectDetailLpUrl(userModel.getAuthToken(), classId, batchId, semesterId, userModel.getCampusId()));
            }
        } catch (Exception e) {
            // Any failure, such as a null binding or a null selected user, is logged and
            // swallowed, leaving the panels in whatever state they had.
            CrashReporter.logException(e);
        }
    }

    /**
     * Reloads only the LP panel, reusing the LP URL under request id 42. Offline it returns
     * without touching any panel, unlike loadSubjectDetails.
     */
    private void loadLpDetails() {
        try {

            if (!BindingUtils.isNetworkAvailable()) {
                return;
            }
            UserModel userModel = new UserDao().getSelectedUser();
            if (AuthTokenManager.isTokenExpired()) {
                // Uses its own action, so the broadcast after this refresh differs from the one
                // tagged by the full load.
                AuthTokenManager.refreshToken("get_subjects_details_lp_update");
            } else {
                new ApiRequester(42, SubjectDetailFragment.this).getJsonObjectWithAuth(com.android.volley.Request.Method.GET, ServiceUrls.MobileEndpoints.subjectDetailLpUrl(userModel.getAuthToken(), classId, batchId, semesterId, userModel.getCampusId()));
            }
        } catch (Exception e) {
            CrashReporter.logException(e);
        }
    }

    public void openFromSource(String callingSource, String sectionId, String sectionName, String subjectId, String subjectName, String sessionPlanId) {
        try {
            // Matches the source strings handed to the LP and attendance adapters; any other
            // value, including the "NA" given to the CP and course adapters, does nothing. A null
            // value makes the string switch throw, which the catch logs.
            switch (callingSource) {
                case "lp_calling_source":
                    DialogFragment dialog_frag = SubjectLpSectionDialog.newInstance(subjectId, subjectName, sectionId, sectionName, sessionPlanId);
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    // Not cancelable, so a back press or an outside touch won't close it; it is
                    // added through a transaction under the tag "show".
                    dialog_frag.setCancelable(false);
                    dialog_frag.setShowsDialog(true);
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.add(dialog_frag, "show");
                    // commit runs later on the main thread; if the activity has already saved its
                    // state, commit throws IllegalStateException, which the catch logs.
                    ft.commit();
                    break;
                case "attendance_calling_source":
                    // Launch Attendance....
                    Intent bMark = new Intent(getActivity(), DateWiseAttendanceActivity.class);
                    // These extra keys are what the launched activity receives, alongside the
                    // section and subject ids passed in.
                    bMark.putExtra("section_id", sectionId);
                    bMark.putExtra("subject_id", subjectId);
                    bMark.putExtra("SubjectName", subjectName);
                    startActivity(bMark);
                    ClassRoomAppController.applyActivityTransition(getActivity());
                    break;
            }
        } catch (Exception e) {
            CrashReporter.logException(e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root; binding
        // is kept for every later view access.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_subject_detailed, container, false);
        return binding.getRoot();
    }

    @Override
    public void onApiResponse(boolean error, Object responseObjectOrArray, int apiRequestId) {
        // Any failed request, whichever id it had, flips all four panels to their error state,
        // including panels that another reply already filled.
        if (error) {
            showAttendanceSection(false);
            showCourseSection(false);
            showCpSection(false);
            showLpSection(false);

        } else {
            // The cast sits outside the per-case try blocks, so a reply that is not a JSONObject
            // throws out of this method.
            JSONObject response = (JSONObject) responseObjectOrArray;
            switch (apiRequestId) {
                case 91:
                    try {
                        // The attendance panel is only filled when the section-list key is
                        // present; otherwise it shows its error state. Parse or display errors are
                        // logged and leave the panel as it was.
                        if (response.has("attendaceSectionList") && response.getString("attendaceSectionList") != null) {
                            SectionDao sectionDao = new SectionDao();
                            // Looked up afresh from the local database for each reply, by semester
                            // id, and handed to the parser.
                            final HashMap<String, SectionModel> sections = sectionDao.getSectionMapBySubject(semesterId);
                            SubjectAttendancePojo formattedData = parseAttendance(response, sections);
                            showAttendanceSummary(formattedData);
                        } else {
                            showAttendanceSection(false);
                        }
                    } catch (Exception e) {
                        CrashReporter.logException(e);
                    }
                    break;
                case 92:
                    try {
                        // A reply with no keys counts as no data and shows the CP error state.
                        if (response != null && response.length() > 0) {
                            SectionDao sectionDao = new SectionDao();
                            final HashMap<String, SectionModel> sections = sectionDao.getSectionMapBySubject(semesterId);
                            MySubjectCPPojo mySubjectDetailCpPojo = parseCp(response, sections);
                            showCpSummary(mySubjectDetailCpPojo);
                        } else {
                            showCpSection(false);
                        }
                    } catch (Exception e) {
                        CrashReporter.logException(e);
                    }
                    break;
                case 93:
                    // The initial LP request and the LP-only reload share one handler, so both
                    // render the same way.
                    showLpFromJson(response);
                    break;
                case 42:
                    showLpFromJson(response);
                    break;
                case 94:
                    try {
                        // Id 94 is handled like the other panels: a non-empty reply is parsed into
                        // course totals and drawn, and an empty one shows the course error state.
                        if (response != null && response.length() > 0) {
                            SectionDao sectionDao = new SectionDao();
                            final HashMap<String, SectionModel> sections = sectionDao.getSectionMapBySubject(semesterId);
                            MySubjectCoursePojo mySubjectCoursePojo = parseCourse(response, sections);
                            showCourseSummary(mySubjectCoursePojo);
                        } else {
                            showCourseSection(false);
                        }
                    } catch (Exception e) {
                        CrashReporter.logException(e);
                    }
                    break;
            }

        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            // Taps on the batch label go to a listener built around this fragment.
            binding.batchLabel.setOnClickListener(new SessionPlanClickListener(this));
            // These two actions are the tags loadSubjectDetails and loadLpDetails pass to
            // refreshToken when the token has expired.
            myFilter.addAction("get_subject_details");
            myFilter.addAction("get_subjects_details_lp_update");
        } catch (Exception e) {
            CrashReporter.logException(e);
        }
    }

    @SuppressLint("WrongConstant")
    public void showCpSummary(MySubjectCPPojo mySubjectCPPojo) {
        // The overall score is on a 0–10 scale. It becomes the first slice and 10 minus it the
        // second, so 7.5 draws slices 7.5 and 2.5 with the text "7.5/10". A non-numeric score
        // makes parseFloat throw, which the caller's try logs before any view changes.
        float cpValue = Float.parseFloat(mySubjectCPPojo.getTotalCp());
        PieChart pieChart = binding.timeFilter.chart;

        binding.timeFilter.valueOne.setText(cpValue + "/10");
        // The later setCenterTextSize(18f) call replaces this computed size, since the last call
        // wins.
        pieChart.setCenterTextSize(context.getResources().getDimension(R.dimen.sp_20) / getResources().getDisplayMetrics().scaledDensity);
        pieChart.setCenterTextColor(Color.WHITE);
        pieChart.setCenterTextSize(18f);
        pieChart.setHoleRadius(80f);
        pieChart.setHoleColor(Color.WHITE);

        // Slice values are not drawn, so the chart shows only coloured arcs and the score appears
        // as text in valueOne.
        pieChart.setUsePercentValues(true);
        pieChart.animateY(2000);
        pieChart.getDescription().setEnabled(false);
        pieChart.setTouchEnabled(false);
        pieChart.getLegend().setEnabled(false);

        ArrayList<PieEntry> entries = new ArrayList<>();
        entries.add(new PieEntry(cpValue));
        entries.add(new PieEntry(10f - cpValue));

        PieDataSet dataSet = new PieDataSet(entries, "");
        PieData data = new PieData(dataSet);
        dataSet.setDrawValues(false);
        pieChart.setData(data);
        // Colours pair with entries by index: the score in the submission colour, the remainder in
        // black.
        ArrayList<Integer> cpColors = new ArrayList<>();
        cpColors.add(BindingUtils.getColor(R.color.ColorLPFilterSubmission));
        cpColors.add(BindingUtils.getColor(R.color.colorBlack));
        dataSet.setColors(cpColors);

        binding.timeFilter.labelOne.setText(BindingUtils.getString(R.string.overall));
        binding.timeFilter.labelTwo.setText(BindingUtils.getString(R.string.class_participation));

        binding.timeFilter.labelOne.setTextColor(BindingUtils.getColor(R.color.ColorLPFilterSubmission));
        binding.timeFilter.labelTwo.setTextColor(BindingUtils.getColor(R.color.ColorLPFilterSubmission));
        binding.timeFilter.valueTwo.setVisibility(View.GONE);

        binding.timeFilter.valueOne.setTextColor(BindingUtils.getColor(R.color.colorBlack));
        // Sets the same text again, after the colour change.
        binding.timeFilter.valueOne.setText(cpValue + "/10");

        PieSectionListAdapter pieSectionListAdapterCp = new PieSectionListAdapter(mySubjectCPPojo.getMysubjectCpSessionList(), context,
                "NA", semesterId, subjectName, batchId);
        pieSectionListAdapterCp.adapterCallback = this;
        // A fresh vertical layout manager and adapter are attached on every reply, replacing the
        // previous list.
        binding.timeFilter.recyclerList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.timeFilter.recyclerList.setAdapter(pieSectionListAdapterCp);
        showCpSection(true);
    }

    @SuppressLint("WrongConstant")
    public void showCourseSummary(MySubjectCoursePojo mySubjectCoursePojo) {
        // Both totals go through parseFloat, so a non-numeric value from parseCourse throws; the
        // caller's try logs it before any view changes.
        float total = Float.parseFloat(mySubjectCoursePojo.getTotalCourse());
        float completed_course = Float.parseFloat(mySubjectCoursePojo.getCompletedCourse());
        PieChart courseLayout = binding.dateFilter.pieChartAttendance;
        binding.dateFilter.tvPercentage.setText("" + CommonUtils.formatPercent(total, completed_course));
        courseLayout.setCenterTextSize(context.getResources().getDimension(R.dimen.sp_20) / getResources().getDisplayMetrics().scaledDensity);
        courseLayout.setCenterTextColor(Color.WHITE);
        courseLayout.setCenterTextSize(18f);
        courseLayout.setHoleRadius(80f);
        courseLayout.setHoleColor(Color.WHITE);

        courseLayout.setUsePercentValues(true);
        courseLayout.animateY(2000);
        courseLayout.getDescription().setEnabled(false);
        courseLayout.setTouchEnabled(false);
        courseLayout.getLegend().setEnabled(false);

        ArrayList<PieEntry> entries = new ArrayList<>();
        entries.add(new PieEntry(completed_course));
        // With total 40 and completed 30 the slices are 30 and 10. With total 0 and completed 0
        // the slices are 0 and 100, so the ring is drawn fully in the divider colour rather than
        // left empty.
        if (total > 0)
            entries.add(new PieEntry(total - completed_course));
        else {
            entries.add(new PieEntry(100f));
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        PieData data = new PieData(dataSet);
        dataSet.setDrawValues(false);
        courseLayout.setData(data);
        ArrayList<Integer> cpColors = new ArrayList<>();
        cpColors.add(BindingUtils.getColor(R.color.colorViva));
        cpColors.add(BindingUtils.getColor(R.color.colorDividers));
        dataSet.setColors(cpColors);
        binding.dateFilter.tvOverall.setText(BindingUtils.getString(R.string.course));
        binding.dateFilter.tvOverallClassParticipant.setText(BindingUtils.getString(R.string.completion));
        binding.dateFilter.tvOverall.setTextColor(BindingUtils.getColor(R.color.colorViva));
        binding.dateFilter.tvOverallClassParticipant.setTextColor(BindingUtils.getColor(R.color.colorViva));

        binding.dateFilter.tvPercentageSymbol.setVisibility(View.VISIBLE);
        binding.dateFilter.tvPercentageSymbol.setTextColor(BindingUtils.getColor(R.color.colorViva));
        binding.dateFilter.tvPercentage.setTextColor(BindingUtils.getColor(R.color.colorViva));

        // Repeats the percentage set at the top, now after its colour is applied.
        binding.dateFilter.tvPercentage.setText("" + CommonUtils.formatPercent(total, completed_course));

        PieSectionListAdapter pieSectionListAdapterCp = new PieSectionListAdapter(mySubjectCoursePojo.getMysubjectCourseSessionList(), context,
                "NA", semesterId, subjectName, batchId);
        pieSectionListAdapterCp.adapterCallback = this;
        binding.dateFilter.recyclerSectionInPieLayout.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.dateFilter.recyclerSectionInPieLayout.setAdapter(pieSectionListAdapterCp);
        showCourseSection(true);
    }

    @SuppressLint("WrongConstant")
    private void showAttendanceSummary(final SubjectAttendancePojo attendanceData) {
        try {

            // All six counts must parse as numbers. parseAttendance turns empty strings into "0",
            // but any other non-numeric value throws and is logged below, leaving the panel
            // untouched.
            float presentSession = Float.parseFloat(attendanceData.getAttenedSessions());
            float absent = Float.parseFloat(attendanceData.getAbsentSession());
            float exempted = Float.parseFloat(attendanceData.getExemptedSession());
            float overAttended = Float.parseFloat(attendanceData.getLateAttendanceSessions());
            float completed = Float.parseFloat(attendanceData.getCompletedSessions());
            float totalSession = Float.parseFloat(attendanceData.getTotalSession());

            PieChart pieChart = binding.batchFilter.pieChart;
            // The header percentage comes from completed sessions, present plus exempted sessions,
            // and late sessions as a separate argument; parseAttendance makes the same call per
            // section.
            binding.batchFilter.tvEmpty.setText("" + CommonUtils.formatPercentSum(completed, presentSession + exempted, overAttended));
            pieChart.setCenterTextSize(context.getResources().getDimension(R.dimen.sp_20) / getResources().getDisplayMetrics().scaledDensity);
            // The hole colour is set twice and the later DKGRAY is what shows, just as 18f is the
            // text size that sticks.
            pieChart.setHoleColor(Color.BLACK);
            pieChart.setCenterTextColor(Color.WHITE);
            pieChart.setCenterTextSize(18f);

            pieChart.setHoleRadius(80f);
            pieChart.setHoleColor(Color.DKGRAY);

            pieChart.setUsePercentValues(true);
            pieChart.animateY(2000);
            pieChart.getDescription().setEnabled(false);
            pieChart.setTouchEnabled(false);
            pieChart.getLegend().setEnabled(false);

            ArrayList<PieEntry> entries = new ArrayList<>();
            // The slice order present, late, absent, exempted must stay aligned with the colour
            // list below, since colours are applied by index.
            entries.add(new PieEntry(presentSession));
            entries.add(new PieEntry(overAttended));
            entries.add(new PieEntry(absent));
            entries.add(new PieEntry(exempted));

            PieDataSet dataSet = new PieDataSet(entries, "");
            PieData data = new PieData(dataSet);
            pieChart.setData(data);
            dataSet.setDrawValues(false);

            ArrayList<Integer> attendanceColors = new ArrayList<>();
            attendanceColors.add(BindingUtils.getColor(R.color.colorPresent));
            attendanceColors.add(BindingUtils.getColor(R.color.colorLate));
            attendanceColors.add(BindingUtils.getColor(R.color.colorAbsent));
            attendanceColors.add(BindingUtils.getColor(R.color.colorExemption));
            dataSet.setColors(attendanceColors);
            // Tagged with the same source string that openFromSource checks to launch the
            // date-wise attendance screen.
            PieSectionListAdapter pieSectionListAdapterAttendance = new PieSectionListAdapter(attendanceData.getListSection(), context,
                    "attendance_calling_source", classId, subjectName, semesterId);
            pieSectionListAdapterAttendance.adapterCallback = this;
            binding.batchFilter.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            binding.batchFilter.recyclerView.setAdapter(pieSectionListAdapterAttendance);
            showAttendanceSection(true);
        } catch (Exception e) {
            CrashReporter.logException(e);
        }
    }

    /**
     * Writes the total LP count into the created-count text and attaches the section list. There is
     * no chart for LP.
     */
    @SuppressLint("WrongConstant")
    private void showLpSummary(MySubjectLpPojo lpPojo) {

        binding.semesterFilter.tvCreatedNumber.setText(lpPojo.getTotalLp());
        PieSectionListAdapter pieSectionListAdapterLp = new PieSectionListAdapter(lpPojo.getMysubjectLpSessionList(), context,
                "lp_calling_source", classId, subjectName + " (" + subjectCode + ")",
                semesterId);
        pieSectionListAdapterLp.adapterCallback = this;
        binding.semesterFilter.recyclerSection.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.semesterFilter.recyclerSection.setAdapter(pieSectionListAdapterLp);
        showLpSection(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 5 with RESULT_OK triggers an LP-only reload; other results are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 5) {
            loadLpDetails();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Gives the show methods a context before onSubjectSelected supplies one; a later
        // onSubjectSelected call replaces it.
        this.context = context;
    }

    private void showLpFromJson(JSONObject jsonObject) {
        try {
            // A null or key-less object shows the LP error state; parse or display errors are
            // logged and leave the panel unchanged.
            if (jsonObject != null && jsonObject.length() > 0) {
                SectionDao sectionDao = new SectionDao();
                final HashMap<String, SectionModel> sections = sectionDao.getSectionMapBySubject(semesterId);
                MySubjectLpPojo mySubjectLpPojo = parseLp(jsonObject, sections);
                showLpSummary(mySubjectLpPojo);
            } else {
                showLpSection(false);
            }
        } catch (Exception e) {
            CrashReporter.logException(e);
        }
    }

    private SubjectAttendancePojo parseAttendance(JSONObject response, HashMap<String, SectionModel> sections) throws JSONException {
        SubjectAttendancePojo attendanceData = new SubjectAttendancePojo();
        // getString throws JSONException when a key is missing, which aborts the whole parse.
        // Empty strings are turned into "0" below so that showAttendanceSummary's parseFloat calls
        // succeed.
        String attenedSessions = response.getString("AttendedSessions");
        String seaonalPercentage = response.getString("AbsentSessions");
        String exemptedSession = response.getString("ExemptedSessions");
        String totalSession = response.getString("TotalSessions");
        String lateSessions = response.getString("LateAttendanceSessions");
        String completedSessions = response.getString("completedsessions");

        // Example: AttendedSessions "" is stored as "0", while "12" stays "12".
        attendanceData.setAttenedSessions(attenedSessions.equals("") ? "0" : attenedSessions);
        attendanceData.setAbsentSession(seaonalPercentage.equals("") ? "0" : seaonalPercentage);
        attendanceData.setExemptedSession(exemptedSession.equals("") ? "0" : exemptedSession);
        attendanceData.setTotalSession(totalSession.equals("") ? "0" : totalSession);
        attendanceData.setLateAttendanceSessions(lateSessions.equals("") ? "0" : lateSessions);
        attendanceData.setCompletedSessions(completedSessions.equals("") ? "0" : completedSessions);
        ArrayList<SectionModel> sectionModels = new ArrayList<>();
        JSONArray attendanceArray = response.getJSONArray("attendaceSectionList");
        for (int i = 0; i < attendanceArray.length(); i++) {
            JSONObject attenJsonObject = attendanceArray.getJSONObject(i);

            SectionModel smodel = new SectionModel();
            String sectionName = attenJsonObject.getString("SectionName");
            // getInt accepts numbers or numeric strings and throws otherwise, so one bad row
            // discards the whole attendance reply.
            int totalSessionSectionwise = attenJsonObject.getInt("TotalSessions");
            int atteneedSectionSectionwise = attenJsonObject.getInt("AttendedSessions");
            int exemptedSessions = attenJsonObject.getInt("ExemptedSessions");
            int lateAttendanceSessions = attenJsonObject.getInt("LateAttendanceSessions");
            int completedSession = attenJsonObject.getInt("completedsessions");
            String attdnace = CommonUtils.formatPercentSum(completedSession, atteneedSectionSectionwise + exemptedSessions, lateAttendanceSessions);
            smodel.setSectionName(CommonUtils.valueOrNA(sectionName));
            // Stored with a trailing "%" appended to the formatted value.
            smodel.setAttendancePercentage(attdnace + "%");
            // section_id is required; a missing key throws and aborts the parse.
            smodel.setSectionId(attenJsonObject.getString("section_id"));
            sectionModels.add(smodel);
        }
        attendanceData.setListSection(sectionModels);
        return attendanceData;
    }

    /**
     * Each argument is a View visibility constant: one for the content scroll, one for the
     * section-filter container (the loading slot) and one for the subject-filter layout (the error
     * slot). A null title keeps the previous error text, and any showing dialog is dismissed.
     */
    private void setPanelVisibility(int loading, int content, int error, String title) {
        binding.contentScroll.setVisibility(content);
        binding.sectionFilter.container.setVisibility(loading);
        binding.subjectFilter.layoutContainer.setVisibility(error);

        if (title != null) {
            binding.subjectFilter.txtTitle.setText(title);
        }
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }


    private MySubjectCoursePojo parseCourse(JSONObject response, HashMap<String, SectionModel> sections) throws JSONException {
        MySubjectCoursePojo mySubjectDetailCpPojo = new MySubjectCoursePojo();
        // Both course totals pass through valueOrNA and are stored as strings, which
        // showCourseSummary later parses as floats.
        String totalCp = response.getString("TotalCourseComplition");
        String completeCp = response.getString("PresentCourseComplition");

        mySubjectDetailCpPojo.setTotalCourse(CommonUtils.valueOrNA(totalCp));
        mySubjectDetailCpPojo.setCompletedCourse(CommonUtils.valueOrNA(completeCp));
        ArrayList<SectionModel> sectionModels = new ArrayList<>();
        JSONArray cpArray = response.getJSONArray("CourseCompletionSectionList");
        for (int i = 0; i < cpArray.length(); i++) {
            JSONObject cpJsonObject = cpArray.getJSONObject(i);
            SectionModel cpModel = new SectionModel();
            String sectionNameCP = cpJsonObject.getString("SectionName");
            // Each section's completion is formatted from its own total and completed counts, plus
            // "%"; unlike the other parsers, no section id is read here.
            int totalSession = cpJsonObject.getInt("TotalCourseComplition");
            int completed = cpJsonObject.getInt("PresentCourseComplition");
            String cpPercentage = CommonUtils.formatPercent(totalSession, completed);
            cpModel.setSectionName(CommonUtils.valueOrNA(sectionNameCP));
            cpModel.setAttendancePercentage(cpPercentage + "%");
            sectionModels.add(cpModel);
        }
        mySubjectDetailCpPojo.setMysubjectCourseSessionList(sectionModels);
        return mySubjectDetailCpPojo;
    }


    private MySubjectCPPojo parseCp(JSONObject response, HashMap<String, SectionModel> sections) throws JSONException {
        MySubjectCPPojo mySubjectDetailCpPojo = new MySubjectCPPojo();
        String overallScore = response.getString("Overallscore");

        mySubjectDetailCpPojo.setTotalCp(CommonUtils.valueOrNA(overallScore));
        ArrayList<SectionModel> sectionModels = new ArrayList<>();
        JSONArray cpArray = response.getJSONArray("CPSectionList");
        for (int i = 0; i < cpArray.length(); i++) {
            JSONObject cpJsonObject = cpArray.getJSONObject(i);
            SectionModel cpModel = new SectionModel();
            String sectionNameCP = cpJsonObject.getString("SectionName");
            // The section score is read as a double and expressed against the 10-point maximum,
            // the same scale showCpSummary uses for the overall score.
            float sectionwiseOverallScore = (float) cpJsonObject.getDouble("SectionwiseOverallscore");
            String cpPercentage = CommonUtils.formatPercent(10f, sectionwiseOverallScore);
            cpModel.setSectionName(CommonUtils.valueOrNA(sectionNameCP));
            cpModel.setAttendancePercentage(cpPercentage + "%");
            // section_id is required here as well; a missing key aborts the CP parse.
            cpModel.setSectionId(cpJsonObject.getString("section_id"));
            sectionModels.add(cpModel);
        }
        mySubjectDetailCpPojo.setMysubjectCpSessionList(sectionModels);
        return mySubjectDetailCpPojo;
    }

    /**
     * The LP total is stored as a string and shown as-is in the created-count text.
     */
    private MySubjectLpPojo parseLp(JSONObject response, HashMap<String, SectionModel> sections) throws JSONException {
        MySubjectLpPojo mySubjectDetailLpPojo = new MySubjectLpPojo();
        String lpTotal = response.getString("TotalLPCount");

        mySubjectDetailLpPojo.setTotalLp(CommonUtils.valueOrNA(lpTotal));
        ArrayList<SectionModel> sectionModels = new ArrayList<>();
        JSONArray lpArray = response.getJSONArray("LPSectionList");
        for (int i = 0; i < lpArray.length(); i++) {
            JSONObject lpObj = lpArray.getJSONObject(i);
            SectionModel lpModel = new SectionModel();
            String sectionNameCP = lpObj.getString("SectionName");
            // The LP count goes into the percentage field as a plain number with no "%", so LP
            // rows reuse the same SectionModel and list adapter.
            int lpSectionCount = lpObj.getInt("SectionwiseLPcount");
            lpModel.setSectionName(CommonUtils.valueOrNA(sectionNameCP));
            lpModel.setAttendancePercentage(String.valueOf(lpSectionCount));
            lpModel.setSectionId(lpObj.getString("section_id"));
            sectionModels.add(lpModel);
        }
        mySubjectDetailLpPojo.setMysubjectLpSessionList(sectionModels);
        return mySubjectDetailLpPojo;
    }

    /**
     * Showing hides the progress bar and error title and reveals the chart container. Hiding makes
     * the container INVISIBLE, keeping its space, and shows the error title; the progress bar ends
     * hidden either way.
     */
    private void showAttendanceSection(boolean shouldShow) {
        String message = "On Attendance ---- " + shouldShow;
        if (shouldShow) {
            binding.batchFilter.progressBar.setVisibility(View.GONE);
            binding.batchFilter.tvTitle.setVisibility(View.GONE);
            binding.batchFilter.llContainer.setVisibility(View.VISIBLE);
        } else {
            binding.batchFilter.llContainer.setVisibility(View.INVISIBLE);
            binding.batchFilter.progressBar.setVisibility(View.GONE);
            binding.batchFilter.tvTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The CP panel follows the same three-view pattern: on success the container shows, and on
     * failure it turns INVISIBLE and titleText appears.
     */
    private void showCpSection(boolean shouldShow) {
        String message = "On Class Participant ---- " + shouldShow;
        if (shouldShow) {
            binding.timeFilter.progress.setVisibility(View.GONE);
            binding.timeFilter.titleText.setVisibility(View.GONE);
            binding.timeFilter.container.setVisibility(View.VISIBLE);
        } else {
            binding.timeFilter.container.setVisibility(View.INVISIBLE);
            binding.timeFilter.progress.setVisibility(View.GONE);
            binding.timeFilter.titleText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The course panel's error view is errorCourseCompletion; when hidden, the layout stays in
     * place as INVISIBLE, so the screen does not reflow.
     */
    private void showCourseSection(boolean shouldShow) {
        String message = "On Course Completion ---- " + shouldShow;
        if (shouldShow) {
            binding.dateFilter.progressCourseCompletion.setVisibility(View.GONE);
            binding.dateFilter.errorCourseCompletion.setVisibility(View.GONE);
            binding.dateFilter.layoutCourseCompletion.setVisibility(View.VISIBLE);
        } else {
            binding.dateFilter.layoutCourseCompletion.setVisibility(View.INVISIBLE);
            binding.dateFilter.progressCourseCompletion.setVisibility(View.GONE);
            binding.dateFilter.errorCourseCompletion.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The LP progress bar is hidden in both branches.
     */
    private void showLpSection(boolean shouldShow) {
        String message = "On LP Response ---- " + shouldShow;
        if (shouldShow) {
            binding.semesterFilter.progressLp.setVisibility(View.GONE);
            binding.semesterFilter.tvError.setVisibility(View.GONE);
            binding.semesterFilter.layoutLp.setVisibility(View.VISIBLE);
        } else {
            binding.semesterFilter.layoutLp.setVisibility(View.INVISIBLE);
            binding.semesterFilter.progressLp.setVisibility(View.GONE);
            binding.semesterFilter.tvError.setVisibility(View.VISIBLE);
        }
    }

}
