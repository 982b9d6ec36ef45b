/*
 * Lists leave totals per student for a chosen batch, academic pattern, section and date range, and
 * a tapped row opens that student's detailed history. Batches come from the local store into a
 * spinner that has a placeholder first. Sections arrive on request tag 74 and leave rows on tag
 * 76, in pages of 10, and onApiResponse routes both. isFirstPage, pageNumber, noMoreStudents and
 * isLoadingMore are shared with the listener classes through the static accessors to drive paging:
 * a first page rebuilds the adapter and later pages append to it. Menu range choices reset that
 * state before fetching again.
 */
package app.ui;

import app.auth.AuthTokenManager;
import android.annotation.SuppressLint;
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
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding2.SpinnerFormBinding;

import app.adapters.BatchSpinnerAdapter;
import app.adapters.LeaveHistoryAdapter;
import app.adapters.SectionSpinnerAdapter;
import app.auth.ApiRequester;
import app.auth.ServiceUrls;
import app.database.AppPreferences;
import app.database2.FacultyBatchStore;
import app.database2.UserDao;
import app.callbacks.ApiCallback;
import app.listeners.ItemClickedListener;
import app.ui.sheets.DateRangePickerDialog;
import app.util.CommonUtils;
import app.util.DateUtils;

import in.privevex.ClassRoomAppController;
import in.privevex.activities.FacultyStudentLeaveHistoryActivity;
import in.privevex.management.R;
import in.privevex.models.AcademicPatternModel;
import in.privevex.models.BatchModel;
import in.privevex.models.LeaveHistoryPojo;
import in.privevex.models.SectionModel;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.tools.r8.GeneratedOutlineSupport;
import app.binding.BindingUtils;

/**
 * Serves as its own row-click callback for the adapter and as the callback for each ApiRequester
 * it starts, telling replies apart by tag.
 */
public class FacultyLeaveHistoryFragment extends Fragment implements ItemClickedListener, ApiCallback {

    public ArrayList<AcademicPatternModel>         patterns;
    public ArrayList<BatchModel>                   batches;
    public ArrayList<SectionModel>                 sections;
    /**
     * Holds the rows of a first page. The adapter is built over this list, and onItemClicked reads
     * rows from it by position.
     */
    public ArrayList<LeaveHistoryPojo>             leaveHistory;
    public SpinnerFormBinding                      binding;
    public LinearLayoutManager                     layoutManager;
    public LeaveHistoryAdapter                     adapter;
    /**
     * Local store of batches and of each pattern's date bounds; initBatchSpinner replaces the
     * instance created here.
     */
    public FacultyBatchStore                       batchDbo;
    /**
     * Created by the first showProgress and reused after that; showState and populateSections
     * dismiss it.
     */
    public Dialog                                  progressDialog;
    public Context                                 context;
    /**
     * The overall and custom range paths put the dates in MM-dd-yyyy form. campusId is read from
     * the selected user in onViewCreated and sent with every leave request.
     */
    public String                                  startDate, endDate,campusId;
    /**
     * The ids are sent as strings in the request URLs. pageNumber starts at 1 and names the page
     * asked of the server, 10 rows per page.
     */
    public int                                     patternId, batchId, sectionId, pageNumber;
    public boolean                                 isFirstPage;
    /**
     * Registered in onResume and unregistered in onStop; receiverRegistered stops either step from
     * running twice.
     */
    public BroadcastReceiver                       authReceiver;
    private boolean                                receiverRegistered;

    public FacultyLeaveHistoryFragment() {
        leaveHistory = new ArrayList<>();
        startDate = "";
        endDate = "";
        batchDbo = new FacultyBatchStore();
        isFirstPage = true;
        pageNumber = 1;
        authReceiver = new AuthSectionReceiver(this);
    }

    public AdapterView.OnItemSelectedListener
            patternSelectionListener = new AcademicPatternListener(this);

    public AdapterView.OnItemSelectedListener
            batchSelectionListener = new BatchChangeListener(this);

    /**
     * Paging flags that the scroll listener reads and sets through the accessors. noMoreStudents
     * is raised once a later page comes back empty, and isLoadingMore is lowered when the loader
     * entry is taken away.
     */
    public boolean noMoreStudents = false, isLoadingMore = false;

    public AdapterView.OnItemSelectedListener sectionSelectionListener=new SectionSpinnerListener(this);

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter();
        // Uses the same action string that loadSectionsByBatch hands to
        // AuthTokenManager.refreshToken, so the refresh broadcast reaches authReceiver and reloads
        // the sections.
        intentFilter.addAction("auth_section_by_batch_pattern");
        if (!receiverRegistered) {
            getActivity().registerReceiver(authReceiver,intentFilter);
            receiverRegistered = true;
        }
    }

    @Override
    public void onStop() {
        // Pairs with the registration in onResume, so a fragment that comes back to the front
        // registers once again.
        if (receiverRegistered) {
            getActivity().unregisterReceiver(authReceiver);
            receiverRegistered = false;
        }
        super.onStop();
    }

    // Reloads the sections when the auth broadcast for them arrives
    private static class AuthSectionReceiver extends BroadcastReceiver {
        private final FacultyLeaveHistoryFragment owner;
        AuthSectionReceiver(FacultyLeaveHistoryFragment owner) { this.owner = owner; }

        @Override
        public void onReceive(Context context, Intent intent) {
            owner.loadSectionsByBatch();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Only the FTL user type gets a menu. Four of its inflated items are hidden, which leaves
        // the range choices handled in onOptionsItemSelected.
        if (AppPreferences.getStringPreference("user_type").equals("FTL")) {
            inflater.inflate(R.menu.menu_student_attendance, menu);
            menu.findItem(R.id.menu_date_range).setVisible(false);
            menu.findItem(R.id.menu_sort).setVisible(false);
            menu.findItem(R.id.menu_subject_wise_attendance).setVisible(false);
            menu.findItem(R.id.menu_date_wise_attendance).setVisible(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
            // Every range choice needs a pattern: with patternId at -1 a toast asks for one and
            // nothing is fetched. The handler returns false for every item.
            switch (item.getItemId()){
                case R.id.menu_last_fifteen:
                    if (patternId!=-1) {
                        // A day count of zero or more from today to endDate makes the range end
                        // today and start at today's offset. A negative count keeps endDate and
                        // counts back from it.
                        int days = DateUtils.getDaysBetweenDates(DateUtils.getCurrentDate(), endDate);
                        if (days>=0) {
                            endDate = DateUtils.getCurrentDate();
                            startDate=DateUtils.getDateOffset(-15,false);
                        }else {
                            startDate=DateUtils.addToDate(endDate,-15,false);
                        }
                        // Paging restarts at page 1 before the fetch, so the reply replaces the
                        // list instead of being appended to it.
                        resetLeaveHistory();
                        fetchLeaveHistory(pageNumber);
                    }else {
                        Toast.makeText(context,BindingUtils.getString(R.string.select_academic_pattern),Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.menu_last_month:
                    if (patternId!=-1) {
                        int days = DateUtils.getDaysBetweenDates(DateUtils.getCurrentDate(), endDate);
                        if (days>=0) {
                            endDate = DateUtils.getCurrentDate();
                            // Here the offset is -1 with the flag true, whereas the day-based
                            // items pass a day count with false.
                            startDate=DateUtils.getDateOffset(-1,true);
                        }else {
                            startDate=DateUtils.addToDate(endDate,-1,true);
                        }
                        resetLeaveHistory();
                        fetchLeaveHistory(pageNumber);
                    }else {
                        Toast.makeText(context,BindingUtils.getString(R.string.select_academic_pattern),Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.menu_last_week:
                    if (patternId!=-1) {
                        int days = DateUtils.getDaysBetweenDates(DateUtils.getCurrentDate(), endDate);
                        if (days>=0) {
                            endDate = DateUtils.getCurrentDate();
                            startDate=DateUtils.getDateOffset(-7, false);
                        }else {
                            startDate=DateUtils.addToDate(endDate,-7, false);
                        }
                        resetLeaveHistory();
                        fetchLeaveHistory(pageNumber);
                    }else {
                        Toast.makeText(context,BindingUtils.getString(R.string.select_academic_pattern),Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.menu_overall:
                    if (patternId!=-1) {
                        // The pattern's stored bounds for this batch become the range, converted
                        // from yyyy-MM-dd to MM-dd-yyyy.
                        startDate = DateUtils.reformatDate(batchDbo.getPatternStartDate("" + patternId, "" + batchId), "yyyy-MM-dd", "MM-dd-yyyy");
                        endDate = DateUtils.reformatDate(batchDbo.getPatternEndDate("" + patternId, "" + batchId), "yyyy-MM-dd", "MM-dd-yyyy");
                        resetLeaveHistory();
                        fetchLeaveHistory(pageNumber);
                    }else {
                        Toast.makeText(context,BindingUtils.getString(R.string.select_academic_pattern),Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.menu_customize_range:
                    if (patternId!=-1) {
                        DateRangePickerDialog datePicker = new DateRangePickerDialog();
                        try {
                            String patternStartDate = DateUtils.reformatDate(batchDbo.getPatternStartDate("" + patternId, "" + batchId), "yyyy-MM-dd", "MM-dd-yyyy");
                            String patternEndDate = DateUtils.reformatDate(batchDbo.getPatternEndDate("" + patternId, "" + batchId), "yyyy-MM-dd", "MM-dd-yyyy");
                            // Both ends of the picker are limited to the pattern's start and end,
                            // and LeaveDateRangeListener receives the chosen range. If reading or
                            // parsing the bounds fails, the error is printed and no picker is
                            // shown.
                            datePicker.startMaxDate = DateUtils.parseToMillis(patternEndDate, "MM-dd-yyyy");
                            datePicker.endMaxDate = DateUtils.parseToMillis(patternEndDate, "MM-dd-yyyy");
                            datePicker.startMinDate = DateUtils.parseToMillis(patternStartDate, "MM-dd-yyyy");
                            datePicker.endMinDate = DateUtils.parseToMillis(patternStartDate, "MM-dd-yyyy");
                            datePicker.listener = new LeaveDateRangeListener(this, datePicker);
                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                            String tag = FacultyLeaveHistoryFragment.class.getSimpleName();
                            datePicker.show(fragmentManager, tag);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else {
                        Toast.makeText(context,BindingUtils.getString(R.string.select_academic_pattern),Toast.LENGTH_SHORT).show();
                    }
                    break;
        }
        return false;
    }
    @Override
    public void onItemClicked(int position){
        // Passes the tapped row and the current range to the detail screen, then applies the app's
        // shared screen transition.
        Intent intent=new Intent(context,FacultyStudentLeaveHistoryActivity.class);
        intent.putExtra("leave_history", leaveHistory.get(position));
        intent.putExtra("start_date", startDate);
        intent.putExtra("end_date", endDate);
        context.startActivity(intent);
        ClassRoomAppController.applyActivityTransition(getActivity());
    }
    public final void removeLoadingItem(){
        // Turns off the adapter's loader, removes the last entry under the condition below, and
        // lowers isLoadingMore so the scroll listener may ask for another page.
        adapter.showLoader=false;
        int removedItemPosition=adapter.leaves.size()-1;
        LeaveHistoryPojo pojo=adapter.leaves.get(removedItemPosition);
        if (pojo!=null){
            adapter.leaves.remove(removedItemPosition);
            adapter.notifyItemRemoved(removedItemPosition);
        }
        isLoadingMore=false;
    }
    /**
     * Sets a fresh empty list and marks the next response as a first page, which replaces the
     * adapter; a new range pages again from page 1.
     */
    public final void resetLeaveHistory(){
        leaveHistory=new ArrayList<>();
        leaveHistory.clear();
        isFirstPage=true;
        pageNumber=1;
        noMoreStudents=false;
        if (adapter!=null) {
            adapter.notifyDataSetChanged();
        }
    }
    public static void clearLeaveHistory(FacultyLeaveHistoryFragment fragment){
        // Only a non-empty list is cleared and redrawn. In both cases the list view is shown and
        // the progress dialog is dismissed.
        if (!fragment.leaveHistory.isEmpty()){
            fragment.leaveHistory.clear();
            fragment.isFirstPage=true;
            fragment.adapter.notifyDataSetChanged();
        }
        fragment.showState(View.GONE, View.VISIBLE, View.GONE, null);
    }

    @SuppressLint("WrongConstant")
    public final void populateLeaveHistory(JSONArray data) {
        try {
            if (data.length() > 0) {
                ArrayList<LeaveHistoryPojo> leaves= new ArrayList<>();
                // Each row goes into the later-page list, and on a first page also into
                // leaveHistory, so the same objects back both paths.
                for (int i = 0; i < data.length(); i++) {
                    JSONObject jsonObject = data.getJSONObject(i);
                    LeaveHistoryPojo historyPojo = new LeaveHistoryPojo();
                    historyPojo.setName(jsonObject.getString("studentname"));
                    historyPojo.setRollNo(jsonObject.getString("rollNo"));
                    historyPojo.setUserID(jsonObject.getString("id"));
                    String leaveCount = jsonObject.getString("leaveTilldate");
                    // "NA" and "0" are both stored as "0". Other values go through BindingUtils.formatNumber, and a
                    // one-character result is left-padded, so "5" becomes "05".
                    if (!(CommonUtils.valueOrNA(leaveCount).equals("NA") || leaveCount.equals("0"))) {
                        leaveCount = BindingUtils.formatNumber(leaveCount);
                        if (leaveCount.length() == 1) {
                            leaveCount = "0" + leaveCount;
                        }
                        historyPojo.setNoOfDays(leaveCount);
                    } else {
                        historyPojo.setNoOfDays("0");
                    }
                    String imageUrl = jsonObject.getString("studentImageURL");
                    // A literal "null" string or a blank value gets the placeholder image path;
                    // any other value is appended to the file access base URL.
                    historyPojo.setProfilePic(
                            (imageUrl.equals("null") || imageUrl.equals(null) || imageUrl.trim().isEmpty())
                                    ? "/no_image.jpg"
                                    : ServiceUrls.LeaveFeedbackUrls.ftpAccessUrl + imageUrl);
                    leaves.add(historyPojo);
                    if (isFirstPage) {
                        leaveHistory.add(historyPojo);
                    }

                }
                // A first page builds a new adapter and layout manager over leaveHistory,
                // registers itself for row clicks and keeps swipe-to-refresh off.
                if (isFirstPage){
                    adapter=new LeaveHistoryAdapter(leaveHistory,context);
                    layoutManager=new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false);
                    binding.subjectSpinnerBinding.recyclerView.setLayoutManager(layoutManager);
                    binding.subjectSpinnerBinding.recyclerView.setAdapter(adapter);
                    adapter.callback=this;
                    binding.subjectSpinnerBinding.swipeRefreshLayout.setEnabled(false);
                    // The load-more scroll listener is added only when the first page holds at
                    // least 10 rows, the page size requested; a shorter page adds none.
                    if (leaveHistory.size()>=10)
                        binding.subjectSpinnerBinding.recyclerView.addOnScrollListener(new LoadMoreListener(this,layoutManager));
                }
                else {
                    // A later page first removes the loader entry and then appends. For example,
                    // with 10 rows showing and 10 arriving, start is 10 and 10 insertions are
                    // announced.
                    removeLoadingItem();
                    if (adapter!=null){
                        int start=adapter.leaves.size();
                        adapter.leaves.addAll(leaves);
                        adapter.notifyItemRangeInserted(start, leaves.size());
                    }
                }
                showState(View.GONE, View.VISIBLE, View.GONE,null);
            }else {
                if (isFirstPage)
                    showState(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.noResultFound));
                else {
                    removeLoadingItem();
                    // An empty later page moves pageNumber back to the last page that had rows and
                    // raises noMoreStudents for the scroll listener.
                    pageNumber--;
                    noMoreStudents =true;
                    Toast.makeText(context,BindingUtils.getString(R.string.no_more_student),Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            // A failure such as a missing key is only logged. showState is not reached, so the
            // progress dialog is left as it was.
            GeneratedOutlineSupport.logException(e,e);
        }
    }
    public final void fetchLeaveHistory(int pageNumber){
        try {
            // Only a first page shows the blocking progress dialog; later pages show none here.
            if (isFirstPage) {
                showProgress();
            }
            if (BindingUtils.isNetworkAvailable()) {
                try {
                    // Tag 76 sends the reply to populateLeaveHistory. The page sent is the
                    // parameter, not the field, and 10 is the page size.
                    new ApiRequester(76, this)
                            .getJsonArray(0, ServiceUrls.LeaveFeedbackUrls.searchLeaveNewUrl("" + batchId,
                                    "" + patternId, "" + sectionId, startDate, endDate, campusId,pageNumber,10));
                } catch (Exception e) {
                    e.printStackTrace();
                    AppPreferences.logThrowableWithMessage(e.getMessage(), e);
                }
            } else {
                // When BindingUtils.isNetworkAvailable() is false, no request is made and the offline layout is shown.
                showState(View.VISIBLE, View.GONE, View.GONE, null);
            }
        }catch (Exception e){
            GeneratedOutlineSupport.logException(e,e);
        }
    }
    public final void initBatchSpinner() {
        try {
            // A placeholder with id -1 sits at index 0, ahead of the stored batches, so the
            // spinner starts on it.
            batchDbo = new FacultyBatchStore();
            batches = new ArrayList<>();
            BatchModel batch = new BatchModel();
            batch.setBatchId(-1);
            batch.setBatchName(BindingUtils.getString(R.string.select_batch));
            batches.add(batch);
            batches.addAll(batchDbo.getBatches());
            BatchSpinnerAdapter batchSpinnerAdapter = new BatchSpinnerAdapter(context, batches);
            binding.firstSpinner.setAdapter(batchSpinnerAdapter);
            binding.firstSpinner.setOnItemSelectedListener(batchSelectionListener);
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e,e);
        }
    }
    public final void loadSectionsByBatch() {
        try{
            showProgress();
            // Sections need a positive batch and a positive pattern; otherwise the dialog just
            // opened is dismissed and no request is made.
            if (batchId>0 && patternId>0) {
                // A fresh list that populateSections appends to.
                sections = new ArrayList<>();
                if (BindingUtils.isNetworkAvailable()){
                    // With an expired token, the refresh starts and this method returns with the
                    // dialog still showing. The refresh broadcast then brings control back here
                    // through authReceiver.
                    if(AuthTokenManager.isTokenExpired()) {
                            AuthTokenManager.refreshToken("auth_section_by_batch_pattern");
                        return;
                    }
                    String sectionUrl = ServiceUrls.MobileEndpoints.sectionByBatchPatternUrl(batchId, patternId,
                            new UserDao().getSelectedUser().getCampusId());
                    // Tag 74 sends the reply to populateSections through onApiResponse.
                    new ApiRequester(74, this).getJsonObjectWithAuth(0, sectionUrl);
                } else {
                    showState(View.VISIBLE, View.GONE, View.GONE, null);
                }
            } else {
                dismissDialog();
            }
        }catch (Exception e){GeneratedOutlineSupport.logException(e,e);}
    }

    public final void dismissDialog() {
        // Does nothing when no dialog exists or it is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public final void setDropdownIcons() {
        // Puts a drop-down arrow at the end of the three selector labels and keeps
        // swipe-to-refresh off.
        binding.headerView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_arrow_drop_down), null);
        binding.footerView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_arrow_drop_down), null);
        binding.summaryView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_arrow_drop_down), null);
        binding.subjectSpinnerBinding.swipeRefreshLayout.setRefreshing(false);
        binding.subjectSpinnerBinding.swipeRefreshLayout.setEnabled(false);
    }

    public final void setupListeners() {
        // Each click is handed to a small listener class that holds this fragment.
        binding.noInternetBinding.retryButton.setOnClickListener(new LeaveHistoryRetryClickListener(this));
        binding.headerView.setOnClickListener(new PrimaryButtonForwarder(this));
        binding.footerView.setOnClickListener(new SecondaryButtonForwarder(this));
        binding.summaryView.setOnClickListener(new ForwardClickListener(this));
    }

    public final void showProgress() {
        // Created once, with the attached context, and reused on later calls.
        if (progressDialog == null) {
            progressDialog = BindingUtils.createProgressDialog(context);
        }
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * The first argument drives the no-internet view and the third the empty view. A null message
     * keeps the previous text. Every call dismisses the progress dialog.
     */
    public final void showState(int empty, int list, int offline, String message) {
        binding.subjectSpinnerBinding.recyclerView.setVisibility(list);
        binding.subjectSpinnerBinding.swipeRefreshLayout.setVisibility(list);
        binding.noInternetBinding.container.setVisibility(empty);
        binding.emptyViewBinding.layoutContainer.setVisibility(offline);
        if (message != null) {
            binding.emptyViewBinding.txtMessage.setText(message);
        }
        dismissDialog();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding exists before onViewCreated, and every later method that touches the views
        // depends on it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_faculty_leave_history, container, false);
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for adapters, toasts and intents; it is set before onCreateView runs.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try{
            // campusId is read first because every leave request sends it. Any failure here is
            // logged and leaves the batch spinner without an adapter.
            campusId=new UserDao().getSelectedUser().getCampusId();
            setDropdownIcons();
            setupListeners();
            initBatchSpinner();
        }catch (Exception e){
            GeneratedOutlineSupport.logException(e,e);
        }
    }

    @Override
    public void onApiResponse(boolean isError, Object result, int tag) {
        // An error reply for either tag shows the empty view with a generic message, which also
        // dismisses the dialog.
        if (!isError) {
            try {
                switch (tag) {

                    case 74: {
                        JSONObject jsonObject = (JSONObject) result;
                        // A reply without this key is ignored, and the progress dialog is left as
                        // it is.
                        if (jsonObject.has("SectionListByBatchId")) {
                            populateSections(jsonObject.getJSONArray("SectionListByBatchId"));
                        }
                        break;
                    }
                    case 76:
                        populateLeaveHistory((JSONArray) result);
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            }
        } else {
            showState(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.something_wrong));
        }
    }

    public final void populateSections(JSONArray list) {
        try {
            if (list.length() > 0) {
                for (int i = 0; i < list.length(); i++) {
                    JSONObject jsonObject = list.getJSONObject(i);
                    SectionModel section = new SectionModel();
                    section.setSectionId(jsonObject.getString("section_id"));
                    section.setSectionName(jsonObject.getString("SectionName"));
                    sections.add(section);
                }
                // Sorting happens before the placeholder is inserted, so the id -1 entry stays
                // first whatever its name.
                Collections.sort(sections, new SectionNameComparator(this));
                SectionModel section = new SectionModel();
                section.setSectionId("-1");
                section.setSectionName(BindingUtils.getString(R.string.select_section));
                sections.add(0, section);
                SectionSpinnerAdapter sectionSpinnerAdapter = new SectionSpinnerAdapter(context, sections);
                binding.thirdSpinner.setAdapter(sectionSpinnerAdapter);
                binding.thirdSpinner.setOnItemSelectedListener(sectionSelectionListener);
            } else {
                // With no sections, only the placeholder is added, and the spinner is given
                // that one-entry list.
                SectionModel section = new SectionModel();
                section.setSectionId("-1");
                section.setSectionName(BindingUtils.getString(R.string.select_section));
                sections.add(0, section);
                binding.thirdSpinner.setAdapter(new SectionSpinnerAdapter(context, sections));
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        } finally {
            // The dialog is dismissed whether or not the list parsed.
            dismissDialog();
        }
    }

    // Accessors used by the listener classes. Setters return the value they store.
    public static SpinnerFormBinding getBinding(FacultyLeaveHistoryFragment fragment) {
        return fragment.binding;
    }

    public static Context getContext(FacultyLeaveHistoryFragment fragment) {
        return fragment.context;
    }

    public static LeaveHistoryAdapter getAdapter(FacultyLeaveHistoryFragment fragment) {
        return fragment.adapter;
    }

    public static ArrayList<SectionModel> getSections(FacultyLeaveHistoryFragment fragment) {
        return fragment.sections;
    }

    public static int getPageNumber(FacultyLeaveHistoryFragment fragment) {
        return fragment.pageNumber;
    }

    public static int setPageNumber(FacultyLeaveHistoryFragment fragment, int pageNumber) {
        fragment.pageNumber = pageNumber;
        return pageNumber;
    }

    public static int nextPageNumber(FacultyLeaveHistoryFragment fragment) {
        // Pre-increments, so a page number of 1 becomes 2 and 2 is returned.
        return ++fragment.pageNumber;
    }

    public static int setSectionId(FacultyLeaveHistoryFragment fragment, int sectionId) {
        fragment.sectionId = sectionId;
        return sectionId;
    }

    public static String setStartDate(FacultyLeaveHistoryFragment fragment, String startDate) {
        fragment.startDate = startDate;
        return startDate;
    }

    public static String setEndDate(FacultyLeaveHistoryFragment fragment, String endDate) {
        fragment.endDate = endDate;
        return endDate;
    }

    public static boolean setFirstPage(FacultyLeaveHistoryFragment fragment, boolean isFirstPage) {
        fragment.isFirstPage = isFirstPage;
        return isFirstPage;
    }

    public static boolean hasNoMoreStudents(FacultyLeaveHistoryFragment fragment) {
        return fragment.noMoreStudents;
    }

    public static boolean isLoadingMore(FacultyLeaveHistoryFragment fragment) {
        return fragment.isLoadingMore;
    }

    public static boolean setLoadingMore(FacultyLeaveHistoryFragment fragment, boolean isLoadingMore) {
        fragment.isLoadingMore = isLoadingMore;
        return isLoadingMore;
    }

    public static void fetchLeaveHistoryPage(FacultyLeaveHistoryFragment fragment, int pageNumber) {
        fragment.fetchLeaveHistory(pageNumber);
    }

    public static void resetList(FacultyLeaveHistoryFragment fragment) {
        fragment.resetLeaveHistory();
    }

    /**
     * A new section starts its paging over: the rows shown are cleared and the next reply is a
     * first page again.
     */
    public static void resetPageState(FacultyLeaveHistoryFragment fragment) {
        fragment.noMoreStudents = false;
        fragment.isLoadingMore = false;
        clearLeaveHistory(fragment);
    }
}
