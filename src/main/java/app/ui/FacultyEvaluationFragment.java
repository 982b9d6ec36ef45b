/*
 * Loads the faculty's LP counts one page at a time. It keeps its paging, loading and filter state
 * in public fields, which the list's scroll, refresh and click listeners reach through the static
 * accessors at the end. A page is requested in requestPage and arrives in onApiResponse, which
 * adds it to lpList (the same list the adapter holds), settles lastPage and hasMorePages, and
 * broadcasts filterAction to the registered receiver. An expired token routes the request through
 * a token refresh, and the refresh's broadcast calls requestPage again. Both receivers are
 * registered in onResume and unregistered in onPause. Filter and sort choices come back through
 * applyFilters and onSortOptionSelected and are applied to the loaded rows in the adapter.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import app.adapters.LPCountAdapter;
import app.auth.ApiRequester;
import app.auth.AuthTokenManager;
import app.auth.ServiceUrls;
import app.binding.BindingUtils;
import app.callbacks.ApiCallback;
import app.callbacks.FragmentTitleListener;
import app.callbacks.LoadListener;
import app.database.AppPreferences;
import app.database2.UserDao;
import app.databinding2.EvaluationBinding;
import app.listeners.EvaluationSortViewModel;
import app.ui.sheets.AlertDialogFragment;
import app.ui.sheets.FilterBottomSheet;
import app.ui.sheets.LpEvaluationSortSheet;
import app.util.ObjectListUtils;
import in.privevex.ClassRoomAppController;
import in.privevex.activities.EvaluationStudentListActivity;
import in.privevex.management.R;
import in.privevex.models.LPCountListModel;
import in.privevex.models.LPsFilterListPojo;
import in.privevex.models.UserModel;

/**
 * Evaluation overview (a dashboard destination): the faculty's LPs with their counts (allocated,
 * submitted, pending, late, evaluated, offline), a page at a time from lpCountAllLpUrl as the list
 * is scrolled (PagedLoadTask). A count opens the students behind it (EvaluationStudentListActivity),
 * whose counts come back to the card. The menu filters the loaded LPs (FilterBottomSheet: type,
 * submission, subject, status) and sorts them (LpEvaluationSortSheet); while either is applied the
 * list is complete as shown and paging stops.
 */
public class FacultyEvaluationFragment extends Fragment implements LoadListener, ApiCallback, EvaluationSortViewModel {

    /**
     * A reply with fewer rows than this marks the last page. For example, 7 rows sets lastPage,
     * while 10 rows leaves paging open.
     */
    public static final int PAGE_SIZE = 10;
    /**
     * Tag handed to ApiRequester. onApiResponse ignores replies with any other tag.
     */
    public static final int REQUEST_LP_COUNTS = 160;
    /**
     * Request code for the student list. onActivityResult acts only on this code with RESULT_OK.
     */
    public static final int REQUEST_STUDENT_LIST = 9;
    /** Broadcast after a token refresh, so the page request goes out again. */
    public static final String LP_COUNT_ACTION = "auth_lp_count_all_lp";

    /**
     * Set in onCreateView. showState, requestPage and onApiResponse all use it, so they must not
     * run before the view is created.
     */
    public EvaluationBinding binding;
    public LPCountAdapter adapter;
    /**
     * The adapter is built with this same list, so adding, removing or sorting here changes what
     * it draws. When the loader row is showing, it is the last element.
     */
    public ArrayList<LPCountListModel> lpList = new ArrayList<>();
    /**
     * Set in onAttach. It is used for the adapter, the progress dialog and registering the
     * receivers.
     */
    public Context context;
    /**
     * Shown only for a first-page request without a swipe refresh, and dismissed in
     * onApiResponse's finally block.
     */
    public Dialog progressDialog;
    /**
     * Null until the options menu is created. setBadgeCount does nothing until then.
     */
    public TextView filterBadge;

    /** The page last asked for, and the number of pages received so far. */
    public int page = 1;
    /**
     * Set to page after each successful reply. getNextPage adds one to it, and fetchFirstPage and
     * loadLpCounts treat 0 as nothing loaded.
     */
    public int loadedPages = 0;
    /**
     * True while a request is out. It is cleared when there is no network and in onApiResponse's
     * finally block.
     */
    public boolean loading = false;
    /**
     * After each reply, lastPage and hasMorePages hold opposite values.
     */
    public boolean lastPage = false;
    public boolean hasMorePages = false;
    /** A page request is on its way. */
    public boolean fetching = false;
    /** A filter or a sort is applied: the list shown is final, so no more pages are fetched. */
    public boolean filtered = false;

    /**
     * Null means no filter. It is kept so that applySortFilter can reapply it after sorting.
     */
    public HashMap<String, ArrayList<String>> selectedFilter;
    /**
     * The filter sheet's arguments, kept only while at least one filter is set. Reopening the
     * sheet reuses it, and its TOTAL_FILTERS value restores the badge.
     */
    public Bundle filterBundle;
    public Comparator<LPCountListModel> sortComparator;
    /**
     * Passed to the sort sheet as VIEW_ID. It is 0 whenever no sort is applied.
     */
    public int sortViewId = 0;
    /** Sent after a page is added, so the current filter is applied to the new rows too. */
    public String filterAction = "lp_count_list_changed";

    /**
     * Registered in onResume for DATA, NO_DATA and filterAction.
     */
    public BroadcastReceiver dataStatusReceiver = new DataStatusReceiver(this);
    public BroadcastReceiver tokenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Requests again the page held in page, so a refresh does not move the list to another
            // page.
            requestPage();
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu is called and the filter and sort items appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_faculty_evaluation, container, false);
        progressDialog = BindingUtils.createProgressDialog(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        // The adapter calls back into this fragment for count taps and filtering.
        adapter = new LPCountAdapter(context, lpList, this);
        binding.recyclerViewInclude.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerViewInclude.recyclerView.setAdapter(adapter);
        // Loads further pages as the list scrolls, using this layout manager's positions.
        binding.recyclerViewInclude.recyclerView.addOnScrollListener(new PagedLoadTask(this, layoutManager));
        binding.recyclerViewInclude.swipeRefreshLayout.setOnRefreshListener(new ResetSwipeRefreshListener(this));
        // Retry starts again from the first page, whose reply replaces the whole list.
        binding.noInternetInclude.retryButton.setOnClickListener(view -> setPage(this, 1));
        binding.emptyViewInclude.layoutContainer.setOnClickListener(new FilterClickListener(this));
        binding.layoutHeader.setVisibility(View.GONE);
        binding.switchNotification.setVisibility(View.GONE);
        // All three views stay hidden until the first request settles which one to show.
        showState(this, View.GONE, View.GONE, View.GONE, null);
        // Page 1 with no swipe refresh running, so requestPage shows the progress dialog.
        setPage(this, 1);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set only when the host activity implements FragmentTitleListener.
        if (context instanceof FragmentTitleListener) {
            ((FragmentTitleListener) context).setTitle(BindingUtils.getString(R.string.evaluation), false);
        }
        IntentFilter statusFilter = new IntentFilter("DATA");
        statusFilter.addAction("NO_DATA");
        statusFilter.addAction(filterAction);
        // Each registration here is paired with an unregister in onPause. Unregistering a receiver
        // that was never registered throws IllegalArgumentException, and broadcasts sent while
        // paused are not received.
        context.registerReceiver(dataStatusReceiver, statusFilter);
        context.registerReceiver(tokenReceiver, new IntentFilter(LP_COUNT_ACTION));
    }

    @Override
    public void onPause() {
        context.unregisterReceiver(dataStatusReceiver);
        context.unregisterReceiver(tokenReceiver);
        super.onPause();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_evaluation, menu);
        MenuItem filterItem = menu.findItem(R.id.menu_evaluation_filter);
        View actionView = filterItem.getActionView();
        filterBadge = actionView.findViewById(R.id.filter_badge);
        // A menu item with an action view does not pass its clicks to onOptionsItemSelected by
        // itself, so the view gets its own listener.
        actionView.setOnClickListener(new MenuItemClickListener(this, filterItem));
        // Restores the badge from the saved filter count when the menu is rebuilt.
        setBadgeCount(filterBundle == null ? 0 : filterBundle.getInt("TOTAL_FILTERS"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_evaluation_filter) {
            showFilterSheet();
            return true;
        } else if (item.getItemId() == R.id.menu_evaluation_sort) {
            // Sorting needs at least two LPs. With zero or one, an alert is shown instead.
            if (lpList.size() > 1) {
                LpEvaluationSortSheet sortSheet = new LpEvaluationSortSheet();
                Bundle arguments = new Bundle();
                arguments.putInt("VIEW_ID", sortViewId);
                sortSheet.setArguments(arguments);
                // The sheet reports the chosen option back to onSortOptionSelected.
                sortSheet.sortListener = this;
                sortSheet.show(getChildFragmentManager(), BindingUtils.getString(R.string.sort));
            } else {
                showAlert(BindingUtils.getString(R.string.noStudentListForSorting));
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The sheet offers the subjects and statuses of the LPs loaded so far; a saved bundle brings
     * back the last choice.
     */
    public final void showFilterSheet() {
        if (lpList.isEmpty()) {
            showAlert(BindingUtils.getString(R.string.no_record_found));
            return;
        }
        // The SUBJECTS and STATUS lists are built here only when no bundle has been saved. A saved
        // bundle is passed back as it is.
        Bundle arguments = filterBundle;
        if (arguments == null) {
            arguments = new Bundle();
            arguments.putBoolean("IS_FIRST", true);
            arguments.putParcelableArrayList("SUBJECTS", filterItems(true));
            arguments.putParcelableArrayList("STATUS", filterItems(false));
        }
        FilterBottomSheet filterSheet = new FilterBottomSheet();
        filterSheet.setArguments(arguments);
        filterSheet.setFilterListener(this);
        // This tag is the one applyFilters uses to find and dismiss the sheet.
        filterSheet.show(getChildFragmentManager(), BindingUtils.getString(R.string.filter));
    }

    public final ArrayList<LPsFilterListPojo> filterItems(boolean subjects) {
        // A LinkedHashSet removes duplicates and keeps first-seen order. For example, Math,
        // Science, Math gives Math then Science. Null and empty values are skipped.
        Set<String> values = new LinkedHashSet<>();
        for (LPCountListModel model : lpList) {
            String value = subjects ? model.getSubjectName() : model.getLpStatusComplete();
            if (value != null && !value.isEmpty()) {
                values.add(value);
            }
        }
        ArrayList<LPsFilterListPojo> items = new ArrayList<>();
        for (String value : values) {
            LPsFilterListPojo pojo = new LPsFilterListPojo();
            pojo.setFilterChildValues(value);
            pojo.setSelected(false);
            items.add(pojo);
        }
        return items;
    }

    /** From the filter sheet: a null bundle is a reset. */
    @Override
    public void applyFilters(HashMap<String, ArrayList<String>> filters, Bundle args, int filterCount) {
        // A count of 0 drops both the saved bundle and the filters, so the list goes back to
        // unfiltered.
        filterBundle = filterCount > 0 ? args : null;
        applyFilters(this, filterCount > 0 ? filters : null);
        setBadgeCount(filterCount);
        Fragment sheet = getChildFragmentManager().findFragmentByTag(BindingUtils.getString(R.string.filter));
        // The sheet is dismissed only when arguments came back and the sheet is still attached
        // under its tag.
        if (args != null && sheet instanceof FilterBottomSheet) {
            ((FilterBottomSheet) sheet).dismiss();
        }
    }

    /** From the sort sheet: 1/2 subject, 3/4 LP title, 5/6 LP type, 7/8 status, A to Z then Z to A. */
    @Override
    public void onSortOptionSelected(int sortType, int viewId) {
        // Any sortType outside 1 to 8 leaves this null, which clears the sort.
        Comparator<LPCountListModel> comparator = null;
        switch (sortType) {
            case 1:
                comparator = ObjectListUtils.subjectNameAscComparator;
                break;
            case 2:
                comparator = ObjectListUtils.subjectNameDescComparator;
                break;
            case 3:
                comparator = ObjectListUtils.lpTitleAscComparator;
                break;
            case 4:
                comparator = ObjectListUtils.lpTitleDescComparator;
                break;
            case 5:
                comparator = new LearningTypeAscComparator(this);
                break;
            case 6:
                comparator = new LearningTypeDescComparator(this);
                break;
            case 7:
                comparator = ObjectListUtils.lpStatusAscComparator;
                break;
            case 8:
                comparator = ObjectListUtils.lpStatusDescComparator;
                break;
        }
        // The sheet's selected view is remembered only while a sort is active.
        sortViewId = comparator == null ? 0 : viewId;
        applySortFilter(this, comparator);
    }

    public void setBadgeCount(int count) {
        if (filterBadge == null) {
            return;
        }
        // A count of 0 or less hides the badge. Above 9 it shows 9+, so 12 appears as 9+.
        filterBadge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        filterBadge.setText(count > 9 ? "9+" : String.valueOf(count));
    }

    /**
     * Opens the students behind one count of an LP; clickedView names the count (9 allocated,
     * 16 submitted, 17 pending, 18 late, 19 evaluated, 20 evaluation pending, 22 offline
     * allocated, 23 offline evaluated). The counts go along and come back changed.
     */
    public void openEvaluation(LPCountListModel item, int clickedView, int position) {
        // Each count goes into the bundle as an int, parsed with count(). "total" carries the
        // allocated count.
        Bundle counts = new Bundle();
        counts.putInt("EvaluationDoneCount", count(item.getEvaluationDoneCount()));
        counts.putInt("1", count(item.getLpPendingCount()));
        counts.putInt("2", count(item.getLpSubmittedCount()));
        counts.putInt("LateSubmissionCount", count(item.getLateSubmissionCount()));
        counts.putInt("offlineLpAllocatedCount", count(item.getOfflineLpAllocatedCount()));
        counts.putInt("offlineEvaluationDoneCount", count(item.getOfflineEvaluationDoneCount()));
        counts.putInt("total", count(item.getLpAllocatedCount()));
        Intent intent = new Intent(context, EvaluationStudentListActivity.class);
        intent.putExtra("SubjectName", item.getSubjectName());
        intent.putExtra("lpTitle", item.getLpTitle());
        intent.putExtra("learningParametertype", item.getLearningParametertype());
        intent.putExtra("learningParameterId", item.getLearningParameterId());
        intent.putExtra("subject_id", item.getSubject_id());
        intent.putExtra("isgroup", item.getIsgroup());
        intent.putExtra("clickedView", clickedView);
        intent.putExtra("position", position);
        intent.putExtra("COUNT_BUNDLE", counts);
        // The reply comes back to onActivityResult under REQUEST_STUDENT_LIST.
        startActivityForResult(intent, REQUEST_STUDENT_LIST);
        ClassRoomAppController.applyActivityTransition(getActivity());
    }

    /**
     * Null, empty or non-numeric text gives 0. For example, "12" gives 12 and "abc" gives 0.
     */
    public static int count(String value) {
        try {
            return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when the activity ended with RESULT_OK and sent back a COUNT_BUNDLE.
        if (requestCode == REQUEST_STUDENT_LIST && resultCode == Activity.RESULT_OK && data != null
                && data.getBundleExtra("COUNT_BUNDLE") != null) {
            int position = data.getIntExtra("position", 0);
            // The position indexes the adapter's displayList. A position past its end is dropped
            // instead of updating a wrong row.
            if (position < adapter.displayList.size()) {
                adapter.updateCounts(position, data.getBundleExtra("COUNT_BUNDLE"));
                adapter.notifyItemChanged(position);
            }
        }
    }

    /** A count of 0 was tapped: says there are no LPs of that kind. */
    public void showNoLpCounts(String countName) {
        showAlert(getString(R.string.no_lps, countName));
    }

    public final void showAlert(String message) {
        AlertDialogFragment alert = new AlertDialogFragment(context, null, message, true, null);
        alert.message = message;
        alert.show();
    }

    /** Asks for the page in page; the reply is added to the list. */
    public final void requestPage() {
        // Without a network no request is made. The flags and the refresh spinner are cleared so
        // that paging can try again.
        if (!BindingUtils.isNetworkAvailable()) {
            loading = false;
            fetching = false;
            binding.recyclerViewInclude.swipeRefreshLayout.setRefreshing(false);
            // An empty list shows the no-internet view; otherwise the rows stay and a toast is
            // shown.
            if (lpList.isEmpty()) {
                showState(this, View.VISIBLE, View.GONE, View.GONE, null);
            } else {
                Toast.makeText(context, BindingUtils.getString(R.string.internet_alert), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        loading = true;
        fetching = true;
        // Only a first-page request shows the dialog, and only when neither the swipe spinner nor
        // the dialog is already showing, so two indicators never appear at once.
        if (page == 1 && !binding.recyclerViewInclude.swipeRefreshLayout.isRefreshing() && !progressDialog.isShowing()) {
            progressDialog.show();
        }
        // loading and fetching stay true during the refresh. The token broadcast reaches
        // tokenReceiver, which calls requestPage again.
        if (AuthTokenManager.isTokenExpired()) {
            AuthTokenManager.refreshToken(LP_COUNT_ACTION);
        } else {
            // The auth token and campus id are parsed as ints, so both must be numeric strings or
            // Integer.parseInt throws.
            UserModel user = new UserDao().getSelectedUser();
            new ApiRequester(REQUEST_LP_COUNTS, this).getJsonArray(0, ServiceUrls.MobileEndpoints.lpCountAllLpUrl(
                    Integer.parseInt(user.getAuthToken()), Integer.parseInt(user.getCampusId()), page, PAGE_SIZE));
        }
    }

    @Override
    public void onApiResponse(boolean isError, Object response, int tag) {
        // Replies for other tags leave the list and the flags untouched.
        if (tag != REQUEST_LP_COUNTS) {
            return;
        }
        try {
            // The loader row is removed before new rows are added, so it never ends up in the
            // middle of the list.
            removeLoader();
            if (isError) {
                if (lpList.isEmpty()) {
                    showState(this, View.VISIBLE, View.GONE, View.GONE, null);
                } else {
                    Toast.makeText(context, BindingUtils.getString(R.string.internet_alert), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // A reply that fails to parse or add throws, and the exception is caught and logged
            // below.
            ArrayList<LPCountListModel> items = new Gson().fromJson(response.toString(),
                    new TypeToken<ArrayList<LPCountListModel>>() {
                    }.getType());
            // Page 1 replaces the list, as on a refresh or retry, while later pages are appended.
            if (page == 1) {
                lpList.clear();
            }
            lpList.addAll(items);
            loadedPages = page;
            // For example, 10 rows leaves paging open, while 4 or 0 rows ends it.
            lastPage = items.size() < PAGE_SIZE;
            hasMorePages = !lastPage;
            adapter.notifyDataSetChanged();
            // An empty list at this point can only follow a page 1 reply with no rows, and it
            // shows the empty view with the no_data text.
            if (lpList.isEmpty()) {
                showState(this, View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.no_data));
            } else {
                showState(this, View.GONE, View.VISIBLE, View.GONE, null);
                context.sendBroadcast(new Intent(filterAction));
            }
        } catch (Exception e) {
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        } finally {
            // Runs on the error return and on exceptions too, so the flags, dialog and spinner are
            // always reset.
            loading = false;
            fetching = false;
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            binding.recyclerViewInclude.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /** Takes away the loader row PagedLoadTask added at the end of the list. */
    public final void removeLoader() {
        // showLoadMore means the last element is the loader row. For example, with 11 elements
        // including the loader, index 10 is removed.
        if (adapter.showLoadMore && !lpList.isEmpty()) {
            adapter.showLoadMore = false;
            int last = lpList.size() - 1;
            lpList.remove(last);
            adapter.notifyItemRemoved(last);
        }
    }

    // Accessors used by the list's listeners and receivers.

    /** Visibilities of the no-internet view, the list and the empty view; a null message keeps the text. */
    public static void showState(FacultyEvaluationFragment host, int noInternet, int list, int empty, String message) {
        host.binding.noInternetInclude.getRoot().setVisibility(noInternet);
        host.binding.recyclerViewInclude.getRoot().setVisibility(list);
        host.binding.emptyViewInclude.getRoot().setVisibility(empty);
        if (message != null) {
            host.binding.emptyViewInclude.txtMessage.setText(message);
        }
    }

    public static void setLoading(FacultyEvaluationFragment host, boolean loading) {
        host.loading = loading;
    }

    public static boolean isLoadingPages(FacultyEvaluationFragment host) {
        return host.loading;
    }

    public static boolean isLastPageReached(FacultyEvaluationFragment host) {
        return host.lastPage;
    }

    /**
     * True while a filter or a sort is applied.
     */
    public static boolean isFetched(FacultyEvaluationFragment host) {
        return host.filtered;
    }

    public static void setFetching(FacultyEvaluationFragment host, boolean fetching) {
        host.fetching = fetching;
    }

    public static boolean hasMorePages(FacultyEvaluationFragment host) {
        return host.hasMorePages;
    }

    public static void setHasMorePages(FacultyEvaluationFragment host, boolean hasMorePages) {
        host.hasMorePages = hasMorePages;
    }

    public static LPCountAdapter getAdapter(FacultyEvaluationFragment host) {
        return host.adapter;
    }

    /**
     * Based on the pages actually received, not on page. For example, after 2 pages this returns
     * 3.
     */
    public static int getNextPage(FacultyEvaluationFragment host) {
        return host.loadedPages + 1;
    }

    /** Goes to a page: asks the server for it. */
    public static void setPage(FacultyEvaluationFragment host, int page) {
        // page is set before requesting, because requestPage and onApiResponse both read it.
        host.page = page;
        host.requestPage();
    }

    /** Loads the first page when none has come yet. */
    public static void fetchFirstPage(FacultyEvaluationFragment host) {
        // Does nothing once any page has arrived.
        if (host.loadedPages == 0) {
            setPage(host, 1);
        }
    }

    /** Puts these LPs on the list (null empties it), with no filter or sort. */
    public static void loadLpCounts(FacultyEvaluationFragment host, ArrayList<LPCountListModel> items) {
        // The list is replaced wholesale, so there is no loader row left to show.
        host.adapter.showLoadMore = false;
        host.lpList.clear();
        if (items != null) {
            host.lpList.addAll(items);
        }
        // Resets the page count, so fetchFirstPage would load page 1 again.
        host.loadedPages = 0;
        host.lastPage = false;
        // The adapter now shows lpList itself, dropping any filtered view.
        host.adapter.displayList = host.lpList;
        host.adapter.notifyDataSetChanged();
    }

    /** Applies the filter sheet's choice (null: none) to the loaded LPs. */
    public static void applyFilters(FacultyEvaluationFragment host, HashMap<String, ArrayList<String>> filters) {
        host.selectedFilter = filters;
        // A cleared filter also drops the saved sheet state, so the next sheet opens fresh.
        if (filters == null) {
            host.filterBundle = null;
        }
        // Stays true while a sort remains, even after the filters are cleared.
        host.filtered = filters != null || host.sortComparator != null;
        setFilter(host, filters);
    }

    /** Sorts the loaded LPs (null: server order, which a reload brings back). */
    public static void applySortFilter(FacultyEvaluationFragment host, Comparator<LPCountListModel> comparator) {
        host.sortComparator = comparator;
        if (comparator == null) {
            host.sortViewId = 0;
        } else {
            // Sorts lpList in place, which the adapter shares. Any filter is then reapplied to the
            // new order.
            Collections.sort(host.lpList, comparator);
        }
        host.filtered = host.selectedFilter != null || comparator != null;
        setFilter(host, host.selectedFilter);
    }

    /** Shows the loaded LPs through a filter (null: all of them). */
    public static void setFilter(FacultyEvaluationFragment host, HashMap<String, ArrayList<String>> filters) {
        // The adapter always receives a non-null map.
        host.adapter.applyFilters(filters != null ? filters : new HashMap<String, ArrayList<String>>());
    }

    public static HashMap<String, ArrayList<String>> getSelectedFilter(FacultyEvaluationFragment host) {
        return host.selectedFilter;
    }

    /**
     * Returns the same selectedFilter as getSelectedFilter.
     */
    public static HashMap<String, ArrayList<String>> getNextFilter(FacultyEvaluationFragment host) {
        return host.selectedFilter;
    }

    /**
     * The action broadcast after each page and registered in onResume.
     */
    public static String getFilterAction(FacultyEvaluationFragment host) {
        return host.filterAction;
    }
}
