/*
 * Shows a faculty member one student's leave history for a date range: a pie chart of approved,
 * rejected and pending totals above a swipeable pager of single-leave cards. Setup reads the
 * student and the range from the launching intent and sends three requests (counts, leave types,
 * details). All replies come back through onApiResponse, which counts them in flag until the third
 * arrives. Two radio groups pick a status tab and an approver mode. A popup menu filters the
 * current tab's map by leave type or day range. Every view ends in showLeaveList, which rebuilds
 * the pager and its row of page dots.
 */
package in.privevex.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.android.tools.r8.GeneratedOutlineSupport;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import app.listeners.PassThroughTouchListener;
import app.listeners.StudentLeaveHistoryTokenReceiver;
import app.listeners.BaseActivity;
import app.listeners.FacultyHistoryPageListener;
import app.listeners.FacultyLeaveFilterClickListener;
import app.listeners.FacultyLeaveHistoryRefreshClickListener;
import app.listeners.FacultyHistoryTabTouchListener;
import app.listeners.LeaveDateTimeListener;
import app.listeners.LeaveChartValueFormatter;
import app.adapters.LooseFragmentTabAdapter;
import app.database.AppPreferences;
import app.databinding2.ChartTabsBinding;
import app.database2.UserDao;
import app.ui.LeaveDatesSummaryFragment;
import app.callbacks.ApiCallback;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.LeavePageTransformer;
import app.ui.sheets.DateRangePickerDialog;
import app.auth.ApiRequester;
import app.auth.AuthTokenManager;
import app.auth.ServiceUrls;

import in.privevex.management.R;
import in.privevex.models.ApproversPojo;
import in.privevex.models.LeaveHistoryPojo;
import in.privevex.models.LeaveTypeModel;
import in.privevex.view.CustomViewPager;
import in.privevex.view.WrappableViewPager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.databinding.DataBindingUtil;
import app.binding.BindingUtils;
import com.github.mikephil.charting.data.PieData;
import androidx.appcompat.app.ActionBar;

/**
 * The activity is its own radio-group, API and popup-menu listener, so tab changes, server replies
 * and filter picks all land in methods of this one instance and share its fields.
 */
public class FacultyStudentLeaveHistoryActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, ApiCallback, PopupMenu.OnMenuItemClickListener {
    public ChartTabsBinding binding;
    /**
     * Per-status counts from the details reply (request 73), shown in the tab labels as
     * name(count); parseLeaveHistory resets them to zero each time it runs.
     */
    public int approvedCount = 0;
    public int pendingCount = 0;
    public int rejectedCount = 0;
    /**
     * Per-status leave counts from the counts reply (request 71), parsed as floats;
     * computeLeaveTotals passes them to drawChart as slice sizes.
     */
    public float approvedLeaves = 0, rejectedLeaves = 0, pendingLeaves = 0;
    /**
     * Per-status day totals from the same counts reply; computeLeaveTotals zeroes and refills them
     * together with the counts.
     */
    public float approvedDays = 0, rejectedDays = 0, pendingDays = 0;
    /**
     * Sums over every counted status row; totalLeaves becomes the number in the chart's centre
     * label.
     */
    public float totalLeaves = 0, totalDays = 0;
    public Context context;
    public boolean chartReady = true;
    /**
     * Range from the launching intent; the custom-range picker parses it with the pattern
     * MM-dd-yyyy. Preset menu ranges fetch with their own dates and leave these fields alone, so
     * Overall returns to them.
     */
    public String startDate = "", endDate = "";
    /**
     * Approver mode from modeGroup. onCheckedChanged sets exactly one of the three true; before
     * the first mode change all three are false.
     */
    public boolean allApplicationSelected, approvedByMeSelected, rejectedByMeSelected;
    /**
     * Status tab from tabGroup, set exclusively by onCheckedChanged. showSelectedStatusLeaves,
     * showLeavesInRange and the leave-type filter test these in the order approved, pending,
     * rejected.
     */
    public boolean approvedSelected, pendingSelected, rejectedSelected;
    /**
     * Each leave record mapped to its approver list. LinkedHashMap keeps the reply's order, and
     * that order becomes the pager's page order.
     */
    public LinkedHashMap<LeaveHistoryPojo, ArrayList<ApproversPojo>> approvedLeaveMap = new LinkedHashMap<>();
    public LinkedHashMap<LeaveHistoryPojo, ArrayList<ApproversPojo>> pendingLeaveMap = new LinkedHashMap<>();
    public LinkedHashMap<LeaveHistoryPojo, ArrayList<ApproversPojo>> rejectedLeaveMap = new LinkedHashMap<>();
    /**
     * Student whose history is shown, from the intent extra "leave_history"; its user ID goes into
     * both the counts URL and the details URL.
     */
    public LeaveHistoryPojo leaveHistory;
    public Dialog progressDialog;
    /**
     * Replaced on every showLeaveList call with a fresh adapter holding one fragment per leave.
     */
    public LooseFragmentTabAdapter pagerAdapter;
    /**
     * Popup anchored to the filter icon. buildLeaveTypeMenu always runs before buildLeaveDaysMenu,
     * so "Leave Type" is item 0 and "Number of Leave Days" is item 1, as the getItem calls assume.
     */
    public PopupMenu actionBarHelper;
    /**
     * Leave types from request 72; buildLeaveTypeMenu matches leave names against these by name,
     * ignoring case.
     */
    public ArrayList<LeaveTypeModel> leaveTypes;
    /**
     * Created on the first menu build and reused afterwards; only their entries are cleared and
     * re-added.
     */
    public SubMenu leaveTypeMenu, leaveDaysMenu;
    /**
     * After parsing, this holds only the approver list of the last leave parsed; each leave gets
     * its own list.
     */
    public ArrayList<ApproversPojo> approvers;
    /**
     * True only when the stored theme is "white". With no theme stored it stays false, which picks
     * the dark dot drawables.
     */
    public boolean isWhiteTheme;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data-binding layout supplies every view reached through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_faculty_student_leave_history);
        // Registered before setupView sends any request and unregistered in onDestroy, so
        // "auth_token_updated" broadcasts reach this activity for its whole life.
        registerReceiver(authTokenReceiver, new IntentFilter("auth_token_updated"));
        setupView();
    }

    public void setupView() {
        context = this;

        // A missing theme preference leaves isWhiteTheme at false.
        if (AppPreferences.getStringPreference("currentAppTheme") != null) {
            isWhiteTheme = AppPreferences.getStringPreference("currentAppTheme").equals("white");
        }
        progressDialog = BindingUtils.createProgressDialog(context);
        // Popup menu anchored to the filter icon; this activity handles its item clicks in
        // onMenuItemClick.
        actionBarHelper = new PopupMenu(this, binding.filterIcon);
        actionBarHelper.setOnMenuItemClickListener(this);

        // getStringExtra returns null for an absent extra, so startDate and endDate can be null
        // here.
        if (getIntent() != null) {
            Intent intent = getIntent();
            leaveHistory = (LeaveHistoryPojo) intent.getParcelableExtra("leave_history");
            startDate = intent.getStringExtra("start_date");
            endDate = intent.getStringExtra("end_date");
        }

        LeaveHistoryPojo history = leaveHistory;


        setSupportActionBar(binding.appBarLayout.toolbar);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowTitleEnabled(false);
        binding.appBarLayout.setTitle(BindingUtils.getString(R.string.leaveHistory));
        // Subtitle is the student's name, or "NA" when the intent carried no leave record.
        if (history != null)
            binding.appBarLayout.setSubtitle(history.getName());
        else
            binding.appBarLayout.setSubtitle("NA");

        binding.appBarLayout.tvSubtitle.setVisibility(View.VISIBLE);
        // Reference ID of the logged-in user; filterByApproverStatus parses it as an int and
        // compares it with each approver's approval_id.
        userRefId = new UserDao().getSelectedUser().getUserRefId();
        GeneratedOutlineSupport.uncheck(binding.approvedButton);
        GeneratedOutlineSupport.uncheck(binding.pendingButton);
        GeneratedOutlineSupport.uncheck(binding.rejectedButton);
        GeneratedOutlineSupport.uncheck(binding.allApplicationButton);
        GeneratedOutlineSupport.uncheck(binding.approvedByMeButton);
        GeneratedOutlineSupport.uncheck(binding.rejectedByMeButton);

        // Both groups share this listener. It is attached before approvedButton is checked, so
        // that check can run the approved branch of onCheckedChanged while the maps are still
        // empty.
        binding.tabGroup.setOnCheckedChangeListener(this);
        binding.modeGroup.setOnCheckedChangeListener(this);
        binding.approvedButton.setChecked(true);

        // Tints the filter icon per theme; with no theme stored it keeps its layout colour.
        if (AppPreferences.getStringPreference("currentAppTheme") != null) {
            if (AppPreferences.getStringPreference("currentAppTheme").equals("white"))
                binding.filterIcon.setColorFilter(BindingUtils.getColor(R.color.colorLpFilterType));
            else
                binding.filterIcon.setColorFilter(BindingUtils.getColor(R.color.colorWhite));
        }

        binding.filterIcon.setOnClickListener(new FacultyLeaveFilterClickListener(this));

        // Shown before the fetches; the fetch methods also show it if it is hidden.
        progressDialog.show();

        // Three requests with codes 71, 73 and 72. onApiResponse treats loading as finished when
        // flag reaches 3.
        fetchLeaveCounts(startDate, endDate);
        fetchLeaveDetails(startDate, endDate);
        fetchLeaveTypes();

        binding.noInternet.retryButton.setOnClickListener(new FacultyLeaveHistoryRefreshClickListener(this));
        // Hides retry, content and empty views until a reply decides which to show. This call also
        // dismisses the dialog shown above, and each handler re-shows it while flag is below 3.
        updateViewVisibility(View.GONE, View.GONE, View.GONE, null);
        // The dots strip ignores touch here; it scrolls only through centerClick.
        binding.dotsScrollView.setOnTouchListener(null);
        binding.dotsScrollView.setEnabled(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the attendance menu and hides its subject-wise and date-wise items, leaving the
        // range choices.
        getMenuInflater().inflate(R.menu.menu_student_attendance, menu);
        MenuItem item = menu.findItem(R.id.menu_subject_wise_attendance);
        item.setVisible(false);
        menu.findItem(R.id.menu_date_wise_attendance).setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Preset ranges set flag to 1 because they send only the counts and details requests.
        // Their two replies move it 1→2→3, and the third closes the dialog and shows content.
        switch (item.getItemId()) {
            case R.id.menu_last_week:
                flag = 1;
                updateViewVisibility(View.GONE, View.GONE, View.GONE, null);
                // Last week: current date minus 7, through the current date, with dates supplied
                // by DateUtils.
                fetchLeaveCounts(DateUtils.getDateOffset(-7, false), DateUtils.getCurrentDate());
                fetchLeaveDetails(DateUtils.getDateOffset(-7, false), DateUtils.getCurrentDate());
                return super.onOptionsItemSelected(item);
            case R.id.menu_customize_range:
                flag = 1;
                // Both pickers are bounded by the intent's range. The start date is locked and
                // only the end date can change. If a date fails to parse, the exception is logged
                // and the dialog is never added.
                DateRangePickerDialog dprDialog = new DateRangePickerDialog();
                try {
                    dprDialog.startMaxDate = DateUtils.parseToMillis(endDate, "MM-dd-yyyy");
                    dprDialog.endMaxDate = DateUtils.parseToMillis(endDate, "MM-dd-yyyy");
                    dprDialog.startMinDate = DateUtils.parseToMillis(startDate, "MM-dd-yyyy");
                    dprDialog.endMinDate = DateUtils.parseToMillis(startDate, "MM-dd-yyyy");
                    // Picked dates go to LeaveDateTimeListener, which is built with this activity
                    // and the dialog.
                    dprDialog.listener = new LeaveDateTimeListener(this, dprDialog);
                    FragmentManager dprfm = getSupportFragmentManager();
                    String tag = FacultyStudentLeaveHistoryActivity.class.getSimpleName();
                    dprDialog.startDateEnabled = false;
                    dprDialog.endDateEnabled = true;
                    FragmentTransaction dprft = dprfm.beginTransaction();
                    // Added as a dialog fragment through a transaction, tagged with this
                    // activity's simple class name.
                    dprft.add(dprDialog, tag);
                    dprft.commit();
                } catch (Exception e) {
                    GeneratedOutlineSupport.logException(e, e);
                }
                return super.onOptionsItemSelected(item);
            // Last month: getDateOffset is called with -1 and true, through the current date.
            case R.id.menu_last_month:
                flag = 1;
                updateViewVisibility(View.GONE, View.GONE, View.GONE, null);
                fetchLeaveCounts(DateUtils.getDateOffset(-1, true), DateUtils.getCurrentDate());
                fetchLeaveDetails(DateUtils.getDateOffset(-1, true), DateUtils.getCurrentDate());
                return super.onOptionsItemSelected(item);
            // Last fifteen: current date minus 15, through the current date.
            case R.id.menu_last_fifteen:
                flag = 1;
                updateViewVisibility(View.GONE, View.GONE, View.GONE, null);
                fetchLeaveCounts(DateUtils.getDateOffset(-15, false), DateUtils.getCurrentDate());
                fetchLeaveDetails(DateUtils.getDateOffset(-15, false), DateUtils.getCurrentDate());
                return super.onOptionsItemSelected(item);
            case R.id.menu_overall:
                // Overall refetches the range the activity was opened with.
                flag = 1;
                updateViewVisibility(View.GONE, View.GONE, View.GONE, null);
                fetchLeaveCounts(startDate, endDate);
                fetchLeaveDetails(startDate, endDate);
                return super.onOptionsItemSelected(item);
            case android.R.id.home:
                onBackPressed();
                return super.onOptionsItemSelected(item);
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onApiResponse(boolean isError, Object responseJSON, int requestCode) {
        // 71 carries per-status totals for the chart, 72 leave types for the filter menu, and 73
        // per-leave details for the pager. A good reply raises flag before parsing; the reply that
        // makes it 3 closes the dialog and shows content. An error reply shows the retry view and
        // leaves flag unchanged.
        switch (requestCode) {
            case 71:
                try {
                    if (!isError) {
                        flag++;
                        // A reply that is not a JSONArray throws ClassCastException, which the
                        // catch below logs.
                        JSONArray leaveCounts = (JSONArray) responseJSON;
                        if (!progressDialog.isShowing() && flag != 3)
                            progressDialog.show();
                        if (flag == 3) {
                            progressDialog.dismiss();
                            updateViewVisibility(View.GONE, View.VISIBLE, View.GONE, null);
                        }
                        // Counts feed the pie chart; flag and the visibility have already been
                        // updated above.
                        computeLeaveTotals(leaveCounts);
                    } else {
                        updateViewVisibility(View.VISIBLE, View.GONE, View.GONE, null);
                    }
                } catch (Exception e) {
                    GeneratedOutlineSupport.logException(e, e);
                }
                break;
            case 72:
                try {
                    if (!isError) {
                        flag++;
                        JSONArray leaveTypes = (JSONArray) responseJSON;

                        if (!progressDialog.isShowing() && flag != 3)
                            progressDialog.show();
                        if (flag == 3) {
                            progressDialog.dismiss();
                            updateViewVisibility(View.GONE, View.VISIBLE, View.GONE, null);
                        }
                        // Only stores the list; the menus read it the next time a status tab is
                        // refreshed.
                        parseLeaveTypes(leaveTypes);
                    } else {
                        updateViewVisibility(View.VISIBLE, View.GONE, View.GONE, null);
                    }
                } catch (Exception e) {
                    GeneratedOutlineSupport.logException(e, e);
                }
                break;
            case 73:
                try {
                    if (!isError) {
                        flag++;
                        JSONArray leaveList = (JSONArray) responseJSON;
                        if (!progressDialog.isShowing() && flag != 3)
                            progressDialog.show();
                        if (flag == 3) {
                            progressDialog.dismiss();
                            updateViewVisibility(View.GONE, View.VISIBLE, View.GONE, null);
                        }
                        // Rebuilds the status maps and refreshes the selected tab's list.
                        parseLeaveHistory(leaveList);
                    } else {
                        updateViewVisibility(View.VISIBLE, View.GONE, View.GONE, null);
                    }
                } catch (Exception e) {
                    GeneratedOutlineSupport.logException(e, e);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        unregisterReceiver(authTokenReceiver);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Ids come from the menu builders: leave-day entries are added with id 0 and leave-type
        // entries with id 1. Titles are matched against the same strings the builders used.
        try {
            switch (item.getItemId()) {
                case 0://Number of leave days
                    String strr = String.valueOf(item.getTitle());
                    // Each bucket title maps to an inclusive range; for example the 3.5–6 title
                    // calls showLeavesInRange(3.5, 6).
                    if (strr.equalsIgnoreCase(BindingUtils.getString(R.string.zeroToThreeDays)))
                        showLeavesInRange(0, 3);

                    if (strr.equalsIgnoreCase(BindingUtils.getString(R.string.threePointFiveToSixDays)))
                        showLeavesInRange(3.5f, 6);

                    if (strr.equalsIgnoreCase(BindingUtils.getString(R.string.sixPointFiveToForteenPointFiveDays)))
                        showLeavesInRange(6.5f, 14.5f);

                    if (strr.equalsIgnoreCase(BindingUtils.getString(R.string.fifteenDays)))
                        showLeavesInRange(15, 15);

                    // Covers 15 to 365 inclusive, so a 15-day leave appears under both this and
                    // the exact-15 bucket.
                    if (strr.equalsIgnoreCase(BindingUtils.getString(R.string.fifteenPlusDays)))
                        showLeavesInRange(15, 365);
                    return false;
                case 1://Leave Type
                    // The leave-type title filters whichever status tab is selected; a title equal
                    // to "Leave Type" is ignored.
                    if (!String.valueOf(item.getTitle()).equalsIgnoreCase("Leave Type")) {
                        if (approvedSelected) {
                            filterByLeaveType(String.valueOf(item.getTitle()), approvedLeaveMap);
                        } else if (pendingSelected) {
                            filterByLeaveType(String.valueOf(item.getTitle()), pendingLeaveMap);
                        } else if (rejectedSelected) {
                            filterByLeaveType(String.valueOf(item.getTitle()), rejectedLeaveMap);
                        }
                        return false;
                    }
                    return false;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
        return false;
    }

    /**
     * Arguments are the visibilities of the retry, content and empty views. The message changes
     * only when err is non-null, so an older message otherwise stays. A showing dialog is always
     * dismissed.
     */
    public final void updateViewVisibility(int stateView, int displayView, int errorView, String err) {
        binding.noInternet.container.setVisibility(stateView);
        binding.contentLayout.setVisibility(displayView);
        binding.viewEmpty.layoutContainer.setVisibility(errorView);
        if (err != null)
            binding.viewEmpty.txtMessage.setText(err);

        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * When BindingUtils.isNetworkAvailable() is false, the retry view is shown and nothing is sent. With an expired token only
     * a refresh is started and no request goes out in this call, so flag does not advance for it.
     */
    public final void fetchLeaveTypes() {
        try {
            if (BindingUtils.isNetworkAvailable()) {
                try {
                    if (AuthTokenManager.isTokenExpired()) {
                        AuthTokenManager.refreshToken("");
                    } else {
                        new ApiRequester(72, this).getJsonArray(0, ServiceUrls.LeaveFeedbackUrls.leaveTypesUrl());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppPreferences.logThrowableWithMessage(e.getMessage(), e);
                }
            } else {
                updateViewVisibility(View.VISIBLE, View.GONE, View.GONE, null);
            }
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }

    /**
     * Shows the dialog, then requests per-status counts for the given range, the student and the
     * selected user's campus; the reply arrives as code 71. Any exception while building the
     * request, including a null leaveHistory, is logged and nothing is sent.
     */
    public final void fetchLeaveCounts(String startDate, String endDate) {
        if (!progressDialog.isShowing())
            progressDialog.show();
        if (BindingUtils.isNetworkAvailable()) {
            try {
                if (AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken("");
                } else {
                    new ApiRequester(71, this).getJsonArray(0, ServiceUrls.LeaveFeedbackUrls.leaveListUrl(leaveHistory.getUserID(), startDate, endDate, new UserDao().getSelectedUser().getCampusId()));
                }
            } catch (Exception e) {
                GeneratedOutlineSupport.logException(e, e);
            }
        } else {
            // Offline: shows the retry view, which also closes the dialog just shown.
            updateViewVisibility(View.VISIBLE, View.GONE, View.GONE, null);
        }
    }

    /**
     * Same pattern as fetchLeaveCounts but for per-leave details, with reply code 73.
     */
    public final void fetchLeaveDetails(String startDate, String endDate) {
        if (!progressDialog.isShowing())
            progressDialog.show();
        try {
            if (BindingUtils.isNetworkAvailable()) {
                try {
                    if (AuthTokenManager.isTokenExpired()) {
                        AuthTokenManager.refreshToken("");
                    } else {
                        new ApiRequester(73, this).getJsonArray(0, ServiceUrls.LeaveFeedbackUrls.studentLeaveDetailsUrl(leaveHistory.getUserID(), startDate, endDate, new UserDao().getSelectedUser().getCampusId()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppPreferences.logThrowableWithMessage(e.getMessage(), e);
                }
            } else {
                updateViewVisibility(View.VISIBLE, View.GONE, View.GONE, null);
            }
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }

    /**
     * Replaces the list only when the reply is non-empty; an empty reply keeps the previous list,
     * or null before the first reply. If an entry lacks a key, parsing stops there and the entries
     * already added stay.
     */
    public final void parseLeaveTypes(JSONArray leaveTypes) {
        try {
            if (leaveTypes.length() > 0) {
                this.leaveTypes = new ArrayList<>();
                for (int i = 0; i < leaveTypes.length(); i++) {
                    JSONObject leaveTypeObject = leaveTypes.getJSONObject(i);
                    LeaveTypeModel leaveType = new LeaveTypeModel();
                    leaveType.setLeaveTypeId(leaveTypeObject.getInt("leave_Type_Id"));
                    leaveType.setLeaveType(leaveTypeObject.getString("leave_Type"));
                    this.leaveTypes.add(leaveType);
                }
            }
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }

    /**
     * Keeps leaves whose leave name equals the chosen type, ignoring case, and shows them under
     * that type as title. An empty or null map leaves the pager unchanged; no match shows the
     * empty message.
     */
    public final void filterByLeaveType(String type, LinkedHashMap<LeaveHistoryPojo, ArrayList<ApproversPojo>> leaveHistoryMap) {
        if (leaveHistoryMap != null && leaveHistoryMap.size() > 0) {
            LinkedHashMap<LeaveHistoryPojo, ArrayList<ApproversPojo>> typeLeaves = new LinkedHashMap<>();
            for (Map.Entry<LeaveHistoryPojo, ArrayList<ApproversPojo>> entry : leaveHistoryMap.entrySet()) {
                if (entry.getKey().getLeaveType().equalsIgnoreCase(type)) {
                    typeLeaves.put(entry.getKey(), entry.getValue());
                }
            }
            showLeaveList(type, typeLeaves);
        }
    }

    /**
     * The reply is an array of groups. Each group holds a countOfleave and a leaveDataEntity array
     * of leaves, and each leave has its own approver list. Every leave is sorted by its status
     * into one of the three maps, then the selected tab is redrawn.
     */
    public void parseLeaveHistory(JSONArray leaveList) {

        try {
            approvedCount = 0;
            pendingCount = 0;
            rejectedCount = 0;

            // Clears the previous range's data so a new fetch replaces it rather than adding to
            // it.
            if (approvers != null && !approvers.isEmpty())
                approvers.clear();
            if (approvedLeaveMap != null && !approvedLeaveMap.isEmpty())
                approvedLeaveMap.clear();
            if (pendingLeaveMap != null && !pendingLeaveMap.isEmpty())
                pendingLeaveMap.clear();
            if (rejectedLeaveMap != null && !rejectedLeaveMap.isEmpty())
                rejectedLeaveMap.clear();

            if (leaveList != null) {
                for (int i = 0; i < leaveList.length(); i++) {
                    JSONObject jsonObject = leaveList.getJSONObject(i);
                    // getJSONArray throws JSONException when the key is missing; that ends the
                    // whole parse in the catch below, and the maps stay as filled so far.
                    JSONArray leaveDataEntity = jsonObject.getJSONArray("leaveDataEntity");

                    if (leaveDataEntity != null) {
                        for (int j = 0; j < leaveDataEntity.length(); j++) {
                            JSONObject leaveHistoryObject = leaveDataEntity.getJSONObject(j);
                            LeaveHistoryPojo leaveHistory = new LeaveHistoryPojo();

                            // created_Date is converted twice from the same input pattern, once to
                            // a "dd MMM yyyy" date and once to an "h:mma" time.
                            String message = leaveHistoryObject.getString("created_Date");
                            if (message != null) {
                                leaveHistory.setDate(DateUtils.convertDateFormat(message, "yyyy-MM-dd'T'HH:mm:ss.SSS", "dd MMM yyyy"));
                                leaveHistory.setTime(DateUtils.convertDateFormat(message, "yyyy-MM-dd'T'HH:mm:ss.SSS", "h:mma"));
                            }
                            leaveHistory.setMessage(leaveHistoryObject.getString("reason"));
                            leaveHistory.setLeaveType(leaveHistoryObject.getString("leavename"));
                            leaveHistory.setSubject(leaveHistoryObject.getString("subject"));
                            // Read with get, so no_days may arrive as a number or a string. It is
                            // formatted here, and the day filters later parse it as a float.
                            leaveHistory.setNoOfDays(BindingUtils.formatNumber(String.valueOf(leaveHistoryObject.get("no_days"))));
                            leaveHistory.setLeaveDetails(leaveHistoryObject.getString("leaveDetails"));
                            final JSONArray leaveApproveList = leaveHistoryObject.getJSONArray("leaveApproveList");

                            // A new list per leave, so every map value is a separate list.
                            approvers = new ArrayList<>();
                            for (int k = 0; k < leaveApproveList.length(); k++) {
                                JSONObject approverObject = leaveApproveList.getJSONObject(k);
                                ApproversPojo approver = new ApproversPojo();
                                approver.setApproval_id(approverObject.getInt("approval_id"));
                                // Status is trimmed and passed through valueOrNA;
                                // filterByApproverStatus compares it, ignoring case, with "A" or
                                // "R".
                                approver.setApprovalStatus(CommonUtils.valueOrNA(approverObject.getString("status").trim()));
                                approver.setFacultyMessage(CommonUtils.valueOrNA(approverObject.getString("comment")));
                                if (approverObject.has("expired"))
                                    approver.setFacultyTAT(approverObject.getString("expired"));
                                String imgURL = CommonUtils.valueOrNA(approverObject.getString("facultyImageUrl"));
                                // A value of "NA" becomes an empty URL; anything else is appended
                                // to ftpAccessUrl.
                                imgURL = imgURL.equals("NA") ? "" : ServiceUrls.LeaveFeedbackUrls.ftpAccessUrl + imgURL;
                                approver.setFacultyImageUrl(imgURL);
                                approver.setFacultyFirstname(approverObject.getString("facultyFirstname"));

                                // The last name is optional in the reply; when absent it is set to
                                // an empty string.
                                if (approverObject.has("facultyLastname"))
                                    approver.setFacultyLastname(CommonUtils.valueOrNA(approverObject.getString("facultyLastname")));
                                else
                                    approver.setFacultyLastname("");

                                approver.setIsPriorityApproval(approverObject.getString("isPriorityApproval"));

                                // The leave ID is taken from the first approver entry that carries
                                // a non-empty leave_Id.
                                if (TextUtils.isEmpty(leaveHistory.getLeaveId()))
                                    leaveHistory.setLeaveId(approverObject.getString("leave_Id"));

                                approvers.add(approver);
                            }

                            // Leaves with a status other than A, P or R go into no map. Counts
                            // come from the enclosing group's countOfleave, not from counting
                            // entries: a group with countOfleave 4 and three A leaves sets
                            // approvedCount to 4, and a later group holding A leaves overwrites
                            // it.
                            if (leaveHistoryObject.getString("status").trim().equalsIgnoreCase("A")) {
                                approvedLeaveMap.put(leaveHistory, approvers);
                                approvedCount = jsonObject.getInt("countOfleave");
                            }

                            if (leaveHistoryObject.getString("status").trim().equalsIgnoreCase("P")) {
                                pendingLeaveMap.put(leaveHistory, approvers);
                                pendingCount = jsonObject.getInt("countOfleave");
                            }

                            if (leaveHistoryObject.getString("status").trim().equalsIgnoreCase("R")) {
                                rejectedLeaveMap.put(leaveHistory, approvers);
                                rejectedCount = jsonObject.getInt("countOfleave");
                            }
                        }
                    }
                }
                // Only the selected tab is redrawn, which also rebuilds the filter menus from that
                // tab's map.
                if (approvedSelected) {
                    updateApprovedTab(binding.approvedButton, String.valueOf(approvedCount), String.valueOf(pendingCount), String.valueOf(rejectedCount));
                    showLeaveList(BindingUtils.getString(R.string.approved), approvedLeaveMap);
                } else if (pendingSelected) {
                    updatePendingTab(binding.pendingButton, String.valueOf(approvedCount), String.valueOf(pendingCount), String.valueOf(rejectedCount));
                    showLeaveList(BindingUtils.getString(R.string.pending), pendingLeaveMap);
                } else if (rejectedSelected) {
                    updateRejectedTab(binding.rejectedButton, String.valueOf(approvedCount), String.valueOf(pendingCount), String.valueOf(rejectedCount));
                    showLeaveList(BindingUtils.getString(R.string.rejected), rejectedLeaveMap);
                }
            }
            // Resets the mode to all applications. When this changes the checked state,
            // onCheckedChanged redraws the selected status list.
            binding.allApplicationButton.setChecked(true);
        } catch (Throwable t) {
            String message = t.getMessage();
            AppPreferences.logThrowableWithMessage(t.getMessage(), t);
        }
    }

    /**
     * Rebuilds both filter submenus from the approved map, then labels all three tabs as
     * name(count), such as Approved(3). The selected tab gets an underline span plus
     * UNDERLINE_TEXT_FLAG; the other two get SUBPIXEL_TEXT_FLAG in place of their paint flags,
     * which removes their underline.
     */
    public final void updateApprovedTab(CompoundButton button, String approved, String pending, String rejected) {
        buildLeaveTypeMenu(approvedLeaveMap);
        buildLeaveDaysMenu(approvedLeaveMap);
        final SpannableString spanString = new SpannableString(BindingUtils.getString(R.string.approved) + "(" + approved + ")");
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
        button.setText(spanString);
        binding.approvedButton.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.approvedButton.setAllCaps(true);
        binding.pendingButton.setPaintFlags(Paint.SUBPIXEL_TEXT_FLAG);
        binding.rejectedButton.setPaintFlags(Paint.SUBPIXEL_TEXT_FLAG);

        binding.pendingButton.setText(BindingUtils.getString(R.string.pending) + "(" + pending + ")");
        binding.pendingButton.setAllCaps(true);
        binding.rejectedButton.setText(BindingUtils.getString(R.string.rejected) + "(" + rejected + ")");
        binding.rejectedButton.setAllCaps(true);

        // Highlight colours per theme; with no theme stored the text colours are left unchanged.
        if (AppPreferences.getStringPreference("currentAppTheme") != null) {
            if (AppPreferences.getStringPreference("currentAppTheme").equals("white")) {
                binding.approvedButton.setTextColor(BindingUtils.getColor(R.color.darkBgTextOrange));
                binding.pendingButton.setTextColor(BindingUtils.getColor(R.color.colorSecondaryText));
                binding.rejectedButton.setTextColor(BindingUtils.getColor(R.color.colorSecondaryText));
            } else {
                binding.approvedButton.setTextColor(BindingUtils.getColor(R.color.colorLightGreen));
                binding.pendingButton.setTextColor(BindingUtils.getColor(R.color.gray));
                binding.rejectedButton.setTextColor(BindingUtils.getColor(R.color.gray));
            }
        }
    }

    /**
     * Same as updateApprovedTab with pending as the selected tab: menus come from pendingLeaveMap
     * and the pending label is underlined.
     */
    public final void updatePendingTab(CompoundButton button, String approved, String pending,
                                  String rejected) {
        buildLeaveTypeMenu(pendingLeaveMap);
        buildLeaveDaysMenu(pendingLeaveMap);
        final SpannableString spanString = new SpannableString(BindingUtils.getString(R.string.pending) + "(" + pending + ")");
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
        button.setText(spanString);
        binding.pendingButton.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.approvedButton.setPaintFlags(Paint.SUBPIXEL_TEXT_FLAG);
        binding.rejectedButton.setPaintFlags(Paint.SUBPIXEL_TEXT_FLAG);

        binding.approvedButton.setText(BindingUtils.getString(R.string.approved) + "(" + approved + ")");
        binding.approvedButton.setAllCaps(true);
        binding.rejectedButton.setText(BindingUtils.getString(R.string.rejected) + "(" + rejected + ")");
        binding.rejectedButton.setAllCaps(true);

        if (AppPreferences.getStringPreference("currentAppTheme") != null) {
            if (AppPreferences.getStringPreference("currentAppTheme").equals("white")) {
                binding.pendingButton.setTextColor(BindingUtils.getColor(R.color.darkBgTextOrange));
                binding.approvedButton.setTextColor(BindingUtils.getColor(R.color.colorSecondaryText));
                binding.rejectedButton.setTextColor(BindingUtils.getColor(R.color.colorSecondaryText));
            } else {
                binding.pendingButton.setTextColor(BindingUtils.getColor(R.color.colorLightGreen));
                binding.approvedButton.setTextColor(BindingUtils.getColor(R.color.gray));
                binding.rejectedButton.setTextColor(BindingUtils.getColor(R.color.gray));
            }
        }
    }

    /**
     * Same as updateApprovedTab with rejected as the selected tab.
     */
    public final void updateRejectedTab(CompoundButton button, String approved, String pending, String rejected) {
        buildLeaveTypeMenu(rejectedLeaveMap);
        buildLeaveDaysMenu(rejectedLeaveMap);
        final SpannableString approvedSpanString = new SpannableString(BindingUtils.getString(R.string.rejected) + "(" + rejected + ")");
        approvedSpanString.setSpan(new UnderlineSpan(), 0, approvedSpanString.length(), 0);
        button.setText(approvedSpanString);
        // colorRejected applies only when no theme is stored; otherwise the theme branch below
        // replaces it.
        button.setTextColor(BindingUtils.getColor(R.color.colorRejected));
        binding.rejectedButton.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.approvedButton.setPaintFlags(Paint.SUBPIXEL_TEXT_FLAG);
        binding.pendingButton.setPaintFlags(Paint.SUBPIXEL_TEXT_FLAG);

        binding.pendingButton.setText(BindingUtils.getString(R.string.pending) + "(" + pending + ")");
        binding.pendingButton.setAllCaps(true);
        binding.approvedButton.setText(BindingUtils.getString(R.string.approved) + "(" + approved + ")");
        binding.approvedButton.setAllCaps(true);

        if (AppPreferences.getStringPreference("currentAppTheme") != null) {
            if (AppPreferences.getStringPreference("currentAppTheme").equals("white")) {
                binding.rejectedButton.setTextColor(BindingUtils.getColor(R.color.darkBgTextOrange));
                binding.pendingButton.setTextColor(BindingUtils.getColor(R.color.colorSecondaryText));
                binding.approvedButton.setTextColor(BindingUtils.getColor(R.color.colorSecondaryText));
            } else {
                binding.rejectedButton.setTextColor(BindingUtils.getColor(R.color.colorLightGreen));
                binding.pendingButton.setTextColor(BindingUtils.getColor(R.color.gray));
                binding.approvedButton.setTextColor(BindingUtils.getColor(R.color.gray));
            }
        }
    }

    /**
     * Keeps leaves where an approver entry has the current user's ID and the given status. For
     * example, with userRefId "42", a leave whose approvers include approval_id 42 with status "A"
     * is kept for code "A". userRefId must parse as an int.
     */
    public final void filterByApproverStatus(LinkedHashMap<LeaveHistoryPojo, ArrayList<ApproversPojo>> leaveMap,
                                        String approverStatus, String tab) {
        LinkedHashMap<LeaveHistoryPojo, ArrayList<ApproversPojo>> approvedByMeMap = new LinkedHashMap<>();
        if (leaveMap != null && leaveMap.size() > 0) {
            for (Map.Entry<LeaveHistoryPojo, ArrayList<ApproversPojo>> entry : leaveMap.entrySet()) {
                boolean isAdd = false;
                // All approvers are scanned; one matching entry is enough to keep the leave.
                for (int j = 0; j < entry.getValue().size(); j++) {
                    ApproversPojo approversPojo = entry.getValue().get(j);
                    if (Integer.parseInt(userRefId) == approversPojo.getApproval_id()) {
                        if (approverStatus.equalsIgnoreCase(approversPojo.getApprovalStatus().trim())) {
                            isAdd = true;
                        }
                    }
                }
                if (isAdd) {
                    ArrayList<ApproversPojo> approvers = entry.getValue();
                    approvedByMeMap.put(entry.getKey(), approvers);
                }
            }
        }
        // Runs even when nothing matched, so the tab then shows its empty message.
        showLeaveList(tab, approvedByMeMap);
    }

    /**
     * The adapter is rebuilt on each call. Each leave becomes its own LeaveDatesSummaryFragment
     * with a one-entry map under "leaveHistoryDetails", and every page shares tabTitle as its
     * title.
     */
    public final void showLeaveList(String tabTitle, LinkedHashMap<LeaveHistoryPojo, ArrayList<ApproversPojo>> approvedLeaveMap) {
        pagerAdapter = new LooseFragmentTabAdapter(getSupportFragmentManager(), context);
        for (Map.Entry<LeaveHistoryPojo, ArrayList<ApproversPojo>> entry : approvedLeaveMap.entrySet()) {
            LinkedHashMap<LeaveHistoryPojo, ArrayList<ApproversPojo>> singleApprovedLeaveMap = new LinkedHashMap<>();
            singleApprovedLeaveMap.put(entry.getKey(), entry.getValue());
            Fragment fragment = new LeaveDatesSummaryFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("leaveHistoryDetails", singleApprovedLeaveMap);
            fragment.setArguments(bundle);
            pagerAdapter.fragments.add(fragment);
            pagerAdapter.titles.add(tabTitle);
        }
        // An empty map shows "No <title> Leaves are available!", hides the pager and removes the
        // dots; a blank title yields a double space in that message.
        if (approvedLeaveMap.isEmpty()) {
            binding.emptyText.setVisibility(View.VISIBLE);
            binding.emptyText.setText("No " + tabTitle + " Leaves are available!");
            binding.viewPager.setVisibility(View.GONE);
            binding.dotsLayout.removeAllViews();
        } else {
            binding.emptyText.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.VISIBLE);

            binding.viewPager.setClipToPadding(false);
            // With 20 px side padding and a negative page margin of a tenth of the screen width
            // (-108 px on a 1080 px screen), neighbouring cards overlap into view.
            binding.viewPager.setPadding(20, 0, 20, 0);
            binding.viewPager.setPageMargin(-(getResources().getDisplayMetrics().widthPixels / 10));
            binding.viewPager.setPageTransformer(false, new LeavePageTransformer(1));
            binding.viewPager.setAdapter(pagerAdapter);
            // The same pageChangeListener is added on every call that has leaves.
            binding.viewPager.addOnPageChangeListener(pageChangeListener);
            WrappableViewPager vpPager = binding.viewPager;
            int dotCount = approvedLeaveMap.size();
            // One dot per leave. Dot 0 is 10dp and selected; the rest are 8dp. Each has 5dp
            // margins on every side.
            dots = new ImageView[dotCount];
            binding.dotsLayout.removeAllViews();
            binding.dotsLayout.setOnTouchListener(dotsTouchListener);
            binding.dotsScrollView.setHorizontalFadingEdgeEnabled(false);
            binding.dotsScrollView.setVerticalFadingEdgeEnabled(false);
            for (int i = 0; i < dotCount; i++) {
                dots[i] = new ImageView(this);
                if (isWhiteTheme)
                    dots[i].setImageDrawable(BindingUtils.getDrawable(R.drawable.nonselecteditem_dot));
                else
                    dots[i].setImageDrawable(BindingUtils.getDrawable(R.drawable.nonselecteditem_dot_dark));
                int width = (int) (i == 0 ? BindingUtils.getDimension(R.dimen.dp_10) : BindingUtils.getDimension(R.dimen.dp_8));
                int height = (int) (i == 0 ? BindingUtils.getDimension(R.dimen.dp_10) : BindingUtils.getDimension(R.dimen.dp_8));
                LinearLayout.LayoutParams itemSize = new LinearLayout.LayoutParams
                        (width, height);
                int margin = (int) BindingUtils.getDimension(R.dimen.dp_5);
                itemSize.setMargins(margin, margin, margin, margin);
                itemSize.gravity = Gravity.CENTER;
                // Each dot's touch listener gets the pager and the dot's index.
                dots[i].setOnTouchListener(new FacultyHistoryTabTouchListener(this, vpPager, i));
                binding.dotsLayout.addView(dots[i], itemSize);
            }
            if (isWhiteTheme) {
                dots[0].setImageDrawable(BindingUtils.getDrawable(R.drawable.selecteditem_dot));
            } else {
                dots[0].setImageDrawable(BindingUtils.getDrawable(R.drawable.selecteditem_dot_dark));
            }
            // Passes the dot count and true to the page listener's setPosition.
            pageChangeListener.setPosition(dotCount, true);
        }
    }

    /**
     * Same sizing rule as the dots built in showLeaveList: 10dp when selected, 8dp otherwise, 5dp
     * margins. Gravity is not set here.
     */
    public void resizeDot(View dot, boolean selected) {
        int width = (int) (selected ? BindingUtils.getDimension(R.dimen.dp_10) : BindingUtils.getDimension(R.dimen.dp_8));
        int height = (int) (selected ? BindingUtils.getDimension(R.dimen.dp_10) : BindingUtils.getDimension(R.dimen.dp_8));
        LinearLayout.LayoutParams itemSize = new LinearLayout.LayoutParams
                (width, height);
        int margin = (int) BindingUtils.getDimension(R.dimen.dp_5);
        itemSize.setMargins(margin, margin, margin, margin);
        dot.setLayoutParams(itemSize);
    }

    /**
     * Scrolls so the dot's centre sits at the screen's centre. With a screen 1080 px wide and a 20
     * px dot at left 900: 900 − 540 + 10 = 370.
     */
    public void centerClick(View v) {
        Display display = getWindowManager().getDefaultDisplay();
        final Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int left = v.getLeft();
        int centered = left - (width / 2);
        binding.dotsScrollView.smoothScrollTo(centered + (v.getWidth() / 2), 0);
    }

    // Counts finished requests; loading is complete once it reaches 3
    public int flag = 0;
    /**
     * Set on the dots layout each time showLeaveList builds dots.
     */
    public View.OnTouchListener dotsTouchListener = new PassThroughTouchListener(this);
    public BroadcastReceiver authTokenReceiver = new StudentLeaveHistoryTokenReceiver(this);
    /**
     * Rebuilt by showLeaveList to match the current leave count; selectDot indexes into it, so idx
     * and dotCount must stay within its length.
     */
    public ImageView[] dots;

    public CustomViewPager.PageChangeListener pageChangeListener = new FacultyHistoryPageListener(this);

    /**
     * Gives every dot the deselected drawable (and the small size when instant), then marks idx
     * selected and scrolls it to the centre.
     */
    public static void selectDot(FacultyStudentLeaveHistoryActivity activity, int idx, int dotCount, boolean instant, int selectedDotResId, int deselectedDotResId) {
        for (int i = 0; i < dotCount; i++) {
            activity.dots[i].setImageDrawable(BindingUtils.getDrawable(deselectedDotResId));
            if (instant) {
                activity.resizeDot(activity.dots[i], false);
            }
        }
        activity.dots[idx].setImageDrawable(BindingUtils.getDrawable(selectedDotResId));
        if (instant) {
            activity.resizeDot(activity.dots[idx], true);
        }
        activity.centerClick(activity.dots[idx]);
    }

    /**
     * Static accessors that take the activity as an argument, letting helper classes reach its
     * range, theme, menu, context and fetch methods.
     */
    public static String getStartDate(FacultyStudentLeaveHistoryActivity activity) {
        return activity.startDate;
    }

    public static void setViewVisibility(FacultyStudentLeaveHistoryActivity activity, int stateView, int displayView, int errorView, String err) {
        activity.updateViewVisibility(stateView, displayView, errorView, err);
    }

    public static void fetchLeaveCountsFrom(FacultyStudentLeaveHistoryActivity activity, String startDate, String endDate) {
        activity.fetchLeaveCounts(startDate, endDate);
    }

    public static String getEndDate(FacultyStudentLeaveHistoryActivity activity) {
        return activity.endDate;
    }

    public static void fetchLeaveDetailsFrom(FacultyStudentLeaveHistoryActivity activity, String startDate, String endDate) {
        activity.fetchLeaveDetails(startDate, endDate);
    }

    public static void fetchLeaveTypesFrom(FacultyStudentLeaveHistoryActivity activity) {
        activity.fetchLeaveTypes();
    }

    public static boolean isWhiteThemeOf(FacultyStudentLeaveHistoryActivity activity) {
        return activity.isWhiteTheme;
    }

    public static PopupMenu getActionBarHelper(FacultyStudentLeaveHistoryActivity activity) {
        return activity.actionBarHelper;
    }

    public static Context getContextOf(FacultyStudentLeaveHistoryActivity activity) {
        return activity.context;
    }

    /**
     * Sets chartReady, writes the centre labels, then builds one pie slice per positive value.
     */
    public void drawChart(float approvedLeaves, float rejected, float pending, String totalLeaves) {
        try {
            chartReady = true;
            ArrayList<PieEntry> pieEntries = new ArrayList<PieEntry>();
            ArrayList<Integer> colors = new ArrayList<>();
            // Shows the total above the localised word for total, on two lines.
            binding.totalLabel.setText(totalLeaves + "\n" + BindingUtils.getString(R.string.total));
            binding.leaveLabel.setText(BindingUtils.getString(R.string.leave));
            // Zero or negative values get no slice, and the colour list grows in step with the
            // entries. For approved 3, rejected 0 and pending 2 there are two slices, coloured
            // approved then pending.
            if (approvedLeaves > 0) {
                pieEntries.add(new PieEntry(approvedLeaves));
                colors.add(BindingUtils.getColor(R.color.colorApproved));
            }
            if (rejected > 0) {
                pieEntries.add(new PieEntry(rejected));
                colors.add(BindingUtils.getColor(R.color.colorRejected));
            }

            if (pending > 0) {
                pieEntries.add(new PieEntry(pending));
                colors.add(BindingUtils.getColor(R.color.colorPendingLeaves));
            }
            // Transparent 50% hole, touch and legend off, and a 2-second Y animation each time the
            // chart is drawn.
            binding.pieChart.setHoleColor(Color.TRANSPARENT);
            binding.pieChart.setHoleRadius(50f);
            binding.pieChart.setTransparentCircleRadius(10f);
            binding.pieChart.animateY(2000);
            binding.pieChart.getDescription().setEnabled(false);
            binding.pieChart.setTouchEnabled(false);
            binding.pieChart.setUsePercentValues(false);
            binding.pieChart.getLegend().setEnabled(false);
            PieDataSet dataSet = new PieDataSet(pieEntries, "");
            dataSet.setDrawValues(true);
            PieData chartData = new PieData(dataSet);
            binding.pieChart.setData(chartData);
            dataSet.setDrawValues(true);
            dataSet.setValueTextSize(12f);
            dataSet.setValueTextColor(Color.WHITE);
            dataSet.setHighlightEnabled(true);
            dataSet.setSliceSpace(1.5f);
            // Slice labels are formatted by LeaveChartValueFormatter, which is built with this
            // activity.
            dataSet.setValueFormatter(new LeaveChartValueFormatter(this));
            dataSet.setColors(colors);
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }

    /**
     * Set in setupView from the selected user; read by filterByApproverStatus.
     */
    public String userRefId;

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int sdkVersion = Build.VERSION.SDK_INT;
        switch (checkedId) {
            // The allApplication button is only marked selected, not checked, so the mode flags
            // stay as they were.
            case R.id.rbApproved:
                approvedSelected = true;
                pendingSelected = false;
                rejectedSelected = false;
                binding.allApplicationButton.setSelected(true);
                updateApprovedTab(binding.approvedButton, approvedCount + "", pendingCount + "", rejectedCount + "");
                showFilteredLeaves(BindingUtils.getString(R.string.approved), approvedLeaveMap);
                break;
            case R.id.rbPending:
                approvedSelected = false;
                pendingSelected = true;
                rejectedSelected = false;
                binding.allApplicationButton.setSelected(true);
                updatePendingTab(binding.pendingButton, approvedCount + "", pendingCount + "", rejectedCount + "");
                showFilteredLeaves(BindingUtils.getString(R.string.pending), pendingLeaveMap);
                break;
            case R.id.rbRejected:
                approvedSelected = false;
                pendingSelected = false;
                rejectedSelected = true;
                binding.allApplicationButton.setSelected(true);
                updateRejectedTab(binding.rejectedButton, approvedCount + "", pendingCount + "", rejectedCount + "");
                showFilteredLeaves(BindingUtils.getString(R.string.rejected), rejectedLeaveMap);
                break;
            // Mode branch: reshows the selected status map unfiltered.
            case R.id.rbAllApplication:
                allApplicationSelected = true;
                approvedByMeSelected = false;
                rejectedByMeSelected = false;
                showSelectedStatusLeaves();
                // On API level 21 and below the mode texts are recoloured by hand through
                // updateTabTextColors.
                if (sdkVersion <= Build.VERSION_CODES.LOLLIPOP) {
                    updateTabTextColors(4);
                }
                break;
            // Keeps only leaves whose approver entry for the current user has status "A".
            case R.id.rbApprovedByMe:
                allApplicationSelected = false;
                approvedByMeSelected = true;
                rejectedByMeSelected = false;
                filterByStatusCode("A");

                if (sdkVersion <= Build.VERSION_CODES.LOLLIPOP) {
                    updateTabTextColors(5);
                }
                break;
            case R.id.rbRejectedByMe:
                allApplicationSelected = false;
                approvedByMeSelected = false;
                rejectedByMeSelected = true;
                filterByStatusCode("R");

                if (sdkVersion <= Build.VERSION_CODES.LOLLIPOP) {
                    updateTabTextColors(6);
                }
                break;
        }
    }

    /**
     * Applies the current mode to the selected status. The plain tabTitle/map branch runs only
     * while no mode has been picked yet.
     */
    public final void showFilteredLeaves(String tabTitle, LinkedHashMap<LeaveHistoryPojo, ArrayList<ApproversPojo>> approvedLeaveMap) {
        if (allApplicationSelected) {
            showSelectedStatusLeaves();
        } else if (approvedByMeSelected) {
            filterByStatusCode("A");
        } else if (rejectedByMeSelected) {
            filterByStatusCode("R");
        } else {
            showLeaveList(tabTitle, approvedLeaveMap);
        }
    }

    public final void showSelectedStatusLeaves() {
        if (approvedSelected)
            showLeaveList(BindingUtils.getString(R.string.approved), approvedLeaveMap);
        else if (pendingSelected)
            showLeaveList(BindingUtils.getString(R.string.pending), pendingLeaveMap);
        else if (rejectedSelected)
            showLeaveList(BindingUtils.getString(R.string.rejected), rejectedLeaveMap);
    }

    /**
     * Separate ifs rather than else-if, but onCheckedChanged keeps only one status flag true, so
     * at most one filter runs.
     */
    public final void filterByStatusCode(String code) {
        if (approvedSelected)
            filterByApproverStatus(approvedLeaveMap, code, BindingUtils.getString(R.string.approved));
        if (pendingSelected)
            filterByApproverStatus(pendingLeaveMap, code, BindingUtils.getString(R.string.pending));
        if (rejectedSelected)
            filterByApproverStatus(rejectedLeaveMap, code, BindingUtils.getString(R.string.rejected));
    }

    // 4: all applications, 5: approved by me, 6: rejected by me
    public final void updateTabTextColors(int type) {
        switch (type) {
            case 4:
                // With no stored theme, no text colours change.
                if (AppPreferences.getStringPreference("currentAppTheme") == null)
                    break;
                if (!AppPreferences.getStringPreference("currentAppTheme").equals("white")) {
                    binding.allApplicationButton.setTextColor(BindingUtils.getColor(R.color.selectorAllApplicationColorDark));
                    binding.rejectedByMeButton.setTextColor(BindingUtils.getColor(R.color.colorSubTitle));
                    binding.approvedByMeButton.setTextColor(BindingUtils.getColor(R.color.colorSubTitle));
                } else {
                    binding.allApplicationButton.setTextColor(BindingUtils.getColor(R.color.selectorAllApplicationColorLight));
                    binding.rejectedByMeButton.setTextColor(BindingUtils.getColor(R.color.colorSecondaryText));
                    binding.approvedByMeButton.setTextColor(BindingUtils.getColor(R.color.colorSecondaryText));
                }
                break;
            case 5:
                if (AppPreferences.getStringPreference("currentAppTheme") == null)
                    break;
                if (!AppPreferences.getStringPreference("currentAppTheme").equals("white")) {
                    binding.allApplicationButton.setTextColor(BindingUtils.getColor(R.color.colorSubTitle));
                    binding.rejectedByMeButton.setTextColor(BindingUtils.getColor(R.color.colorSubTitle));
                    binding.approvedByMeButton.setTextColor(BindingUtils.getColor(R.color.selectorAllApplicationColorDark));
                } else {
                    binding.allApplicationButton.setTextColor(BindingUtils.getColor(R.color.colorSecondaryText));
                    binding.rejectedByMeButton.setTextColor(BindingUtils.getColor(R.color.colorSecondaryText));
                    binding.approvedByMeButton.setTextColor(BindingUtils.getColor(R.color.selectorAllApplicationColorLight));
                }
                break;
            case 6:
                if (AppPreferences.getStringPreference("currentAppTheme") == null)
                    break;
                if (AppPreferences.getStringPreference("currentAppTheme").equals("white")) {
                    binding.allApplicationButton.setTextColor(BindingUtils.getColor(R.color.colorSecondaryText));
                    binding.rejectedByMeButton.setTextColor(BindingUtils.getColor(R.color.selectorAllApplicationColorLight));
                    binding.approvedByMeButton.setTextColor(BindingUtils.getColor(R.color.colorSecondaryText));
                } else {
                    binding.allApplicationButton.setTextColor(BindingUtils.getColor(R.color.colorSubTitle));
                    binding.rejectedByMeButton.setTextColor(BindingUtils.getColor(R.color.selectorAllApplicationColorDark));
                    binding.approvedByMeButton.setTextColor(BindingUtils.getColor(R.color.colorSubTitle));
                }
                break;
        }
    }

    /**
     * Sums the counts reply into chart values. Each status row overwrites its own count and days,
     * and every matching row adds to the totals. For P with count 2 and A with count 3,
     * totalLeaves is 5 and the label is formatNumber of "5.0".
     */
    public final void computeLeaveTotals(JSONArray leaveCounts) throws JSONException {
        approvedLeaves = 0;
        rejectedLeaves = 0;
        pendingLeaves = 0;
        approvedDays = 0;
        rejectedDays = 0;
        pendingDays = 0;
        totalLeaves = 0;
        totalDays = 0;
        // Stays "0" when no row has a status of P, A or R.
        String formattedValue = "0";
        if (leaveCounts.length() > 0) {
            for (int i = 0; i < leaveCounts.length(); i++) {
                JSONObject leaveCount = leaveCounts.getJSONObject(i);
                if (leaveCount.has("status")) {
                    if (leaveCount.getString("status").trim().equalsIgnoreCase("P")) {
                        // countOfleave and no_days are read as strings and parsed as floats; a
                        // non-numeric value throws NumberFormatException, which is not caught
                        // here.
                        pendingLeaves = Float.parseFloat(leaveCount.getString("countOfleave"));
                        pendingDays = Float.parseFloat(leaveCount.getString("no_days"));
                        totalLeaves = totalLeaves + pendingLeaves;
                        totalDays = totalDays + pendingDays;
                        formattedValue = BindingUtils.formatNumber(String.valueOf(totalLeaves));
                    } else if (leaveCount.getString("status").trim().equalsIgnoreCase("A")) {
                        approvedLeaves = Float.parseFloat(leaveCount.getString("countOfleave"));
                        approvedDays = Float.parseFloat(leaveCount.getString("no_days"));
                        totalLeaves = totalLeaves + approvedLeaves;
                        totalDays = totalDays + approvedDays;
                        formattedValue = BindingUtils.formatNumber(String.valueOf(totalLeaves));
                    } else if (leaveCount.getString("status").trim().equalsIgnoreCase("R")) {
                        rejectedLeaves = Float.parseFloat(leaveCount.getString("countOfleave"));
                        rejectedDays = Float.parseFloat(leaveCount.getString("no_days"));
                        totalLeaves = totalLeaves + rejectedLeaves;
                        totalDays = totalDays + rejectedDays;
                        formattedValue = BindingUtils.formatNumber(String.valueOf(totalLeaves));
                    }
                }
            }
        }
        // The chart is shown and drawn even when every value is zero, which leaves it without
        // slices.
        binding.pieChart.setVisibility(View.VISIBLE);
        drawChart(approvedLeaves, rejectedLeaves, pendingLeaves, formattedValue);
        if (!chartReady) {
            chartReady = true;
        }
    }

    /**
     * Collects the leave types named in the map and lists them in the Leave Type submenu; they are
     * matched by name against leaveTypes, ignoring case. Before request 72 has answered,
     * leaveTypes is null and the set stays empty.
     */
    public final void buildLeaveTypeMenu(LinkedHashMap<LeaveHistoryPojo, ArrayList<ApproversPojo>> leaveMap) {
        if (leaveMap != null) {
            Set<LeaveTypeModel> leaveTypeSet = new HashSet<>();
            for (Map.Entry<LeaveHistoryPojo, ArrayList<ApproversPojo>> entry : leaveMap.entrySet()) {
                if (leaveTypes != null) {
                    for (int tc = 0; tc < leaveTypes.size(); tc++) {
                        if (entry.getKey().getLeaveType().equalsIgnoreCase(leaveTypes.get(tc).getLeaveType()))
                            leaveTypeSet.add(leaveTypes.get(tc));
                    }
                }
            }
            // The submenu is added only once; later calls reuse it.
            if (leaveTypeMenu == null)
                leaveTypeMenu = actionBarHelper.getMenu().addSubMenu("Leave Type");

            // With no types, item 0 (Leave Type) is hidden and its old entries are left in place.
            if (leaveTypeSet.size() == 0) {
                actionBarHelper.getMenu().getItem(0).setVisible(false);
                return;
            } else {
                actionBarHelper.getMenu().getItem(0).setVisible(true);
            }
            leaveTypeMenu.clear();
            // HashSet iteration order is unspecified, so entry order can vary. Each entry gets id
            // 1, which onMenuItemClick uses.
            for (LeaveTypeModel leaveType : leaveTypeSet) {
                leaveTypeMenu.add(0, 1, 0, leaveType.getLeaveType());
            }
        }
    }

    /**
     * Adds a bucket title for each day range that some leave in the map falls into; a no_days
     * value that is not a number aborts the rebuild through the catch.
     */
    public final void buildLeaveDaysMenu(LinkedHashMap<LeaveHistoryPojo, ArrayList<ApproversPojo>> leaveMap) {
        try {
            Set<String> leaveDaysSet = new HashSet<>();
            if (leaveMap != null) {
                for (Map.Entry<LeaveHistoryPojo, ArrayList<ApproversPojo>> entry : leaveMap.entrySet()) {
                    // Bounds are inclusive: 4 days lands in 3.5–6, and 15 lands in both the
                    // exact-15 and the 15-plus buckets.
                    if (Float.parseFloat(entry.getKey().getNoOfDays()) >= 0 && Float.parseFloat(entry.getKey().getNoOfDays()) <= 3) {
                        leaveDaysSet.add(BindingUtils.getString(R.string.zeroToThreeDays));
                    }
                    if (Float.parseFloat(entry.getKey().getNoOfDays()) >= 3.5 && Float.parseFloat(entry.getKey().getNoOfDays()) <= 6) {
                        leaveDaysSet.add(BindingUtils.getString(R.string.threePointFiveToSixDays));
                    }
                    if (Float.parseFloat(entry.getKey().getNoOfDays()) >= 6.5 && Float.parseFloat(entry.getKey().getNoOfDays()) <= 14.5) {
                        leaveDaysSet.add(BindingUtils.getString(R.string.sixPointFiveToForteenPointFiveDays));
                    }
                    if (Float.parseFloat(entry.getKey().getNoOfDays()) >= 15 && Float.parseFloat(entry.getKey().getNoOfDays()) <= 15) {
                        leaveDaysSet.add(BindingUtils.getString(R.string.fifteenDays));
                    }
                    if (Float.parseFloat(entry.getKey().getNoOfDays()) >= 15 && Float.parseFloat(entry.getKey().getNoOfDays()) <= 365) {
                        leaveDaysSet.add(BindingUtils.getString(R.string.fifteenPlusDays));
                    }
                }
            }
            if (leaveDaysMenu == null)
                leaveDaysMenu = actionBarHelper.getMenu().addSubMenu("Number of Leave Days");

            // With no buckets, item 1 (Number of Leave Days) is hidden.
            if (leaveDaysSet.size() == 0) {
                actionBarHelper.getMenu().getItem(1).setVisible(false);
                return;
            } else {
                actionBarHelper.getMenu().getItem(1).setVisible(true);
            }

            leaveDaysMenu.clear();
            for (String leaveDay : leaveDaysSet) {
                // Each entry gets id 0, which routes it to the day-range branch of
                // onMenuItemClick.
                leaveDaysMenu.add(0, 0, 0, leaveDay);
            }
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }

    /**
     * Applies the range to the selected status tab only; with no tab selected nothing happens.
     */
    public final void showLeavesInRange(float startDay, float endDay) {
        if (approvedSelected) {
            filterLeavesByDays(startDay, endDay, approvedLeaveMap);
        } else if (pendingSelected) {
            filterLeavesByDays(startDay, endDay, pendingLeaveMap);
        } else if (rejectedSelected) {
            filterLeavesByDays(startDay, endDay, rejectedLeaveMap);
        }
    }

    /**
     * Keeps leaves whose day count lies within [startDay, endDays] inclusive. An empty or null map
     * leaves the pager unchanged.
     */
    public final void filterLeavesByDays(float startDay, float endDays, LinkedHashMap<LeaveHistoryPojo, ArrayList<ApproversPojo>> leaveHistoryMap) {
        try {
            if (leaveHistoryMap != null && leaveHistoryMap.size() > 0) {
                LinkedHashMap<LeaveHistoryPojo, ArrayList<ApproversPojo>> daysWiseLeaves = new LinkedHashMap<>();
                for (Map.Entry<LeaveHistoryPojo, ArrayList<ApproversPojo>> entry : leaveHistoryMap.entrySet()) {
                    if (Float.valueOf(entry.getKey().getNoOfDays()) >= startDay && Float.valueOf(entry.getKey().getNoOfDays()) <= endDays) {
                        String msg = "START Day :" + startDay + " END Day :" + endDays + " =: " + Float.valueOf(entry.getKey().getNoOfDays());
                        daysWiseLeaves.put(entry.getKey(), entry.getValue());
                    }
                }
                // Passed a blank title, so the result's pages carry no tab name.
                showLeaveList("", daysWiseLeaves);
            }
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }

}
