/*
 * A bottom sheet that shows one student's marks for each evaluation parameter and a remark, and
 * submits them. onViewCreated takes the student from the arguments. fetchDetails then loads either
 * the obtained marks (request 40) or the evaluation parameters (request 126). onApiResponse routes
 * both into parseEvaluationResponse, which fills paramList, the remark and the header total. The
 * marks adapter reports each new total through SearchQueryListener into marks, and the submission
 * reply (request 101) is shown by handleEvaluationResponse. When the auth token has expired, a
 * refresh starts under one of two action names, which the receiver registered between onResume and
 * onPause listens for. All requests share one progress dialog.
 */
package app.ui.sheets;

import app.auth.AuthTokenManager;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import androidx.databinding.DataBindingUtil;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.StudentMarksAdapter;
import app.auth.ApiRequester;
import app.auth.ServiceUrls;
import app.database.AppPreferences;
import app.database2.UserDao;
import app.databinding2.ContentDetailBinding;
import app.databinding2.TextInputBinding;
import app.callbacks.ApiCallback;
import app.util.CommonUtils;

import in.privevex.models.EvaluationParamPojo;
import in.privevex.models.EvaluationStudentListPojo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.binding.BindingUtils;
import app.crash.CrashReporter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class EvaluationMarksFragment extends BottomSheetDialogFragment implements ApiCallback {

    /**
     * Argument key under which onViewCreated looks for the student parcelable.
     */
    public static String studentPojoKey = "evaluationStudentPojo";
    /**
     * Used both as the action name for the token refresh in fetchDetails and as an action the
     * result receiver listens for.
     */
    public static String evaluationActionName = "GetStudentLPEvaluation";
    /**
     * Plays the same two roles for the token refresh in submitEvaluation.
     */
    public static String submissionActionName = "GetStudentLPSubmission";
    /**
     * Rebuilt by each parseEvaluationResponse. The adapter is created from it only when it is not
     * empty.
     */
    public ArrayList<EvaluationParamPojo> paramList = new ArrayList<>();
    /**
     * Default instance, kept when the arguments lack studentPojoKey.
     */
    public EvaluationStudentListPojo studentPojo = new EvaluationStudentListPojo();
    /**
     * Stays null unless it is set from outside. Listeners reach it through getListener.
     */
    public EvaluationMarksCallback callback = null;
    /**
     * Created on first use by showProgress and reused for every request.
     */
    public Dialog progressDialog;
    /**
     * Null until setupParamList runs with a non-empty list. Until then validateMarks passes
     * without checks, and submitEvaluation needs it whenever the student has evaluation.
     */
    public StudentMarksAdapter paramAdapter;
    public Context context;
    /**
     * Sent as Remark. It starts empty, and while it is empty confirmRemarksAndSubmit asks before
     * sending.
     */
    public String remarks = "";
    public ContentDetailBinding binding;
    /**
     * Registered in onResume for both action names.
     */
    public BroadcastReceiver resultReceiver = new ActionReceiver(this);
    /**
     * Latest total from the marks adapter, set by SearchQueryListener and sent as Marks. It stays
     * null until the first update.
     */
    public String marks;

    /**
     * Unregisters the receiver registered in onResume(); the two calls must stay paired, since Android
     * throws when unregistering a receiver that is not registered.
     */
    @Override
    public void onPause() {
        super.onPause();
        context.unregisterReceiver(resultReceiver);
    }

    /**
     * Listens for both action names only while the sheet is resumed. A broadcast sent while it is
     * paused is not received here.
     */
    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filters = new IntentFilter();
        filters.addAction(evaluationActionName);
        filters.addAction(submissionActionName);
        context.registerReceiver(resultReceiver, filters);
    }

    /**
     * Opens a non-cancelable dialog filled with the current remark, with the cursor at its end and
     * input limited to 100 characters. tvError acts as the OK button and hands the input to
     * TextInputSubmitListener, and tvLabel closes the dialog. An exception is reported, and since
     * show is the last step, no dialog appears.
     */
    public final void showRemarksDialog() {
        try {
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            TextInputBinding dialogBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(context),
                            in.privevex.management.R.layout.dialog_other_exemption, null, false);
            dialog.setContentView(dialogBinding.getRoot());
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialogBinding.tvHelper.setVisibility(View.GONE);
            dialogBinding.tvError.setText(BindingUtils.getString(in.privevex.management.R.string.strOk));
            dialogBinding.etInput.setHint(BindingUtils.getString(in.privevex.management.R.string.writeRemark));
            dialogBinding.etInput.setText(remarks);
            dialogBinding.etInput.setLines(4);
            int lengthInt = 100;
            InputFilter[] FilterArray = new InputFilter[1];
            FilterArray[0] = new InputFilter.LengthFilter(lengthInt);

            if (remarks.length() > 0) {
                dialogBinding.etInput.setSelection(remarks.length());
            }

            dialogBinding.etInput.setFilters(FilterArray);
            // The counter is switched off, so the maximum set next is not displayed. The
            // 100-character limit itself comes from the length filter.
            dialogBinding.tilInput.setCounterEnabled(false);
            dialogBinding.tilInput.setCounterMaxLength(lengthInt);

            dialogBinding.tvError.setOnClickListener(new TextInputSubmitListener(this,
                    dialogBinding, dialog));
            dialogBinding.tvLabel.setOnClickListener(new MarksDialogDismissListener(this, dialog));
            dialog.show();
        } catch (Exception exception) {
            CrashReporter.report(exception, exception);
        }
    }

    /**
     * Builds one JSON payload from studentPojo, remarks and marks, with the UserId field filled
     * from the selected user's auth token. The progress is shown first, and onApiResponse closes
     * it. A JSONException is logged and nothing is sent.
     */
    public final void submitEvaluation() {
        try {
            showProgress();
            JSONObject jsonAdd = new JSONObject();
            UserDao dao = new UserDao();
            jsonAdd.put("UserId", dao.getSelectedUser().getAuthToken());
            jsonAdd.put("learningParameterId", studentPojo.getLpId());
            jsonAdd.put("learningParametertype", studentPojo.getLpType());
            jsonAdd.put("isgroup", studentPojo.isGroupSubmission());
            jsonAdd.put("isOnlineSubmission", studentPojo.getOnlineSubmission());
            // Submissions that are not group submissions send an empty GroupId string.
            jsonAdd.put("GroupId", studentPojo.isGroupSubmission() ? studentPojo.getGroupId() : "");
            jsonAdd.put("student_id", studentPojo.getStudentId());
            jsonAdd.put("Remark", remarks);
            jsonAdd.put("Marks", marks);
            JSONArray evalutionParamArray = new JSONArray();
            if (studentPojo.isHasEvaluation()) {
                // Reads paramAdapter.items, so setupParamList must already have built the adapter
                // when the student has evaluation. Otherwise an empty array is sent.
                for (EvaluationParamPojo param : paramAdapter.items) {
                    JSONObject paramObject = new JSONObject();
                    paramObject.put("evalutionParamID", param.getEvaluationParamID());
                    paramObject.put("evalutionParam", param.getEvaluationParam());
                    paramObject.put("OutofMarks", param.getEvaluationMarks());
                    paramObject.put("ObtainedMarks", param.getObtainedMarks());
                    evalutionParamArray.put(paramObject);
                }
            }
            jsonAdd.put("MarkListForEvaluation", evalutionParamArray);
            String request = "EvaluationRequest : " + jsonAdd.toString();
            // With an expired token only the refresh runs and broadcasts the action; the payload is
            // not sent. Otherwise the reply arrives in onApiResponse with code 101.
            if (AuthTokenManager.isTokenExpired()) {
                AuthTokenManager.refreshToken(submissionActionName);
            } else {
                new ApiRequester(101, this).postJsonData(1,
                        ServiceUrls.MobileEndpoints.evaluationOfAllLpUrl,
                        jsonAdd);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }

    /**
     * Checks rows in order and stops at the first whose obtained mark exceeds its maximum, showing
     * an alert that names that maximum. For example, OutofMarks 10 with ObtainedMarks 12 returns
     * false, while 10 with 10 passes. With no adapter, or no failing row, it returns true.
     */
    public boolean validateMarks() {
        if (paramAdapter != null) {
            for (EvaluationParamPojo item : paramAdapter.items) {
                if ((item.getEvaluationMarks() < item.getObtainedMarks())) {
                    String errorMessage = context.getString(in.privevex.management.R.string.errorObtainedMarks,
                            "" + item.getEvaluationMarks());
                    try {
                        AlertDialogFragment alertDialogFragment = new AlertDialogFragment(context, null,
                                BindingUtils.getString(in.privevex.management.R.string.something_wrong), true, null);
                        alertDialogFragment.setCancelable(false);
                        alertDialogFragment.setCanceledOnTouchOutside(false);
                        alertDialogFragment.message = errorMessage;
                        alertDialogFragment.show();
                    } catch (Exception e) {
                        CrashReporter.report(e, e);
                    }
                    return false;
                }
            }
        }
        return true;
    }

    // Without remarks the user is asked first; otherwise the evaluation is sent right away.
    public void confirmRemarksAndSubmit() {
        if (remarks.length() <= 0) {
            String alertMessage = BindingUtils.getString(in.privevex.management.R.string.addRemarksAlert);
            try {
                AlertDialogFragment dialog = new AlertDialogFragment(context, null,
                        BindingUtils.getString(in.privevex.management.R.string.something_wrong), true, null);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.message = alertMessage;
                // hideNegative false keeps both buttons: the positive one labelled yes and the
                // negative one save and close. EvaluationConfirmListener receives the choice.
                dialog.hideNegative = false;
                dialog.positiveText = BindingUtils.getString(in.privevex.management.R.string.strYes);
                dialog.negativeText = BindingUtils.getString(in.privevex.management.R.string.saveAndClose);
                dialog.callback = new EvaluationConfirmListener(this, dialog);
                dialog.show();
            } catch (Exception e) {
                CrashReporter.report(e, e);
            }
        } else {
            submitEvaluation();
        }
    }

    /**
     * Builds the adapter only for a non-empty list. With an empty list, the recycler view keeps
     * whatever adapter it already had.
     */
    public final void setupParamList() {
        if ((paramList != null) && (paramList.size() > 0)) {

            paramAdapter = new StudentMarksAdapter(paramList);
            // Each total the adapter reports goes into marks and the sheet title.
            paramAdapter.listener = new SearchQueryListener(this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(
                    context, RecyclerView.VERTICAL, false);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(paramAdapter);
            // Nested scrolling is off, so the list scrolls with the sheet instead of on its own.
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setNestedScrollingEnabled(false);
        }
    }

    /**
     * Stores the context before the superclass call. onCreateView, the receiver registration and
     * every dialog use it.
     */
    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    /**
     * Inflates with the context's inflater, not the one passed in, and does not attach the view.
     * The dialog window resizes for the keyboard while the activity window is left as it is, and
     * frameContainer starts hidden.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate((LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                in.privevex.management.R.layout.bottom_sheet_evaluation_marks, null, false);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        binding.frameContainer.setVisibility(View.GONE);
        return binding.getRoot();
    }

    /**
     * studentPojo is replaced only when its key is present. The fetch runs either way, using the
     * default pojo if the key is missing. Null arguments load nothing.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            if (getArguments().containsKey(studentPojoKey)) {
                studentPojo = getArguments().getParcelable(studentPojoKey);
            }
            fetchDetails();
        }

        binding.btnSecondary.setOnClickListener(new SubmitClickListener(this));
        binding.btnPrimary.setOnClickListener(new EvaluationActionListener(this));
        binding.ivIcon.setOnClickListener(new EvaluationNoteListener(this));
    }

    /**
     * Successful replies are routed by request code: 40 and 126 are the two fetches, 101 is the
     * submission, and other codes only close the progress. A failed request of any kind shows the
     * evaluationFailed alert with EvaluationCancelListener. The finally block closes the progress
     * on every path, including a NumberFormatException from parsing a non-numeric mark, which the
     * catch logs.
     */
    @Override
    public void onApiResponse(boolean isError, Object object, int requestType) {
        try {
            if (!isError) {
                JSONObject response = (JSONObject) object;
                switch (requestType) {
                    case 40:
                    case 126:
                        parseEvaluationResponse(response);
                        break;
                    case 101:
                        handleEvaluationResponse(response);
                        break;
                }
            } else {
                hideProgress();
                AlertDialogFragment dialog = new AlertDialogFragment(context,
                        null, BindingUtils.getString(in.privevex.management.R.string.something_wrong), true, null);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.hideNegative = true;
                String msg = BindingUtils.getString(in.privevex.management.R.string.evaluationFailed);
                dialog.message = msg;
                dialog.callback = new EvaluationCancelListener(this, dialog);
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            hideProgress();
        } finally {
            hideProgress();
        }

    }

    /**
     * Defaults to the failure message. A callback is attached only when the reply has
     * lastInsertedId, and only an id of 1 switches the text to success. For example, id 1 shows
     * success and id 0 shows failure, and both get an EvaluationModeListener holding the id.
     * Without the key, the alert has no callback.
     */
    public final void handleEvaluationResponse(JSONObject response) throws JSONException {
        AlertDialogFragment dialog = new AlertDialogFragment(context,
                null, BindingUtils.getString(in.privevex.management.R.string.something_wrong), true, null);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.hideNegative = true;
        String msg = BindingUtils.getString(in.privevex.management.R.string.evaluationFailed);
        if (response != null) {
            if (response.has("lastInsertedId")) {
                int id = response.getInt("lastInsertedId");
                if (id == 1) {
                    msg = BindingUtils.getString(in.privevex.management.R.string.evaluationSuccessful);
                }
                dialog.callback = new EvaluationModeListener(this, dialog, id);
            }
        }
        dialog.message = msg;
        hideProgress();
        dialog.show();
    }

    /**
     * Clears and refills paramList from the reply. Feedback, when present, replaces remarks, and
     * showFeedback runs either way. Rows come from EvalParameterlist, else from ObtainedMarklist,
     * else from nowhere; with no rows, the header total and the list are left unchanged.
     */
    public final void parseEvaluationResponse(JSONObject response) {
        try {
            paramList.clear();
            if (response != null) {
                JSONArray params = new JSONArray();
                if (response.has("Feedback")) {
                    remarks = response.getString("Feedback");
                }
                showFeedback(remarks);
                if (response.has("EvalParameterlist")) {
                    params = response.getJSONArray("EvalParameterlist");
                } else if (response.has("ObtainedMarklist")) {
                    params = response.getJSONArray("ObtainedMarklist");
                }
                if (params.length() > 0) {
                    double totalMarks = 0;
                    for (int i = 0; i < params.length(); i++) {
                        JSONObject singleParam = params.getJSONObject(i);
                        EvaluationParamPojo pojo = new EvaluationParamPojo();
                        pojo.setEvaluationParam(singleParam.getString("Evaluation_Type"));
                        String evalMarks = CommonUtils.valueOrNA(singleParam.getString("OutofMarks"));
                        // The NA check runs on the valueOrNA result, but the number is parsed from
                        // the raw string. For example, OutofMarks "10" adds 10.0, and a value
                        // mapped to NA adds 0.
                        double marks = evalMarks.equalsIgnoreCase("NA") ? 0 : Double.parseDouble(singleParam.getString("OutofMarks"));
                        totalMarks += marks;
                        pojo.setEvaluationMarks(marks);
                        pojo.setEvaluationParamID(singleParam.getString("EvaluationTypeID"));
                        // Rows without ObtainedMarks keep the pojo's default obtained mark.
                        if (singleParam.has("ObtainedMarks")) {
                            String obtainedMarks = CommonUtils.valueOrNA(singleParam
                                    .getString("ObtainedMarks"));
                            double mark = obtainedMarks.equalsIgnoreCase("NA") ? 0 : Double
                                    .parseDouble(singleParam.getString("ObtainedMarks"));
                            pojo.setObtainedMarks(mark);
                        }
                        paramList.add(pojo);
                    }
                    // The header shows the sum of the maximums as a double string: maximums 10 and
                    // 5 show "15.0".
                    binding.setMessage(String.valueOf(totalMarks));
                    setupParamList();
                }
            }
            // A JSONException stops the parse partway, is logged, and still closes the progress.
            // Other exceptions go up to onApiResponse.
            hideProgress();
        } catch (JSONException e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            hideProgress();
        }
    }

    /**
     * Passes the text through valueOrNA and stores the result as remarks. The header is always
     * shown, unlike setRemarks, which hides it for an empty remark.
     */
    public final void showFeedback(String feedback) {
        feedback = CommonUtils.valueOrNA(feedback);
        this.remarks = feedback;
        binding.layoutHeader.setVisibility(View.VISIBLE);
        binding.setSubtitle(feedback);
    }

    /**
     * studentPojo.isEvaluationDone() picks the endpoint: obtained marks under request 40, or
     * evaluation parameters under request 126, both requested with method code 0 and auth. Without
     * a network, only the progress is closed. With an expired token, only the refresh starts.
     */
    public final void fetchDetails() {
        try {
            showProgress();
            try {
                if (BindingUtils.isNetworkAvailable()) {
                    if (AuthTokenManager.isTokenExpired()) {
                        AuthTokenManager.refreshToken(evaluationActionName);
                    } else {
                        ApiRequester requester;
                        int Methodget = 0;
                        String URL;
                        if (studentPojo.isEvaluationDone()) {
                            requester = new ApiRequester(40, this);
                            URL = ServiceUrls.MobileEndpoints.studentLpObtainedMarksUrl(studentPojo.getStudentId(),
                                    studentPojo.getLpId(), studentPojo.getLpType());
                        } else {
                            requester = new ApiRequester(126, this);
                            URL = ServiceUrls.MobileEndpoints.evaluationParameterUrl(studentPojo.getLpId(), studentPojo.getLpType());
                        }
                        requester.getJsonObjectWithAuth(Methodget, URL);
                    }
                } else {
                    hideProgress();
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            }
        } catch (Exception er) {
            CrashReporter.report(er, er);
        }
    }

    /**
     * Dismisses only a dialog that is showing, so repeated calls, such as from both the catch and
     * the finally in onApiResponse, do nothing more.
     */
    public final void hideProgress() {
        if ((progressDialog != null) && (progressDialog.isShowing())) {
            progressDialog.dismiss();
        }
    }

    /**
     * Creates the dialog on first use and shows it only when it is not already showing, so
     * overlapping requests share one dialog.
     */
    public final void showProgress() {
        if (progressDialog == null) {
            progressDialog = BindingUtils.createProgressDialog(context);
        }
        if ((progressDialog == null || !progressDialog.isShowing())) {
            progressDialog.show();
        }
    }

    // Accessors used by the sheet's listeners.
    public static void showRemarks(EvaluationMarksFragment sheet) {
        sheet.showRemarksDialog();
    }

    public static void submitFromOwner(EvaluationMarksFragment sheet) {
        sheet.submitEvaluation();
    }

    public static void confirmRemarks(EvaluationMarksFragment sheet) {
        sheet.confirmRemarksAndSubmit();
    }

    public static boolean validateMarks(EvaluationMarksFragment sheet) {
        return sheet.validateMarks();
    }

    public static void fetchDetails(EvaluationMarksFragment sheet) {
        sheet.fetchDetails();
    }

    public static EvaluationMarksCallback getListener(EvaluationMarksFragment sheet) {
        return sheet.callback;
    }

    public static String getMarks(EvaluationMarksFragment sheet) {
        return sheet.marks;
    }

    public static void setMarks(EvaluationMarksFragment sheet, String marks) {
        sheet.marks = marks;
    }

    public static EvaluationStudentListPojo getStudentPojo(EvaluationMarksFragment sheet) {
        return sheet.studentPojo;
    }

    /** Keeps the remark to send with the marks, and shows it (an empty one takes it away). */
    public static void setRemarks(EvaluationMarksFragment sheet, String remarks) {
        sheet.remarks = remarks;
        sheet.binding.layoutHeader.setVisibility(remarks.isEmpty() ? View.GONE : View.VISIBLE);
        sheet.binding.setSubtitle(remarks);
    }

    /**
     * The list screen, told of the student once the evaluation is saved (null when it was not).
     */
    public interface EvaluationMarksCallback {
        void onPojoSelected(EvaluationStudentListPojo pojo);
    }
}
