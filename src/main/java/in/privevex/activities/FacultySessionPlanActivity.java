/*
 * Loads a subject's session plan topics from the server, shows them in a list that is also
 * mirrored into the local TOPICS_LIST table, and lets the faculty member add a topic through a
 * bottom sheet form. onCreate reads the intent extras, wires the views and sends four requests
 * (configurations, topics, competencies, subject outcomes); each reply comes back to onApiResponse
 * and is told apart by its request tag. Saving a topic runs in order: canSubmitFiles validates the
 * form into currentTopicModel, then the selected files are either used as they are
 * (syncSelectedFiles) or zipped (FileUploadTask), then finishFileSelection uploads the faculty
 * file and later the student file, and finally insertTopics posts the topic. The file name fields,
 * the chosen chip id sets and currentTopicModel are the state these steps share, so each step
 * reads what the step before it left.
 */
package in.privevex.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.chip.Chip;

import app.adapters.ChipsAdapter;
import app.adapters.FacultyTopicAdapter;
import app.adapters.SelectedFileAdapter;
import app.auth.ApiRequester;
import app.auth.AuthTokenManager;
import app.auth.ServiceUrls;
import app.binding.BindingUtils;
import app.callbacks.ApiCallback;
import app.database.AppPreferences;
import app.database.DatabaseHandler;
import app.database2.UserDao;
import app.databinding2.FabLayoutBinding;
import app.databinding2.LeaveRequestFormBinding;
import app.ftp.FtpImageUploadTask;
import app.interfaces.TopicCallback;
import app.interfaces.TopicListener;
import app.interfaces.TopicMenuCallback;
import app.interfaces.TopicSecondaryCallback;
import app.listeners.BaseActivity;
import app.listeners.ChipClickListener;
import app.listeners.FacultySessionChipClickListener;
import app.listeners.FacultySessionLoadRunnable;
import app.listeners.FacultySessionPlanReceiver;
import app.listeners.SessionPlanActionReceiver;
import app.listeners.SessionPlanCollapseListener;
import app.listeners.SessionPlanDismissListener;
import app.listeners.SessionPlanRefreshListener;
import app.listeners.SessionPlanResetRunnable;
import app.listeners.SessionPlanSheetStateCallback;
import app.listeners.SessionTypeSelectedListener;
import app.ui.sheets.AlertDialogFragment;
import app.util.CommonUtils;
import app.util.DateUtils;
import in.privevex.ClassRoomAppController;
import in.privevex.management.R;
import in.privevex.models.ChipsItemModel;
import in.privevex.models.FacultySessionTopicModel;
import in.privevex.models.StudentSubmitLpFilePojo;
import in.privevex.models.UserModel;
import unnamed.CompetencyFocusListener;
import unnamed.FacultyChipClickListener;
import unnamed.SessionPlanClickListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import net.sqlcipher.database.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A subject's session plan: its topics, each with the counts of LPs created for it by type (a
 * count opens those LPs), and a bottom sheet that adds a topic (session type, topic, topic outcome,
 * subject outcomes and competencies as chips, duration, at most 3 student and 3 faculty files).
 * Several files of one kind are zipped into one; the faculty file and then the student file are
 * uploaded by FTP (FacultySessionPlanReceiver), then the topic is inserted. Topics may be added
 * only while the subject has a session plan configuration, up to its maximum number of topics.
 *
 * Started from a subject's page with the extras subject_id, SubjectName, batch_id, SubjectCode and
 * pattern_id.
 */
public class FacultySessionPlanActivity extends BaseActivity implements ApiCallback, TopicListener,
        TopicCallback, TopicSecondaryCallback, TopicMenuCallback {

    /**
     * Tags handed to ApiRequester so that onApiResponse can tell the replies apart; the five
     * values must stay distinct from one another.
     */
    private static final int CONFIG_REQUEST = 71;
    private static final int TOPICS_REQUEST = 72;
    private static final int COMPETENCY_REQUEST = 73;
    private static final int SUBJECT_OUTCOME_REQUEST = 74;
    private static final int INSERT_REQUEST = 75;
    /**
     * Request codes for startActivityForResult, read back in onActivityResult: FILE_REQUEST for
     * the file chooser, CREATED_LPS_REQUEST for the created LPs screen.
     */
    private static final int FILE_REQUEST = 1;
    private static final int CREATED_LPS_REQUEST = 6;
    private static final int MAX_FILES = 3;

    /**
     * Root binding: includeHeader is the topic form sheet, includeFooter the topic list with its
     * swipe refresh, and includeNoInternet and includeEmpty are the other states that
     * setViewStates switches between.
     */
    public FabLayoutBinding binding;
    /**
     * One progress dialog is shared by the loads, the zip task, the uploads and the insert; each
     * of them shows it only when it is not already showing, and stopProgress dismisses it.
     */
    public Dialog progressDialog;
    /**
     * Holds the most recent chip text popup; each showFileNamePopup call replaces it.
     */
    private Dialog quickDialog;
    /**
     * With a peek height of 0, the collapsed state hides the form completely and the expanded
     * state shows it.
     */
    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * Taken from the intent extras; subjectId and the user's campus id are parsed with
     * Integer.parseInt for the competency and outcome URLs, so a non-numeric value throws
     * NumberFormatException there.
     */
    private String subjectId, subjectName, subjectCode, batchId, patternId;
    /**
     * Stays "" until a matching configuration arrives, and it is sent as it stands in the insert
     * body.
     */
    private String sessionPlanId = "";
    /**
     * Comes from maxTopics of the last matching configuration; it stays 0 until a configuration
     * reply has been parsed.
     */
    private int maximumAllowedTopics;
    /**
     * Configurations matching this subject, batch and pattern; null until the first configuration
     * reply.
     */
    private ArrayList<JSONObject> topicParamList;
    /**
     * Null until the first topics reply or the first setTopic call; the row callbacks look a topic
     * up in it by its position.
     */
    private ArrayList<FacultySessionTopicModel> topicList;
    private FacultyTopicAdapter topicAdapter;
    /**
     * Set by canSubmitFiles and then read by insertTopics and by the insert reply, so validation
     * must run before the insert.
     */
    private FacultySessionTopicModel currentTopicModel;

    /**
     * Parallel lists: index i of the names belongs to index i of the ids, and index 0 is the
     * prompt with the id "".
     */
    private ArrayList<String> sessionTypeNames = new ArrayList<>();
    private ArrayList<String> sessionTypeIds = new ArrayList<>();

    /** Everything loaded; the chips still offered in each dropdown; the ids chosen as chips. */
    private ArrayList<ChipsItemModel> subjectOutcomeList = new ArrayList<>();
    private ArrayList<ChipsItemModel> competencyList = new ArrayList<>();
    public ArrayList<ChipsItemModel> subjectOutcomeChips = new ArrayList<>();
    public ArrayList<ChipsItemModel> competencyChips = new ArrayList<>();
    /**
     * LinkedHashSet drops duplicate ids and keeps the order in which they were chosen, and that
     * order is what goes into the JSON array of the insert body.
     */
    public LinkedHashSet<Integer> subjectOutcomeIds = new LinkedHashSet<>();
    public LinkedHashSet<Integer> competencyIds = new LinkedHashSet<>();

    /**
     * The attach lists back the two file adapters the user sees; the selection lists are set from
     * outside by the setters below and are the only lists syncSelectedFiles reads.
     */
    private ArrayList<StudentSubmitLpFilePojo> studentAttachList = new ArrayList<>();
    private ArrayList<StudentSubmitLpFilePojo> facultyAttachList = new ArrayList<>();
    private ArrayList<StudentSubmitLpFilePojo> studentAttachSelection = new ArrayList<>();
    private ArrayList<StudentSubmitLpFilePojo> facultyAttachSelection = new ArrayList<>();
    private SelectedFileAdapter studentAttachAdapter;
    private SelectedFileAdapter facultyAttachAdapter;
    /**
     * Tells onActivityResult which list a picked file joins; the student flag is checked first, so
     * when both are true the file goes to the student list.
     */
    private boolean studentUploadPending, facultyUploadPending;

    /** The files sent with the topic: name on the FTP server, local path, name shown to users. */
    public String studentFileName = "", studentFilePath = "", studentOriginalFile = "";
    public String facultyFileName = "", facultyFilePath = "", facultyOriginalFile = "";

    /**
     * Both receivers are registered in onResume and unregistered in onPause, so broadcasts sent
     * while the screen is paused are not received.
     */
    private final SessionPlanActionReceiver actionReceiver = new SessionPlanActionReceiver(this);
    private final FacultySessionPlanReceiver uploadReceiver = new FacultySessionPlanReceiver(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_faculty_session_plan);
        Intent intent = getIntent();
        subjectId = intent.getStringExtra("subject_id");
        subjectName = intent.getStringExtra("SubjectName");
        batchId = intent.getStringExtra("batch_id");
        subjectCode = intent.getStringExtra("SubjectCode");
        patternId = intent.getStringExtra("pattern_id");

        setSupportActionBar(binding.includeBody.toolbar);
        ActionBar actionBar = getSupportActionBar();
        // After setSupportActionBar with a toolbar, getSupportActionBar returns that toolbar's
        // action bar, so it is not null here.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        binding.includeBody.setTitle(subjectName);
        binding.includeBody.setSubtitle(subjectCode);

        binding.includeFooter.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.includeFooter.swipeRefreshLayout.setOnRefreshListener(new SessionPlanRefreshListener(this));
        setRefreshColors(binding.includeFooter.swipeRefreshLayout);
        binding.includeNoInternet.retryButton.setOnClickListener(new SessionPlanClickListener(2, this));
        findViewById(R.id.fab).setOnClickListener(new SessionPlanClickListener(7, this));

        LeaveRequestFormBinding sheet = binding.includeHeader;
        bottomSheetBehavior = BottomSheetBehavior.from(sheet.getRoot());
        // A peek height of 0 together with the collapsed state keeps the sheet out of sight until
        // showTopicForm expands it.
        bottomSheetBehavior.setPeekHeight(0);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        bottomSheetBehavior.addBottomSheetCallback(new SessionPlanSheetStateCallback(this));
        // The close icon runs the same reset runnable that resetBottomSheetFields starts with.
        sheet.ivClose.setOnClickListener(v -> new SessionPlanResetRunnable(this).run());
        sheet.edtSessionType.setOnClickListener(new SessionPlanClickListener(3, this));
        sheet.sessionTypeInput.setOnItemSelectedListener(new SessionTypeSelectedListener(this));
        sheet.subjectOutcomeInput.setOnClickListener(new SessionPlanClickListener(0, this));
        sheet.subjectOutcomeInput.setOnFocusChangeListener(new CompetencyFocusListener(0, this));
        sheet.subjectOutcomeInput.setOnItemClickListener(new FacultyChipClickListener(0, this));
        sheet.competencyInput.setOnClickListener(new SessionPlanClickListener(1, this));
        sheet.competencyInput.setOnFocusChangeListener(new CompetencyFocusListener(1, this));
        sheet.competencyInput.setOnItemClickListener(new FacultyChipClickListener(1, this));
        sheet.ivAttachStudent.setOnClickListener(new SessionPlanClickListener(4, this));
        sheet.ivAttachFaculty.setOnClickListener(new SessionPlanClickListener(5, this));
        sheet.btnSave.setOnClickListener(new SessionPlanClickListener(6, this));
        // includeFileList lists the student files, includeSelectedApprovers the faculty files
        studentAttachAdapter = new SelectedFileAdapter(studentAttachList, this);
        // Both file lists scroll horizontally, and each adapter is given the list it displays, so
        // the notifyDataSetChanged calls after clearing a list refresh the right view.
        sheet.includeFileList.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        sheet.includeFileList.recyclerView.setAdapter(studentAttachAdapter);
        facultyAttachAdapter = new SelectedFileAdapter(facultyAttachList, this);
        sheet.includeSelectedApprovers.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        sheet.includeSelectedApprovers.recyclerView.setAdapter(facultyAttachAdapter);

        // Must be created before the loads below, because reloadSessionTopics calls
        // progressDialog.isShowing and would throw a NullPointerException on a null dialog.
        progressDialog = BindingUtils.createProgressDialog(this);
        // Handler.post queues the runnable on the main looper, so it runs after onCreate returns,
        // that is, after the four requests below have been sent.
        new Handler().post(new FacultySessionLoadRunnable(this));
        // Any of these four requests is skipped when offline or when the token has expired; in the
        // expired case the action string given to refreshToken matches an action registered in
        // onResume.
        callLoadSessionConfigList(this);
        reloadSessionTopics(this);
        loadCompetencies(this);
        loadSubjectOutcomesFor(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter actions = new IntentFilter();
        // These action names are the same strings that the load and insert methods pass to
        // refreshing(), so a finished token refresh can reach actionReceiver.
        actions.addAction("get_faculty_session_topics");
        actions.addAction("get_faculty_configuration_session_list");
        actions.addAction("insert_topics");
        actions.addAction("GET_COMPETENCY_MAPPING");
        actions.addAction("GET_SUBJECT_OUTCOME");
        registerReceiver(actionReceiver, actions);
        IntentFilter uploads = new IntentFilter();
        // These names match the tags given to FtpImageUploadTask in finishFileSelection.
        uploads.addAction("faculty_topic_file");
        uploads.addAction("student_topic_file");
        registerReceiver(uploadReceiver, uploads);
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(actionReceiver);
        unregisterReceiver(uploadReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Back closes an open topic form first; leaving tells the subject page to refresh. */
    @Override
    public void onBackPressed() {
        // When the form is open, back only collapses it and the activity stays.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return;
        }
        setResult(RESULT_OK, new Intent());
        super.onBackPressed();
    }

    // region loading

    private static UserModel user() {
        // A new UserDao is created on every call, and the selected user is read fresh each time
        // rather than cached.
        return new UserDao().getSelectedUser();
    }

    /** The session plan configurations of the faculty; this subject's give the maximum of topics. */
    public static void callLoadSessionConfigList(FacultySessionPlanActivity activity) {
        if (activity.offline() || activity.refreshing("get_faculty_configuration_session_list"))
            return;
        UserModel user = user();
        // Both the user's auth token and campus id are part of the URL.
        new ApiRequester(CONFIG_REQUEST, activity).getJsonObjectWithAuth(0,
                ServiceUrls.MobileEndpoints.facultyConfigSessionListUrl(user.getAuthToken(), user.getCampusId()));
    }

    public static void reloadSessionTopics(FacultySessionPlanActivity activity) {
        if (activity.offline() || activity.refreshing("get_faculty_session_topics"))
            return;
        // Shows the dialog only when the pull-to-refresh spinner is not already running, so a
        // swipe refresh does not show both.
        if (!activity.progressDialog.isShowing() && !activity.binding.includeFooter.swipeRefreshLayout.isRefreshing())
            activity.progressDialog.show();
        new ApiRequester(TOPICS_REQUEST, activity).getJsonObjectWithAuth(0,
                ServiceUrls.MobileEndpoints.facultySessionTopicsUrl(activity.subjectId, activity.patternId));
    }

    public static void loadCompetencies(FacultySessionPlanActivity activity) {
        callLoadCompetencyMapping(activity);
    }

    public static void callLoadCompetencyMapping(FacultySessionPlanActivity activity) {
        if (activity.offline() || activity.refreshing("GET_COMPETENCY_MAPPING"))
            return;
        new ApiRequester(COMPETENCY_REQUEST, activity).getJsonObjectWithAuth(0,
                ServiceUrls.MobileEndpoints.competencyListUrl(Integer.parseInt(user().getCampusId())));
    }

    public static void loadSubjectOutcomesFor(FacultySessionPlanActivity activity) {
        if (activity.offline() || activity.refreshing("GET_SUBJECT_OUTCOME"))
            return;
        new ApiRequester(SUBJECT_OUTCOME_REQUEST, activity).getJsonObjectWithAuth(0,
                ServiceUrls.MobileEndpoints.competencySubjectOutcomeUrl(Integer.parseInt(activity.subjectId),
                        Integer.parseInt(user().getCampusId())));
    }

    /** Session types come with the app (raw/get_classroom_session_types); the first entry is a prompt. */
    public static void requestSessionTypes(FacultySessionPlanActivity activity, JSONObject response) {
        // New lists are assigned rather than the old ones being cleared, so any earlier reference
        // to the old lists stays as it was.
        activity.sessionTypeNames = new ArrayList<>();
        activity.sessionTypeIds = new ArrayList<>();
        // The prompt at index 0 with the id "" keeps the names and ids aligned; canSubmitFiles
        // rejects position 0.
        activity.sessionTypeNames.add(BindingUtils.getString(R.string.select_session_type));
        activity.sessionTypeIds.add("");
        try {
            JSONArray types = response.getJSONArray("sessionTypes");
            for (int i = 0; i < types.length(); i++) {
                activity.sessionTypeIds.add(types.getJSONObject(i).getString("id"));
                activity.sessionTypeNames.add(types.getJSONObject(i).getString("sessionType"));
            }
        } catch (Exception e) {
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
        activity.binding.includeHeader.sessionTypeInput.setAdapter(new ArrayAdapter<>(activity,
                android.R.layout.simple_spinner_dropdown_item, activity.sessionTypeNames));
    }

    /** Without a network the no-internet view shows; no request is sent. */
    private boolean offline() {
        if (BindingUtils.isNetworkAvailable())
            return false;
        // Only the no-internet view is left visible, and the progress indicators are stopped.
        setViewStates(View.VISIBLE, View.GONE, View.GONE, null);
        return true;
    }

    /** An expired token is refreshed first; action then brings the request back. */
    private boolean refreshing(String action) {
        if (!AuthTokenManager.isTokenExpired())
            return false;
        // Returning true makes the caller stop, so its request is not sent now; refreshToken
        // receives the caller's action.
        AuthTokenManager.refreshToken(action);
        return true;
    }

    private void setViewStates(int noInternet, int list, int empty, String message) {
        binding.includeNoInternet.getRoot().setVisibility(noInternet);
        binding.includeFooter.getRoot().setVisibility(list);
        binding.includeEmpty.getRoot().setVisibility(empty);
        // A null message keeps whatever text the empty view already had.
        if (message != null)
            binding.includeEmpty.txtMessage.setText(message);
        stopProgress();
    }

    private void stopProgress() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        // The swipe spinner is reset on every stop, whether or not the dialog was showing.
        binding.includeFooter.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onApiResponse(boolean error, Object response, int tag) {
        // On error, only the insert and topics requests tell the user anything; errors from the
        // configuration, competency and outcome requests only stop the progress.
        if (error) {
            stopProgress();
            if (tag == INSERT_REQUEST)
                showMessage(BindingUtils.getString(R.string.topic_insert_fail), null);
            else if (tag == TOPICS_REQUEST)
                setViewStates(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.something_wrong));
            return;
        }
        try {
            JSONObject object = (JSONObject) response;
            switch (tag) {
                case CONFIG_REQUEST:
                    showSessionConfig(object.getJSONArray("FacultyConfigSessionList"));
                    break;
                case TOPICS_REQUEST:
                    showTopics(object.getJSONArray("TopicList"));
                    break;
                case COMPETENCY_REQUEST:
                    setCompetencyList(this, chips(object.getJSONArray("CompetencyList"), "competency"));
                    break;
                case SUBJECT_OUTCOME_REQUEST:
                    setSubjectOutcomeList(this, chips(object.getJSONArray("SubjectOutcomeList"), "subjectOutcome"));
                    break;
                case INSERT_REQUEST:
                    stopProgress();
                    // optString returns "" when the key is missing, so a reply without
                    // lastInsertedId counts as a failure.
                    if (object.optString("lastInsertedId").isEmpty()) {
                        showMessage(BindingUtils.getString(R.string.topic_insert_fail), null);
                    } else {
                        // The current model receives the server's id, and RESULT_OK is set so the
                        // calling page learns of the change even before the user leaves.
                        currentTopicModel.setTopicId(object.getString("lastInsertedId"));
                        setResult(RESULT_OK, new Intent());
                        showMessage(BindingUtils.getString(R.string.topic_added), new SessionPlanCollapseListener(this));
                    }
                    break;
            }
        } catch (Exception e) {
            stopProgress();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }

    /**
     * Each matching configuration is kept, but sessionPlanId and maxTopics come from the last
     * match: with matches of maxTopics 5 and then 8, the maximum is 8. Without any match both
     * fields keep their earlier values.
     */
    private void showSessionConfig(JSONArray configs) throws Exception {
        topicParamList = new ArrayList<>();
        for (int i = 0; i < configs.length(); i++) {
            JSONObject config = configs.getJSONObject(i);
            // The values are compared as strings; getString also returns a numeric JSON value as
            // text, so 12 matches the extra "12".
            if (config.getString("subject_id").equals(subjectId) && config.getString("batch_id").equals(batchId)
                    && config.getString("pattern_id").equals(patternId)) {
                topicParamList.add(config);
                sessionPlanId = config.getString("sessionPlanId");
                maximumAllowedTopics = config.getInt("maxTopics");
            }
        }
    }

    private void showTopics(JSONArray topics) throws Exception {
        topicList = new ArrayList<>();
        for (int i = 0; i < topics.length(); i++) {
            JSONObject row = topics.getJSONObject(i);
            FacultySessionTopicModel topic = new FacultySessionTopicModel();
            // getString throws on a missing key, so one incomplete row aborts the whole list; the
            // exception is caught in onApiResponse and the old adapter stays.
            topic.topicId = row.getString("topic_id");
            topic.topic = row.getString("topic");
            topic.sessionType = row.getString("session_type");
            topic.completionTime = row.getString("completion_time");
            topic.facultyReferenceFile = row.getString("faculty_ref_file");
            // The names shown to users are the server names with the marker that uniqueName added
            // taken off again.
            topic.facultyOriginalFile = CommonUtils.removeMarkerSuffix(topic.facultyReferenceFile);
            topic.studentReferenceFile = row.getString("student_ref_file");
            topic.studentOriginalFile = CommonUtils.removeMarkerSuffix(topic.studentReferenceFile);
            topic.assignmentCount = row.getString("Assignment");
            topic.caseStudyCount = row.getString("CaseStudy");
            topic.vivaCount = row.getString("Viva");
            topic.prereadingCount = row.getString("PreReading");
            topic.presentationCount = row.getString("Presentation");
            topicList.add(topic);
        }
        // A new adapter is built on every load, and the activity is passed as each of the callback
        // interfaces it implements.
        topicAdapter = new FacultyTopicAdapter(topicList, this, this, this, this, this);
        binding.includeFooter.recyclerView.setAdapter(topicAdapter);
        showTopicState();
        saveTopics();
    }

    /** The subject's topics are kept for the relevant topics of the LPs created for it (TopicDao). */
    private void saveTopics() {
        SQLiteDatabase database = DatabaseHandler.Companion.getInstance(ClassRoomAppController.getInstance()).getDatabase();
        // Every stored row of this subject is deleted before the fresh list is inserted, so the
        // table holds only the latest reply for the subject.
        database.delete("TOPICS_LIST", "subjectId = ?", new String[]{subjectId});
        for (FacultySessionTopicModel topic : topicList) {
            ContentValues values = new ContentValues();
            values.put("topic_id", topic.getTopicId());
            values.put("topic", topic.getTopic());
            values.put("completion_time", topic.getCompletionTime());
            values.put("session_type", topic.getSessionType());
            values.put("faculty_reference_file", topic.getFacultyReferenceFile());
            values.put("student_reference_file", topic.getStudentReferenceFile());
            values.put("subjectId", subjectId);
            database.insert("TOPICS_LIST", null, values);
        }
    }

    private void showTopicState() {
        if (topicList.isEmpty())
            setViewStates(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.no_topics));
        else
            setViewStates(View.GONE, View.VISIBLE, View.GONE, null);
    }

    private static ArrayList<ChipsItemModel> chips(JSONArray rows, String titleKey) throws Exception {
        ArrayList<ChipsItemModel> chips = new ArrayList<>();
        for (int i = 0; i < rows.length(); i++) {
            ChipsItemModel chip = new ChipsItemModel();
            // getInt throws when id is not numeric, and that aborts the whole chip list.
            chip.setItemTypeId(rows.getJSONObject(i).getInt("id"));
            chip.setItemTitle(rows.getJSONObject(i).getString(titleKey));
            chips.add(chip);
        }
        return chips;
    }

    private void showMessage(String message, app.callbacks.DialogButtonListener callback) {
        AlertDialogFragment dialog = new AlertDialogFragment(this, null, message, true, null);
        // Without a callback, the dialog's button only dismisses it.
        dialog.callback = callback != null ? callback : new app.listeners.DialogDismissCallback(dialog);
        dialog.show();
    }

    // endregion

    // region topic rows

    /**
     * A row's LP count opens the LPs created for the topic; the action codes follow the card's
     * views: 1 pre-reading, 2 assignment, 3 case study, 4 presentation, 5 viva.
     */
    @Override
    public void onItemAction(int position, int action) {
        // Indexed by the action code: action 2 (assignment) gives lpTypes[2] = 1 and action 4
        // (presentation) gives 5. Index 0 is never used by the listed codes, and a code above 5
        // throws ArrayIndexOutOfBoundsException.
        int[] lpTypes = {0, 4, 1, 2, 5, 3};
        FacultySessionTopicModel topic = topicList.get(position);
        Intent intent = new Intent(this, FacultyViewCreatedLpsActivity.class);
        intent.putExtra("SubjectName", subjectName);
        intent.putExtra("subject_id", subjectId);
        intent.putExtra("learningParametertype", lpTypes[action]);
        intent.putExtra("topic_id", topic.getTopicId());
        intent.putExtra("topic", topic.getTopic());
        intent.putExtra("SubjectCode", subjectCode);
        intent.putExtra("batch_id", batchId);
        intent.putExtra("pattern_id", patternId);
        // When that screen returns RESULT_OK, onActivityResult reloads the topics so the LP counts
        // are current.
        startActivityForResult(intent, CREATED_LPS_REQUEST);
        ClassRoomAppController.applyActivityTransition(this);
    }

    /** A topic row's feedback link: the topic's feedback questions (FacultyCreateFeedbackActivity). */
    @Override
    public void onMenuClick(int position) {
        FacultySessionTopicModel topic = topicList.get(position);
        Intent intent = new Intent(this, FacultyCreateFeedbackActivity.class);
        intent.putExtra("topic", topic.getTopic());
        intent.putExtra("topicId", topic.getTopicId());
        intent.putExtra("subjectId", subjectId);
        intent.putExtra("sessionName", topic.getSessionType());
        intent.putExtra("subjectName", subjectName);
        intent.putExtra("subjectCode", subjectCode);
        startActivity(intent);
        ClassRoomAppController.applyActivityTransition(this);
    }

    @Override
    public void openReferenceFile(String referenceFile, String originalFile) {
        // Null, empty and "NA" all mean the topic has no file, and the tap does nothing.
        if (referenceFile != null && !referenceFile.isEmpty() && !referenceFile.equals("NA")) {
            Intent intent = new Intent(this, FileViewerActivity.class);
            intent.putExtra("fileName", referenceFile);
            intent.putExtra("mainFileName", originalFile);
            startActivity(intent);
        }
    }

    // endregion

    // region topic form

    public static void showTopicForm(FacultySessionPlanActivity activity) {
        activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public static void dismissBottomSheet(FacultySessionPlanActivity activity) {
        activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /** Clears the form: fields, chips (offered again), files. */
    public static void resetBottomSheetFields(FacultySessionPlanActivity activity) {
        new SessionPlanResetRunnable(activity).run();
        LeaveRequestFormBinding sheet = activity.binding.includeHeader;
        // Passing false sets the prompt entry without an animation.
        sheet.sessionTypeInput.setSelection(0, false);
        sheet.edtSessionType.setText("");
        sheet.edtTopic.setText("");
        sheet.edtDuration.setText("");
        activity.studentAttachList.clear();
        activity.facultyAttachList.clear();
        activity.studentAttachAdapter.notifyDataSetChanged();
        activity.facultyAttachAdapter.notifyDataSetChanged();
        // The chained assignments clear all three fields of each kind, so a reset form uploads
        // nothing.
        activity.studentFileName = activity.studentFilePath = activity.studentOriginalFile = "";
        activity.facultyFileName = activity.facultyFilePath = activity.facultyOriginalFile = "";
    }

    /**
     * Checks the form and keeps it as the current topic: a session type, a topic and a duration
     * are required.
     */
    public static boolean canSubmitFiles(FacultySessionPlanActivity activity) {
        LeaveRequestFormBinding sheet = activity.binding.includeHeader;
        int type = sheet.sessionTypeInput.getSelectedItemPosition();
        String topic = sheet.edtTopic.getText().toString().trim();
        String duration = sheet.edtDuration.getText().toString().trim();
        boolean valid = true;
        // The spinner gives -1 when nothing is selected and 0 for the prompt, and both fail.
        if (type <= 0) {
            sheet.edtSessionType.setError(BindingUtils.getString(R.string.select_session_type));
            valid = false;
        }
        if (topic.isEmpty()) {
            sheet.edtTopic.setError(BindingUtils.getString(R.string.enter_topic));
            valid = false;
        }
        if (duration.isEmpty()) {
            sheet.edtDuration.setError(BindingUtils.getString(R.string.lp_duration_error));
            valid = false;
        }
        // All three checks run before returning, so every missing field shows its error at once.
        if (!valid)
            return false;
        FacultySessionTopicModel model = new FacultySessionTopicModel();
        model.setTopic(topic);
        // The session type is stored by its name; insertTopics later maps the name back to an id
        // with indexOf, so when two types share a name the first one's id is used.
        model.setSessionType(activity.sessionTypeNames.get(type));
        model.setCompletionTime(duration);
        // A new topic starts with a count of "0" for each LP type.
        model.assignmentCount = model.caseStudyCount = model.vivaCount = model.prereadingCount = model.presentationCount = "0";
        activity.currentTopicModel = model;
        return true;
    }

    public void setStudentUploadPending(boolean pending) {
        studentUploadPending = pending;
    }

    public void setFacultyUploadPending(boolean pending) {
        facultyUploadPending = pending;
    }

    public static void openFileChooser(FacultySessionPlanActivity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Any MIME type may be picked; the answer returns to onActivityResult with FILE_REQUEST.
        intent.setType("*/*");
        activity.startActivityForResult(intent, FILE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CREATED_LPS_REQUEST && resultCode == Activity.RESULT_OK) {
            reloadSessionTopics(this);
        } else if (requestCode == FILE_REQUEST && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            // A URI that cannot be turned into a file path is ignored without telling the user.
            String path = ClassRoomAppController.getPathFromUri(uri);
            if (path == null)
                return;
            StudentSubmitLpFilePojo file = new StudentSubmitLpFilePojo();
            // The name is what follows the last '/'; for a path without '/', lastIndexOf gives -1,
            // so the whole path becomes the name.
            file.setFileName(path.substring(path.lastIndexOf("/") + 1));
            file.setFileAbsolutePath(path);
            file.setFileUri(uri);
            file.setSelected(true);
            // When neither flag is set, the picked file is dropped.
            if (studentUploadPending)
                studentAttachAdapter.addFile(file);
            else if (facultyUploadPending)
                facultyAttachAdapter.addFile(file);
        }
    }

    public static SelectedFileAdapter getStudentAttachAdapter(FacultySessionPlanActivity activity) {
        return activity.studentAttachAdapter;
    }

    public static SelectedFileAdapter getFacultyAttachAdapter(FacultySessionPlanActivity activity) {
        return activity.facultyAttachAdapter;
    }

    public static ArrayList<StudentSubmitLpFilePojo> getStudentAttachList(FacultySessionPlanActivity activity) {
        return activity.studentAttachList;
    }

    public static ArrayList<StudentSubmitLpFilePojo> getFacultyAttachList(FacultySessionPlanActivity activity) {
        return activity.facultyAttachList;
    }

    public static void setStudentAttachSelection(FacultySessionPlanActivity activity, ArrayList<StudentSubmitLpFilePojo> files) {
        activity.studentAttachSelection = files;
    }

    public static void setFacultyAttachSelection(FacultySessionPlanActivity activity, ArrayList<StudentSubmitLpFilePojo> files) {
        activity.facultyAttachSelection = files;
    }

    /** A single selected file of a kind is sent as it is. */
    public void syncSelectedFiles() {
        // Only exactly one selected file is used as it is; with none or several, the fields keep
        // their earlier values, and several files are handled by FileUploadTask instead.
        if (studentAttachSelection.size() == 1) {
            studentOriginalFile = studentFileName = studentAttachSelection.get(0).getFileName();
            studentFilePath = studentAttachSelection.get(0).getFileAbsolutePath();
        }
        if (facultyAttachSelection.size() == 1) {
            facultyOriginalFile = facultyFileName = facultyAttachSelection.get(0).getFileName();
            facultyFilePath = facultyAttachSelection.get(0).getFileAbsolutePath();
        }
    }

    /**
     * Zips the selected files of each non-empty list into one file, which is then sent in their
     * place.
     */
    public class FileUploadTask extends AsyncTask<Void, Void, Boolean> {
        private final ArrayList<StudentSubmitLpFilePojo> studentFiles;
        private final ArrayList<StudentSubmitLpFilePojo> facultyFiles;
        private String studentZip, facultyZip;

        public FileUploadTask(ArrayList<StudentSubmitLpFilePojo> studentFiles, ArrayList<StudentSubmitLpFilePojo> facultyFiles) {
            this.studentFiles = studentFiles;
            this.facultyFiles = facultyFiles;
        }

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before doInBackground, so the dialog is already up while the
            // files are being zipped.
            progressDialog.show();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                // The student files are zipped first; a failure in either kind returns false and
                // leaves every file field unchanged.
                studentZip = zip(studentFiles, "student_files");
                facultyZip = zip(facultyFiles, "faculty_files");
                return true;
            } catch (Exception e) {
                AppPreferences.logThrowableWithMessage(e.getMessage(), e);
                return false;
            }
        }

        private String zip(ArrayList<StudentSubmitLpFilePojo> files, String name) throws Exception {
            // An empty list gives null, so that kind keeps the name and path it had before.
            if (files.isEmpty())
                return null;
            // The archive goes into the cache directory, and the timestamp keeps repeated saves
            // from reusing one name.
            File zip = new File(getCacheDir(), name + "_" + DateUtils.getCurrentCompactTimestamp() + ".zip");
            try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
                byte[] buffer = new byte[8192];
                for (StudentSubmitLpFilePojo file : files) {
                    // Unselected files are skipped; if none is selected, an archive without
                    // entries is still written and its path is returned.
                    if (!file.isSelected())
                        continue;
                    // The entry name is the bare file name, so two files with the same name from
                    // different folders make putNextEntry throw a ZipException, and the whole task
                    // fails.
                    out.putNextEntry(new ZipEntry(file.getFileName()));
                    try (FileInputStream in = new FileInputStream(file.getFileAbsolutePath())) {
                        // read returns -1 at the end of the stream, which ends the loop; each
                        // chunk of up to 8192 bytes is copied as it is read.
                        for (int n; (n = in.read(buffer)) > 0; )
                            out.write(buffer, 0, n);
                    }
                    out.closeEntry();
                }
            }
            return zip.getPath();
        }

        @Override
        protected void onPostExecute(Boolean zipped) {
            if (!zipped) {
                stopProgress();
                showMessage(BindingUtils.getString(R.string.topic_insert_fail), null);
                return;
            }
            // An archive replaces both the upload name and the name shown to users with the
            // archive's file name.
            if (studentZip != null) {
                studentFilePath = studentZip;
                studentOriginalFile = studentFileName = new File(studentZip).getName();
            }
            if (facultyZip != null) {
                facultyFilePath = facultyZip;
                facultyOriginalFile = facultyFileName = new File(facultyZip).getName();
            }
            // onPostExecute runs on the main thread, so the upload chain starts from there.
            finishFileSelection(FacultySessionPlanActivity.this);
        }
    }

    /**
     * Uploads the faculty file, then FacultySessionPlanReceiver uploads the student file; each
     * gets a unique name on the server. With no files the topic is inserted at once.
     */
    public static void finishFileSelection(FacultySessionPlanActivity activity) {
        if (!activity.progressDialog.isShowing())
            activity.progressDialog.show();
        // The faculty file goes first; with only a student file, the student upload starts here
        // directly.
        if (!activity.facultyFileName.isEmpty()) {
            activity.facultyFileName = uniqueName(activity.facultyFileName);
            new FtpImageUploadTask(activity, false, "faculty_topic_file", false)
                    .execute(activity.facultyFileName, activity.facultyFilePath);
        } else if (!activity.studentFileName.isEmpty()) {
            activity.studentFileName = uniqueName(activity.studentFileName);
            new FtpImageUploadTask(activity, false, "student_topic_file", false)
                    .execute(activity.studentFileName, activity.studentFilePath);
        } else {
            // Without any file, the topic is inserted at once, with empty file names.
            submitSessionPlan(activity);
        }
    }

    /** "notes.pdf" becomes "notes_5_6_9" + a timestamp + ".pdf" (CommonUtils.removeMarkerSuffix undoes it). */
    private static String uniqueName(String name) {
        // Without a dot, the marker and timestamp go at the end; otherwise they go before the
        // first dot, so "a.tar.gz" becomes "a_5_6_9" + timestamp + ".tar.gz".
        if (name.indexOf(".") < 0)
            return name + "_5_6_9" + DateUtils.getCurrentCompactTimestamp();
        return name.substring(0, name.indexOf(".")) + "_5_6_9" + DateUtils.getCurrentCompactTimestamp()
                + name.substring(name.indexOf("."));
    }

    /** The files are on the FTP server: the topic goes in. */
    public void refreshTopics() {
        submitSessionPlan(this);
    }

    public static void submitSessionPlan(FacultySessionPlanActivity activity) {
        insertTopics(activity);
    }

    public static void insertTopics(FacultySessionPlanActivity activity) {
        // When the token has expired, the insert waits for the refresh and comes back through the
        // "insert_topics" action.
        if (activity.offline() || activity.refreshing("insert_topics"))
            return;
        try {
            if (!activity.progressDialog.isShowing())
                activity.progressDialog.show();
            FacultySessionTopicModel model = activity.currentTopicModel;
            // The model receives the final server names and display names, so it describes the
            // topic as it was sent.
            model.setFacultyReferenceFile(activity.facultyFileName);
            model.facultyOriginalFile = activity.facultyOriginalFile;
            model.setStudentReferenceFile(activity.studentFileName);
            model.studentOriginalFile = activity.studentOriginalFile;
            UserModel user = user();
            JSONObject body = new JSONObject();
            // The UserId field carries the user's auth token.
            body.put("UserId", user.getAuthToken());
            body.put("campus_id", user.getCampusId());
            body.put("subject_id", activity.subjectId);
            body.put("batch_id", activity.batchId);
            body.put("pattern_id", activity.patternId);
            body.put("sessionPlanId", activity.sessionPlanId);
            // indexOf maps the stored name back to its id: with names [prompt, "X", "Y"] and ids
            // ["", "a", "b"], the type "Y" gives index 2 and the id "b".
            body.put("session_type_id", activity.sessionTypeIds.get(activity.sessionTypeNames.indexOf(model.getSessionType())));
            body.put("session_type", model.getSessionType());
            body.put("topic", model.getTopic());
            // The topic outcome is read from the field at the time of the insert, not taken from
            // the validated model.
            body.put("topic_outcome", activity.binding.includeHeader.edtTopicOutcome.getText().toString().trim());
            body.put("completion_time", model.getCompletionTime());
            // A JSONArray built from the sets keeps their insertion order.
            body.put("subject_outcome_ids", new JSONArray(activity.subjectOutcomeIds));
            body.put("competency_ids", new JSONArray(activity.competencyIds));
            body.put("faculty_ref_file", activity.facultyFileName);
            body.put("student_ref_file", activity.studentFileName);
            new ApiRequester(INSERT_REQUEST, activity).postJsonRequest(1, ServiceUrls.MobileEndpoints.insertTopicsUrl, body);
        } catch (Exception e) {
            activity.stopProgress();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }

    /** The inserted topic joins the list. */
    public void setTopic(FacultySessionTopicModel topic) {
        // Creates the list when no topics reply has arrived yet, so the added topic still has a
        // list to join.
        if (topicList == null)
            topicList = new ArrayList<>();
        topicList.add(topic);
        // The adapter is built on the first topic and only refreshed after that.
        if (topicAdapter == null) {
            topicAdapter = new FacultyTopicAdapter(topicList, this, this, this, this, this);
            binding.includeFooter.recyclerView.setAdapter(topicAdapter);
        } else {
            topicAdapter.notifyDataSetChanged();
        }
        showTopicState();
    }

    public static FacultySessionTopicModel getCurrentTopicModel(FacultySessionPlanActivity activity) {
        return activity.currentTopicModel;
    }

    // endregion

    // region chips

    public static void setSubjectOutcomeList(FacultySessionPlanActivity activity, ArrayList<ChipsItemModel> list) {
        // The full list is kept apart from the copy offered as chips, so removing chips from the
        // dropdown leaves the full list unchanged.
        activity.subjectOutcomeList = list;
        activity.subjectOutcomeChips = new ArrayList<>(list);
        activity.setSubjectOutcomeAdapter(activity.subjectOutcomeChips);
    }

    public static void setCompetencyList(FacultySessionPlanActivity activity, ArrayList<ChipsItemModel> list) {
        activity.competencyList = list;
        activity.competencyChips = new ArrayList<>(list);
        activity.setCompetencyChips(activity.competencyChips);
    }

    /** The subject outcomes still offered in the dropdown. */
    public void setSubjectOutcomeAdapter(ArrayList<ChipsItemModel> chips) {
        // A new ChipsAdapter is set on every call, so the dropdown shows exactly the list passed
        // in.
        binding.includeHeader.subjectOutcomeInput.setAdapter(new ChipsAdapter(this, chips));
    }

    /** The competencies still offered in the dropdown. */
    public void setCompetencyChips(ArrayList<ChipsItemModel> chips) {
        binding.includeHeader.competencyInput.setAdapter(new ChipsAdapter(this, chips));
    }

    public static void showSubjectOutcomeChips(FacultySessionPlanActivity activity, ArrayList<ChipsItemModel> chips) {
        activity.setSubjectOutcomeAdapter(chips);
    }

    public static void showCompetencyChips(FacultySessionPlanActivity activity, ArrayList<ChipsItemModel> chips) {
        activity.setCompetencyChips(chips);
    }

    /** A chosen subject outcome (subjectOutcome true) or competency: tap shows it whole, close removes it. */
    public Chip createChip(ChipsItemModel model, boolean subjectOutcome) {
        Chip chip = new Chip(this);
        chip.setText(model.getItemTitle());
        chip.setCloseIconVisible(true);
        chip.setOnClickListener(new ChipClickListener(this));
        // The close listener is given the kind flag, the chip and its model, so it can tell which
        // set the chip's id belongs to.
        chip.setOnCloseIconClickListener(new FacultySessionChipClickListener(this, subjectOutcome, chip, model));
        return chip;
    }

    /** Shows a chip's whole text. */
    public void showFileNamePopup(String text) {
        // A new dialog is created for each popup, and the field keeps only the latest one.
        quickDialog = new Dialog(this);
        quickDialog.setContentView(R.layout.dialog_session_plan_text);
        ((TextView) quickDialog.findViewById(R.id.txtViewMessage)).setText(text);
        quickDialog.findViewById(R.id.btnClose).setOnClickListener(new SessionPlanDismissListener(this));
        quickDialog.show();
    }

    // endregion

    // region accessors of the helpers

    public static FabLayoutBinding getBinding(FacultySessionPlanActivity activity) {
        return activity.binding;
    }

    /**
     * Returns the same binding as getBinding.
     */
    public static FabLayoutBinding getFabLayoutBinding(FacultySessionPlanActivity activity) {
        return activity.binding;
    }

    public static BottomSheetBehavior getBottomSheetBehavior(FacultySessionPlanActivity activity) {
        return activity.bottomSheetBehavior;
    }

    public static Dialog getQuickDialog(FacultySessionPlanActivity activity) {
        return activity.quickDialog;
    }

    public static ArrayList<ChipsItemModel> getSubjectOutcomeList(FacultySessionPlanActivity activity) {
        return activity.subjectOutcomeList;
    }

    public static ArrayList<ChipsItemModel> getCompetencyList(FacultySessionPlanActivity activity) {
        return activity.competencyList;
    }

    public static ArrayList<ChipsItemModel> getSubjectOutcomeChips(FacultySessionPlanActivity activity) {
        return activity.subjectOutcomeChips;
    }

    public static ArrayList<ChipsItemModel> getCompetencyChips(FacultySessionPlanActivity activity) {
        return activity.competencyChips;
    }

    public static LinkedHashSet<Integer> getSubjectOutcomeIds(FacultySessionPlanActivity activity) {
        return activity.subjectOutcomeIds;
    }

    public static LinkedHashSet<Integer> getCompetencyIds(FacultySessionPlanActivity activity) {
        return activity.competencyIds;
    }

    public static ArrayList<String> getSessionTypeNames(FacultySessionPlanActivity activity) {
        return activity.sessionTypeNames;
    }

    public static ArrayList<JSONObject> getTopicParamList(FacultySessionPlanActivity activity) {
        return activity.topicParamList;
    }

    public static ArrayList<FacultySessionTopicModel> getTopicList(FacultySessionPlanActivity activity) {
        return activity.topicList;
    }

    public static int getMaximumAllowedTopics(FacultySessionPlanActivity activity) {
        return activity.maximumAllowedTopics;
    }

    // endregion
}
