/*
 * Shows the selected user's pending leave applications in a grid, split into priority and other
 * sections. onAttach keeps the context and onCreateView inflates the binding. onViewCreated reads
 * the user's ids and then runs setupListeners, setupRecyclerView and fetchLeaves in that order.
 * fetchLeaves sends request 77, and onApiResponse passes the JSON array to parseLeaves, which
 * rebuilds leaves as header and leave rows. A tapped row opens a details screen for result, and
 * onActivityResult removes the handled row. setViewState switches the content, buttons and message
 * areas, and each call also ends loading through hideProgress.
 */
package app.ui;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapters.LeaveApplicantAdapter;
import app.auth.ApiRequester;
import app.auth.AuthTokenManager;
import app.auth.ServiceUrls;
import app.database.AppPreferences;
import app.database2.UserDao;
import app.databinding2.AttendanceListBinding;
import app.listeners.BaseActivity;
import app.util.CommonUtils;

import androidx.core.app.ActivityOptionsCompat;

import androidx.fragment.app.Fragment;
import com.android.tools.r8.GeneratedOutlineSupport;

import app.callbacks.ApiCallback;
import app.listeners.EmptyStateView;
import app.interfaces.GrievanceListItem;
import app.interfaces.ItemClickListener;

import in.privevex.activities.FacultyLeaveDetailsActivity;
import in.privevex.management.R;
import in.privevex.models.Header;
import in.privevex.models.StudentLeavePojo;
import in.privevex.utilities.RoundedImageView;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import androidx.databinding.DataBindingUtil;
import app.binding.BindingUtils;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

public class PendingLeaveFragment extends Fragment implements ApiCallback, ItemClickListener, EmptyStateView {

    /**
     * Set in onCreateView; every view method below dereferences it, so none may run before
     * inflation.
     */
    public AttendanceListBinding binding;
    /**
     * Created on the first fetchLeaves call and reused after that.
     */
    public Dialog progressDialog;
    /**
     * Null until setupListeners runs. After that it holds Header and StudentLeavePojo rows, and
     * parseLeaves clears and refills this same list object.
     */
    public ArrayList<GrievanceListItem> leaves;

    /**
     * Created in setupRecyclerView. LeaveSpanSizeLookup reads it through the static getAdapter.
     */
    public LeaveApplicantAdapter adapter;

    /**
     * Sent with the details activity request and matched in onActivityResult.
     */
    public static int REQUEST_CODE = 100;

    /**
     * These "1" defaults stay until onViewCreated(View, Bundle) replaces them with the selected user's ids.
     * The fetch URL is built from them.
     */
    public String userRefId = "1";
    public String campusId = "1";
    /**
     * Stored in onAttach and used for the progress dialog, the layout manager, the adapter and the
     * search icon.
     */
    public Context context;

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * This receiver is registered in onResume() and unregistered in onStop(). Keep the two paired, because
     * unregistering a receiver that is not registered throws.
     */
    public BroadcastReceiver tokenReceiver = new AuthTokenUpdateReceiverAlt(this);

    /**
     * onResume can run again after onPause without an onStop in between, so this flag keeps the
     * receiver from being registered twice.
     */
    private boolean tokenReceiverRegistered = false;

    @Override
    public void onResume() {
        super.onResume();
        if (!tokenReceiverRegistered) {
            getActivity().registerReceiver(tokenReceiver, new IntentFilter("auth_token_updated"));
            tokenReceiverRegistered = true;
        }
    }

    @Override
    public void onStop() {
        if (tokenReceiverRegistered) {
            getActivity().unregisterReceiver(tokenReceiver);
            tokenReceiverRegistered = false;
        }
        super.onStop();
    }


    /**
     * Shows progress, then either refreshes an expired token or requests the list with code 77.
     * When BindingUtils.isNetworkAvailable() is false it skips the network.
     */
    public final void fetchLeaves() {
        try {

            // Created lazily so the dialog is built only once a fetch actually happens.
            if (progressDialog == null) {
                progressDialog = BindingUtils.createProgressDialog(context);
            }

            // A pull-to-refresh already shows the swipe indicator, so the dialog appears only for
            // other fetches and only when it is not already showing.
            if ((progressDialog == null || !progressDialog.isShowing()) &&
                    !binding.swipeRefresh.isRefreshing()) {
                progressDialog.show();
            }

            if (BindingUtils.isNetworkAvailable()) {

                try {

                    // An expired token triggers a refresh instead of the list request, so this
                    // call sends no request 77.
                    if (AuthTokenManager.isTokenExpired()) {

                        AuthTokenManager.refreshToken("");

                    } else {

                        // Request code 77 is the only code onApiResponse parses.
                        ApiRequester requester = new ApiRequester(77, this);
                        requester.getJsonArray(0, ServiceUrls.LeaveFeedbackUrls.searchLeaveMagmtUrl(userRefId, campusId));
                    }

                } catch (Exception e) {

                    e.printStackTrace();
                    AppPreferences.logThrowableWithMessage(e.getMessage(), e);

                }


            } else {

                // The content view shows while the buttons and toolbar hide.
                setViewState(View.VISIBLE, View.GONE, View.GONE, null);

            }

        } catch (Exception e) {

            GeneratedOutlineSupport.logException(e, e);

        }


    }


    /**
     * Builds the grid with the column count from the pending_leave_grid_columns resource. The span
     * lookup lets type 1 rows fill a whole row. The adapter wraps leaves, so setupListeners must
     * already have created that list. Registering this fragment as filterCallback lets the adapter
     * reach the EmptyStateView method setEmptyViewVisibility.
     */
    public final void setupRecyclerView() {

        int columns = getActivity().getResources().getInteger(R.integer.pending_leave_grid_columns);

        GridLayoutManager layoutManager = new GridLayoutManager(context, columns);

        adapter = new LeaveApplicantAdapter(context, leaves, this);

        layoutManager.setSpanSizeLookup(new LeaveSpanSizeLookup(this, columns));

        binding.headerBinding.recyclerView.setLayoutManager(layoutManager);

        binding.headerBinding.recyclerView.setAdapter(adapter);

        adapter.filterCallback = this;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        /*
         * Removes the leave handled on the details screen from the list and refreshes it
         * */

        try {

            if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {

                // The position comes back as the extra that openLeaveDetails sent and defaults to
                // 0. A result without data throws and lands in the catch.
                int position = data.getExtras().getInt("position", 0);

                if (adapter != null) {

                    // The position indexes the filtered visibleItems, so the same row is located
                    // in allItems by identity before anything is removed.
                    GrievanceListItem listItem = adapter.visibleItems.get(position);

                    // The index is taken before removal. Afterwards, index - 1 is the row above
                    // and index is the row that followed.
                    int index = adapter.allItems.indexOf(listItem);

                    adapter.allItems.remove(listItem);

                    adapter.visibleItems.remove(listItem);

                    leaves.remove(listItem);

                    // A header left with no rows under it is removed as well.
                    if (index > 0 && adapter.allItems.get(index - 1) instanceof Header
                            && (index >= adapter.allItems.size() || adapter.allItems.get(index) instanceof Header)) {

                        // Example with allItems [H1, A, H2, B]. Removing B (index 3) leaves size 3
                        // with H2 at 2, so H2 goes. Removing A (index 1) leaves H1 at 0 and H2 at
                        // 1, so H1 goes. A row not found gives index -1 and skips this step.
                        Object header = adapter.allItems.get(index - 1);

                        adapter.allItems.remove(header);

                        adapter.visibleItems.remove(header);

                        leaves.remove(header);

                    }

                    adapter.notifyDataSetChanged();

                }


            }


        } catch (Exception e) {

            e.printStackTrace();

            AppPreferences.logThrowableWithMessage(e.getMessage(), e);

            hideProgress();

        } finally {

            // Runs after both success and failure, so an adapter emptied by the removal switches
            // to the no-record message.
            if (adapter != null && adapter.getItemCount() <= 0) {

                setViewState(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.no_record_found));

            }

        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Not attached to the container here, because the fragment manager attaches the returned
        // root.
        binding = (AttendanceListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_pending_leave_applications, container, false);

        return binding.getRoot();

    }


    /**
     * Opens the details screen for result, passing the leave, its position and the image's
     * transition name.
     */
    public void openLeaveDetails(int position, StudentLeavePojo leaveModel, RoundedImageView imageView) {


        Intent i = new Intent(getActivity(), FacultyLeaveDetailsActivity.class);

        i.putExtra("Studentdata", leaveModel);

        // onActivityResult reads this value back and uses it as an index into
        // adapter.visibleItems.
        i.putExtra("position", position);

        i.putExtra("transition_name", ViewCompat.getTransitionName(imageView));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            // On LOLLIPOP and later the image is shared into the new screen.
            // Objects.requireNonNull throws if the image has no transition name.
            Activity activity = Objects.requireNonNull(getActivity());

            String transition_name = Objects.requireNonNull(ViewCompat.getTransitionName(imageView));

            ActivityOptionsCompat options = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

                    ? ActivityOptionsCompat.makeSceneTransitionAnimation(activity, imageView, transition_name)

                    : ActivityOptionsCompat.makeBasic();

            startActivityForResult(i, REQUEST_CODE, options.toBundle());

        } else {

            startActivityForResult(i, REQUEST_CODE, null);

        }


    }


    /**
     * Rebuilds leaves from the API array. Rows whose trimmed isPoke equals "Y" (any case) go under
     * a priority header first, and the rest go under an other header. Every field is read with
     * getString, so a missing key throws JSONException, which is logged before progress is hidden.
     */
    public final void parseLeaves(JSONArray result) {

        leaves.clear();

        try {

            if (result.length() > 0) {

                ArrayList<GrievanceListItem> plisttemp = new ArrayList<>();
                ArrayList<GrievanceListItem> olisttemp = new ArrayList<>();


                for (int i = 0; i < result.length(); i++) {


                    JSONObject object = result.getJSONObject(i);

                    StudentLeavePojo leaveModel = new StudentLeavePojo();

                    leaveModel.setLeaveId(object.getString("id"));
                    leaveModel.setLeaveStatus(object.getString("status"));
                    leaveModel.setStudentId(object.getString("student_Id"));
                    leaveModel.setName(CommonUtils.valueOrNA(object.getString("studentname")));
                    leaveModel.setLeaveFileString(CommonUtils.valueOrNA(object.getString("leaveFileString")));
                    leaveModel.setLeaveFileName(CommonUtils.valueOrNA(object.getString("leave_filename")));
                    leaveModel.setCreatedDate(CommonUtils.valueOrNA(object.getString("created_Date")));
                    String picUrl = CommonUtils.valueOrNA(object.getString("studentImageURL"));
                    // A picture value of "NA" becomes an empty URL; any other value is appended to
                    // ftpAccessUrl.
                    leaveModel.setPicUrl(picUrl.equals("NA") ? "" : (ServiceUrls.LeaveFeedbackUrls.ftpAccessUrl) + picUrl);
                    leaveModel.setLeaveName(CommonUtils.valueOrNA(object.getString("leavename")));
                    leaveModel.setRollNo(CommonUtils.valueOrNA(object.getString("rollNo")));
                    // A day count of "NA" becomes "0"; otherwise the raw no_days text is passed to
                    // BindingUtils.formatNumber.
                    leaveModel.setCountOfLeave((CommonUtils.valueOrNA(object.getString("no_days"))).equals("NA") ? "0" : BindingUtils.formatNumber(object.getString("no_days")));
                    leaveModel.setSectionId(object.getString("sectionId"));
                    leaveModel.setSectionName(CommonUtils.valueOrNA(object.getString("sectionName")));
                    leaveModel.setSemesterId(CommonUtils.valueOrNA(object.getString("semesterId")));
                    leaveModel.setSemesterName(CommonUtils.valueOrNA(object.getString("semistername")));
                    leaveModel.setBatchId(object.getString("batchId"));
                    leaveModel.setBatchName(CommonUtils.valueOrNA(object.getString("batchname")));
                    leaveModel.setLeaveSubject(object.getString("subject"));
                    leaveModel.setIsPoke(CommonUtils.valueOrNA(object.getString("isPoke")).trim());
                    // An "NA" expired value (any case) becomes "n"; otherwise the raw value is
                    // kept.
                    leaveModel.setExpired(CommonUtils.valueOrNA(object.getString("expired")).equalsIgnoreCase("NA") ? "n" : object.getString("expired"));
                    leaveModel.setLeaveTypeId(object.getString("leaveType_id"));
                    leaveModel.setLeaveReason(object.getString("reason"));

                    if (leaveModel.getIsPoke().equalsIgnoreCase("Y")) {

                        plisttemp.add(leaveModel);

                    } else {

                        olisttemp.add(leaveModel);

                    }


                }

                // Example with two priority rows and one other row: leaves becomes [priority
                // header, P1, P2, other header, O1], five items.
                if (plisttemp.size() > 0) {

                    leaves.add(new Header(BindingUtils.getString(R.string.priority_applications)));
                    leaves.addAll(plisttemp);

                }


                if (olisttemp.size() > 0) {

                    leaves.add(new Header(BindingUtils.getString(R.string.other_applications)));
                    leaves.addAll(olisttemp);

                } else {

                    setViewState(View.GONE, View.GONE, View.VISIBLE, null);

                }

                // When only priority rows exist, this call replaces the state set in the else
                // branch just above.
                if (leaves.size() > 0) {


                    setViewState(View.GONE, View.VISIBLE, View.GONE, null);

                    adapter.notifyDataSetChanged();


                } else {

                    setViewState(View.GONE, View.GONE, View.VISIBLE, null);
                }

            } else {


                setViewState(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.no_record_found));


            }


        } catch (Exception e) {

            e.printStackTrace();

            AppPreferences.logThrowableWithMessage(e.getMessage(), e);

            hideProgress();
        } finally {

            // Runs after both success and failure, so the dialog and the swipe indicator are
            // always cleared.
            hideProgress();

        }

    }


    /**
     * The first argument sets contentBinding's root, which holds the retry button. The second sets
     * buttonsLayout, and the third sets toolbarBinding's root, which holds txtMessage. A null text
     * keeps the previous message.
     */
    public final void setViewState(int recyclerViewVisibility,
                              int viewsVisibilityAndSelectAllCheckBox, int toolbarVisibility, String text) {

        binding.buttonsLayout.setVisibility(viewsVisibilityAndSelectAllCheckBox);

        binding.contentBinding.getRoot().setVisibility(recyclerViewVisibility);

        binding.toolbarBinding.getRoot().setVisibility(toolbarVisibility);

        if (text != null) {

            binding.toolbarBinding.txtMessage.setText(text);

        }

        // Every view-state change ends any loading indicator.
        hideProgress();
    }

    /**
     * Static accessors give the package's listener classes access to this fragment's state; each
     * setter returns the value it stored.
     */
    public static void refreshLeaves(PendingLeaveFragment fragment) {
        fragment.fetchLeaves();
    }

    public static boolean setFilterPriority(PendingLeaveFragment fragment, boolean filterPriority) {
        fragment.filterPriority = filterPriority;
        return filterPriority;
    }

    public static LeaveApplicantAdapter getAdapter(PendingLeaveFragment fragment) {
        return fragment.adapter;
    }

    public static boolean setFilterOther(PendingLeaveFragment fragment, boolean filterOther) {
        fragment.filterOther = filterOther;
        return filterOther;
    }

    public static AttendanceListBinding getBinding(PendingLeaveFragment fragment) {
        return fragment.binding;
    }

    public static boolean isFilterPriority(PendingLeaveFragment fragment) {
        return fragment.filterPriority;
    }

    public static boolean isFilterOther(PendingLeaveFragment fragment) {
        return fragment.filterOther;
    }

    /**
     * Both filters start enabled and change only through setFilterPriority and setFilterOther.
     */
    public boolean filterPriority = true;
    public boolean filterOther = true;

    public TextWatcher searchWatcher = new PendingLeaveSearchWatcher(this);


    /**
     * Does nothing for a dialog that was never created or is already hidden, and also stops the
     * swipe-refresh indicator.
     */
    public final void hideProgress() {

        if (progressDialog != null && progressDialog.isShowing()) {

            progressDialog.dismiss();

        }

        if (binding.swipeRefresh.isRefreshing()) {

            binding.swipeRefresh.setRefreshing(false);

        }


    }

    public final void setupListeners() {

        // Hides all three areas until the first response decides what to show.
        setViewState(View.GONE, View.GONE, View.GONE, null);

        // Must run before setupRecyclerView, which hands this list to the adapter.
        leaves = new ArrayList<>();

        // An empty StateListDrawable draws nothing, which removes the default check mark from both
        // checkboxes.
        binding.selectAllCheckBox.setButtonDrawable(new StateListDrawable());

        binding.presentCheckBox.setButtonDrawable(new StateListDrawable());

        // Places the search icon at the end of the search field.
        binding.searchInput.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(context, R.drawable.ic_search), null);

        binding.searchInput.addTextChangedListener(searchWatcher);

        binding.swipeRefresh.setOnRefreshListener(new ReloadSwipeRefreshListener(this));

        binding.selectAllCheckBox.setOnCheckedChangeListener(new PendingLeavePriorityCheckListener(this));

        binding.presentCheckBox.setOnCheckedChangeListener(new PendingLeaveOtherCheckListener(this));

        binding.contentBinding.retryButton.setOnClickListener(new ReloadClickListener(this));

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        try {

            ((BaseActivity) getActivity()).setRefreshColors(binding.swipeRefresh);

            // Both ids come from the selected user and replace the "1" defaults before the fetch
            // URL is built.
            userRefId = String.valueOf(new UserDao().getSelectedUser().getUserRefId());

            campusId = String.valueOf(new UserDao().getSelectedUser().getCampusId());

            // The order matters. setupListeners creates leaves, setupRecyclerView creates the
            // adapter that parseLeaves later notifies, and only then does fetchLeaves start
            // loading.
            setupListeners();

            setupRecyclerView();

            fetchLeaves();

        } catch (Exception e) {

            e.printStackTrace();

            AppPreferences.logThrowableWithMessage(e.getMessage(), e);

            hideProgress();

        }


    }

    /**
     * The adapter calls this through filterCallback to show or hide the empty-text view.
     */
    @Override
    public void setEmptyViewVisibility(int visibility) {
        binding.emptyText.setVisibility(visibility);
    }

    @Override
    public void onApiResponse(boolean error, Object result, int request_code) {

        JSONArray response;

        try {

            // An error response switches to the message area with the page loading error text.
            if (!error) {

                response = (JSONArray) result;

                // Responses with any other request code are ignored without changing views.
                if (request_code == 77) {

                    parseLeaves(response);

                }

            } else {

                setViewState(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.page_loading_error));

            }


        } catch (Exception e) {

            e.printStackTrace();

            AppPreferences.logThrowableWithMessage(e.getMessage(), e);

            hideProgress();

        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fragment adds no options menu items.
        setHasOptionsMenu(false);
    }


}
