/*
 * Shows the learning parameters created for one subject topic and routes the faculty's actions on
 * each row. onCreate stores the context and calls loadIntentData, which reads the intent extras,
 * shows a progress dialog, builds the app bar, click listeners and type spinner, and sends a
 * group-details request whose reply goes to FacultyLpsSyncCallback. refreshList fetches the list
 * with request code 47, and onApiResponse hands its "AllLPlist" array to showLpList, which builds
 * models, binds LessonPlanAdapter and calls setViewStates to pick the visible layout and dismiss
 * the dialog. An expired token is refreshed under the action "auth_all_created_lps", which the
 * receiver registered between onResume and onPause listens for.
 */
package in.privevex.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.LessonPlanAdapter;
import app.auth.ApiRequester;
import app.auth.AuthTokenManager;
import app.auth.ServiceUrls;
import app.database2.UserDao;
import app.database.AppPreferences;
import app.database.DatabaseHandler;
import app.databinding2.LpAllocationBindingBase;
import app.ui.sheets.AlertDialogFragment;
import app.callbacks.ApiCallback;
import app.listeners.LessonPlanListener;
import app.listeners.BaseActivity;
import app.listeners.FacultyLpsItemSelectedListener;
import app.listeners.FacultyLpsSyncCallback;
import app.listeners.LpsCreatedReceiver;
import app.network.volley.NetworkWrapper;
import app.util.CommonUtils;
import app.util.DateUtils;

import in.privevex.ClassRoomAppController;
import in.privevex.management.R;
import in.privevex.models.FacultyViewCreatedLPsModel;
import in.privevex.models.LPCountListModel;
import in.privevex.models.UserModel;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.LpCreationClickListener;
import app.binding.BindingUtils;
import androidx.appcompat.app.ActionBar;

/**
 * Lists the learning parameters created for a subject topic and lets the faculty allocate or manage them.
 */
public final class FacultyViewCreatedLpsActivity extends BaseActivity implements ApiCallback, LessonPlanListener {

    /**
     * One-based type index with a default of 1 from the intent. It sets the spinner position
     * (minus one), the fab colour, the list URL parameter and the index (minus one) into
     * learningParameterTypeNames, so it must stay within 1 to that array's length.
     */
    public int learningParametertype;
    public String subjectName;
    /**
     * Loaded from R.array.lps_array in loadIntentData. showLpList indexes it with type minus one
     * to build the empty-list message, so it is null until loadIntentData reaches that step.
     */
    public String[] learningParameterTypeNames;
    public String subjectId;
    public String topicId;
    public String topic;
    public String subjectCode;
    /**
     * Set in onCreate before loadIntentData runs, because the progress dialog, the file viewer
     * intent and the alert dialogs are all built from it.
     */
    public Context context;
    /**
     * Shared progress dialog. loadIntentData and refreshList show it, and setViewStates dismisses
     * it, so every path that ends in setViewStates also clears the loading indicator.
     */
    public Dialog dialog;
    /**
     * Auth token of the selected user. showLpList also uses it as the creator id when an item has
     * no created_by_id, and btnAllocate compares it with the item's creator id.
     */
    public String authToken;
    /**
     * Used with patternId to build the group-details URL in loadIntentData, and exposed through
     * getBatchId.
     */
    public String batchId;
    /**
     * Instance of list
     */
    public ArrayList<FacultyViewCreatedLPsModel> lpList;
    /**
     * instance to binding
     */
    public LpAllocationBindingBase binding;
    public String patternId;
    /**
     * Built with this activity as its target. It is registered in onResume and unregistered in
     * onPause, so those two calls must stay paired.
     */
    public final LpsCreatedReceiver authResultReceiver = new LpsCreatedReceiver(this);

    /**
     * Get data from intent
     */
    public void loadIntentData() {
        // All setup runs in one try block. Each throw null raises a NullPointerException that the
        // catch only logs, so a missing dialog or user leaves the layout in place but sends no
        // request.
        try {
            // Must run first, because setupAppBar, setClickListeners, setupTypeSpinner and
            // setFabColor all reach views through binding.
            binding = DataBindingUtil.setContentView(this, R.layout.activity_faculty_view_created_lps);
            Intent intent = getIntent();
            // Relies on context having been set in onCreate before this method was called.
            dialog = BindingUtils.createProgressDialog(context);
            if (dialog != null) {
                dialog.show();
                subjectName = intent.getStringExtra("SubjectName");
                subjectId = intent.getStringExtra("subject_id");
                // A missing extra falls back to type 1, which selects the first spinner entry and
                // the first colour case.
                learningParametertype = intent.getIntExtra("learningParametertype", 1);
                topicId = intent.getStringExtra("topic_id");
                topic = intent.getStringExtra("topic");
                subjectCode = intent.getStringExtra("SubjectCode");
                batchId = intent.getStringExtra("batch_id");
                setupAppBar(subjectName, topic, subjectCode);
                UserDao userDao = new UserDao();
                UserModel selectedUser =
                        userDao.getSelectedUser();
                if (selectedUser != null) {
                    authToken = selectedUser.getAuthToken();
                    patternId = intent.getStringExtra("pattern_id");
                    setClickListeners();
                    // Request id 280 goes to FacultyLpsSyncCallback rather than to onApiResponse,
                    // which only acts on request code 47.
                    NetworkWrapper networkWrapper =
                            new NetworkWrapper(280, new FacultyLpsSyncCallback(this));
                    networkWrapper.sendRequest(
                            com.android.volley.Request.Method.GET,
                            ServiceUrls.MobileEndpoints.groupDetailsForLpUrl(batchId, patternId));
                    // The names must be loaded before setupTypeSpinner, which builds its adapter
                    // from them and selects the entry at type minus one.
                    learningParameterTypeNames = BindingUtils.getStringArray(R.array.lps_array);
                    setupTypeSpinner(learningParameterTypeNames);
                } else {
                    // The dialog is dismissed before throwing, so it is not left on screen when no
                    // user is selected.
                    dialog.dismiss();
                    throw null;
                }
            } else {
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
        // Sits outside the try, so the fab is coloured by the current type even when setup stopped
        // part way.
        setFabColor(learningParametertype);
    }

    /**
     * To show and hide relevant views
     *
     * @param noInternet   View state for internet layout
     * @param list         view state for list of LP using status
     * @param emptyMessage view state for empty message layout
     * @param message      empty message string
     */
    public void setViewStates(int noInternet, int list, int emptyMessage, @Nullable String message) {
        // Each argument is a View visibility constant such as VISIBLE or GONE. The three layouts
        // are set independently, so callers choose which single one shows.
        binding.recyclerInclude.recyclerView.setVisibility(list);
        binding.noInternetInclude.container.setVisibility(noInternet);
        binding.emptyInclude.layoutContainer.setVisibility(emptyMessage);
        // A null message leaves the previous empty-message text in place.
        if (message != null) {
            binding.emptyInclude.txtMessage.setText(message);
        }
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Set listener to views
     */
    public void setClickListeners() {
        // The fab and the retry button share one listener class, told apart by the integer passed
        // as the first argument.
        binding.fabCreateLp.setOnClickListener(new LpCreationClickListener(0, this));
        binding.noInternetInclude.retryButton.setOnClickListener(new LpCreationClickListener(1, this));
    }

    /**
     * To setup for app bar
     *
     * @param subjectName Subject Name
     * @param topic       topic name
     * @param subjectCode subject code
     */
    public void setupAppBar(String subjectName, String topic, String subjectCode) {
        setSupportActionBar(binding.appBarInclude.toolbar);
        ActionBar actionBar = getSupportActionBar();
        assert actionBar != null;
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        // The subtitle shows the subject name followed by its code in parentheses, and the topic
        // becomes the main title.
        binding.appBarInclude.setSubtitle(subjectName + " (" + subjectCode + ")");
        binding.appBarInclude.setTitle(topic);
        binding.appBarInclude.tvSubtitle.setVisibility(View.VISIBLE);
    }

    /**
     * Setup for spinner
     *
     * @param learningParameterTypeNames LP types names list
     */
    public void setupTypeSpinner(String[] learningParameterTypeNames) {
        // Uses the dropdown_textview layout for the closed spinner and
        // simple_spinner_dropdown_item for the open list.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(FacultyViewCreatedLpsActivity.this,
                R.layout.dropdown_textview, learningParameterTypeNames);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        binding.spAllocationType.setAdapter(spinnerArrayAdapter);
        // Type 3 selects position 2, the third name in lps_array.
        binding.spAllocationType.setSelection(getLearningParameterType() - 1);
        binding.spAllocationType.setOnItemSelectedListener(new FacultyLpsItemSelectedListener(this));
    }

    /**
     * Navigation to file view activity
     *
     * @param fileName     file name
     * @param mainFileName main file name
     */
    public void openFile(String fileName, String mainFileName) {
        // Null, empty or "NA" file names open nothing. Otherwise FileViewerActivity receives the
        // stored name and the display name as separate extras.
        if (fileName != null)
            if (!fileName.isEmpty() && !fileName.equals("NA")) {
                Intent intentFileView = new Intent(context, FileViewerActivity.class);
                intentFileView.putExtra("fileName", fileName);
                intentFileView.putExtra("mainFileName", mainFileName);
                startActivity(intentFileView);
            }
    }

    /**
     * To change the color of fab as per allocation type
     *
     * @param learningParameterType type of LP
     */
    public void setFabColor(int learningParameterType) {
        int colorResId;
        // Types 1 to 5 each have their own colour resource, and any other value falls back to
        // colorAccent.
        switch (learningParameterType) {
            case 1:
                colorResId = R.color.colorAssignment;
                break;
            case 2:
                colorResId = R.color.colorCaseStudy;
                break;
            case 3:
                colorResId = R.color.colorViva;
                break;
            case 4:
                colorResId = R.color.colorPreReading;
                break;
            case 5:
                colorResId = R.color.colorPresentation;
                break;
            default:
                colorResId = R.color.colorAccent;
                break;
        }
        binding.fabCreateLp.setBackgroundTintList(
                ColorStateList.valueOf(getResources().getColor(colorResId)));
    }

    public int getLearningParameterType() {
        return learningParametertype;
    }

    /**
     * Only stores the value. Callers must refresh the list and recolour the fab themselves for the
     * screen to follow the new type.
     */
    public void setLearningParameterType(int learningParameterType) {
        this.learningParametertype = learningParameterType;
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 17 is the allocation screen opened from btnAllocate, so a successful
        // allocation reloads the list.
        if (resultCode == RESULT_OK && requestCode == 17) {
            refreshList();
        }
        // A result code of 101 whose "result" extra is true also reloads the list, whatever the
        // request code.
        if (resultCode == 101) {
            if (data.getBooleanExtra("result", false)) {
                refreshList();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set with an empty intent before finishing, so the calling screen always
        // receives an OK result on back.
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        super.onBackPressed();
        exitApp();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item == null)
            throw null;
        switch (item.getItemId()) {
            // The up arrow enabled in setupAppBar goes through onBackPressed, so it returns the
            // same OK result as the back key.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = FacultyViewCreatedLpsActivity.this;
        loadIntentData();
        logScreenView();
    }

    public void logScreenView() {
        // Reports this class's simple name as the current analytics screen.
        ClassRoomAppController.getAnalytics().setCurrentScreen(this, FacultyViewCreatedLpsActivity.class.getSimpleName(), null);
    }

    /**
     * Call api to refresh lp list
     */
    @SuppressLint("RestrictedApi")
    public void refreshList() {
        try {
            // Raises a NullPointerException that the outer catch logs. This happens when
            // refreshList runs before loadIntentData has created the dialog.
            if (dialog == null)
                throw null;
            if (!dialog.isShowing())
                dialog.show();
            try {
                if (BindingUtils.isNetworkAvailable()) {
                    // An expired token sends no list request here. The refresh is issued under the
                    // action name that onResume registers the receiver for.
                    if (AuthTokenManager.isTokenExpired()) {
                        AuthTokenManager.refreshToken("auth_all_created_lps");
                    } else {
                        // Request code 47 is the only code onApiResponse turns into a list.
                        ApiRequester apiCallRequest = new ApiRequester(47, FacultyViewCreatedLpsActivity.this);
                        String subjectId = this.subjectId;
                        UserDao userDao = new UserDao();
                        UserModel selectedUser = userDao.getSelectedUser();
                        // The URL combines subject, campus, topic and current type, so changing
                        // the type and refreshing fetches that type's list.
                        if (selectedUser != null)
                            apiCallRequest.getJsonObjectWithAuth(0, ServiceUrls.MobileEndpoints
                                    .allLpListUrl(subjectId, selectedUser.getCampusId(),
                                            topicId, learningParametertype));
                        else
                            throw null;
                    }
                } else {
                    // When offline, the no-internet layout with its retry button is shown, which
                    // also dismisses the dialog. The fab stays visible so creation remains
                    // reachable.
                    setViewStates(View.VISIBLE, View.GONE, View.GONE, null);
                    binding.fabCreateLp.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }

    @Override
    public void onApiResponse(boolean isError, Object serverResponseObject, int requestCode) {
        // Thrown outside the try, so a null response propagates to the caller instead of being
        // logged here.
        if (serverResponseObject == null) {
            throw null;
        }
        try {
            if (!isError) {
                // Assumes a successful response is a JSONObject. Any other type fails the cast and
                // is logged by the outer catch.
                JSONObject responseJsonObject = (JSONObject) serverResponseObject;
                    // Other request codes are ignored, which leaves the dialog showing.
                    if (requestCode == 47) {
                        try {
                            JSONArray facultyViewCreatedLpsArray = responseJsonObject.getJSONArray("AllLPlist");
                            showLpList(facultyViewCreatedLpsArray);
                        } catch (Exception e) {
                            e.printStackTrace();
                            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
                        }
                    }
            } else {
                // An error response shows the no-internet layout and writes the internet_alert
                // text into the empty-message view.
                setViewStates(View.VISIBLE, View.GONE, View.GONE,
                        BindingUtils.getString(R.string.internet_alert));
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }

    /**
     * To show list of LP
     *
     * @param facultyViewCreatedLpsArray JSON array containing list of LP
     */
    public void showLpList(JSONArray facultyViewCreatedLpsArray) {
        try {
            // A fresh list is built on every call, and a new adapter replaces the old one, so
            // nothing from an earlier load remains.
            lpList = new ArrayList<FacultyViewCreatedLPsModel>();
            if (facultyViewCreatedLpsArray.length() > 0) {
                for (int pos = 0, len = facultyViewCreatedLpsArray.length(); pos < len; pos++) {
                    JSONObject jsonObject = facultyViewCreatedLpsArray.getJSONObject(pos);
                    FacultyViewCreatedLPsModel facultyViewCreatedLPsModel = new FacultyViewCreatedLPsModel();
                    // getString throws when a key is missing. The catch then logs and skips the
                    // adapter and view updates, so one malformed item leaves the previous screen
                    // and the dialog unchanged.
                    facultyViewCreatedLPsModel.setLptitle(CommonUtils.valueOrNA(jsonObject.getString("lpTitle")));
                    facultyViewCreatedLPsModel.setAllocatedTo(CommonUtils.valueOrNA(jsonObject.getString("allocated_to")));
                    facultyViewCreatedLPsModel.setCreatedBy(CommonUtils.valueOrNA(jsonObject.getString("created_by")));
                    // When created_by_id is absent, the current user's token is stored as the
                    // creator, so the btnAllocate ownership check passes for that item.
                    String createdBy = jsonObject.has("created_by_id") ? jsonObject.getString("created_by_id") : authToken;
                    facultyViewCreatedLPsModel.setCreatedById(CommonUtils.valueOrNA(createdBy));
                    facultyViewCreatedLPsModel.setLpId(CommonUtils.valueOrNA(jsonObject.getString
                            ("learningParameterId")));
                    String createdDate = CommonUtils.valueOrNA(jsonObject.getString("created_date"));
                    // Converts the server's ISO-style timestamp to day, short month name and year
                    // for display.
                    facultyViewCreatedLPsModel.setCreationDate(DateUtils.reformatDate(createdDate,
                            "yyyy-MM-dd'T'HH:mm:ss",
                            "dd MMM yyyy"));
                    facultyViewCreatedLPsModel.setDescription(CommonUtils.valueOrNA(jsonObject.getString("description")));
                    // The main-file title comes from the selected type, not from the item, so
                    // every row gets the same label.
                    facultyViewCreatedLPsModel.setMainFileTitle(CommonUtils.getActivityTypeName(learningParametertype));
                    String refFileName = CommonUtils.valueOrNA(jsonObject.getString("ref_file_name")),
                            mainFileName = CommonUtils.valueOrNA(CommonUtils.valueOrNA(jsonObject.getString("mainFileName")));
                    // Display names are stored with removeMarkerSuffix applied, while the
                    // unstripped names are kept for opening. openFile receives the unstripped name
                    // as fileName and the stripped one as mainFileName.
                    facultyViewCreatedLPsModel.setMainRefFileName(CommonUtils.removeMarkerSuffix(refFileName));
                    facultyViewCreatedLPsModel.setMain_main_File(CommonUtils.removeMarkerSuffix(mainFileName));
                    facultyViewCreatedLPsModel.setMain_File(CommonUtils.valueOrNA(mainFileName));
                    facultyViewCreatedLPsModel.setRefFileName(refFileName);
                    facultyViewCreatedLPsModel.setMarks(CommonUtils.valueOrNA(jsonObject.getString("Marks")));
                    String groupOrIndividual = jsonObject.getString("isgroup");
                    // Any value other than "Individual", compared case-insensitively, counts as a
                    // group, so "Group" or an empty string both give true.
                    boolean isGroup = !groupOrIndividual.equalsIgnoreCase("Individual");
                    facultyViewCreatedLPsModel.setIsgroup(isGroup);
                    // Only the integer 1 marks an item as having evaluation. Any other number
                    // gives false.
                    facultyViewCreatedLPsModel.setHasEvalution(jsonObject.getInt
                            ("hasEvalution") == 1);
                    // Both duration fields are optional and default to 0 when absent.
                    int lpDurationHore = jsonObject.has("lp_duration_hour")?
                            jsonObject.getInt("lp_duration_hour") : 0;
                    facultyViewCreatedLPsModel.setDurationHour(lpDurationHore);
                    int lpDurationMin = jsonObject.has("lp_duration_min")?
                            jsonObject.getInt("lp_duration_min") : 0;
                    facultyViewCreatedLPsModel.setDurationMin(lpDurationMin);
                    lpList.add(facultyViewCreatedLPsModel);
                }
                //Setting adapter
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                binding.recyclerInclude.recyclerView.setLayoutManager(linearLayoutManager);
                // The activity is passed to the constructor and also assigned to the listener
                // field, so row clicks reach onItemAction.
                LessonPlanAdapter adapter = new LessonPlanAdapter(lpList, context, this);
                adapter.listener = this;
                binding.recyclerInclude.recyclerView.setAdapter(adapter);
                setViewStates(View.GONE, View.VISIBLE, View.GONE, null);
            } else {
                // The message names the current type twice, indexing the names array with type
                // minus one. For example, type 2 uses the second entry of lps_array.
                setViewStates(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.no)
                        + " " + learningParameterTypeNames[getLearningParameterType() - 1] + " " +
                        BindingUtils.getString(R.string.created_yet_please_create) + " " +
                        learningParameterTypeNames[getLearningParameterType() - 1] + " " +
                        BindingUtils.getString(R.string.for_allocation));
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The receiver only hears the token-refresh broadcast while the screen is resumed, so a
        // broadcast sent while paused is not delivered here.
        IntentFilter authResultIntentFilter = new IntentFilter();
        authResultIntentFilter.addAction("auth_all_created_lps");
        registerReceiver(authResultReceiver, authResultIntentFilter);
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver(authResultReceiver);
    }

    @Override
    public void onItemAction(FacultyViewCreatedLPsModel facultyViewCreatedLPsModel,
                                int position, String clickType) {
        // Thrown before the try, so a null click type propagates to the adapter that called this
        // method.
        if (clickType == null)
            throw null;
        try {
            switch (clickType) {
                case "editLP":
                    if (facultyViewCreatedLPsModel != null) {
                        // Only allocated items raise the already-allocated alert. When allocatedTo
                        // is "NA", this branch does nothing.
                        if (!"NA".equals(facultyViewCreatedLPsModel.getAllocatedTo())) {
                            if (context != null) {
                                AlertDialogFragment alertDialog =
                                        new AlertDialogFragment(context, null,
                                                BindingUtils.getString(R.string.something_wrong),
                                                true, null);
                                alertDialog.setCancelable(false);
                                alertDialog.setCanceledOnTouchOutside(false);
                                if (context != null) {
                                    // The already_allocated string is formatted with the type name
                                    // and the allocatedTo value of the item.
                                    String message =
                                            context.getResources().getString(R.string.already_allocated,
                                                    CommonUtils.getActivityTypeName(getLearningParameterType()),
                                                    facultyViewCreatedLPsModel.getAllocatedTo());
                                    alertDialog.message = message;
                                    alertDialog.show();
                                } else {
                                    throw null;
                                }
                            } else {
                                throw null;
                            }
                        }
                    } else {
                        throw null;
                    }
                    break;
                case "btnManageLp":
                    // The type name comes from the spinner's current selection, and the numeric
                    // type comes from the field.
                    Intent intent = new Intent(FacultyViewCreatedLpsActivity.this,
                            FacultyManageAllocatedLpsActivity.class);
                    intent.putExtra("subject_id", subjectId);
                    if (facultyViewCreatedLPsModel != null) {
                        intent.putExtra("lpTitle", facultyViewCreatedLPsModel.getLptitle());
                        intent.putExtra("SubjectName", subjectName);
                        intent.putExtra("SubjectCode", subjectCode);
                        intent.putExtra("learningParametertypename",
                                binding.spAllocationType.getSelectedItem().toString());
                        intent.putExtra("learningParametertype", getLearningParameterType());
                        intent.putExtra("learningParameterId",
                                facultyViewCreatedLPsModel.getLpId());
                        intent.putExtra("topic", topic);
                        startActivity(intent);
                    }else {
                        throw null;
                    }
                    break;
                case "btnAllocate":
                    if (facultyViewCreatedLPsModel != null) {
                        // Only the creator may allocate. TextUtils.equals also treats two nulls as
                        // equal.
                        if (TextUtils.equals(facultyViewCreatedLPsModel.getCreatedById(),
                                authToken)) {
                            SQLiteDatabase database = null;
                            try{
                                DatabaseHandler handler = DatabaseHandler.Companion.getInstance(ClassRoomAppController.getInstance());
                                database = handler.getDatabase();
                                // A null where-clause deletes every row of
                                // LP_ALLOCATION_STUDENT_LIST before the allocation screen opens. A
                                // failure is logged and navigation still continues.
                                database.delete("LP_ALLOCATION_STUDENT_LIST", null, null );
                            } catch (Exception e) {
                                e.printStackTrace();
                                AppPreferences.logThrowableWithMessage(e.getMessage(), e);
                            } finally {
                                if (database != null) {
                                    try{
                                        database.isOpen();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        AppPreferences.logThrowableWithMessage(e.getMessage(), e);
                                    }
                                }
                            }

                            Intent newIntent = new Intent(FacultyViewCreatedLpsActivity.this,
                                    LPsAllocationActivity.class);
                            newIntent.putExtra("subject_id", subjectId);
                            // The whole model travels as an extra, which requires it to be
                            // Parcelable or Serializable.
                            newIntent.putExtra("AllLPlist", facultyViewCreatedLPsModel);
                            newIntent.putExtra("SubjectName", subjectName);
                            newIntent.putExtra("SubjectCode", subjectCode);
                            newIntent.putExtra("learningParametertypename",
                                    binding.spAllocationType.getSelectedItem().toString());
                            newIntent.putExtra("learningParametertype", getLearningParameterType());
                            // Request code 17 is what onActivityResult checks to reload the list
                            // after allocation.
                            startActivityForResult(newIntent, 17);
                            ClassRoomAppController.applyActivityTransition(this);
                        } else {
                            if (context != null) {
                                AlertDialogFragment alertDialog =
                                        new AlertDialogFragment(context, null,
                                                BindingUtils.getString(R.string.something_wrong),
                                                true, null);
                                alertDialog.setCancelable(false);
                                alertDialog.setCanceledOnTouchOutside(false);

                                // Tells a non-creator who created the item and that allocation is
                                // refused.
                                String message = "This " +
                                        CommonUtils.getActivityTypeName(getLearningParameterType()) +
                                        " created by " + facultyViewCreatedLPsModel.getCreatedBy() + ". " +
                                        "You are not allowed to allocate.";
                                alertDialog.message = message;
                                alertDialog.show();
                            } else {
                                throw null;
                            }
                        }
                    } else {
                        throw null;
                    }
                    break;
                case "btnLateLpRequest":
                    Intent lateLpIntent = new Intent(FacultyViewCreatedLpsActivity.this,
                            LateSubmissionRequestApprovalActivity.class);
                    // The model's fields are filled from the activity and the row item. Its type
                    // is stored as the type name, not the number.
                    LPCountListModel lpCountListModel = new LPCountListModel();
                    lpCountListModel.setSubject_id(subjectId);
                    lpCountListModel.setSubjectName(subjectName);
                    lpCountListModel.setSubjectCode(subjectCode);
                    lpCountListModel.setLearningParametertype
                            (CommonUtils.getActivityTypeName(getLearningParameterType()));
                    lpCountListModel.setTopic(topic);
                    if (facultyViewCreatedLPsModel != null) {
                        lpCountListModel.setIsgroup(facultyViewCreatedLPsModel.isIsgroup());

                        lpCountListModel.setLpTitle(facultyViewCreatedLPsModel.getLptitle());
                        lpCountListModel.setLearningParameterId(facultyViewCreatedLPsModel.getLpId());
                        lateLpIntent.putExtra("lpCountListModel", lpCountListModel);
                        startActivity(lateLpIntent);
                    } else {
                        throw null;
                    }
                    break;
                // The reference-file row opens the stored reference name, with its stripped form
                // as the display name.
                case "tvReferenceFileName":
                    if (facultyViewCreatedLPsModel != null) {
                        openFile(facultyViewCreatedLPsModel.getRefFileName(), facultyViewCreatedLPsModel.getMainRefFileName());
                    }
                    break;
                // The main-file row opens the stored main file, with its stripped form as the
                // display name.
                case "tvAssignmentFileName":
                    if (facultyViewCreatedLPsModel != null) {
                        openFile(facultyViewCreatedLPsModel.getMain_File(), facultyViewCreatedLPsModel.getMain_main_File());
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }

    /**
     * Static accessors let other classes that hold this activity read its fields and trigger a
     * reload.
     */
    public static String getBatchId(FacultyViewCreatedLpsActivity activity) {
        return activity.batchId;
    }

    /**
     * Delegates to refreshList, so it has the same dialog precondition and token-refresh
     * behaviour.
     */
    public static void refreshActivityList(FacultyViewCreatedLpsActivity activity) {
        activity.refreshList();
    }

    public static String getSubjectCode(FacultyViewCreatedLpsActivity activity) {
        return activity.subjectCode;
    }

    public static String getSubjectId(FacultyViewCreatedLpsActivity activity) {
        return activity.subjectId;
    }

    public static String getSubjectName(FacultyViewCreatedLpsActivity activity) {
        return activity.subjectName;
    }

    public static String getTopicId(FacultyViewCreatedLpsActivity activity) {
        return activity.topicId;
    }

    public static String getTopic(FacultyViewCreatedLpsActivity activity) {
        return activity.topic;
    }
}
