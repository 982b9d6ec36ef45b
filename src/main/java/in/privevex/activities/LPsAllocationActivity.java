/*
 * Collects an LP allocation over three pages in a non-swipeable pager and posts it to the server
 * as one JSON body. The timing, students and sector/company/product/service pages each report
 * their choices through the ScpsAllocationListener methods, which copy them into this activity's
 * fields. The third report calls submitAllocationFrom, which checks the network and token, builds
 * the body and posts it. The answer comes back through onApiResponse, and a confirmed success sets
 * RESULT_OK and closes the screen. The navigation listener and the receivers reach the private
 * state through the static accessors at the end.
 */
package in.privevex.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import app.adapters.TabPagerAdapter;
import app.auth.ApiRequester;
import app.auth.AuthTokenManager;
import app.auth.ServiceUrls;
import app.binding.BindingUtils;
import app.callbacks.ApiCallback;
import app.core.listeners.AllocationCheckboxFragment;
import app.database.AppPreferences;
import app.database2.UserDao;
import app.databinding2.LpDetailBinding;
import app.listeners.AllocationStepValidator;
import app.listeners.BaseActivity;
import app.listeners.DialogDismissCallback;
import app.listeners.LpAllocatedReceiver;
import app.listeners.LpAllocationExitListener;
import app.listeners.ScpsAllocationListener;
import app.ui.CheckableController;
import app.ui.LpAllocationFragment;
import app.ui.ScpsAllocationFragment;
import app.ui.sheets.AlertDialogFragment;
import in.privevex.management.R;
import in.privevex.models.FacultyViewCreatedLPsModel;
import in.privevex.models.StudentPojo;
import in.privevex.models.UserModel;
import unnamed.AllocationNavClickListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Allocates a created LP in three pages: timing (CheckableController: allocation, submission and
 * evaluation date and time, group name, additional faculty), students (LpAllocationFragment) and
 * sector, company, product and service (ScpsAllocationFragment). Each page reports what it chose
 * through ScpsAllocationListener when it validates; the last one's report posts the allocation.
 *
 * Started from the created LPs with the extras subject_id, AllLPlist (the LP), SubjectName,
 * SubjectCode, learningParametertypename and learningParametertype.
 */
public class LPsAllocationActivity extends BaseActivity implements ScpsAllocationListener, ApiCallback {

    /**
     * Tag given to ApiRequester for the post; onApiResponse receives it but does not branch on it.
     */
    private static final int ALLOCATION_REQUEST = 53;

    public LpDetailBinding binding;
    /**
     * Index of the shown page; onCreate leaves it at 0, the timing page, and only setCurrentPage
     * changes it.
     */
    private int currentPage;
    /**
     * Stays RESULT_CANCELED until onAllocationConfirmed sets RESULT_OK; onBackPressed reads it to
     * choose between finishing and asking to discard.
     */
    private int resultCode = RESULT_CANCELED;
    private Dialog progressDialog;

    private String subjectId;
    private int learningParameterType;
    private FacultyViewCreatedLPsModel lp;

    /**
     * The same three fragments the pager holds, seen as AllocationStepValidator so the navigation
     * listener can reach the shown page; the students page is also kept as
     * AllocationCheckboxFragment.
     */
    private AllocationStepValidator timingMethodInvoker, studentsMethodInvoker, scpsMethodInvoker;
    private AllocationCheckboxFragment lpStudentAllocationCommunicator;

    /** What the pages chose. */
    private String allocateDate, allocateTime, deadLineDate, deadLineTime, evaluationDate, evaluationTime;
    private String groupName, facultyId, batchId;
    /**
     * Null until the timing page reports; every check goes through Boolean.TRUE.equals, so null
     * counts as an individual allocation.
     */
    private Boolean isGroup;
    private boolean onlineSubmission;
    /**
     * Starts empty so a post made before the students report sends an empty array rather than
     * failing in the loop.
     */
    private ArrayList<StudentPojo> students = new ArrayList<>();
    private String sectorId, productId, companyId, topic, serviceId;

    /**
     * Registered in onCreate and unregistered in onDestroy, so it only hears broadcasts while this
     * screen exists.
     */
    private final LpAllocatedReceiver allocatedReceiver = new LpAllocatedReceiver(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lps_allocation);
        Intent intent = getIntent();
        subjectId = intent.getStringExtra("subject_id");
        // Required: later lines call getters on it, so a missing "AllLPlist" extra fails here.
        lp = intent.getParcelableExtra("AllLPlist");
        // Type 1 is used when the caller sent no "learningParametertype".
        learningParameterType = intent.getIntExtra("learningParametertype", 1);

        setSupportActionBar(binding.toolbarBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        binding.toolbarBinding.setTitle(intent.getStringExtra("SubjectName") + " (" + intent.getStringExtra("SubjectCode") + ")");
        binding.toolbarBinding.setSubtitle(intent.getStringExtra("learningParametertypename") + " " + BindingUtils.getString(R.string.allocation));
        binding.setLpTitle(lp.getLptitle());

        // The timing page is told whether the LP is a group one, whether it has an evaluation, and
        // its duration in hours and minutes.
        CheckableController timing = CheckableController.newInstance(lp.isIsgroup(), subjectId, learningParameterType,
                lp.getHasEvalution(), lp.getDurationHour(), lp.getDurationMin());
        LpAllocationFragment studentsPage = LpAllocationFragment.newInstance(subjectId, String.valueOf(learningParameterType), lp.getLpId());
        ScpsAllocationFragment scps = ScpsAllocationFragment.newInstance();
        timingMethodInvoker = timing;
        studentsMethodInvoker = studentsPage;
        lpStudentAllocationCommunicator = studentsPage;
        scpsMethodInvoker = scps;
        TabPagerAdapter pages = new TabPagerAdapter(getSupportFragmentManager());
        pages.fragments.add(timing);
        pages.fragments.add(studentsPage);
        pages.fragments.add(scps);
        // With swiping off, pages change only through the previous and next buttons.
        binding.allocationViewPager.swipeEnabled = false;
        // A limit of 2 with three pages keeps every fragment alive, so what one page holds
        // survives while another is shown.
        binding.allocationViewPager.setOffscreenPageLimit(2);
        binding.allocationViewPager.setAdapter(pages);
        // Page 0 is shown first, so indicator1 gets the selected dot.
        updateIndicatorsFrom(this, binding.indicator1, binding.indicator2, binding.indicator3);

        // The previous button's listener is built with 0 and the next button's with 1; it reads
        // and changes this screen through the static accessors.
        binding.previousButton.setOnClickListener(new AllocationNavClickListener(0, this));
        binding.nextButton.setOnClickListener(new AllocationNavClickListener(1, this));
        progressDialog = BindingUtils.createProgressDialog(this);
        // The action is the same one submitAllocationFrom passes to refreshToken when the token
        // has expired.
        registerReceiver(allocatedReceiver, new IntentFilter("POST_LP_ALLOCATED"));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(allocatedReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Leaving before the allocation is posted asks first (LpAllocationExitListener). */
    @Override
    public void onBackPressed() {
        // Once the allocation is confirmed, the screen closes with RESULT_OK and an empty Intent
        // without asking.
        if (resultCode == RESULT_OK) {
            setResult(resultCode, new Intent());
            finish();
            return;
        }
        // Otherwise a discard question is shown, and LpAllocationExitListener handles the answer.
        AlertDialogFragment dialog = new AlertDialogFragment(this, null,
                BindingUtils.getString(R.string.discard_allocation), false, new LpAllocationExitListener(this));
        dialog.show();
    }

    // region the pages' reports

    @Override
    public void onTimingsAllocated(String allocateDate, String allocateTime, String deadLineDate, String deadLineTime,
                                   String evaluationTime, String evaluationDate, String groupName, String facultyId,
                                   boolean online, boolean isGroup) {
        // evaluationTime comes before evaluationDate in the parameter list, unlike the field
        // order, so callers must pass them in that order.
        this.allocateDate = allocateDate;
        this.allocateTime = allocateTime;
        this.deadLineDate = deadLineDate;
        this.deadLineTime = deadLineTime;
        this.evaluationDate = evaluationDate;
        this.evaluationTime = evaluationTime;
        this.groupName = groupName;
        this.facultyId = facultyId;
        this.onlineSubmission = online;
        this.isGroup = isGroup;
    }

    @Override
    public void onStudentsAllocated(ArrayList<StudentPojo> students, String batchId) {
        // Replaces the list rather than adding to it, so a later report from the students page
        // overrides an earlier one.
        this.students = students;
        this.batchId = batchId;
    }

    /** The last page's report: the allocation is posted. */
    @Override
    public void submitAllocation(String sectorId, String productId, String companyId, String topic, String serviceId) {
        this.sectorId = sectorId;
        this.productId = productId;
        this.companyId = companyId;
        this.topic = topic;
        this.serviceId = serviceId;
        // Posts with whatever the three reports stored; a field that no page reported is still
        // null.
        submitAllocationFrom(this);
    }

    /** The allocation is in: the created LPs are shown again, refreshed. */
    @Override
    public void onAllocationConfirmed() {
        // With RESULT_OK set, onBackPressed takes the finishing branch.
        setResultCode(this, RESULT_OK);
        onBackPressed();
    }

    // endregion

    public static void submitAllocationFrom(LPsAllocationActivity activity) {
        // Without a network nothing is posted; the message uses the dismiss-only callback, so the
        // screen stays open for another try.
        if (!BindingUtils.isNetworkAvailable()) {
            activity.showMessage(BindingUtils.getString(R.string.internet_alert), false);
            return;
        }
        // With an expired token nothing is posted now; the refresh is asked to broadcast the
        // action this activity's receiver listens for.
        if (AuthTokenManager.isTokenExpired()) {
            AuthTokenManager.refreshToken("POST_LP_ALLOCATED");
            return;
        }
        try {
            // Shown before the body is built; it is dismissed either in the catch below or in
            // onApiResponse.
            activity.progressDialog.show();
            UserModel user = new UserDao().getSelectedUser();
            // org.json's put with a null value leaves the key out, so values no page reported are
            // missing from the body rather than sent as null.
            JSONObject body = new JSONObject();
            body.put("UserId", user.getAuthToken());
            body.put("campus_id", user.getCampusId());
            body.put("subject_id", activity.subjectId);
            body.put("batch_id", activity.batchId);
            body.put("learningParameterId", activity.lp.getLpId());
            body.put("learningParametertype", activity.learningParameterType);
            body.put("allocate_date", activity.allocateDate);
            body.put("allocate_time", activity.allocateTime);
            body.put("deadLine_date", activity.deadLineDate);
            body.put("deadLine_time", activity.deadLineTime);
            body.put("evaluation_date", activity.evaluationDate);
            body.put("evaluation_time", activity.evaluationTime);
            // The server gets the text "Group" or "Individual"; a null isGroup gives "Individual".
            body.put("isgroup", Boolean.TRUE.equals(activity.isGroup) ? "Group" : "Individual");
            body.put("additionalFacultyId", activity.facultyId);
            // Sent as "Y" or "N" rather than a boolean.
            body.put("isOnlineSubmission", activity.onlineSubmission ? "Y" : "N");
            body.put("sector_id", activity.sectorId);
            body.put("company_id", activity.companyId);
            body.put("product_id", activity.productId);
            body.put("service_id", activity.serviceId);
            body.put("topic", activity.topic);
            JSONArray students = new JSONArray();
            for (StudentPojo student : activity.students) {
                JSONObject row = new JSONObject();
                row.put("student_id", student.getMainId());
                // a student ticked under a student group: section_id is the group's id, flagged "Y"
                row.put("section_id", student.getSectionId());
                row.put("isgroup", student.getIsGroupSession());
                // a group allocation carries the group name typed on the timing page
                row.put("groupName", Boolean.TRUE.equals(activity.isGroup) ? activity.groupName : student.getLpGroupName());
                students.put(row);
            }
            body.put("students", students);
            // The post runs asynchronously, and its answer arrives in onApiResponse with tag 53.
            new ApiRequester(ALLOCATION_REQUEST, activity).postJsonData(1, ServiceUrls.MobileEndpoints.lpAllocationUrl, body);
        } catch (Exception e) {
            // Any failure while building or sending only dismisses the progress dialog and logs
            // it; the user sees no message.
            activity.progressDialog.dismiss();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }

    @Override
    public void onApiResponse(boolean error, Object response, int tag) {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
        // Success needs both no error and the exact status text; on error the response is not cast
        // at all.
        boolean allocated = !error && "PIBMSUCESS".equals(((JSONObject) response).optString("status"));
        showMessage(BindingUtils.getString(allocated ? R.string.lp_allocated : R.string.lp_allocation_failed), allocated);
    }

    private void showMessage(String message, boolean allocated) {
        AlertDialogFragment dialog = new AlertDialogFragment(this, null, message, true, null);
        // On success, OK on the dialog confirms the allocation and closes the screen; on failure
        // the callback only dismisses the dialog.
        dialog.callback = allocated ? new AllocationConfirmedCallback() : new DialogDismissCallback(dialog);
        dialog.show();
    }

    /** OK on the success message closes the screen. */
    private final class AllocationConfirmedCallback implements app.callbacks.DialogButtonListener {
        @Override
        public void onPositiveClick() {
            onAllocationConfirmed();
        }

        @Override
        public void onNegativeClick() {
        }
    }

    /** The indicator of the page shown first, then the other two. */
    public static void updateIndicatorsFrom(LPsAllocationActivity activity, ImageView current, ImageView other, ImageView another) {
        // Whichever view comes first gets the selected dot; the other two get the unselected one.
        current.setImageDrawable(BindingUtils.getDrawable(R.drawable.selecteditem_dot));
        other.setImageDrawable(BindingUtils.getDrawable(R.drawable.nonselecteditem_dot));
        another.setImageDrawable(BindingUtils.getDrawable(R.drawable.nonselecteditem_dot));
    }

    // region accessors of AllocationNavClickListener and the receivers

    public static LpDetailBinding getBinding(LPsAllocationActivity activity) {
        // These static accessors let AllocationNavClickListener and the receivers read and change
        // this activity's private state.
        return activity.binding;
    }

    public static int getCurrentPage(LPsAllocationActivity activity) {
        return activity.currentPage;
    }

    public static void setCurrentPage(LPsAllocationActivity activity, int page) {
        activity.currentPage = page;
    }

    public static AllocationStepValidator getTimingMethodInvoker(LPsAllocationActivity activity) {
        return activity.timingMethodInvoker;
    }

    public static AllocationStepValidator getStudentsMethodInvoker(LPsAllocationActivity activity) {
        return activity.studentsMethodInvoker;
    }

    public static AllocationStepValidator getScpsMethodInvoker(LPsAllocationActivity activity) {
        return activity.scpsMethodInvoker;
    }

    public static AllocationCheckboxFragment getLpStudentAllocationCommunicator(LPsAllocationActivity activity) {
        return activity.lpStudentAllocationCommunicator;
    }

    public static Boolean getIsGroup(LPsAllocationActivity activity) {
        return activity.isGroup;
    }

    public static String getGroupName(LPsAllocationActivity activity) {
        return activity.groupName;
    }

    /**
     * Only RESULT_OK changes how onBackPressed behaves.
     */
    public static void setResultCode(LPsAllocationActivity activity, int code) {
        activity.resultCode = code;
    }

    // endregion
}
