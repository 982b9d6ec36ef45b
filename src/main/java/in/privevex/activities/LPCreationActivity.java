/*
 * Runs a multi-page wizard that creates a learning activity for a topic, uploads any attached
 * files and posts the result to the server. The pager and the step fragments report through this
 * activity's callbacks, which fill its public fields; saveDuration with three pages, or
 * onParamsChanged with four, starts prepareAndUpload. Reference files go first, else master files,
 * sent singly or zipped by ZipUploadTask; results arrive as broadcasts on the actions registered
 * in initFromIntent, handled by uploadReceiver through the static accessors at the end.
 * submitLpCreation builds the JSON request, and onApiResponse with handleCreationResponse shows
 * the outcome.
 */
package in.privevex.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import app.listeners.BaseActivity;
import app.listeners.LpCreationReceiver;
import app.listeners.LpCreationDismissCallback;
import app.listeners.LpCreationCancelCallback;
import app.listeners.LpCreatedCallback;
import app.listeners.LpCreationDismissListener;
import app.listeners.LpCreationDismissAction;
import app.adapters.TabPagerAdapter;
import app.database.AppPreferences;
import app.databinding2.TopicBinding;
import app.database2.UserDao;
import app.ui.LessonPlanFragment;
import app.ui.HotPointsFragment;
import app.ui.LpSubmissionFragment;
import app.ui.EvaluationParamFragment;
import app.ftp.FtpImageUploadTask;
import app.callbacks.ApiCallback;
import app.listeners.AllocationStepValidator;
import app.callbacks.LearningParameterCallback;
import app.callbacks.SubmissionSaveCallback;
import app.callbacks.StepperedViewPagerCallback;
import app.callbacks.DialogButtonListener;
import app.util.AppPaths;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.auth.ApiRequester;
import app.auth.AuthTokenManager;
import app.auth.ServiceUrls;
import app.ui.sheets.AlertDialogFragment;

import in.privevex.ClassRoomAppController;
import in.privevex.management.R;
import in.privevex.models.EvaluationParamPojo;
import in.privevex.models.StudentSubmitLpFilePojo;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.databinding.DataBindingUtil;
import com.android.tools.r8.GeneratedOutlineSupport;
import app.binding.BindingUtils;
import androidx.appcompat.app.ActionBar;

/**
 * Implements the pager and step callbacks itself, so the pager and fragments report straight into
 * its fields, and ApiCallback brings the server reply back to onApiResponse.
 */
public class LPCreationActivity extends BaseActivity implements StepperedViewPagerCallback, LearningParameterCallback, SubmissionSaveCallback, ApiCallback {
    /**
     * Form values filled by the step callbacks; each starts empty so the request in
     * submitLpCreation sends "" for anything never reported, e.g. ref_file_name stays "" when no
     * reference file was uploaded.
     */
    public String lpTitle = "", description = "", link = "";
    public String refFileName = "", masterFileName = "", hotPoints = "", teacherNote = "";
    /**
     * Zero until saveDuration or saveEvaluation run; a plan created without the evaluation page
     * goes out with Marks 0 and "Individual".
     */
    public int durationHours = 0, durationMinutes = 0, marks = 0;
    public boolean isGroup = false;
    /**
     * Starts empty so the evaluation loop in submitLpCreation yields an empty array when the
     * evaluation page never reported.
     */
    public ArrayList<EvaluationParamPojo> evaluationParams = new ArrayList<>();
    public ArrayList<String> relatedTopics;
    /**
     * Set by onSubmit; prepareAndUpload decides from these lists whether and how files are
     * uploaded.
     */
    public ArrayList<StudentSubmitLpFilePojo> referenceFileList, masterFileList;

    /**
     * Read from the intent in initFromIntent before setupStepper, which copies subjectId,
     * learningParamName and learningParamType into the fragments' arguments.
     */
    public String subjectId, batchId, topicId, learningParamName;
    public int learningParamType;
    /**
     * Last value passed to onUpdateToggled; sent as 1 or 0 under "hasEvalution".
     */
    public boolean hasEvaluation;
    public TopicBinding binding;

    public TabPagerAdapter pagerAdapter;
    /**
     * Validators for pages 0 to 3; evaluationStep is set only when onUpdateToggled adds the fourth
     * page.
     */
    public AllocationStepValidator firstStep, secondStep, thirdStep, evaluationStep;
    /**
     * Points at the evaluation fragment so saveEvaluation can pass marks on to it; null while that
     * page was never added.
     */
    public SubmissionSaveCallback marksListener;

    /**
     * Created at the end of initFromIntent and kept showing across the whole upload-and-submit
     * chain until a reply or a no-network alert closes it.
     */
    public Dialog progressDialog;
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        initFromIntent();
        logScreenView();
    }

    public void logScreenView() {
        ClassRoomAppController.getAnalytics().setCurrentScreen(this, LPCreationActivity.class.getSimpleName(), null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initFromIntent so the receiver does not outlive the
        // activity.
        unregisterReceiver(uploadReceiver);
    }

    public void initFromIntent() {
        try {
            // The binding must exist before setToolbarTitles and setupStepper, which both use it.
            binding = (TopicBinding) DataBindingUtil.setContentView(this, R.layout.activity_lp_creation);
            Intent in = getIntent();

            // subject details
            subjectId = in.getStringExtra("subject_id");
            String subjectName = in.getStringExtra("SubjectName"),
                    subjectCode = in.getStringExtra("SubjectCode");

            // activity type data
            learningParamType = in.getIntExtra("learningParametertype", 0);
            // Used both in the toolbar subtitle and as an argument of the first page.
            learningParamName = CommonUtils.getActivityTypeName(learningParamType);

            // topic data
            batchId = in.getStringExtra("batch_id");
            topicId = in.getStringExtra("topic_id");
            String topicName = in.getStringExtra("topic");

            // For subject "Physics" with code "PH1" the title reads "Physics (PH1)"; the subtitle
            // is the activity type name followed by " Creation".
            setToolbarTitles(subjectName + " (" + subjectCode + ")", learningParamName + " Creation");

            // Runs after the extras are read, since it hands subjectId, the type name and the type
            // to the fragments.
            setupStepper();
            binding.setTopicName(topicName);
            setAppBarElevation(binding.stepper.appBar);

            // One receiver handles the reference and master file actions and "auth_create_lp", the
            // action name submitLpCreation passes to refreshToken.
            IntentFilter filter = new IntentFilter();
            filter.addAction("lp_reference_file");
            filter.addAction("lp_master_file");
            filter.addAction("auth_create_lp");
            registerReceiver(uploadReceiver, filter);

            progressDialog = BindingUtils.createProgressDialog(context);
        } catch (Exception e) {
            // Any setup failure is logged and swallowed, leaving the activity open.
            GeneratedOutlineSupport.logException(e, e);
        }
    }

    /**
     * Adapter order is page order. Indexes 0, 1 and 2 must match firstStep, secondStep and
     * thirdStep in onNextStep. onUpdateToggled appends the evaluation step at index 3.
     */
    public final void setupStepper() {
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

        LessonPlanFragment lessonPlanFragment = new LessonPlanFragment();
        Bundle lessonPlanArgs = new Bundle();
        lessonPlanArgs.putString("subject_id", subjectId);
        lessonPlanArgs.putString("learningParametertypename", learningParamName);
        lessonPlanFragment.setArguments(lessonPlanArgs);
        firstStep = lessonPlanFragment;
        pagerAdapter.fragments.add(lessonPlanFragment);

        HotPointsFragment hotPointsFragment = new HotPointsFragment();
        pagerAdapter.fragments.add(hotPointsFragment);
        secondStep = hotPointsFragment;

        LpSubmissionFragment submissionFragment = new LpSubmissionFragment();
        Bundle submissionArgs = new Bundle();
        submissionArgs.putInt("learningParametertype", learningParamType);
        submissionFragment.setArguments(submissionArgs);
        thirdStep = submissionFragment;
        pagerAdapter.fragments.add(submissionFragment);

        // The adapter is attached only after all three pages are in its list.
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setStepperedViewPagerCallback(this);
        binding.viewPager.setOkButtonText(BindingUtils.getString(R.string.create));
    }

    /**
     * Installs the stepper toolbar as action bar with an up arrow; the built-in title is hidden so
     * the binding's own title and subtitle views carry the text.
     */
    public final void setToolbarTitles(String title, String subtitle) {
        setSupportActionBar(binding.stepper.toolbar);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayShowHomeEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowTitleEnabled(false);
        binding.stepper.setTitle(title);
        binding.stepper.setSubtitle(subtitle);
        binding.stepper.tvSubtitle.setVisibility(View.VISIBLE);
    }

    /**
     * position is the page being left; the pager advances only when that page's validator returns
     * true. Position 3, the evaluation page, matches no case, so doNext stays false there.
     */
    @Override
    public void onNextStep(int position) {
        CommonUtils.hideKeyboard(this);
        boolean doNext = false;

        switch (position) {
            case 0:
                doNext = firstStep.validate();
                break;
            case 1:
                doNext = secondStep.validate();
                break;
            case 2:
                doNext = thirdStep.validate();
                break;
        }

        if (doNext)
            binding.viewPager.setCurrentPage(position + 1);
    }

    @Override
    public void onPreviousStep(int position) {
        // Going back needs no validation; only the keyboard is hidden.
        CommonUtils.hideKeyboard(this);
    }

    @Override
    public void onFinish() {
        // The page count picks the last page's validator: with 3 pages the submission page, with 4
        // the evaluation page.
        switch (binding.viewPager.getFragmentViewCount()) {
            case 3:
                thirdStep.validate();
                break;
            case 4:
                evaluationStep.validate();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            int id = item.getItemId();
            // The up arrow behaves like back; every path of this method returns false.
            if (id == android.R.id.home) {
                super.onBackPressed();
                return false;
            }
            super.onOptionsItemSelected(item);
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
        return false;
    }

    /**
     * Adds the evaluation page only when turned on with fewer than four pages and removes it only
     * when turned off with exactly four, so repeated toggles never add or remove it twice.
     */
    @Override
    public void onUpdateToggled(boolean evaluation) {
        try {
            int fragmentCount = binding.viewPager.getFragmentViewCount();
            hasEvaluation = evaluation;

            if (evaluation && fragmentCount < 4) {
                // add evaluation step
                Bundle args = new Bundle();
                args.putInt("lpType", learningParamType);
                EvaluationParamFragment fragment = new EvaluationParamFragment();
                fragment.setArguments(args);
                // The same fragment serves as the saveEvaluation target and as the fourth-page
                // validator.
                marksListener = fragment;
                evaluationStep = fragment;
                pagerAdapter.fragments.add(fragment);
                pagerAdapter.notifyDataSetChanged();
                binding.viewPager.moveBy(1);
            } else if (evaluation == false && fragmentCount == 4) {
                // remove evaluation step
                pagerAdapter.fragments.remove(3);
                pagerAdapter.notifyDataSetChanged();
                binding.viewPager.moveBy(-1);
            }
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }

        // Runs even when the page change threw, so the soft keyboard resizes the window in either
        // case.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Stores the first page's fields; the two file lists decide what prepareAndUpload uploads.
     */
    @Override
    public void onSubmit(String title, String desc, ArrayList<String> tags,
                             String urlLink, ArrayList<StudentSubmitLpFilePojo> refFileList,
                             ArrayList<StudentSubmitLpFilePojo> masterFileList) {
        lpTitle = title;
        description = desc;
        relatedTopics = tags;
        link = urlLink;
        referenceFileList = refFileList;
        this.masterFileList = masterFileList;
    }

    @Override
    public void saveContent(String hotPoints, String teacherNote) {
        // null becomes "", so hot_points and teacher_note are always present in the request as
        // strings.
        this.hotPoints = hotPoints == null ? "" : hotPoints;
        this.teacherNote = teacherNote == null ? "" : teacherNote;
    }

    @Override
    public void saveEvaluation(int marks, boolean isGroup) {
        this.marks = marks;
        this.isGroup = isGroup;

        // Forwards the values to the evaluation fragment when that page exists.
        if (marksListener != null)
            marksListener.saveEvaluation(marks, isGroup);
    }

    /**
     * Stores the duration; with three pages this is the last report before upload, so it starts
     * prepareAndUpload itself.
     */
    @Override
    public void saveDuration(int hours, int minutes) {
        durationHours = hours;
        durationMinutes = minutes;

        // With four pages, the upload waits for onParamsChanged so that the parameters are
        // included in the request.
        if (binding.viewPager.getFragmentViewCount() == 3)
            prepareAndUpload();
    }

    /**
     * The four-page trigger: the evaluation page's parameters replace the list and the upload
     * starts.
     */
    @Override
    public void onParamsChanged(ArrayList<EvaluationParamPojo> evalParams) {
        evaluationParams = evalParams;
        prepareAndUpload();
    }

    /**
     * Reference files take precedence; master files are handled here only when there are no
     * reference files, and with neither list filled the request is sent at once. For example one
     * reference file "a.pdf" is uploaded as it is, while three are zipped first.
     */
    public final void prepareAndUpload() {
        if (!progressDialog.isShowing())
            progressDialog.show();

        if (referenceFileList != null && referenceFileList.size() > 0) {
            if (referenceFileList.size() == 1) {
                // Single File Upload
                String fileName = referenceFileList.get(0).getFileName();
                // fileType is also the broadcast action a failed zip reports on, one of those
                // registered in initFromIntent.
                fileType = "lp_reference_file";
                setFileName(fileName);
                setUploadFile(new File(referenceFileList.get(0).getFileAbsolutePath()));
                uploadSelectedFile();
            } else {
                // Zip All File
                fileType = "lp_reference_file";
                // selectedFiles must be set before the task starts, since doInBackground reads it
                // on a worker thread.
                selectedFiles = referenceFileList;
                // THREAD_POOL_EXECUTOR lets zipping run in parallel instead of queuing behind
                // other AsyncTasks on the default serial executor.
                new ZipUploadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        } else if (masterFileList != null && masterFileList.size() > 0) {
            if (masterFileList.size() == 1) {
                // Single File Upload
                String fileName = masterFileList.get(0).getFileName();
                fileType = "lp_master_file";
                setFileName(fileName);
                setUploadFile(new File(masterFileList.get(0).getFileAbsolutePath()));
                uploadSelectedFile();
            } else {
                // Zip All File
                fileType = "lp_master_file";
                selectedFiles = masterFileList;
                new ZipUploadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        } else {
            /*** No File To Upload Simply Proceed To Server ***/
            submitLpCreation();
        }
    }

    /**
     * Shared by prepareAndUpload, ZipUploadTask, uploadSelectedFile and the static accessors: the
     * local name, the name used on the server, the broadcast action of the current upload and the
     * local file to send.
     */
    public String fileName, remoteFileName = "";
    public String fileType;
    public File uploadFile;


    /**
     * For "notes.pdf" the remote name is "notes" plus AppPaths.fileNameSuffix plus ".pdf". A name
     * with no dot just gets the suffix.
     */
    public final void uploadSelectedFile() {
        try {
            if (!AppPreferences.getBooleanPreference("ENABLE_AWS_S3")) {
                // upload only when S3 is not enabled
                int dot = fileName.lastIndexOf(".");
                remoteFileName = dot < 0 ? fileName + AppPaths.fileNameSuffix : fileName.substring(0, dot) + AppPaths.fileNameSuffix + fileName.substring(dot);
                if (BindingUtils.isNetworkAvailable()) {
                    FtpImageUploadTask uploadTask = new FtpImageUploadTask(context, false, fileType);
                    // Arguments are the remote name, then the local path; fileType goes to the
                    // task's constructor.
                    uploadTask.execute(remoteFileName, uploadFile.getAbsolutePath());
                } else {
                    // Without network the chain stops here: the progress dialog is closed and an
                    // alert is shown.
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    new AlertDialogFragment(context, BindingUtils.getString(R.string.app_name), BindingUtils.getString(R.string.internet_alert), true, null).show();
                }
            } else {
                AlertDialogFragment alertDialogFragment = new AlertDialogFragment(context, null, BindingUtils.getString(R.string.something_wrong), true, null);
                alertDialogFragment.hideNegative = true;
                alertDialogFragment.setCancelable(false);
                alertDialogFragment.setCanceledOnTouchOutside(false);
                // The message given to the constructor is replaced before showing, so the
                // new_version text is what appears; the dialog has no negative button and ignores
                // back presses and outside taps.
                alertDialogFragment.message = BindingUtils.getString(R.string.new_version);
                alertDialogFragment.show();
            }
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }

    /**
     * Zips the selected files off the main thread. The upload starts in onPostExecute, on the UI
     * thread, only when zipping returned true; otherwise the step's failure is broadcast.
     */
    public class ZipUploadTask extends AsyncTask<Void, Void, Object> {
        @Override
        protected Object doInBackground(Void... voids) {

            // The archive name is "CPM", then the selected user's auth token, a timestamp id and
            // ".zip".
            setFileName(GeneratedOutlineSupport.builder("CPM")
                    .append(new UserDao().getSelectedUser().getAuthToken())
                    .append(DateUtils.getTimestampId())
                    .append(".zip")
                    .toString());

            // Only a path in the app directory; zipFiles creates the file itself.
            setUploadFile(getTempFile(getFileName()));

            String upUrlPath = "Upload File Path ------ " + getUploadFile().getAbsolutePath();
            if (getUploadFile() != null) {
                // An empty selection returns true with no archive written.
                if (selectedFiles.size() > 0) {
                    return zipFiles(getUploadFile().getAbsolutePath(), selectedFiles);
                }
            }
            return true;
        }

        @Override
        protected void onPostExecute(Object aBoolean) {
            Log.d("COMPRESS_TASK", "COMPLETED");
            // Boolean.TRUE.equals treats null or any non-Boolean result as failure.
            if (Boolean.TRUE.equals(aBoolean))
                uploadSelectedFile();
            else
                sendBroadcast(new Intent(fileType).putExtra("result", false));
        }
    }

    /**
     * Each entry is named by its file name alone. Two files with the same name make putNextEntry
     * throw a duplicate-entry ZipException, and any exception stops the loop and returns false, as
     * the archive is then incomplete.
     */
    public boolean zipFiles(String zipFilePath, ArrayList<StudentSubmitLpFilePojo> lstFileNames) {
        try {
            // Bytes copied per read, used both for the input buffer and the copy array.
            int BUFFER = 2048;
            String zipFilePath1 = "zipFilePath ---------- " + zipFilePath;
            FileOutputStream dest = new FileOutputStream(zipFilePath);
            ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(dest));
            byte data[] = new byte[BUFFER];
            for (int i = 0; i < lstFileNames.size(); i++) {
                String zipFileName = "zipFile Name  ---------- " + lstFileNames.get(i).getFileName();
                // Each file is read from its absolute path; a missing file throws and the method
                // returns false.
                FileInputStream fi = new FileInputStream(lstFileNames.get(i).getFileAbsolutePath());
                BufferedInputStream origin = new BufferedInputStream(fi, BUFFER);
                ZipEntry entry = new ZipEntry(lstFileNames.get(i).getFileName());
                // putNextEntry must come before that file's bytes are written, so they land in
                // this entry.
                out.putNextEntry(entry);
                int count;
                while ((count = origin.read(data, 0, BUFFER)) != -1) {
                    out.write(data, 0, count);
                }
                origin.close();
            }
            // Closing the zip stream finishes the archive by writing its central directory;
            // without it the file would not be readable as a zip.
            out.close();
            return true;
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
            return false;
        }
    }

    public ArrayList<StudentSubmitLpFilePojo> selectedFiles;

    /**
     * mkdir creates only the last folder level; the returned File points to appDirectory plus
     * separator plus name and is not created here.
     */
    public static File getTempFile(String name) {
        File folder = new File(AppPaths.appDirectory);
        if (!folder.exists()) {
            folder.mkdir();
        }
        return new File(GeneratedOutlineSupport.concat(new StringBuilder().append(AppPaths.appDirectory), File.separator, name));
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public File getUploadFile() {
        return uploadFile;
    }

    public void setUploadFile(File uploadFile) {
        this.uploadFile = uploadFile;
    }

    /**
     * With an expired token only refreshToken("auth_create_lp") runs and nothing is posted;
     * uploadReceiver is registered for that action, and submitFromTask lets it call this method
     * again.
     */
    public final void submitLpCreation() {
        try {
            if (!progressDialog.isShowing())
                progressDialog.show();
            if (BindingUtils.isNetworkAvailable()) {
                if (AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken("auth_create_lp");
                } else {
                    JSONObject request = new JSONObject();
                    JSONArray jsonArray = new JSONArray();
                    JSONObject object = new JSONObject();
                    // "UserId" is filled with the selected user's auth token.
                    object.put("UserId", new UserDao().getSelectedUser().getAuthToken());
                    object.put("subject_id", subjectId);
                    object.put("topic_id", topicId);
                    object.put("batch_id", batchId);
                    object.put("lpTitle", lpTitle);
                    object.put("description", description);
                    object.put("ref_file_name", refFileName);
                    object.put("master_file", masterFileName);
                    object.put("Marks", marks);
                    object.put("lp_duration_hour", durationHours);
                    object.put("lp_duration_min", durationMinutes);
                    object.put("hot_points", hotPoints);
                    object.put("teacher_note", teacherNote);
                    object.put("link", link);
                    object.put("campus_id", new UserDao().getSelectedUser().getCampusId());
                    // Flags go out as 1/0 and "Group"/"Individual"; key spellings such as
                    // "hasEvalution" and "evalutionParam" must stay as written, since renaming
                    // them changes the request the server receives.
                    object.put("hasEvalution", hasEvaluation ? 1 : 0);
                    object.put("learningParametertype", learningParamType);
                    object.put("isgroup", isGroup ? "Group" : "Individual");

                    // insert related topics
                    JSONArray relTopics = new JSONArray();
                    // Each id becomes its own object, e.g. ["t1","t2"] gives
                    // [{"topic_id":"t1"},{"topic_id":"t2"}].
                    for (int i = 0; i < relatedTopics.size(); i++) {
                        JSONObject item = new JSONObject();
                        item.put("topic_id", relatedTopics.get(i));
                        relTopics.put(item);
                    }
                    object.put("relTopics", relTopics);

                    // insert evaluation params
                    JSONArray params = new JSONArray();
                    // One object per parameter holding its id, its text and its marks.
                    for (int i = 0; i < evaluationParams.size(); i++) {
                        JSONObject item = new JSONObject();
                        item.put("evalutionParamID", evaluationParams.get(i).getEvaluationParamID());
                        item.put("evalutionParam", evaluationParams.get(i).getEvaluationParam());
                        item.put("Marks", evaluationParams.get(i).getEvaluationMarks());
                        params.put(item);
                    }
                    object.put("evaluationParams", params);

                    jsonArray.put(object);
                    // The request wraps this single object in an array: {"newCreatedLPs":[{...}]}.
                    request.put("newCreatedLPs", jsonArray);
                    String log = "Lp Creation Request: " + request.toString();
                    // 64 is the action code that onApiResponse checks before handling the reply.
                    new ApiRequester(64, this).postJsonData(1, ServiceUrls.MobileEndpoints.lpCreationUrl, request);
                }
            } else {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                new AlertDialogFragment(context, BindingUtils.getString(R.string.app_name), BindingUtils.getString(R.string.internet_alert), true, null).show();
            }
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }

    /**
     * A transport error, an exception while reading the reply and a success reply each lead to a
     * different dialog callback; the finally block closes the progress dialog in every case.
     */
    @Override
    public void onApiResponse(boolean isError, Object obj, int action) {
        AlertDialogFragment alertDialog = new AlertDialogFragment(context, null, null, true, null);
        try {
            if (!isError) {
                // A success reply must be a JSONObject; any other type throws here and takes the
                // catch path with LpCreationCancelCallback.
                JSONObject response = (JSONObject) obj;
                if (action == 64) {
                    handleCreationResponse(response);
                }
            } else {
                alertDialog.message = BindingUtils.getString(R.string.lp_creation_failed);
                alertDialog.callback = new LpCreationDismissCallback(this, alertDialog);
                alertDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            alertDialog.message = BindingUtils.getString(R.string.lp_creation_failed);
            alertDialog.callback = new LpCreationCancelCallback(this, alertDialog);
            alertDialog.show();
        } finally {
            if (progressDialog.isShowing())
                progressDialog.dismiss();
        }
    }

    /**
     * Success requires a non-empty "lastInsertedId": {"lastInsertedId":"57"} shows the created
     * message with LpCreatedCallback, while an empty value uses LpCreationDismissListener and a
     * missing key LpCreationDismissAction, both with the failure message.
     */
    public final void handleCreationResponse(JSONObject response) throws JSONException {
        if (progressDialog.isShowing())
            progressDialog.dismiss();

        AlertDialogFragment alertDialog = new AlertDialogFragment(context, null, null, true, null);
        DialogButtonListener callback = null;

        if (response.has("lastInsertedId")) {
            String lastInsertedId = response.getString("lastInsertedId");
            if (!lastInsertedId.isEmpty()) {
                alertDialog.message = BindingUtils.getString(R.string.lp_created_succesfully);
                callback = new LpCreatedCallback(this);
                alertDialog.callback = callback;
                alertDialog.show();
            } else {
                alertDialog.message = BindingUtils.getString(R.string.lp_creation_failed);
                callback = new LpCreationDismissListener(this, alertDialog);
            }
        } else {
            alertDialog.message = BindingUtils.getString(R.string.lp_creation_failed);
            callback = new LpCreationDismissAction(this, alertDialog);
        }

        alertDialog.callback = callback;
        alertDialog.show();
    }

    // upload handler
    public BroadcastReceiver uploadReceiver = new LpCreationReceiver(this);

    // region accessors of LpCreationReceiver

    public static String getRemoteFileName(LPCreationActivity activity) {
        // The suffixed name computed in uploadSelectedFile.
        return activity.remoteFileName;
    }

    public static ArrayList<StudentSubmitLpFilePojo> getMasterFileList(LPCreationActivity activity) {
        return activity.masterFileList;
    }

    public static void setRefFileName(LPCreationActivity activity, String name) {
        // Value later sent as "ref_file_name".
        activity.refFileName = name;
    }

    public static void setMasterFileName(LPCreationActivity activity, String name) {
        // Value later sent as "master_file".
        activity.masterFileName = name;
    }

    public static void setFileName(LPCreationActivity activity, String name) {
        activity.setFileName(name);
    }

    public static void setUploadFile(LPCreationActivity activity, File file) {
        activity.setUploadFile(file);
    }

    public static void setFileType(LPCreationActivity activity, String type) {
        activity.fileType = type;
    }

    public static void uploadAfterCompress(LPCreationActivity activity) {
        // Sends whatever file the fields currently describe, as uploadSelectedFile does.
        activity.uploadSelectedFile();
    }

    public static void submitFromTask(LPCreationActivity activity) {
        activity.submitLpCreation();
    }

    public static Dialog getProgressDialog(LPCreationActivity activity) {
        // Lets the receiver close the dialog that prepareAndUpload opened.
        return activity.progressDialog;
    }

    // endregion
}
