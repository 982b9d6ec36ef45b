package in.privevex.activities;

import app.network.core.ResponseListener;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.EvaluationStudentAdapter;
import app.auth.ApiRequester;
import app.auth.AuthTokenManager;
import app.auth.ServiceUrls;
import app.database2.UserDao;
import app.database.AppPreferences;
import app.databinding2.SearchLpBinding;
import app.callbacks.ApiCallback;
import app.listeners.EmptyStateView;
import app.listeners.EvaluationSortViewModel;
import app.interfaces.OnCardClickListener;
import app.listeners.SubmissionController;
import app.listeners.BaseActivity;
import app.listeners.EvaluationDismissAction;
import app.listeners.EvaluationGroupSubmitAction;
import app.listeners.EvaluationMenuClickListener;
import app.listeners.EvaluationPojoCallback;
import app.listeners.EvaluationReceiver;
import app.listeners.EvaluationRefreshListener;
import app.listeners.EvaluationMembersRefreshListener;
import app.listeners.EvaluationSearchClickListener;
import app.listeners.EvaluationSearchWatcher;
import app.listeners.EvaluationStudentAction;
import app.listeners.EvaluationSubmitCallback;
import app.listeners.EvaluationRetryClickListener;
import app.network.volley.NetworkWrapper;
import app.ui.sheets.AlertDialogFragment;
import app.ui.sheets.EvaluationFilterSheet;
import app.ui.sheets.EvaluationMarksFragment;
import app.ui.sheets.EvaluationSortDialog;
import app.util.CommonUtils;
import app.util.DateUtils;

import in.privevex.ClassRoomAppController;
import in.privevex.management.R;
import in.privevex.models.EvaluationStudantFilter;
import in.privevex.models.EvaluationStudentListPojo;
import in.privevex.models.LPsFilterListPojo;
import in.privevex.models.UserModel;
import in.privevex.models.ViewStudentGroupLpModel;
import in.privevex.responsemodels.AssessmentsStatusRemarkModel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.binding.BindingUtils;
import app.network.json.JsonUtils;

/**
 * Screen for LP Evaluation
 */
public class EvaluationStudentListActivity extends BaseActivity implements
        OnCardClickListener, SubmissionController, EvaluationSortViewModel, EmptyStateView, ApiCallback,
        ResponseListener, EvaluationStudentAdapter.StudentActionListener {


    /**
     * Rows built by the last parseStudentList call, replaced rather than appended on each load;
     * showSortDialog and hasEvaluationStudents read it, while filtering and sorting work on the
     * adapter's own lists.
     */
    public ArrayList<EvaluationStudentListPojo> studentList;
    public String learningParamId, learningParamType;
    /**
     * adapter shows the top student or group list on recyclerViewSecond; groupAdapter shows one
     * group's members on recyclerView and is rebuilt on every member load. Which one a result
     * belongs to is decided by footer visibility or by the row's isGroupSubmission flag.
     */
    public EvaluationStudentAdapter adapter, groupAdapter;
    /**
     * Number of distinct evaluation dates found by parseStudentList, passed to the sort dialog
     * under "Size"; for example three rows sharing two evaluation dates give 2.
     */
    public int studentCount = 1;
    /**
     * Radio button id preselected in the sort dialog. parseStudentList switches it to name A to Z
     * when all kept rows share one evaluation date or no row has an evaluation, and
     * onSortOptionSelected stores each chosen id.
     */
    public int sortViewId = R.id.rb_evaluation_latest_first;
    public Dialog progressDialog;
    public SearchLpBinding binding;
    public EvaluationFilterSheet filterFragment;
    public EvaluationSortDialog sortFragment;
    /**
     * Distinct values seen in the rows kept by parseStudentList, one set per filter category,
     * cleared at the start of each parse; values that valueOrNA maps to NA are left out.
     * showFilterDialog turns them into the sheet's choices and hasFilterSelections decides from
     * their sizes whether filtering is offered.
     */
    public Set<String> sectionFilters = new HashSet<>();
    public Set<String> statusFilters = new HashSet<>();
    public Set<String> submissionDateFilters = new HashSet<>();
    public Set<String> allocationDateFilters = new HashSet<>();
    public Set<String> evaluationDateFilters = new HashSet<>();
    /**
     * Choices sent to the filter sheet, keyed by category; rebuilt from the value sets only when
     * no earlier sheet state is kept.
     */
    public HashMap<EvaluationStudantFilter, ArrayList<LPsFilterListPojo>> filterMap = new HashMap<>();
    /**
     * The values the user picked, per category, as last passed to applyFilters; their distinct
     * count drives the menu badge.
     */
    public HashMap<EvaluationStudantFilter, ArrayList<String>> selectedFilters = new HashMap<>();
    /**
     * Counts received in COUNT_BUNDLE and sent back by onBackPressed under the same keys; key "2"
     * is recomputed there and one count may be replaced by the current list size, depending on
     * clickedView.
     */
    public int evaluationDoneCount, submissionDoneCount, pendingCount, totalCount, lateSubmissionCount = 0, offlineAllocatedCount = 0, offlineEvaluationDoneCount = 0;
    /**
     * Arguments saved from the last applied filter sheet, with TOTAL_FILTERS added; when present,
     * showFilterDialog seeds a new sheet with them so earlier picks stay selected. Cleared
     * whenever the filter is reset.
     */
    public Bundle filterBundle;
    public String lpTitle = "", subjectName = "", subjectId = "";
    public Context context;
    /**
     * Sort type last applied, 1 to 8, each mapped to one comparator in onSortOptionSelected; 0
     * until the first sort.
     */
    public int sortType = 0;
    /**
     * View id of the last applied sort; together with previousList it lets a repeated request with
     * the same id be skipped.
     */
    public int lastSortViewId = 0;
    /**
     * Which status list opened this screen, from the clickedView extra, -1 when absent.
     * parseStudentList keeps only the rows matching the case for this value, and onBackPressed
     * uses it to choose which count to replace.
     */
    public int clickedView = 0;
    /**
     * True while a non-empty filter selection is applied; the sort menu then counts the filtered
     * rows instead of all rows.
     */
    public boolean filtersApplied = false;
    /**
     * Badge view inside the filter menu item, found in onCreateOptionsMenu; null until the menu is
     * created.
     */
    public TextView filterBadge = null;

    /**
     * From the isgroup extra: the top list then holds groups, read from GroupName rows of request
     * 102, instead of students from request 98.
     */
    public boolean isGroup;
    /**
     * The row a pending action applies to: the tapped group in onCardClick, the confirmed row in
     * onSubmitAction, the row in onRemarkSelected. buildStudentList copies group-level values from
     * it, and a token retry of a submission resends it.
     */
    public EvaluationStudentListPojo selectedStudent;
    /**
     * Whether the pending submission undoes an earlier one; set by onSubmitAction and read when
     * the request 36 result is shown and when a submission is re-run through dispatchTag.
     */
    public boolean isRevert = false;
    /**
     * Remark text last chosen in onRemarkSelected, read back through getRemark.
     */
    public String remark = "";
    /**
     * Passed as the isGroup argument of submitLpAnswer when a submission is re-run through
     * dispatchTag.
     */
    public boolean offlineFlag = false;
    /**
     * Name of the tapped group, percent-encoded into the member list URL by fetchGroupStudents.
     */
    public String groupName = "";
    /**
     * Body of the remark update request; built by onRemarkSelected right before it dispatches the
     * update tag, so a token retry sends the same body.
     */
    public JSONArray remarksJson = new JSONArray();
    /**
     * Remark choices from request 283, null until that request succeeds with a non-empty body;
     * handed to both adapters as remarkModels.
     */
    public ArrayList<AssessmentsStatusRemarkModel> remarkList = null;
    /**
     * The copy taken before the last sort, compared in onSortOptionSelected to skip a repeat.
     */
    public ArrayList<EvaluationStudentListPojo> previousList = null;

    /**
     * Registered in onResume for the request tags and unregistered in onPause, so tag broadcasts
     * reach this screen only while it is resumed.
     */
    public BroadcastReceiver statusReceiver = new EvaluationReceiver(this);
    /**
     * Row index of the pending submission or remark action, read back through the static
     * accessors.
     */
    public int submitPosition = 0;
    /**
     * Set by a pull to refresh; the list is loaded whole, so nothing else reads it.
     */
    public int pageIndex = 0;


    /**
     * Reads the extras, binds the layout, fills the header and toolbar, attaches listeners and
     * starts the first load. It relies on context being set already, and any exception is logged
     * and leaves the rest of setup undone.
     */
    public void initViews() {
        try {
            progressDialog = BindingUtils.createProgressDialog(context);
            binding = DataBindingUtil.setContentView(EvaluationStudentListActivity.this, R.layout.activity_evaluation_student_list);
            binding.etSearch.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_search),
                    null, null, null);
            Intent intent = getIntent();
            subjectName = intent.getStringExtra("SubjectName");
            lpTitle = intent.getStringExtra("lpTitle");
            learningParamType = intent.getStringExtra("learningParametertype");
            learningParamId = intent.getStringExtra("learningParameterId");
            subjectId = intent.getStringExtra("subject_id");
            isGroup = intent.getBooleanExtra("isgroup", false);
            clickedView = intent.getIntExtra("clickedView", -1);

            // The caller's counts; keys "1" and "2" are used as they come and are written back
            // under the same keys in onBackPressed.
            Bundle receivedBundle = intent.getBundleExtra("COUNT_BUNDLE");
            evaluationDoneCount = receivedBundle.getInt("EvaluationDoneCount", 0);
            submissionDoneCount = receivedBundle.getInt("1", 0);
            pendingCount = receivedBundle.getInt("2", 0);
            lateSubmissionCount = receivedBundle.getInt("LateSubmissionCount", 0);

            offlineAllocatedCount = receivedBundle.getInt("offlineLpAllocatedCount", 0);
            offlineEvaluationDoneCount = receivedBundle.getInt("offlineEvaluationDoneCount", 0);

            totalCount = receivedBundle.getInt("total", 0);

            int pendingSubmission, evaluated;
            pendingSubmission = pendingCount;
            evaluated = evaluationDoneCount;

            binding.tvLpSubjectName.setText(subjectName);
            binding.tvLpTitle.setText(lpTitle);
            // The toolbar is set here so the up arrow shows; setupToolbar at the end sets it again
            // and moves the title onto the bound app bar.
            setSupportActionBar(binding.appBar.toolbar);
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);

            setupListeners();
            String requestTag = "auth_student_list_with_lp";
            // For these three types the remark choices are loaded first; request 283's success
            // then dispatches the list tag, so remarkList is ready when parseStudentList builds
            // the adapter. Other types load the list at once, and their adapters get a null
            // remarkList.
            if (learningParamType.contentEquals(String.valueOf(5))
                    || learningParamType.contentEquals(String.valueOf(3)) || learningParamType.contentEquals(String.valueOf(2))) {
                requestTag = "tag_assessments_submission_remarks";
            }
            dispatchTag(requestTag);
            setupToolbar();

        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }


    /**
     * Shows one of three states, the list, the no-internet view or the empty view, from View
     * constants; for example (VISIBLE, GONE, GONE, null) when offline. A null message keeps the
     * empty view's current text.
     */
    public final void setLoadingState(int noNetVisibility, int mainVisibility, int emptyVisibility, String emptyMessage) {
        binding.recyclerViewSecond.swipeRefreshLayout.setVisibility(mainVisibility);
        binding.llContainer.setVisibility(mainVisibility);
        binding.viewNoInternet.getRoot().setVisibility(noNetVisibility);
        binding.viewEmpty.getRoot().setVisibility(emptyVisibility);
        if (emptyMessage != null) binding.viewEmpty.txtMessage.setText(emptyMessage);
    }

    /**
     * Loads the student list for this learning parameter as request 98, answered in onApiResponse
     * and parsed by handleStudentListResponse.
     */
    public final void fetchStudentLpList() {
        try {
            // During a pull to refresh the spinner already shows progress, so the dialog is shown
            // only for other loads.
            if (!binding.recyclerViewSecond.swipeRefreshLayout.isRefreshing()) progressDialog.show();
            String requestTag = "auth_student_list_with_lp";
            if (BindingUtils.isNetworkAvailable()) {
                // With an expired token only the refresh is started and the list request is not
                // sent here; dispatchTag maps this tag back to fetchCurrentList.
                if (AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken(requestTag);
                } else {
                    new ApiRequester(98, this).getJsonObjectWithAuth(0,
                            ServiceUrls.MobileEndpoints.studentListWithLpDetailsUrl(learningParamId, learningParamType));
                }
            } else {
                // No network: show the retry view and stop both the dialog and the refresh
                // spinner, since no response will come to clear them.
                setLoadingState(View.VISIBLE, View.GONE, View.GONE, null);
                if (progressDialog.isShowing()) progressDialog.dismiss();
                if (binding.recyclerViewSecond.swipeRefreshLayout.isRefreshing())
                    binding.recyclerViewSecond.swipeRefreshLayout.setRefreshing(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }

    /**
     * Same flow as fetchStudentLpList for the group list, sent as request 102 through
     * getJsonObjectWithContentType; its response is parsed from GroupwiseLPDetailslist.
     */
    public final void fetchGroupLpList() {
        try {
            if (!binding.recyclerViewSecond.swipeRefreshLayout.isRefreshing()) progressDialog.show();
            String requestTag = "auth_student_list_with_lp";
            if (BindingUtils.isNetworkAvailable()) {
                if (AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken(requestTag);
                } else {
                    new ApiRequester(102, this).getJsonObjectWithContentType(0,
                            ServiceUrls.MobileEndpoints.lpDetailsGroupwiseUrl(learningParamId, learningParamType));
                }
            } else {
                setLoadingState(View.VISIBLE, View.GONE, View.GONE, null);
                if (progressDialog.isShowing()) progressDialog.dismiss();
                if (binding.recyclerViewSecond.swipeRefreshLayout.isRefreshing())
                    binding.recyclerViewSecond.swipeRefreshLayout.setRefreshing(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }

    /**
     * Opens the filter sheet only when hasFilterSelections finds a category with at least two
     * values; otherwise the noStudentListFound alert is shown.
     */
    public final void showFilterDialog() {
        if (hasFilterSelections()) {
            // A fresh sheet is built from the value sets when there is no earlier sheet or no
            // saved bundle; otherwise the saved bundle, holding the last picks, seeds a new sheet.
            // Set iteration order is not fixed, so the order of choices can differ between builds.
            if (filterFragment == null || filterBundle == null) {
                filterMap.put(EvaluationStudantFilter.SECTION, toFilterPojos(sectionFilters));
                filterMap.put(EvaluationStudantFilter.STATUS, toFilterPojos(statusFilters));
                filterMap.put(EvaluationStudantFilter.ALLOCATION_DATE, toFilterPojos(allocationDateFilters));
                filterMap.put(EvaluationStudantFilter.EVALUATION_DATE, toFilterPojos(evaluationDateFilters));
                filterMap.put(EvaluationStudantFilter.SUBMISSION_DATE, toFilterPojos(submissionDateFilters));
                filterFragment = new EvaluationFilterSheet();
                Bundle arguments = new Bundle();
                // The whole map goes into the sheet arguments under evaluationFilter, with
                // TOTAL_FILTERS 0 for a sheet that has no picks yet.
                arguments.putSerializable("evaluationFilter", filterMap);
                arguments.putInt("TOTAL_FILTERS", 0);
                filterFragment.setArguments(arguments);
            } else {
                filterFragment = new EvaluationFilterSheet();
                filterFragment.setArguments(filterBundle);
            }
            if (filterFragment != null) {
                // The sheet reports picks back through applyFilters on this listener.
                filterFragment.listener = this;
                FragmentManager fm = getSupportFragmentManager();
                filterFragment.show(fm, "Filter");
            }
        } else {
            showAlert(BindingUtils.getString(R.string.noStudentListFound));
        }
    }

    /**
     * Needs at least two rows in studentList. The dialog gets the preselected sort id, the
     * distinct evaluation date count, the group flag and, as isSortByEvaluationDate, whether any
     * row has an evaluation; it answers through onSortOptionSelected.
     */
    public final void showSortDialog() {
        if (studentList != null && studentList.size() > 1) {
            boolean sortByEvaluationDate = hasEvaluationStudents();
            sortFragment = new EvaluationSortDialog();
            Bundle arguments = new Bundle();
            arguments.putInt("VIEW_ID", sortViewId);
            arguments.putInt("Size", studentCount);
            arguments.putBoolean("isGroup", isGroup);
            arguments.putBoolean("isSortByEvaluationDate", sortByEvaluationDate);
            sortFragment.setArguments(arguments);
            sortFragment.viewModel = this;

            FragmentManager fm = getSupportFragmentManager();
            sortFragment.show(fm, BindingUtils.getString(R.string.sort));
        } else {
            showAlert(BindingUtils.getString(R.string.noStudentListForSorting));
        }

    }


    /**
     * Called by the filter sheet. Stores each category's picks, then either rebuilds the adapter's
     * shown list from them or, when no category has a pick, resets the filter; the badge shows the
     * distinct number of picks either way.
     */
    @Override
    public void applyFilters(HashMap<String, ArrayList<String>> selections, Bundle bundle, int totalFilters) {
        if (bundle != null) {
            // Kept so showFilterDialog can reopen the sheet with these picks.
            filterBundle = bundle;
            filterBundle.putInt("TOTAL_FILTERS", totalFilters);
        }
        selectedFilters.put(EvaluationStudantFilter.SECTION, selections.get("sectionList"));
        selectedFilters.put(EvaluationStudantFilter.STATUS, selections.get("statusList"));
        selectedFilters.put(EvaluationStudantFilter.ALLOCATION_DATE, selections.get("allocationDateList"));
        selectedFilters.put(EvaluationStudantFilter.SUBMISSION_DATE, selections.get("submissionDateList"));
        selectedFilters.put(EvaluationStudantFilter.EVALUATION_DATE, selections.get("evaluationDateList"));
        // True when any category list is non-empty; a category missing from selections gives null,
        // which hasItemsAbove also counts.
        if (hasItemsAbove(0, selections.get("sectionList"),
                selections.get("statusList"),
                selections.get("allocationDateList"),
                selections.get("submissionDateList"),
                selections.get("evaluationDateList"))) {
            // Aliases only: filterAdapter is adapter and filters is selectedFilters, so every
            // change below acts on the live adapter.
            EvaluationStudentAdapter filterAdapter = adapter;
            HashMap<EvaluationStudantFilter, ArrayList<String>> filters = selectedFilters;
            if (filterAdapter.filteredList.size() > 0) {
                filterAdapter.filteredList.clear();
            }
            filterAdapter.hasFilterResult = false;
            filterAdapter.filterApplied = false;
            // Starts from the unfiltered rows: the first active category reads originalList
            // because filteredList is empty and filterApplied is false at that point.
            filterAdapter.resetFilter();
            // each filter narrows the result of the previous one; stop once nothing is left
            for (EvaluationStudantFilter filter : EvaluationStudantFilter.values()) {
                // Categories follow EvaluationStudantFilter declaration order; a missing or empty
                // pick list is skipped and leaves the current result as is. Example: sections {A}
                // and status {Submitted}: the section pass narrows originalList to A rows and the
                // status pass narrows those.
                filterAdapter.filterValues = filters.containsKey(filter) ? filters.get(filter) : null;
                if (filterAdapter.filterValues != null && filterAdapter.filterValues.size() > 0) {
                    filterAdapter.filterValueSet = new HashSet<>(filterAdapter.filterValues);
                    if (filterAdapter.filterApplied && filterAdapter.filteredList.size() <= 0) {
                        break;
                    }
                    filterAdapter.filteredList = filterAdapter.filterStudents(
                            filterAdapter.filteredList.size() <= 0 && !filterAdapter.filterApplied
                                    ? filterAdapter.originalList : filterAdapter.filteredList,
                            filter, filterAdapter.filterValueSet);
                    if (!filterAdapter.filterApplied) {
                        filterAdapter.filterApplied = true;
                    }
                }
            }
            // hasFilterResult was cleared above; if filtering leaves it false, the shown list is
            // forced empty.
            if (!filterAdapter.hasFilterResult) {
                filterAdapter.filteredList = new ArrayList<>();
            }
            // studentListModel gets its own copy, so the in-place sort in onSortOptionSelected does not
            // reorder filteredList.
            filterAdapter.studentListModel = new ArrayList<>(filterAdapter.filteredList);
            filterAdapter.refreshList();
            filtersApplied = true;
        } else {
            adapter.resetFilter();
            filterFragment = null;
            filterBundle = null;
            filtersApplied = false;
        }
        int totalFilters1 = countFilterValues(selectedFilters);
        updateFilterBadge(totalFilters1);

    }

    /**
     * Called by the sort dialog and by setEmptyViewVisibility to reapply the last sort. Sorts
     * adapter.studentListModel in place with the comparator for sortType and refreshes the
     * adapter; when the call is skipped only sortViewId is stored.
     */
    @Override
    public void onSortOptionSelected(int sortType, int viewId) {
        // viewId 0 falls back to latest first and sortType 0 falls back to 1. The first call from
        // setEmptyViewVisibility, with both at 0, therefore sorts by type 1.
        if (viewId == 0) viewId = R.id.rb_evaluation_latest_first;
        if (sortType == 0) sortType = 1;

        this.sortViewId = viewId;

        if (sortType == 0 || viewId == 0) {
            return;
        }

        // Skipped when the same view id was applied last and the shown list still equals the copy
        // taken before that sort.
        if (lastSortViewId == viewId && previousList != null && previousList.equals(adapter.studentListModel)) {
            return;
        }
        this.sortType = sortType;
        this.lastSortViewId = viewId;

        // Not a copy: sorting this reorders the adapter's own list.
        ArrayList<EvaluationStudentListPojo> mFilterStudentList = adapter.studentListModel;
        previousList = new ArrayList<>(mFilterStudentList);


        boolean canSort = true;
        Comparator<EvaluationStudentListPojo> comparator = null;

        // Odd types sort ascending and even types descending: 1 and 2 by evaluation date, 3 and 4
        // by status, 5 and 6 by student name, 7 and 8 by roll number. Any other value leaves the
        // list as it is.
        switch (sortType) {
            case 1:
                comparator = EvaluationStudentListPojo.SORT_BY_EVALUATION_DATE_A_TO_Z;
                break;
            case 2:
                comparator = EvaluationStudentListPojo.SORT_BY_EVALUATION_DATE_Z_TO_A;
                break;
            case 3:
                comparator = EvaluationStudentListPojo.SORT_BY_STATUS_A_TO_Z;
                break;
            case 4:
                comparator = EvaluationStudentListPojo.SORT_BY_STATUS_Z_TO_A;
                break;
            case 5:
                comparator = EvaluationStudentListPojo.SORT_BY_STUDENT_NAME_A_TO_Z;
                break;
            case 6:
                comparator = EvaluationStudentListPojo.SORT_BY_STUDENT_NAME_Z_TO_A;
                break;
            case 7:
                comparator = EvaluationStudentListPojo.SORT_BY_ROLL_NO_A_TO_Z;
                break;
            case 8:
                comparator = EvaluationStudentListPojo.SORT_BY_ROLL_NO_Z_TO_A;
                break;
            default:
                canSort = false;
                break;
        }
        if (canSort) {
            Collections.sort(mFilterStudentList, comparator);
            adapter.studentListModel = mFilterStudentList;
            adapter.refreshList();
        }
    }


    /**
     * Builds the member rows of one group from GroupMemberLPDetailslist. Allocation, deadline,
     * evaluation, group id and online-submission values are copied from selectedStudent, which is
     * the group card tapped in onCardClick. That field must therefore be set before this runs.
     */
    @SuppressLint("DefaultLocale")
    public final void buildStudentList(JSONArray response) {
        try {
            ViewStudentGroupLpModel viewStudentGroupLpModel;
            ArrayList<ViewStudentGroupLpModel> listSGL = new ArrayList<>();
            ArrayList<EvaluationStudentListPojo> studentList = new ArrayList<>();
            // An empty member list only shows a toast; the group list stays on screen and
            // groupAdapter keeps its previous rows.
            if (response.length() <= 0) {
                Toast.makeText(context, BindingUtils.getString(R.string.no_record_found), Toast.LENGTH_SHORT).show();
                return;
            }
            for (int i = 0; i < response.length(); i++) {
                viewStudentGroupLpModel = new ViewStudentGroupLpModel();

                JSONObject jsonObject = response.getJSONObject(i);
                String studentId = jsonObject.getString("student_id");
                String studentName = jsonObject.getString("StudentName");
                String rollNo = jsonObject.getString("RollNo");
                String sectionName = jsonObject.getString("SectionName");
                String profilePic = jsonObject.getString("user_pic");

                String lastedSubmittedId = jsonObject.getString("submitted_by");
                // The key is "remark" in lower case; a value that valueOrNA maps to NA becomes the
                // pending text when the row is built below.
                String remark = CommonUtils.valueOrNA(jsonObject.getString("Remark".toLowerCase()));
                // Submitted only when isSubmissionStatus is Y in any letter case.
                boolean isSubmitted = jsonObject.getString("isSubmissionStatus").equalsIgnoreCase("Y");


                String submittedDate = "";
                String submittedTime = "";
                String evaluatedDate = "";
                String evaluatedTime = "";
                boolean isOfflineSubmitted = false;
                boolean isSessionGroup = false;
                boolean status = false;
                String section = "";

                submittedDate = jsonObject.getString("studentSubmittedDate");
                submittedTime = jsonObject.getString("studentSubmittedTime");
                evaluatedDate = jsonObject.getString("facultyEvaluationDate");
                evaluatedTime = jsonObject.getString("facultyEvaluationTime");

                // Absent or NA keeps the offline flag false, otherwise y in any case sets it;
                // isSessionGroup below needs an exact upper-case Y.
                if (jsonObject.has("IsOfflineSubmitted")) {
                    if (!CommonUtils.valueOrNA(jsonObject.getString("IsOfflineSubmitted")).equalsIgnoreCase("NA")) {
                        isOfflineSubmitted = jsonObject.getString("IsOfflineSubmitted").equalsIgnoreCase("y");
                    }
                }
                if (jsonObject.has("isSessionGroup")) {
                    if (!CommonUtils.valueOrNA(jsonObject.getString("isSessionGroup")).equalsIgnoreCase("NA")) {
                        isSessionGroup = jsonObject.getString("isSessionGroup").equals("Y");
                    }
                }

                // The section line carries the group or the section label as a prefix, and that
                // prefixed text is what the row shows.
                if (isSessionGroup) {
                    section = BindingUtils.getString(R.string.group) + ": " + sectionName;
                } else {
                    section = BindingUtils.getString(R.string.section) + ": " + sectionName;
                }
                if (jsonObject.has("CountOfAllSubject")) {
                    viewStudentGroupLpModel.setCountOfAllSubject(String.valueOf(jsonObject.getInt("CountOfAllSubject")));
                }
                if (jsonObject.has("isEvalutionStatus")) {
                    status = jsonObject.getBoolean("isEvalutionStatus");
                }

                viewStudentGroupLpModel.setEvalutionStatus(status);
                // A member is flagged as the latest submitter when their id matches submitted_by.
                viewStudentGroupLpModel.setLastedSubmitted(studentId.equals(lastedSubmittedId));
                viewStudentGroupLpModel.setId(studentId);
                viewStudentGroupLpModel.setName(studentName);
                viewStudentGroupLpModel.setRollNo(rollNo);
                viewStudentGroupLpModel.setSection(section);
                viewStudentGroupLpModel.setSubmittedBy(lastedSubmittedId);
                // A missing picture, the text "null" or blank, uses the placeholder path; any
                // other value is appended to ftpAccessUrl.
                if (profilePic.equals("null") || profilePic.equals(null) || profilePic.trim().isEmpty()) {
                    profilePic = "/no_image.jpg";
                } else {
                    profilePic = ServiceUrls.LeaveFeedbackUrls.ftpAccessUrl + profilePic;
                }
                viewStudentGroupLpModel.setProfilePic(profilePic);
                listSGL.add(viewStudentGroupLpModel);

                String evaluatedTimeText = "";
                // Submission date and time are shown only for submitted members. By the patterns,
                // a yyyy-MM-dd'T'HH:mm:ss timestamp becomes dd MMM yyyy and hh:mma becomes h:mma,
                // so 09:30AM shows as 9:30AM.
                if (isSubmitted) {
                    if (isPresent(submittedDate)) {
                        submittedDate = DateUtils.reformatDate(submittedDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy");
                    }
                    if (isPresent(submittedTime)) {
                        submittedTime = DateUtils.reformatDate(submittedTime, "hh:mma", "h:mma");
                    }
                } else {
                    submittedTime = "";
                    submittedDate = "";
                }
                // Evaluation date and time are kept only when evaluated; evaluatedTimeText starts
                // empty, so an unevaluated member gets an empty time.
                if (status) {
                    if (isPresent(evaluatedDate)) {
                        evaluatedDate = DateUtils.reformatDate(evaluatedDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy");
                    }
                    evaluatedTimeText = evaluatedTime;
                    if (isPresent(evaluatedTimeText)) {
                        evaluatedTimeText = DateUtils.reformatDate(evaluatedTimeText, "hh:mma", "h:mma");
                    }
                } else {
                    evaluatedDate = "";
                }
                // Marks stay "-" unless obtainMarks is present, not NA, non-negative and the
                // member is evaluated. "#.##" gives at most two decimals: 12.0 becomes "12" and
                // 3.456 becomes "3.46"; text still containing ".0", such as 7.05, is re-rounded
                // with BigDecimal to two places, half even, trailing zeros stripped, giving
                // "7.05".
                String marks = "-";
                if (jsonObject.has("obtainMarks")
                        && !CommonUtils.valueOrNA(jsonObject.getString("obtainMarks")).equalsIgnoreCase("NA")) {
                    DecimalFormat df2 = new DecimalFormat("#.##");
                    double dd1 = jsonObject.getDouble("obtainMarks");
                    if (dd1 >= 0 && status) {
                        marks = df2.format(dd1);
                        if (marks.contains(".00") || marks.contains(".0")) {
                            marks = new BigDecimal(dd1).setScale(2, RoundingMode.HALF_EVEN).stripTrailingZeros().toPlainString();
                        }
                    }
                }

                EvaluationStudentListPojo evaluationStudentListPojo = new EvaluationStudentListPojo();
                evaluationStudentListPojo.setStudentId(viewStudentGroupLpModel.getId());
                evaluationStudentListPojo.setName(viewStudentGroupLpModel.getName());
                evaluationStudentListPojo.setRollNumber(viewStudentGroupLpModel.getRollNo());
                evaluationStudentListPojo.setSection(viewStudentGroupLpModel.getSection());
                evaluationStudentListPojo.setSubmissionDone(isSubmitted);
                evaluationStudentListPojo.setEvaluationDone(viewStudentGroupLpModel.isEvalutionStatus());
                // Schedule, evaluation flag, group id and online-submission flag come from the
                // group card, since member rows carry none of their own.
                evaluationStudentListPojo.setHasEvaluation(selectedStudent.isHasEvaluation());
                evaluationStudentListPojo.setAllocationDate(selectedStudent.getAllocationDate());
                evaluationStudentListPojo.setAllocatonTime(selectedStudent.getAllocatonTime());
                evaluationStudentListPojo.setDeadlineDate(selectedStudent.getDeadlineDate());
                evaluationStudentListPojo.setDeadlineTime(selectedStudent.getDeadlineTime());
                evaluationStudentListPojo.setEvaluationDate(selectedStudent.getEvaluationDate());
                evaluationStudentListPojo.setEvaluationTime(selectedStudent.getEvaluationTime());
                evaluationStudentListPojo.setStudentSubmittedDate(submittedDate);
                evaluationStudentListPojo.setStudentSubmittedTime(submittedTime);
                evaluationStudentListPojo.setFacultyEvaluationDate(evaluatedDate);
                evaluationStudentListPojo.setFacultyEvaluationTime(evaluatedTimeText);
                evaluationStudentListPojo.setEvaluationStatusVisibility(status ? View.VISIBLE : View.GONE);
                evaluationStudentListPojo.setOfflineSubmission(isOfflineSubmitted);
                evaluationStudentListPojo.setSubmissionStatusRemark(remark.equalsIgnoreCase("NA") ? BindingUtils.getString(R.string.pending) : remark);
                evaluationStudentListPojo.setSessionGroup(isSessionGroup);
                evaluationStudentListPojo.setObtainedMarks(marks);
                evaluationStudentListPojo.setGroupId(selectedStudent.getGroupId());
                // Member rows are not groups but are marked as group submissions; showDateAlert
                // uses that mark to look the row up in groupAdapter.
                evaluationStudentListPojo.setGroup(false);
                evaluationStudentListPojo.setOnlineSubmission(selectedStudent.getOnlineSubmission());
                evaluationStudentListPojo.setGroupSubmission(true);

                studentList.add(evaluationStudentListPojo);
            }
            // A new adapter per load, so the member list replaces any earlier group's members.
            groupAdapter = new EvaluationStudentAdapter(studentList, context, learningParamId, learningParamType, this);
            groupAdapter.remarkModels = remarkList;
            groupAdapter.emptyStateListener = this;
            groupAdapter.remarkModels = remarkList;
            groupAdapter.listener = this;
            groupAdapter.helper = this;
            RecyclerView recyclerView = binding.recyclerView.recyclerView;
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(groupAdapter);

            // Slides the top list out and the footer with the member list in; onBackPressed
            // reverses both while the footer shows.
            CommonUtils.applySlideAnimation(this, binding.recyclerViewSecond.swipeRefreshLayout, 2, View.GONE);
            CommonUtils.applySlideAnimation(this, binding.llFooter, 3, View.VISIBLE);
            binding.etSearch.setHint(BindingUtils.getString(R.string.search_by_student_or_rollno));

        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }

    }

    /**
     * Shows message in a dialog that cannot be cancelled or closed by an outside touch; used for
     * the screen's short notices.
     */
    public final void showAlert(String message) {
        try {
            AlertDialogFragment alertDialogFragment = new AlertDialogFragment(context, null, BindingUtils.getString(R.string.something_wrong), true, null);
            alertDialogFragment.setCancelable(false);
            alertDialogFragment.setCanceledOnTouchOutside(false);
            alertDialogFragment.message = message;
            alertDialogFragment.show();
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Request code 1 is the evaluation screen opened from onCardClick. The returned
            // position picks the row in studentListModel, and defaults to 0 when missing.
            if (resultCode == RESULT_OK && requestCode == 1) {
                // The footer is visible only while a group's members are shown, so this picks
                // groupAdapter then and adapter otherwise.
                EvaluationStudentAdapter resultAdapter = binding.llFooter.getVisibility() == View.VISIBLE && groupAdapter != null ? groupAdapter : adapter;
                resultAdapter.markEvaluated(resultAdapter.studentListModel.get(data.getIntExtra("position", 0)),
                        data.getIntExtra("position", 0));
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }

    }


    /**
     * Back from the top list returns the counts to the caller and closes; back from a member list
     * reloads the top list and slides it in again.
     */
    @Override
    public void onBackPressed() {
        if (binding.llFooter.getVisibility() == View.GONE) {
            // If no list adapter was ever built, no result is set before closing.
            if (adapter != null) {
                int evaluatSize = adapter.countEvaluated();
                int pendingSubmiSize = adapter.countPending();
                int listSize = adapter.originalList.size();
                Intent intent = new Intent();
                Bundle b = new Bundle();
                b.putInt("EvaluationDoneCount", evaluationDoneCount);
                b.putInt("1", submissionDoneCount);
                b.putInt("LateSubmissionCount", lateSubmissionCount);

                b.putInt("offlineLpAllocatedCount", offlineAllocatedCount);
                b.putInt("offlineEvaluationDoneCount", offlineEvaluationDoneCount);

                // Default for key "2": total minus submitted minus late, for example 40 - 25 - 5 =
                // 10. The switch below then replaces the count tied to clickedView with the number
                // of rows now shown, for example key "1" for 17.
                b.putInt("2", totalCount - submissionDoneCount - lateSubmissionCount);
                switch (clickedView) {
                    case 16:
                        b.putInt("2", adapter.getStudentListCount());
                        break;
                    case 17:
                        b.putInt("1", adapter.getStudentListCount());
                        break;
                    case 18:
                        b.putInt("LateSubmissionCount", adapter.getStudentListCount());
                        break;
                    case 19:
                        b.putInt("EvaluationDoneCount", adapter.getStudentListCount());
                        break;
                    case 22:
                        b.putInt("offlineLpAllocatedCount", adapter.getStudentListCount());
                        break;
                    case 23:
                        b.putInt("offlineEvaluationDoneCount", adapter.getStudentListCount());
                        break;

                }
                intent.putExtra("COUNT_BUNDLE", b);


                // The caller's position extra is echoed back, defaulting to 0.
                int position = getIntent().getIntExtra("position", 0);
                intent.putExtra("position", position);
                setResult(RESULT_OK, intent);
            }
            exitApp();

        } else {
            // fetchCurrentList reloads the top list so changes made inside the group show there,
            // and the hint goes back to group search.
            fetchCurrentList();
            binding.etSearch.setHint(BindingUtils.getString(R.string.search_by_group_name));
            CommonUtils.applySlideAnimation(this, binding.recyclerViewSecond.swipeRefreshLayout, 1, View.VISIBLE);
            CommonUtils.applySlideAnimation(this, binding.llFooter, 4, View.GONE);
        }
    }

    /**
     * The filter item uses a custom action view, so its clicks go to EvaluationMenuClickListener,
     * and its badge view is kept for updateFilterBadge.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_evaluation, menu);

        MenuItem filterItem = menu.findItem(R.id.menu_evaluation_filter);
        View actionView = filterItem.getActionView();
        filterBadge = actionView.findViewById(R.id.filter_badge);
        actionView.setOnClickListener(new EvaluationMenuClickListener(this, filterItem));

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            int id = item.getItemId();
            switch (id) {
                case android.R.id.home:
                    onBackPressed();
                    return true;

                case R.id.menu_evaluation_filter:
                    // Search text and a filter are not combined: with text in the search box, the
                    // filter and its saved sheet state are dropped and the search is cleared
                    // before the sheet opens.
                    if (!TextUtils.isEmpty(binding.etSearch.getText().toString())) {
                        adapter.resetFilter();
                        filterFragment = null;
                        filterBundle = null;
                        binding.etSearch.setText("");
                    }
                    showFilterDialog();
                    return true;

                case R.id.menu_evaluation_sort:
                    // Counts the filtered rows when a filter is applied, otherwise all rows;
                    // sorting is offered only for two or more.
                    int studentSize = (adapter != null && filtersApplied)
                            ? adapter.getStudentListCount()
                            : adapter.originalList.size();
                    if (adapter == null || studentSize <= 1) {
                        showAlert(BindingUtils.getString(R.string.noStudentListForSorting));
                    } else {
                        showSortDialog();
                    }
                    return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Loads the tapped group's members as request 103, whose response goes to buildStudentList.
     * Needs selectedStudent and groupName from onCardClick, and learningParamId and subjectId must
     * parse as integers.
     */
    public final void fetchGroupStudents() {

        // Shows the dialog unless the member list is being pulled to refresh or the dialog is
        // already up.
        if (!binding.recyclerView.swipeRefreshLayout.isRefreshing() && !progressDialog.isShowing())
            progressDialog.show();
        String requestTag = "tag_get_lp_group_students";
        if (AuthTokenManager.isTokenExpired()) {
            AuthTokenManager.refreshToken(requestTag);
        } else {
            ApiRequester requester = new ApiRequester(103, this);
            // Y or N by whether the group card is an online submission.
            Character eagerLoad = selectedStudent.getOnlineSubmission() ? 'Y' : 'N';
            String url = ServiceUrls.MobileEndpoints.lpGroupMembersWithLpDetailsUrl(Integer.parseInt(learningParamId),
                    learningParamType, Uri.encode(groupName), Integer.parseInt(subjectId), eagerLoad);
            // The group name is percent-encoded, and any other spaces in the URL become %20.
            requester.getJsonObjectWithAuth(0, url.replaceAll(" ", "%20"));
        }
    }


    /**
     * Maps each request tag back to the call that sends it; these are the tags passed to
     * AuthTokenManager.refreshToken and registered as receiver actions in onResume. An unknown tag
     * does nothing.
     */
    public final void dispatchTag(String responseTag) {
        switch (responseTag) {
            case "tag_get_lp_group_students":
                fetchGroupStudents();
                break;
            case "tag_assessments_submission_remarks":
                // Loads the remark choices as request 283, answered in onSuccess.
                if (!progressDialog.isShowing())
                    progressDialog.show();
                if (AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken("tag_assessments_submission_remarks");
                } else {
                    new NetworkWrapper(283, this).sendRequest(0,
                            ServiceUrls.LeaveFeedbackUrls.submissionStatusUrl(learningParamType));
                }
                break;
            case "tag_put_assessments_submission_remarks":
                if (!progressDialog.isShowing())
                    progressDialog.show();
                String requestTag = "tag_put_assessments_submission_remarks";
                if (AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken(requestTag);
                } else {
                    NetworkWrapper requestHandler = new NetworkWrapper(284, this);
                    // Method 2 sends remarksJson, which onRemarkSelected built just before
                    // dispatching this tag.
                    requestHandler.sendRequestWithBody(2,
                            ServiceUrls.LeaveFeedbackUrls.submissionStatusFileUrl(learningParamType, learningParamId), remarksJson);
                }
                break;
            case "auth_student_list_with_lp":
                fetchCurrentList();
                break;
            // Resends the submission from the saved fields, with offlineFlag in the isGroup
            // position.
            case "POST_STUDENT_LP_SUBMISSION_TOKEN":
                submitLpAnswer(selectedStudent, isRevert, offlineFlag);
                break;
        }
    }

    /**
     * Only the remark update, 284, gets an alert on failure, whose button is handled by
     * EvaluationDismissAction; for every id the progress dialog is closed in finally.
     */
    @Override
    public void onFailure(Object result, String message, int id) {
        try {
            if (id == 284) {
                result.toString();
                AlertDialogFragment alertDialogFragment = new AlertDialogFragment(this, BindingUtils.getString(R.string.alert), null, true, null);
                alertDialogFragment.callback = new EvaluationDismissAction(this, alertDialogFragment);
                alertDialogFragment.message = message;
                alertDialogFragment.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        } finally {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Routes responses by request id: 98 and 102 go to handleStudentListResponse, 103 to
     * buildStudentList, 36 to the submission result. A network error shows the no-internet view
     * with the internet alert text.
     */
    @Override
    public void onApiResponse(boolean isNetworkError, Object result, int id) {
        try {
            if (!isNetworkError) {
                JSONObject response = (JSONObject) result;
                switch (id) {
                    case 98:
                        handleStudentListResponse(response, id);
                        break;
                    case 102:
                        handleStudentListResponse(response, id);
                        break;
                    case 103:
                        if (response.has("GroupMemberLPDetailslist"))
                            try {
                                buildStudentList(response.getJSONArray("GroupMemberLPDetailslist"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                        break;

                    case 36:
                        String title = null, message = null;
                        String content = "Response : " + response.toString();
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) progressDialog.dismiss();
                        }
                        // A lastInsertedId of exactly 1 counts as success, anything else shows the
                        // failure text; a missing key throws, and the catch below only logs it.
                        int lastId = response.getInt("lastInsertedId");
                        boolean isSuccess = lastId == 1;
                        AlertDialogFragment alertDialog = new AlertDialogFragment(context, title, message, true, null);
                        alertDialog.setCancelable(false);
                        alertDialog.setCanceledOnTouchOutside(false);
                        if (isSuccess) {
                            message = (!isRevert)
                                    ? BindingUtils.getString(R.string.lp_submitted_successfully)
                                    : BindingUtils.getString(R.string.lp_submission_reverted);
                        } else {
                            message = BindingUtils.getString(R.string.lp_submission_failed);
                        }
                        alertDialog.message = message;
                        // The alert's callback is told whether the submission succeeded.
                        alertDialog.callback = new EvaluationSubmitCallback(this, isSuccess);
                        alertDialog.show();
                }
            } else {

                String message = BindingUtils.getString(R.string.internet_alert);
                setLoadingState(View.VISIBLE, View.GONE, View.GONE, message);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        } finally {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (binding.recyclerViewSecond.swipeRefreshLayout.isRefreshing()) {
                binding.recyclerViewSecond.swipeRefreshLayout.setRefreshing(false);
            } else if (binding.recyclerView.swipeRefreshLayout.isRefreshing()) {
                binding.recyclerView.swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Tapping a group loads its members; tapping a student who submitted opens
     * StudentEvaluationActivity for a result; any other student gets the submissionNotDone alert.
     */
    @Override
    public <T> void onCardClick(T item, int cellId) {
        EvaluationStudentListPojo learningParameterListPojo = (EvaluationStudentListPojo) item;
        try {
            if (learningParameterListPojo.isGroup()) {
                groupName = learningParameterListPojo.getName();
                // Kept for fetchGroupStudents and buildStudentList, which read it later when the
                // request is sent and the response arrives.
                selectedStudent = learningParameterListPojo;
                dispatchTag("tag_get_lp_group_students");
            } else if (learningParameterListPojo.isSubmissionDone()) {

                Intent intent = new Intent(this, StudentEvaluationActivity.class);
                intent.putExtra("Studentdata", learningParameterListPojo);
                intent.putExtra("StudentName", learningParameterListPojo.getName());
                intent.putExtra("studentId", learningParameterListPojo.getStudentId());
                intent.putExtra("isgroup", isGroup);
                // cellId comes back in the result and selects the row to mark evaluated in
                // onActivityResult.
                intent.putExtra("position", cellId);
                intent.putExtra("learningParameterId", learningParamId);
                intent.putExtra("learningParametertype", learningParamType);
                intent.putExtra("SubjectName", subjectName);
                intent.putExtra("topic", lpTitle);
                intent.putExtra("isonlinesubmission", learningParameterListPojo.getOnlineSubmission());
                intent.putExtra("hasEvalution", learningParameterListPojo.isHasEvaluation());
                startActivityForResult(intent, 1);
                ClassRoomAppController.applyActivityTransition(this);
            } else {
                showAlert(BindingUtils.getString(R.string.submissionNotDone));
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }

    /**
     * Handles NetworkWrapper successes: 284 confirms the remark update, 283 loads the remark
     * choices.
     */
    @Override
    public void onSuccess(Object result, String message, int requestId) {
        switch (requestId) {
            case 284:
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                AlertDialogFragment alertDialogFragment = new AlertDialogFragment(this, BindingUtils.getString(R.string.alert), null, true, null);
                // EvaluationGroupSubmitAction is the alert's callback and gets this activity and
                // the dialog.
                alertDialogFragment.callback = new EvaluationGroupSubmitAction(this, alertDialogFragment);
                alertDialogFragment.message = BindingUtils.getString(R.string.assessment_remark_updated);
                alertDialogFragment.show();
                break;
            case 283:
                try {
                    // An empty body keeps remarkList as it was, null on first load, and still goes
                    // on to load the list.
                    if (!result.toString().isEmpty()) {
                        JSONArray array = new JSONArray(result.toString());
                        remarkList = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject statusJson = array.getJSONObject(i);
                            // An offered remark belongs to no student yet, so its studentId is 0.
                            AssessmentsStatusRemarkModel statusModel = new AssessmentsStatusRemarkModel(statusJson.getInt("id"), 0, statusJson.getString("remark"));
                            remarkList.add(statusModel);
                        }
                    }
                    // Loading the list only after the remarks gives the new adapter the remark
                    // choices.
                    dispatchTag("auth_student_list_with_lp");
                } catch (JSONException e) {
                    // A malformed body stops here: the list is not loaded and only the dialog is
                    // closed.
                    e.printStackTrace();
                    AppPreferences.logThrowableWithMessage(e.getMessage(), e);
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
                break;
        }
    }

    /**
     * Opens the marks sheet for a row only after its deadline has passed; the row first gets the
     * learning parameter id and type so the sheet has them, and EvaluationPojoCallback keeps the
     * row position.
     */
    @Override
    public void onStudentClicked(int position, EvaluationStudentListPojo studentModel) {
        studentModel.setLpId(learningParamId);
        studentModel.setLpType(learningParamType);
        // Built from the reformatted deadline, dd MMM yyyy and h:mma, joined by a space.
        String date = studentModel.getDeadlineDate() + " " + studentModel.getDeadlineTime();

        if (!DateUtils.isPastDateTime(date)) {
            showAlert(BindingUtils.getString(R.string.submissionDateNotOver));
        } else {
            EvaluationMarksFragment f = new EvaluationMarksFragment();
            Bundle b = new Bundle();
            b.putParcelable(EvaluationMarksFragment.studentPojoKey, studentModel);
            f.setArguments(b);
            f.callback = new EvaluationPojoCallback(this, position);
            FragmentManager fm = getSupportFragmentManager();
            f.show(fm, f.getTag());
        }
    }

    /**
     * Rebuilds studentList and the filter value sets from the list JSON, keeping rows by
     * clickedView, then builds a fresh adapter. A missing required key such as SectionName or
     * allocate_date throws JSONException, which the caller logs; an empty array shows the empty
     * view instead.
     */
    public final void parseStudentList(JSONArray response) throws JSONException {

        studentList = new ArrayList<>();
        sectionFilters.clear();
        statusFilters.clear();
        submissionDateFilters.clear();
        allocationDateFilters.clear();
        evaluationDateFilters.clear();
        int length = response.length();
        if (length > 0) {
            for (int i = 0; i < length; i++) {
                JSONObject eachStudentObj = response.getJSONObject(i);
                EvaluationStudentListPojo pojo = new EvaluationStudentListPojo();

                // hasEvalution defaults to true when the key is absent.
                boolean hasEvaluation = true;

                if (eachStudentObj.has("hasEvalution")) {
                    hasEvaluation = eachStudentObj.getBoolean("hasEvalution");
                }

                // Missing or NA leaves the row as an online submission; otherwise y in any case
                // means online.
                boolean onlineSubmission = true;

                if (eachStudentObj.has("isonlinesubmission")) {
                    if (!CommonUtils.valueOrNA(eachStudentObj.getString("isonlinesubmission")).equalsIgnoreCase("NA")) {
                        onlineSubmission = eachStudentObj.getString("isonlinesubmission").equalsIgnoreCase("y");
                    }
                }

                // groupId is empty text unless present and not NA; in group mode it is replaced by
                // the group name below.
                if (eachStudentObj.has("groupId")
                        && !CommonUtils.valueOrNA(eachStudentObj.getString("groupId")).equalsIgnoreCase("NA")) {
                    pojo.setGroupId(eachStudentObj.getString("groupId"));
                } else {
                    pojo.setGroupId("");
                }

                String rollNo = null, name = null, profilePic = null, studentId = null;
                // In group mode the row carries only the group name, so studentId, roll number and
                // picture stay null.
                if (!isGroup) {
                    studentId = eachStudentObj.getString("studentId");
                    rollNo = eachStudentObj.getString("RollNo");

                    name = eachStudentObj.getString("StudentName");
                    profilePic = eachStudentObj.getString("user_pic");

                    if (profilePic.equals("null") || profilePic.equals(null) || profilePic.trim().isEmpty()) {
                        profilePic = "/no_image.jpg";
                    } else {
                        profilePic = ServiceUrls.LeaveFeedbackUrls.ftpAccessUrl + profilePic;
                    }
                } else {
                    name = eachStudentObj.getString("GroupName");
                    pojo.setGroupId(name);
                }
                String section = eachStudentObj.getString("SectionName");
                String allocationDate = eachStudentObj.getString("allocate_date");
                String allocationTime = eachStudentObj.getString("allocate_time");
                String deadlineDate = eachStudentObj.getString("deadLine_date");
                String deadlineTime = eachStudentObj.getString("deadLine_time");
                String evaluationDate = eachStudentObj.getString("evaluation_date");
                String evaluationTime = eachStudentObj.getString("evaluation_time");
                boolean isEvaluated = eachStudentObj.getBoolean("isEvalutionStatus");
                boolean isLateSubmit = eachStudentObj.getBoolean("isLateSubmitted");
                boolean isOnlineFileSubmitted = eachStudentObj.getBoolean("isSubmissionStatus");
                String studentSubmittedDate = eachStudentObj.getString("studentSubmittedDate");
                String studentSubmittedTime = eachStudentObj.getString("studentSubmittedTime");
                String facultyTime = eachStudentObj.getString("facultyEvaluationTime");
                String facultyDate = eachStudentObj.getString("facultyEvaluationDate");
                // Defaults to the pending text; a present, non-NA remark replaces it.
                String remarkText = BindingUtils.getString(R.string.pending);

                if (eachStudentObj.has("Remark".toLowerCase())) {
                    if (!CommonUtils.valueOrNA(eachStudentObj.getString("Remark".toLowerCase())).equalsIgnoreCase("NA")) {
                        remarkText = eachStudentObj.getString("Remark".toLowerCase());
                    }
                }

                boolean isSessionGroup = false;

                if (eachStudentObj.has("isSessionGroup")) {
                    if (!CommonUtils.valueOrNA(eachStudentObj.getString("isSessionGroup")).equalsIgnoreCase("NA")) {
                        isSessionGroup = eachStudentObj.getString("isSessionGroup").equals("Y");
                    }
                }
                if (isSessionGroup) {
                    section = BindingUtils.getString(R.string.group) + ": " + section;
                } else {
                    section = BindingUtils.getString(R.string.section) + ": " + section;
                }

                // Same rule as the member rows: "-" unless present, non-NA, non-negative and
                // evaluated, with at most two decimals.
                String obtainedMarks = "-";
                if (eachStudentObj.has("obtainMarks")) {
                    if (!CommonUtils.valueOrNA(eachStudentObj.getString("obtainMarks")).equalsIgnoreCase("NA")) {

                        DecimalFormat df2 = new DecimalFormat("#.##");
                        double dd1 = eachStudentObj.getDouble("obtainMarks");
                        if (dd1 >= 0 && isEvaluated) {
                            obtainedMarks = df2.format(dd1);
                            if (obtainedMarks.contains(".00") || obtainedMarks.contains(".0")) {
                                obtainedMarks = new BigDecimal(dd1).setScale(2, RoundingMode.HALF_EVEN).stripTrailingZeros().toPlainString();
                            }
                        } else {
                            obtainedMarks = "-";
                        }
                    }
                }

                boolean isOfflineSubmitted = false;
                if (eachStudentObj.has("IsOfflineSubmitted")) {
                    if (!CommonUtils.valueOrNA(eachStudentObj.getString("IsOfflineSubmitted")).equalsIgnoreCase("NA")) {
                        isOfflineSubmitted = eachStudentObj.getString("IsOfflineSubmitted").equalsIgnoreCase("y");
                    }
                }
                // Schedule dates and times are reformatted only when present, so values that
                // valueOrNA maps to NA are kept unchanged and later left out of the filter sets.
                if (isPresent(evaluationDate)) {
                    evaluationDate = DateUtils.reformatDate(evaluationDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy");
                }
                if (isPresent(evaluationTime)) {
                    evaluationTime = DateUtils.reformatDate(evaluationTime, "hh:mma", "h:mma");
                }

                if (isPresent(allocationDate)) {
                    allocationDate = DateUtils.reformatDate(allocationDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy");
                }
                if (isPresent(allocationTime)) {
                    allocationTime = DateUtils.reformatDate(allocationTime, "hh:mma", "h:mma");
                }

                if (isPresent(deadlineDate)) {
                    deadlineDate = DateUtils.reformatDate(deadlineDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy");
                }
                if (isPresent(deadlineTime)) {
                    deadlineTime = DateUtils.reformatDate(deadlineTime, "hh:mma", "h:mma");
                }
                // Submission and faculty dates and times are blanked unless the matching flag is
                // set, so a row not submitted, or not evaluated, has empty ones.
                if (isOnlineFileSubmitted) {
                    if (isPresent(studentSubmittedDate)) {
                        studentSubmittedDate = DateUtils.reformatDate(studentSubmittedDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy");
                    }
                    if (isPresent(studentSubmittedTime)) {
                        studentSubmittedTime = DateUtils.reformatDate(studentSubmittedTime, "hh:mma", "h:mma");
                    }
                } else {
                    studentSubmittedDate = "";
                    studentSubmittedTime = "";
                }
                if (isEvaluated) {
                    if (isPresent(facultyDate)) {
                        facultyDate = DateUtils.reformatDate(facultyDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy");
                    }
                    if (isPresent(facultyTime)) {
                        facultyTime = DateUtils.reformatDate(facultyTime, "hh:mma", "h:mma");
                    }
                } else {
                    facultyTime = "";
                    facultyDate = "";
                }

                pojo.setStudentId(studentId);
                pojo.setName(name);
                pojo.setRollNumber(rollNo);
                pojo.setSection(section);
                pojo.setAllocationDate(allocationDate);
                pojo.setAllocatonTime(allocationTime);
                pojo.setEvaluationDate(evaluationDate);
                pojo.setEvaluationTime(evaluationTime);
                pojo.setDeadlineDate(deadlineDate);
                pojo.setDeadlineTime(deadlineTime);
                pojo.setIsLateSubmitted(isLateSubmit);
                pojo.setStudentSubmittedDate(studentSubmittedDate);
                pojo.setStudentSubmittedTime(studentSubmittedTime);
                pojo.setUserPic(profilePic);
                pojo.setFacultyEvaluationDate(facultyDate);
                pojo.setFacultyEvaluationTime(facultyTime);
                pojo.setSubmissionDone(isOnlineFileSubmitted);
                pojo.setEvaluationDone(isEvaluated);
                pojo.setOnlineSubmission(onlineSubmission);
                pojo.setOfflineSubmission(isOfflineSubmitted);
                pojo.setSubmissionStatusRemark(remarkText.equalsIgnoreCase("NA") ? BindingUtils.getString(R.string.pending) : remarkText);
                pojo.setSessionGroup(isSessionGroup);
                pojo.setObtainedMarks(obtainedMarks);
                pojo.setGroupSubmission(isGroup);
                pojo.setGroup(isGroup);
                pojo.setHasEvaluation(hasEvaluation);

                // Defaults for a row not yet submitted: pending text for both the card and the
                // filter, pending colours, no evaluation badge. filterStatusRes starts as
                // evaluated and becomes evaluation pending only where a submitted row is not
                // evaluated.
                int statusColor, statusBarColor;
                String stat = BindingUtils.getString(R.string.submission_pending);
                String filterStat = BindingUtils.getString(R.string.submission_pending);

                statusColor = BindingUtils.getColor(R.color.statusPending);
                statusBarColor = BindingUtils.getColor(R.color.statusPending);
                pojo.setEvaluationStatusVisibility(View.GONE);
                int filterStatusRes = R.string.evaluated;

                // clickedView tells which status list the student list was opened from
                switch (clickedView) {
                    // Every online-submission row is kept. A submitted row shows late or on-time
                    // text with its date and time, and its filter value becomes evaluated or
                    // evaluation pending; an unsubmitted row keeps the pending defaults. Example:
                    // on time and not evaluated gives the submitted colours and the evaluation
                    // pending filter value.
                    case 9:
                        if (onlineSubmission) {
                            if (isOnlineFileSubmitted) {
                                if (isLateSubmit) {
                                    stat = BindingUtils.getString(R.string.late_submission_on) + "\n" + studentSubmittedDate + " | " + studentSubmittedTime;
                                    filterStat = BindingUtils.getString(R.string.lateSubmission);
                                    statusColor = BindingUtils.getColor(R.color.statusLateSubmission);
                                    statusBarColor = BindingUtils.getColor(R.color.statusLateSubmission);
                                } else {
                                    stat = BindingUtils.getString(R.string.submitted_on) + "\n" + studentSubmittedDate + " | " + studentSubmittedTime;
                                    statusColor = BindingUtils.getColor(R.color.statusSubmitted);
                                    filterStat = BindingUtils.getString(R.string.submitted);
                                    statusBarColor = BindingUtils.getColor(R.color.statusSubmitted);
                                }

                                // Only the side bar turns to the evaluation-done colour; the
                                // status text colour stays submitted or late.
                                if (isEvaluated) {
                                    pojo.setEvaluationStatusVisibility(View.VISIBLE);
                                    statusBarColor = BindingUtils.getColor(R.color.statusEvaluationDone);
                                } else {
                                    pojo.setEvaluationStatusVisibility(View.GONE);
                                    filterStatusRes = R.string.evaluationPending;
                                }
                                filterStat = BindingUtils.getString(filterStatusRes);
                            }

                            pojo.setStatusColor(statusColor);
                            pojo.setStatusVerticalBarColor(statusBarColor);
                            pojo.setStatus(stat);
                            pojo.setStudentFilterStatus(filterStat);

                            studentList.add(pojo);
                            // Only rows added to the list contribute filter values, and a value
                            // shared by many rows is kept once. These sets are fields, cleared at
                            // the start of this method.
                            if (!CommonUtils.valueOrNA(evaluationDate).equals("NA")) {
                                evaluationDateFilters.add(evaluationDate);
                            }
                            if (!CommonUtils.valueOrNA(section).equals("NA")) {
                                sectionFilters.add(section);
                            }
                            if (!CommonUtils.valueOrNA(filterStat).equals("NA")) {
                                statusFilters.add(filterStat);
                            }
                            if (!CommonUtils.valueOrNA(deadlineDate).equals("NA")) {
                                submissionDateFilters.add(deadlineDate);
                            }
                            if (!CommonUtils.valueOrNA(allocationDate).equals("NA")) {
                                allocationDateFilters.add(allocationDate);
                            }
                        }
                        break;
                    // Only online rows submitted on time.
                    case 16:
                        if (isOnlineFileSubmitted && !isLateSubmit && onlineSubmission) {

                            stat = BindingUtils.getString(R.string.submitted_on) + "\n" + studentSubmittedDate + " | " + studentSubmittedTime;
                            statusColor = BindingUtils.getColor(R.color.statusSubmitted);
                            filterStat = BindingUtils.getString(R.string.submitted);
                            statusBarColor = BindingUtils.getColor(R.color.statusSubmitted);

                            pojo.setStatusColor(statusColor);
                            pojo.setStatusVerticalBarColor(statusBarColor);
                            pojo.setStatus(stat);
                            pojo.setStudentFilterStatus(filterStat);

                            studentList.add(pojo);

                            if (!CommonUtils.valueOrNA(evaluationDate).equals("NA")) {
                                evaluationDateFilters.add(evaluationDate);
                            }
                            if (!CommonUtils.valueOrNA(section).equals("NA")) {
                                sectionFilters.add(section);
                            }
                            if (!CommonUtils.valueOrNA(filterStat).equals("NA")) {
                                statusFilters.add(filterStat);
                            }
                            if (!CommonUtils.valueOrNA(deadlineDate).equals("NA")) {
                                submissionDateFilters.add(deadlineDate);
                            }
                            if (!CommonUtils.valueOrNA(allocationDate).equals("NA")) {
                                allocationDateFilters.add(allocationDate);
                            }
                        }
                        break;
                    // Only online rows not yet submitted, with the pending defaults.
                    case 17:
                        if (!isOnlineFileSubmitted && onlineSubmission) {
                            pojo.setStatusColor(statusColor);
                            pojo.setStatusVerticalBarColor(statusBarColor);
                            pojo.setStatus(stat);
                            pojo.setStudentFilterStatus(filterStat);

                            studentList.add(pojo);
                            if (!CommonUtils.valueOrNA(evaluationDate).equals("NA")) {
                                evaluationDateFilters.add(evaluationDate);
                            }
                            if (!CommonUtils.valueOrNA(section).equals("NA")) {
                                sectionFilters.add(section);
                            }
                            if (!CommonUtils.valueOrNA(filterStat).equals("NA")) {
                                statusFilters.add(filterStat);
                            }
                            if (!CommonUtils.valueOrNA(deadlineDate).equals("NA")) {
                                submissionDateFilters.add(deadlineDate);
                            }
                            if (!CommonUtils.valueOrNA(allocationDate).equals("NA")) {
                                allocationDateFilters.add(allocationDate);
                            }
                        }
                        break;
                    // Only online rows submitted late.
                    case 18:
                        if (isOnlineFileSubmitted && isLateSubmit && onlineSubmission) {

                            stat = BindingUtils.getString(R.string.late_submission_on) + "\n" + studentSubmittedDate + " | " + studentSubmittedTime;
                            filterStat = BindingUtils.getString(R.string.lateSubmission);
                            statusColor = BindingUtils.getColor(R.color.statusLateSubmission);
                            statusBarColor = BindingUtils.getColor(R.color.statusLateSubmission);

                            pojo.setStatusColor(statusColor);
                            pojo.setStatusVerticalBarColor(statusBarColor);
                            pojo.setStatus(stat);
                            pojo.setStudentFilterStatus(filterStat);

                            studentList.add(pojo);

                            if (!CommonUtils.valueOrNA(evaluationDate).equals("NA")) {
                                evaluationDateFilters.add(evaluationDate);
                            }
                            if (!CommonUtils.valueOrNA(section).equals("NA")) {
                                sectionFilters.add(section);
                            }
                            if (!CommonUtils.valueOrNA(filterStat).equals("NA")) {
                                statusFilters.add(filterStat);
                            }
                            if (!CommonUtils.valueOrNA(deadlineDate).equals("NA")) {
                                submissionDateFilters.add(deadlineDate);
                            }
                            if (!CommonUtils.valueOrNA(allocationDate).equals("NA")) {
                                allocationDateFilters.add(allocationDate);
                            }
                        }
                        break;
                    // Only evaluated online rows; their filter value is evaluated whether they
                    // were late or on time.
                    case 19:
                        if (onlineSubmission) {
                            if (isOnlineFileSubmitted) {
                                if (isLateSubmit) {
                                    stat = BindingUtils.getString(R.string.late_submission_on) + "\n" + studentSubmittedDate + " | " + studentSubmittedTime;
                                    filterStat = BindingUtils.getString(R.string.lateSubmission);
                                    statusColor = BindingUtils.getColor(R.color.statusLateSubmission);
                                    statusBarColor = BindingUtils.getColor(R.color.statusLateSubmission);

                                } else {
                                    stat = BindingUtils.getString(R.string.submitted_on) + "\n" + studentSubmittedDate + " | " + studentSubmittedTime;
                                    statusColor = BindingUtils.getColor(R.color.statusSubmitted);
                                    filterStat = BindingUtils.getString(R.string.submitted);
                                    statusBarColor = BindingUtils.getColor(R.color.statusSubmitted);
                                }
                            }
                            if (isEvaluated) {
                                pojo.setEvaluationStatusVisibility(View.VISIBLE);
                                statusBarColor = BindingUtils.getColor(R.color.statusEvaluationDone);
                                filterStat = BindingUtils.getString(R.string.evaluated);

                                pojo.setStatusColor(statusColor);
                                pojo.setStatusVerticalBarColor(statusBarColor);
                                pojo.setStatus(stat);
                                pojo.setStudentFilterStatus(filterStat);

                                studentList.add(pojo);
                                if (!CommonUtils.valueOrNA(evaluationDate).equals("NA")) {
                                    evaluationDateFilters.add(evaluationDate);
                                }
                                if (!CommonUtils.valueOrNA(section).equals("NA")) {
                                    sectionFilters.add(section);
                                }
                                if (!CommonUtils.valueOrNA(filterStat).equals("NA")) {
                                    statusFilters.add(filterStat);
                                }
                                if (!CommonUtils.valueOrNA(deadlineDate).equals("NA")) {
                                    submissionDateFilters.add(deadlineDate);
                                }
                                if (!CommonUtils.valueOrNA(allocationDate).equals("NA")) {
                                    allocationDateFilters.add(allocationDate);
                                }
                            }
                        }
                        break;
                    // Only online rows submitted but not yet evaluated, filtered as evaluation
                    // pending.
                    case 20:
                        if (onlineSubmission) {
                            if (isOnlineFileSubmitted) {
                                if (isLateSubmit) {
                                    stat = BindingUtils.getString(R.string.late_submission_on) + "\n" + studentSubmittedDate + " | " + studentSubmittedTime;
                                    filterStat = BindingUtils.getString(R.string.lateSubmission);
                                    statusColor = BindingUtils.getColor(R.color.statusLateSubmission);
                                    statusBarColor = BindingUtils.getColor(R.color.statusLateSubmission);
                                } else {
                                    stat = !onlineSubmission ? BindingUtils.getString(R.string.offlineSubmitted)
                                            : BindingUtils.getString(R.string.submitted_on) + "\n" + studentSubmittedDate + " | " + studentSubmittedTime;
                                    statusColor = BindingUtils.getColor(R.color.statusSubmitted);
                                    filterStat = BindingUtils.getString(R.string.submitted);
                                    statusBarColor = BindingUtils.getColor(R.color.statusSubmitted);
                                }
                            }
                            if (!isEvaluated && isOnlineFileSubmitted) {
                                pojo.setEvaluationStatusVisibility(View.GONE);
                                filterStat = BindingUtils.getString(R.string.evaluationPending);

                                pojo.setStatusColor(statusColor);
                                pojo.setStatusVerticalBarColor(statusBarColor);
                                pojo.setStatus(stat);
                                pojo.setStudentFilterStatus(filterStat);

                                studentList.add(pojo);
                                if (!CommonUtils.valueOrNA(evaluationDate).equals("NA")) {
                                    evaluationDateFilters.add(evaluationDate);
                                }
                                if (!CommonUtils.valueOrNA(section).equals("NA")) {
                                    sectionFilters.add(section);
                                }
                                if (!CommonUtils.valueOrNA(filterStat).equals("NA")) {
                                    statusFilters.add(filterStat);
                                }
                                if (!CommonUtils.valueOrNA(deadlineDate).equals("NA")) {
                                    submissionDateFilters.add(deadlineDate);
                                }
                                if (!CommonUtils.valueOrNA(allocationDate).equals("NA")) {
                                    allocationDateFilters.add(allocationDate);
                                }
                            }
                        }
                        break;
                    // Only rows that are not online submissions. Submitted ones read as late or
                    // offline submitted and filter as evaluated or evaluation pending; the rest
                    // read as offline submission and filter as offline submitted.
                    case 22:
                        if (!onlineSubmission) {
                            if (isOnlineFileSubmitted) {
                                if (isLateSubmit) {
                                    stat = BindingUtils.getString(R.string.late_submission_on) + "\n" + studentSubmittedDate + " | " + studentSubmittedTime;
                                    filterStat = BindingUtils.getString(R.string.lateSubmission);
                                    statusColor = BindingUtils.getColor(R.color.statusLateSubmission);
                                    statusBarColor = BindingUtils.getColor(R.color.statusLateSubmission);
                                } else {
                                    stat = BindingUtils.getString(R.string.offlineSubmitted);
                                    statusColor = BindingUtils.getColor(R.color.statusSubmitted);
                                    filterStat = BindingUtils.getString(R.string.submitted);
                                    statusBarColor = BindingUtils.getColor(R.color.statusSubmitted);
                                }
                                if (isEvaluated) {
                                    pojo.setEvaluationStatusVisibility(View.VISIBLE);
                                    statusBarColor = BindingUtils.getColor(R.color.statusEvaluationDone);
                                } else {
                                    pojo.setEvaluationStatusVisibility(View.GONE);
                                    filterStatusRes = R.string.evaluationPending;
                                }
                                filterStat = BindingUtils.getString(filterStatusRes);
                            } else {
                                stat = BindingUtils.getString(R.string.offlineSubmission);
                                filterStat = BindingUtils.getString(R.string.offlineSubmitted);
                            }

                            pojo.setStatusColor(statusColor);
                            pojo.setStatusVerticalBarColor(statusBarColor);
                            pojo.setStatus(stat);
                            pojo.setStudentFilterStatus(filterStat);

                            studentList.add(pojo);
                            if (!CommonUtils.valueOrNA(evaluationDate).equals("NA")) {
                                evaluationDateFilters.add(evaluationDate);
                            }
                            if (!CommonUtils.valueOrNA(section).equals("NA")) {
                                sectionFilters.add(section);
                            }
                            if (!CommonUtils.valueOrNA(filterStat).equals("NA")) {
                                statusFilters.add(filterStat);
                            }
                            if (!CommonUtils.valueOrNA(deadlineDate).equals("NA")) {
                                submissionDateFilters.add(deadlineDate);
                            }
                            if (!CommonUtils.valueOrNA(allocationDate).equals("NA")) {
                                allocationDateFilters.add(allocationDate);
                            }
                        }
                        break;
                    // Only evaluated rows that are not online submissions, filtered as evaluated.
                    case 23:
                        if (!onlineSubmission) {
                            if (isOnlineFileSubmitted) {
                                if (isLateSubmit) {
                                    stat = BindingUtils.getString(R.string.late_submission_on) + "\n" + studentSubmittedDate + " | " + studentSubmittedTime;
                                    filterStat = BindingUtils.getString(R.string.lateSubmission);
                                    statusColor = BindingUtils.getColor(R.color.statusLateSubmission);
                                    statusBarColor = BindingUtils.getColor(R.color.statusLateSubmission);
                                } else {
                                    stat = BindingUtils.getString(R.string.offlineSubmitted);
                                    statusColor = BindingUtils.getColor(R.color.statusSubmitted);
                                    filterStat = BindingUtils.getString(R.string.submitted);
                                    statusBarColor = BindingUtils.getColor(R.color.statusSubmitted);
                                }
                            }

                            if (isEvaluated) {
                                pojo.setEvaluationStatusVisibility(View.VISIBLE);
                                statusBarColor = BindingUtils.getColor(R.color.statusEvaluationDone);
                                filterStat = BindingUtils.getString(R.string.evaluated);

                                pojo.setStatusColor(statusColor);
                                pojo.setStatusVerticalBarColor(statusBarColor);
                                pojo.setStatus(stat);
                                pojo.setStudentFilterStatus(filterStat);

                                studentList.add(pojo);
                                if (!CommonUtils.valueOrNA(evaluationDate).equals("NA")) {
                                    evaluationDateFilters.add(evaluationDate);
                                }
                                if (!CommonUtils.valueOrNA(section).equals("NA")) {
                                    sectionFilters.add(section);
                                }
                                if (!CommonUtils.valueOrNA(filterStat).equals("NA")) {
                                    statusFilters.add(filterStat);
                                }
                                if (!CommonUtils.valueOrNA(deadlineDate).equals("NA")) {
                                    submissionDateFilters.add(deadlineDate);
                                }
                                if (!CommonUtils.valueOrNA(allocationDate).equals("NA")) {
                                    allocationDateFilters.add(allocationDate);
                                }
                            }
                        }
                        break;

                }
            }
            // With a single evaluation date, or no row having an evaluation, the sort dialog
            // preselects name A to Z instead of latest first.
            if (evaluationDateFilters.size() == 1 || !hasEvaluationStudents()) {
                sortViewId = R.id.rb_student_name_a_z;
            }
            studentCount = evaluationDateFilters.size();
            RecyclerView recyclerView = binding.recyclerViewSecond.recyclerView;
            LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(manager);
            // A new adapter on each load, so earlier filter and sort results are not carried over;
            // sortType and lastSortViewId are kept and reapplied whenever setEmptyViewVisibility
            // runs with more than one row.
            adapter = new EvaluationStudentAdapter(studentList, context, learningParamId, learningParamType, this);
            adapter.emptyStateListener = this;
            adapter.remarkModels = remarkList;
            adapter.listener = this;
            adapter.helper = this;
            recyclerView.setAdapter(adapter);

            // Rows present but none kept for this clickedView still show the list state, with an
            // empty adapter.
            setLoadingState(View.GONE, View.VISIBLE, View.GONE, null);
        } else {
            // A response with no rows shows the empty view with the no_data text.
            setLoadingState(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.no_data));
        }
    }

    /**
     * Picks the array by request id: StudentList for 98, GroupwiseLPDetailslist for 102; a missing
     * key parses nothing and leaves the screen as it was. The finally block stops the dialog and
     * the top list's refresh spinner even when parsing fails.
     */
    public final void handleStudentListResponse(JSONObject response, int requestId) {
        try {
            if (requestId == 98) {
                if (response.has("StudentList")) {
                    parseStudentList(response.getJSONArray("StudentList"));
                }
            } else if (requestId == 102 && response.has("GroupwiseLPDetailslist")) {
                parseStudentList(response.getJSONArray("GroupwiseLPDetailslist"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        } finally {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (binding.recyclerViewSecond.swipeRefreshLayout.isRefreshing()) {
                binding.recyclerViewSecond.swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * True unless valueOrNA maps the value to NA; guards each date and time reformat in both row
     * builders.
     */
    public final boolean isPresent(String dateOrTime) {
        return !"NA".equals(CommonUtils.valueOrNA(dateOrTime));
    }

    /**
     * Called back by the adapter through emptyStateListener. visibility goes to the
     * back-to-group-list link, and cardView hides only when the list is empty and hasFilterResult
     * is set. With two or more rows the last sort is reapplied, so new or filtered rows keep the
     * chosen order.
     */
    @Override
    public void setEmptyViewVisibility(int visibility) {
        binding.tvBackToGroupList.setVisibility(visibility);
        binding.cardView.setVisibility(adapter.getStudentListCount() <= 0 && adapter.hasFilterResult ? View.GONE : View.VISIBLE);
        int listSize = adapter.getStudentListCount();
        if (listSize > 1) {
            onSortOptionSelected(sortType, lastSortViewId);
        }
    }

    /**
     * Stores the action's position, revert flag and row, then asks for confirmation;
     * EvaluationStudentAction receives the row, the revert flag and cv, which must be a Boolean,
     * since it is cast here (showDateAlert passes the group flag).
     */
    @Override
    public <T> void onSubmitAction(T st, int cellId, T cv, boolean isRevert) {
        Boolean status = (Boolean) cv;
        this.isRevert = isRevert;
        this.submitPosition = cellId;
        EvaluationStudentListPojo student = selectedStudent = (EvaluationStudentListPojo) st;

        String message = BindingUtils.getString(R.string.are_you_sure_to_submit);
        if (isRevert) {
            message = BindingUtils.getString(R.string.are_you_sure_to_revert_submission);
        }

        AlertDialogFragment alertFragment = new AlertDialogFragment(context, null, null, true, null);
        alertFragment.message = message;
        alertFragment.setCancelable(false);
        alertFragment.setCanceledOnTouchOutside(false);
        // hideNegative false shows the No button, so the user can back out of the action.
        alertFragment.hideNegative = false;
        alertFragment.positiveText = BindingUtils.getString(R.string.strYes);
        alertFragment.negativeText = BindingUtils.getString(R.string.strNo);
        alertFragment.show();

        alertFragment.callback = new EvaluationStudentAction(this, status, student, isRevert);

    }

    /**
     * Posts one submission as request 36, answered in onApiResponse. Submitting sets FlagStatus F
     * and IsAnswerSubmit Y; reverting sends FlagStatus as JSON null and IsAnswerSubmit N. Answer
     * text and file go empty, and the student id fills both UserId and SubmittedBy.
     */
    public final void submitLpAnswer(EvaluationStudentListPojo submitModel, boolean isRevert, boolean isGroup) {

        try {
            if (progressDialog != null)
                progressDialog.show();

            String requestTag = "POST_STUDENT_LP_SUBMISSION_TOKEN", postSubmissionURL = ServiceUrls.MobileEndpoints.studentLpSubmissionUrl;

            // The campus id comes from the selected user in the local database.
            UserDao userDao = new UserDao();
            UserModel model = userDao.getSelectedUser();


            JSONObject submissionObj = new JSONObject();
            submissionObj.put("CampusId", model.getCampusId());
            String isAnsSubmitted;
            if (!isRevert) {
                submissionObj.put("FlagStatus", "F");
                isAnsSubmitted = "Y";
            } else {
                submissionObj.put("FlagStatus", JSONObject.NULL);
                isAnsSubmitted = "N";
            }
            submissionObj.put("IsAnswerSubmit", isAnsSubmitted);
            // For group rows and their members this is the group name, copied in parseStudentList
            // and buildStudentList.
            submissionObj.put("GroupId", submitModel.getGroupId());
            submissionObj.put("LpAnswer", "");
            submissionObj.put("Lp_AnswerFile", "");
            submissionObj.put("UserId", submitModel.getStudentId());
            submissionObj.put("SubmittedBy", submitModel.getStudentId());

            String formated = submitModel.getDeadlineDate() + " " + submitModel.getDeadlineTime();
            formated = DateUtils.reformatDate(formated, "dd MMM yyyy h:mma", "yyyy-MM-dd HH:mm:ss");
            // deadLine_date is sent as the time from DateUtils.getCalendarNow, formatted
            // yyyy-MM-dd HH:mm:ss in Locale.US; if formatting fails the value stays null, and
            // org.json's put with null leaves the key out.
            String calenderTime = null;
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                Calendar system = DateUtils.getCalendarNow();
                calenderTime = sdf.format(system.getTime());
            } catch (Exception e) {
                e.printStackTrace();
                AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            }
            submissionObj.put("deadLine_date", calenderTime);
            // isGroup here is the method argument, not the field.
            submissionObj.put("isgroup", isGroup);
            submissionObj.put("learningParameterId", learningParamId);
            submissionObj.put("learningParametertype", learningParamType);
            submissionObj.put("subject_id", subjectId);
            String msg = "Submission JSON: " + submissionObj;
            // With an expired token a refresh under this tag replaces the network request.
            if (AuthTokenManager.isTokenExpired()) {
                AuthTokenManager.refreshToken(requestTag);
            } else {
                new ApiRequester(36, this).postJsonData(1, postSubmissionURL, submissionObj);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }

    }


    /**
     * The default title is hidden and the screen title is set on the bound app bar instead.
     */
    public final void setupToolbar() {
        try {

            setSupportActionBar(binding.appBar.toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            binding.appBar.setTitle(BindingUtils.getString(R.string.evaluation));
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }


    /**
     * True when at least one value set holds two or more values; a category with a single value
     * offers nothing to choose between.
     */
    public boolean hasFilterSelections() {
        return hasItemsAbove(1, sectionFilters, statusFilters,
                allocationDateFilters, evaluationDateFilters, submissionDateFilters);
    }


    /**
     * True when any row in studentList has an evaluation; false for a null or empty list.
     */
    public boolean hasEvaluationStudents() {
        if (studentList != null) {
            for (EvaluationStudentListPojo pojo : studentList) {
                if (pojo.isHasEvaluation()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Each listener is built with this activity: the retry button, the two pull-to-refresh
     * layouts, top list and member list, each with its own listener, the search box and the
     * no-result link.
     */
    public final void setupListeners() {
        binding.viewNoInternet.retryButton.setOnClickListener(new EvaluationRetryClickListener(this));
        binding.recyclerViewSecond.swipeRefreshLayout.setOnRefreshListener(new EvaluationRefreshListener(this));
        binding.recyclerView.swipeRefreshLayout.setOnRefreshListener(new EvaluationMembersRefreshListener(this));
        binding.etSearch.addTextChangedListener(new EvaluationSearchWatcher(this));
        binding.tvNoResult.setOnClickListener(new EvaluationSearchClickListener(this));
    }

    /**
     * Sums, per category, the number of distinct picked values: section [A, A, B] and status [X]
     * give 3.
     */
    public <K, V extends List> int countFilterValues(HashMap<K, V> selectedMap) {
        int total = 0;
        for (Map.Entry<K, V> entry : selectedMap.entrySet()) {
            total += new HashSet<>(entry.getValue()).size();
        }
        return total;
    }

    /**
     * Wraps each value as an unselected filter choice, in the set's iteration order.
     */
    public ArrayList<LPsFilterListPojo> toFilterPojos(Set<String> values) {
        ArrayList<LPsFilterListPojo> pojos = new ArrayList<>();
        Iterator<String> it = values.iterator();
        while (it.hasNext()) {
            LPsFilterListPojo pojo = new LPsFilterListPojo();
            pojo.setFilterChildValues(it.next());
            pojo.setSelected(false);
            pojos.add(pojo);
        }
        return pojos;
    }

    /**
     * Counts the given collections, skipping every non-null one with at most {@code size} items.
     */
    public <T extends Collection> boolean hasItemsAbove(int size, T... collections) {
        // Example: hasItemsAbove(1, {A}, {A, B}) is true because the second set has more than 1
        // item; hasItemsAbove(0, [], []) is false; a null argument is never skipped and so makes
        // the result true.
        int length = collections.length;
        for (Collection collection : collections) {
            if (collection != null && collection.size() <= size) {
                length--;
            }
        }
        return length > 0;
    }

    /**
     * Shows the count on the filter badge, capped as "9+" above nine, so 12 shows "9+"; a count of
     * 0 hides it.
     */
    public void updateFilterBadge(int count) {
        if (filterBadge != null && count > 0) {
            filterBadge.setVisibility(View.VISIBLE);
            filterBadge.setText(count > 9 ? "9+" : String.valueOf(count));
        } else {
            filterBadge.setVisibility(View.GONE);
        }
    }

    /**
     * Called by the adapter when a remark is picked for a row; stores the choice and the row, then
     * sends the update as request 284.
     */
    @Override
    public void onRemarkSelected(EvaluationStudentListPojo student, ArrayList<AssessmentsStatusRemarkModel> remarks, String remark, int position) {
        this.remark = remark;
        selectedStudent = student;
        submitPosition = position;
        // The chosen remark, for this student, is converted to JSON now, so the update request
        // sends exactly this value.
        ArrayList<AssessmentsStatusRemarkModel> chosen = new ArrayList<>();
        // Matching is by remark text; each offered remark with that text is sent with its id and
        // the row's student id, which must parse as an integer. Example: offered (4, Late) and (7,
        // Absent), pick Absent for student 12 gives [(7, 12, Absent)].
        for (AssessmentsStatusRemarkModel offered : remarks) {
            if (offered.getRemark().equals(remark)) {
                chosen.add(new AssessmentsStatusRemarkModel(offered.getId(), Integer.parseInt(student.getStudentId()), remark));
            }
        }
        remarksJson = JsonUtils.toJsonArray(chosen);
        dispatchTag("tag_put_assessments_submission_remarks");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // context is set before initViews because the progress dialog and drawables there are
            // built from it.
            this.context = EvaluationStudentListActivity.this;
            initViews();
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }

    /**
     * Pairs with the registration in onResume; unregistering a receiver that is not registered
     * throws, so the two must stay in step.
     */
    @Override
    public void onPause() {
        unregisterReceiver(statusReceiver);
        super.onPause();
    }

    /**
     * Registers the receiver for every tag dispatchTag handles, as not exported, so only
     * broadcasts from this app reach it.
     */
    @Override
    public void onResume() {
        IntentFilter intentFilter = new IntentFilter("auth_student_list_with_lp");
        intentFilter.addAction("auth_student_list_with_lp");
        intentFilter.addAction("tag_assessments_submission_remarks");
        intentFilter.addAction("tag_put_assessments_submission_remarks");
        intentFilter.addAction("tag_get_lp_group_students");
        intentFilter.addAction("POST_STUDENT_LP_SUBMISSION_TOKEN");
        registerReceiver(statusReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        super.onResume();
    }

    /**
     * Asked by a row to mark its submission done offline or to take that mark back: confirms
     * first (onSubmitAction), for the row's whole group when isGroup.
     */
    @Override
    public void showDateAlert(Context context, String message, EvaluationStudentListPojo student, boolean isGroup) {
        // The index is taken in the adapter that holds the row, and indexOf gives -1 if the row is
        // not in its current list. The isGroup flag goes through as cv and the row's
        // submission-done flag as isRevert, so an already-submitted row asks to revert.
        EvaluationStudentAdapter rowAdapter = student.isGroupSubmission() ? groupAdapter : adapter;
        onSubmitAction(student, rowAdapter.studentListModel.indexOf(student), (Object) Boolean.valueOf(isGroup), student.isSubmissionDone());
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    // Accessors used by the screen's listeners and receiver.
    public static SearchLpBinding getBinding(EvaluationStudentListActivity activity) {
        return activity.binding;
    }

    public static EvaluationStudentAdapter getStudentAdapter(EvaluationStudentListActivity activity) {
        return activity.adapter;
    }

    public static EvaluationStudentAdapter getGroupAdapter(EvaluationStudentListActivity activity) {
        return activity.groupAdapter;
    }

    public static EvaluationStudentListPojo getSelectedStudent(EvaluationStudentListActivity activity) {
        return activity.selectedStudent;
    }

    /**
     * Returns selectedStudent, the same row as getSelectedStudent.
     */
    public static EvaluationStudentListPojo getAssignment(EvaluationStudentListActivity activity) {
        return activity.selectedStudent;
    }

    public static String getRemark(EvaluationStudentListActivity activity) {
        return activity.remark;
    }

    /**
     * Returns submitPosition, as getSubmissionData does.
     */
    public static int getEvaluationDetails(EvaluationStudentListActivity activity) {
        return activity.submitPosition;
    }

    public static int getSubmissionData(EvaluationStudentListActivity activity) {
        return activity.submitPosition;
    }

    /**
     * Returns isRevert, the flag saved by onSubmitAction.
     */
    public static boolean getSubmissionCallback(EvaluationStudentListActivity activity) {
        return activity.isRevert;
    }

    /**
     * Runs the request for a broadcast tag through dispatchTag.
     */
    public static void onBroadcastAction(EvaluationStudentListActivity activity, String tag) {
        activity.dispatchTag(tag);
    }

    public static boolean isFilterApplied(EvaluationStudentListActivity activity) {
        return activity.filtersApplied;
    }

    public static void setSortOption(EvaluationStudentListActivity activity, int viewId) {
        activity.sortViewId = viewId;
    }

    public static void setFilterSheet(EvaluationStudentListActivity activity, EvaluationFilterSheet sheet) {
        activity.filterFragment = sheet;
    }

    /**
     * Reloads the current list with the filter state untouched; loadFilteredStudentList is the
     * variant that drops it.
     */
    public static void loadStudentList(EvaluationStudentListActivity activity) {
        activity.fetchCurrentList();
    }

    /** A reload while filtered: the new list comes without the filter. */
    public static void loadFilteredStudentList(EvaluationStudentListActivity activity) {
        activity.filtersApplied = false;
        activity.filterBundle = null;
        activity.updateFilterBadge(0);
        activity.fetchCurrentList();
    }

    /**
     * Reloads the open group's members; relies on selectedStudent and groupName still holding that
     * group.
     */
    public static void refreshStudentList(EvaluationStudentListActivity activity) {
        activity.fetchGroupStudents();
    }

    /**
     * Sends a submission for the given row; isGroup is unboxed, so it must not be null.
     */
    public static void saveEvaluation(EvaluationStudentListActivity activity, EvaluationStudentListPojo student,
                                      boolean isRevert, Boolean isGroup) {
        activity.submitLpAnswer(student, isRevert, isGroup);
    }

    /**
     * Chooses the group or the student request by isGroup; in group mode the search hint is set
     * for group names.
     */
    public final void fetchCurrentList() {
        if (isGroup) {
            fetchGroupLpList();
            binding.etSearch.setHint(BindingUtils.getString(R.string.search_by_group_name));
        } else {
            fetchStudentLpList();
        }
    }
}
