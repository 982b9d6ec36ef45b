package in.privevex.activities;

import app.auth.AuthTokenManager;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.FacultyLpAdapter;
import app.callbacks.ApiCallback;
import app.auth.ApiRequester;
import app.auth.ServiceUrls;
import app.database.AppPreferences;
import app.database2.UserDao;
import app.databinding2.SpinnerFormBindingBase;
import app.listeners.BaseActivity;
import app.listeners.FacultyLPsRefreshListener;
import app.listeners.FacultyTagReceiver;
import app.listeners.ViewFacultyLPsSpinnerListener;
import app.ui.sheets.AlertDialogFragment;
import app.util.CommonUtils;
import app.util.DateUtils;

import in.privevex.ClassRoomAppController;
import in.privevex.management.R;
import in.privevex.models.ViewFacultyLPsModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.binding.BindingUtils;
import app.crash.CrashReporter;

/**
 * <p>
 * Displays the learning parameters ({@link in.privevex.models.ViewFacultyLPsModel}) of a faculty
 * for a subject, section and semester, filtered by learning parameter type.
 * </p>
 */
public class ViewFacultyLPsActivity extends BaseActivity implements ApiCallback {

    //region SETUP VIEWS

    private Context context;

    /**
     * lpType is set from the request's lpId on every fetch, while learningParameterType is the
     * intent extra (0 when absent) used only for the first spinner setup.
     */
    private int lpType, learningParameterType;

    private int lpColor;

    private ArrayList<ViewFacultyLPsModel> lpList;

    private FacultyLpAdapter adapter;
    private SpinnerFormBindingBase binding;

    private IntentFilter intentFilter = new IntentFilter();
    // receives get_faculty_section_wise_tag broadcasts
    private BroadcastReceiver receiver = new FacultyTagReceiver(this);
    private Dialog progressDialog;

    //endregion

    /**
     * {@link String} representing section id.
     */
    private String sectionId;

    /**
     * {@link String} representing subject id.
     */
    private String subjectId;

    /**
     * {@link String} representing Semester id.
     */
    private String semesterId;

    /**
     * {@link String} representing human readable format of lp type.
     */
    private String lpTypeName;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Exceptions during setup are logged and swallowed, so the activity stays open even if
        // views were only partly set up.
        try {
            context = this;
            setupViews();                   // set and instantiate all views
            trackScreen(); // log event under screen name
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }

    /**
     * Initialise views and intent data.
     */
    @Override public void setupViews() {
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_view_faculty_lps);
            //set intent filter
            intentFilter.addAction("get_faculty_section_wise_tag");
            Intent intent = getIntent();
            String subjectName = intent.getStringExtra("SubjectName");
            learningParameterType = intent.getIntExtra("learningParametertype", 0);
            sectionId = intent.getStringExtra("section_id");
            subjectId = intent.getStringExtra("subject_id");
            semesterId = intent.getStringExtra("semester_id");

            setSupportActionBar(binding.appBarInclude.toolbar);

            //region SUBJECT TOOLBAR

            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            binding.appBarInclude.setTitle(subjectName);

            //endregion

            setupSpinner(learningParameterType, sectionId, subjectId, semesterId);
            //noinspection ConstantConditions
            binding.toolbarInclude.swipeRefreshLayout.setOnRefreshListener(new FacultyLPsRefreshListener(this));
            setRefreshColors(binding.toolbarInclude.swipeRefreshLayout);
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }

    /**
     * Requests the faculty's learning parameters of the given type.
     *
     * @param classId   {@link String} representing class id.
     * @param lpId      {@link String} representing learning parameter type id.
     * @param sectionId {@link String} representing section id.
     * @param subjectId {@link String} representing subject id.
     */
    public static void requestLearningParams(ViewFacultyLPsActivity me, String classId, String lpId, String sectionId, String subjectId) {

        // The progress dialog is shown only when the request did not start from a pull-to-refresh,
        // so the swipe indicator and the dialog are not both on screen.
        boolean isSwipeRefresh = me.binding.toolbarInclude.swipeRefreshLayout.isRefreshing();
        if (!isSwipeRefresh) {
            me.progressDialog = BindingUtils.createProgressDialog(me.context);
            me.progressDialog.show();
        }
        if (BindingUtils.isNetworkAvailable()) {
            // lpType is stored before the request goes out because populateLps reads it when the
            // response arrives, to clear deadlines for types 3 and 4. A non-numeric lpId throws
            // NumberFormatException here, before any request is sent.
            me.lpType = Integer.parseInt(lpId);
            if (AuthTokenManager.isTokenExpired()) {
                // The action name matches the one added to intentFilter, which is the filter the
                // FacultyTagReceiver is registered with in onResume.
                AuthTokenManager.refreshToken("get_faculty_section_wise_tag");
            } else {
                //Send the request with ApiRequester
                new ApiRequester(43, me)
                        .getJsonObjectWithAuth(0,
                                ServiceUrls.MobileEndpoints.facultySectionLearningParamsUrl(new UserDao().getSelectedUser().getAuthToken(),
                                        lpId, sectionId, classId, subjectId));
            }
        } else {
            // Offline state: show the no-internet layout, hide both the list and the empty view.
            me.setViewStates(View.VISIBLE, View.GONE, View.GONE, null);
            if (me.progressDialog.isShowing()) {
                me.progressDialog.dismiss();
            }
            if (me.binding.toolbarInclude.swipeRefreshLayout.isRefreshing()) {
                me.binding.toolbarInclude.swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Change visibility of views.
     *
     * @param internetVisibility {@link View#setVisibility(int)}
     * @param recyclerVisibility {@link View#setVisibility(int)}
     * @param emptyVisibility    {@link View#setVisibility(int)}
     */
    private void setViewStates(int internetVisibility, int recyclerVisibility, int emptyVisibility, String errorMessage) {

        // The refresh layout wraps the list, so its visibility stands for the list's visibility.
        binding.toolbarInclude.swipeRefreshLayout.setVisibility(recyclerVisibility);
        binding.noInternetInclude.container.setVisibility(internetVisibility);
        binding.emptyInclude.layoutContainer.setVisibility(emptyVisibility);

        if (errorMessage != null) {
            binding.emptyInclude.txtMessage.setText(errorMessage);
        }
    }

    //region FACULTY LPS LISTING WITH SPINNER
    private void setupSpinner(int learningParameterType, String sectionId, String subjectId, String semesterId) {

        setAppBarElevation(binding.appBarInclude.appBar);

        String[] typeArray = BindingUtils.getStringArray(R.array.lps_array);

        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, typeArray);

        binding.spinner.setAdapter(adapter); // set spinner adapter

        // Spinner positions start at 0 and lp types at 1, so type 3 (viva) selects position 2.
        binding.spinner.setSelection(learningParameterType - 1); // select the item based on position

        binding.spinner.setOnItemSelectedListener(
                new ViewFacultyLPsSpinnerListener(this, sectionId, subjectId, semesterId));

        // Only the name and color are set here. The lpType field itself is assigned in
        // requestLearningParams.
        setLpType(learningParameterType);

        // set section label text
        binding.labelText.setText(getIntent().getStringExtra("SectionName"));
    }

    private void handleResponse(JSONObject response) {

        try {

            // The dialog is built on every call but shown only when the response is null or has no
            // keys.
            Dialog mDialog = new AlertDialogFragment(context, null, BindingUtils.getString(R.string.something_wrong), true, null);

            // JSONObject.length() counts keys, so an empty object is handled the same way as a
            // null response.
            if (response != null && response.length() > 0) { // response has values

                // A response without the list key shows the no-lps message using the current type
                // name.
                if (response.has("FacultySectionWiseLearningParametersList")) {
                    populateLps(response.getJSONArray("FacultySectionWiseLearningParametersList"));
                } else {
                    // show no lp message
                    setViewStates(View.GONE, View.GONE, View.VISIBLE, getString(R.string.no_lps, lpTypeName));
                }

            } else { // null response
                // show dialog corresponding to failure
                mDialog.show();
                if (progressDialog.isShowing()) {
                    // dismiss progress bar
                    progressDialog.dismiss();
                }

                if (binding.toolbarInclude.swipeRefreshLayout.isRefreshing()) { // dismiss refresh indicator
                    binding.toolbarInclude.swipeRefreshLayout.setRefreshing(false);
                }
                setViewStates(View.VISIBLE, View.GONE, View.GONE,
                        BindingUtils.getString(R.string.no_connection));
            }

        } catch (Exception e) {
            e.printStackTrace();

            // hide the stale list and show an error message
            setViewStates(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.something_wrong));

            // log exception message
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);

        } finally {
            // Runs on every path, including a thrown exception, so neither the progress dialog nor
            // the refresh spinner is left showing.
            if (progressDialog.isShowing()) {
                // dismiss progress bar
                progressDialog.dismiss();
            }

            if (binding.toolbarInclude.swipeRefreshLayout.isRefreshing()) {
                binding.toolbarInclude.swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    //region Implementation of ApiCallback

    /**
     * Receives callback on api response
     *
     * @param error false in case of no error.
     * @param obj   api response object
     * @param type  request type
     */
    @Override
    public void onApiResponse(boolean error, Object obj, int type) {
        try {

            // On error only the progress dialog is dismissed. The views keep whatever state they
            // had before.
            if (!error) { // no server errors

                // A non-JSONObject payload throws ClassCastException, which is caught and logged
                // below.
                JSONObject response = (JSONObject) obj;

                switch (type) {
                    case 43:

                        handleResponse(response);

                        break;
                }

            } else { // if error occurred

                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

            // log exception message
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);

        } finally {
            if (progressDialog.isShowing()) {
                // dismiss progress bar
                progressDialog.dismiss();
            }

            if (binding.toolbarInclude.swipeRefreshLayout.isRefreshing()) {
                binding.toolbarInclude.swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    //endregion Implementation of ApiCallback

    private void populateLps(JSONArray lpArray) throws JSONException {

        // A new list is built for each response, so earlier results are replaced, not appended to.
        lpList = new ArrayList<>();

        int arrayLength = lpArray.length();

        // iterate array and populate model
        if (arrayLength > 0) {

            for (int i = 0; i < arrayLength; i++) {

                JSONObject eachLpObj = lpArray.getJSONObject(i);

                ViewFacultyLPsModel lpObj = new ViewFacultyLPsModel();

                // getString throws JSONException when a key is missing, which abandons the whole
                // list. handleResponse then logs the exception.
                String lpTitle = eachLpObj.getString("lpTitle");

                String topic = eachLpObj.getString("topic");

                // created date
                String createdDate = eachLpObj.getString("created_date");
                String createdTime = eachLpObj.getString("created_time");

                // allocation date
                String allocationDate = eachLpObj.getString("allocate_date");
                String allocationTime = eachLpObj.getString("allocate_time");

                // deadline date (no deadline for viva/pre-reading)
                String deadlineDate = eachLpObj.getString("deadLine_date");
                String deadlineTime = eachLpObj.getString("deadLine_time");

                String totalAllocatedStudents = eachLpObj.getString("no_of_students");

                // Only values that valueOrNA keeps as they are get reformatted from the server
                // timestamp pattern to day, short month name and year.
                if (isValidValue(createdDate)) { // UI display format

                    createdDate = DateUtils.reformatDate(createdDate,
                            "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy");
                }

                if (isValidValue(createdTime)) { // UI display time format

                    // The time pattern drops the hour's leading zero, for example 09:05PM becomes
                    // 9:05PM.
                    createdTime = DateUtils.reformatDate(createdTime,
                            "hh:mma", "h:mma");
                }

                if (isValidValue(allocationDate)) { // UI display format

                    allocationDate = DateUtils.reformatDate(allocationDate,
                            "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy");
                }

                if (isValidValue(allocationTime)) { // UI display time format

                    allocationTime = DateUtils.reformatDate(allocationTime,
                            "hh:mma", "h:mma");
                }

                if (isValidValue(deadlineDate)) { // UI display format

                    deadlineDate = DateUtils.reformatDate(deadlineDate,
                            "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy");
                }

                if (isValidValue(deadlineTime)) { // UI display time format

                    deadlineTime = DateUtils.reformatDate(deadlineTime,
                            "hh:mma", "h:mma");
                }

                // no deadline for viva and pre-reading
                if (lpType == 4 || lpType == 3) {
                    deadlineDate = deadlineTime = "";
                }

                // populate lp object
                lpObj.setLpTitle(CommonUtils.valueOrNA(lpTitle));
                lpObj.setTopic(CommonUtils.valueOrNA(topic));
                lpObj.setCreatedDate(CommonUtils.valueOrNA(createdDate));
                lpObj.setCreatedTime(CommonUtils.valueOrNA(createdTime));
                lpObj.setAllocationDate(CommonUtils.valueOrNA(allocationDate));
                lpObj.setAllocationTime(CommonUtils.valueOrNA(allocationTime));
                lpObj.setDeadlineDate(CommonUtils.valueOrNA(deadlineDate));
                lpObj.setDeadlineTime(CommonUtils.valueOrNA(deadlineTime));
                lpObj.setTotalStudentsAllocated(CommonUtils.valueOrNA(totalAllocatedStudents));

                lpList.add(lpObj);
            }

            // instantiate adapter
            adapter = new FacultyLpAdapter(lpList, context, lpColor);

            // set layout manager
            binding.toolbarInclude.recyclerView.setLayoutManager(
                    new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

            // set adapter
            binding.toolbarInclude.recyclerView.setAdapter(adapter);

            // show list
            setViewStates(View.GONE, View.VISIBLE, View.GONE, null);

        } else { // show no faculty lp message
            setViewStates(View.GONE, View.GONE, View.VISIBLE, getString(R.string.no_lps, lpTypeName));
        }
    }

    /**
     * A value is valid when valueOrNA does not replace it with "NA". Only valid values are passed
     * to the date formatter.
     */
    private boolean isValidValue(String value) {
        return !"NA".equals(CommonUtils.valueOrNA(value));
    }

    /**
     * Assign name and color based on lp type.
     *
     * @param lpType learning parameter type.
     */
    public void setLpType(int lpType) {

        // Types 1 to 5 map to a name and a color. The mapping must agree with the order of
        // R.array.lps_array used by the spinner.
        int colorId;

        switch (lpType) {
            case 1: // learning parameter assignment

                lpTypeName = BindingUtils.getString(R.string.assignment);
                colorId = R.color.colorAssignment;

                break;
            case 2: // learning parameter case study

                lpTypeName = BindingUtils.getString(R.string.caseStudy);
                colorId = R.color.colorCaseStudy;

                break;
            case 3: // learning parameter viva

                lpTypeName = BindingUtils.getString(R.string.viva);
                colorId = R.color.colorViva;

                break;
            case 4: // learning parameter pre-reading

                lpTypeName = BindingUtils.getString(R.string.preReading);
                colorId = R.color.colorPreReading;

                break;
            case 5: // learning parameter presentation

                lpTypeName = BindingUtils.getString(R.string.presentation);
                colorId = R.color.colorPresentation;

                break;

            // An unknown type returns early, which leaves the previous lpTypeName and lpColor in
            // place.
            default:
                return;
        }

        lpColor = BindingUtils.getColor(colorId);
    }

    //endregion FACULTY LPS LISTING WITH SPINNER

    @Override public void onBackPressed() {
        super.onBackPressed();
        // exitApp runs after the default back handling has already started finishing this
        // activity.
        exitApp();
    }

    // region setToolbar

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // endregion

    @Override public void onPause() {
        //unregister receiver
        super.onPause();
        // Unregistered in onPause to pair with the registration in onResume. Unregistering a
        // receiver that is not registered throws IllegalArgumentException, so the two must stay
        // paired.
        unregisterReceiver(receiver);
    }

    @Override public void onResume() {
        //register receiver
        super.onResume();
        // Broadcasts are received only while the activity is in the foreground. A reply that
        // arrives while it is paused is not delivered here.
        registerReceiver(receiver, intentFilter);
    }

    @Override public void trackScreen() {
        ClassRoomAppController.getAnalytics().setCurrentScreen(ViewFacultyLPsActivity.this,
                ViewFacultyLPsActivity.class.getSimpleName(), null);
    }

    //region Getters
    public String getSectionId() {
        return sectionId;
    }

    public int getLpType() {
        return lpType;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getSemesterId() {
        return semesterId;
    }

    public static String getSectionId(ViewFacultyLPsActivity activity) {
        return activity.getSectionId();
    }

    public static int getLpType(ViewFacultyLPsActivity activity) {
        return activity.getLpType();
    }

    public static String getSubjectId(ViewFacultyLPsActivity activity) {
        return activity.getSubjectId();
    }

    public static String getSemesterId(ViewFacultyLPsActivity activity) {
        return activity.getSemesterId();
    }

    //endregion Getters
}
