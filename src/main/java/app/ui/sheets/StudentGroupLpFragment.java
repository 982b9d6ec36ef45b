/*
 * Shows the members of one student group for a learning parameter in a bottom sheet, and opens a
 * member's evaluation screen on a card tap. onViewCreated reads the arguments, shows the progress
 * bar and calls refreshMembers, whose flag isFromEvaluation picks the tag 32 or tag 103 endpoint.
 * onApiResponse routes each reply by tag to handleMembersResponse or parseMembers, and both feed
 * populateMembers, which builds the models and the StudentGroupAdapter. memberReceiver, registered
 * from onResume to onStop, listens for the broadcasts named in the token refresh calls. Failed
 * requests, missing keys, empty lists and no network end in dismiss().
 */
package app.ui.sheets;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.StudentGroupAdapter;
import app.auth.ApiRequester;
import app.auth.AuthTokenManager;
import app.auth.ServiceUrls;
import app.database.AppPreferences;
import app.databinding2.ImageListBinding;
import app.callbacks.ApiCallback;
import app.interfaces.OnCardClickListener;
import app.util.CommonUtils;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.privevex.activities.StudentEvaluationActivity;
import in.privevex.management.R;
import in.privevex.models.EvaluationStudentListPojo;
import in.privevex.models.ViewStudentGroupLpModel;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.databinding.DataBindingUtil;
import com.android.tools.r8.GeneratedOutlineSupport;
import app.binding.BindingUtils;
import com.android.volley.VolleyError;

public class StudentGroupLpFragment extends BottomSheetDialogFragment implements ApiCallback, OnCardClickListener {

    /**
     * All are kept as strings from the arguments; learningParameterId is parsed as an int only on
     * the tag 103 path, and learningParameterType is parsed on every onCardClick.
     */
    public String groupId, learningParameterId, learningParameterType, subjectName, lpTitle;
    public Context context;
    public ImageListBinding binding;
    public ArrayList<ViewStudentGroupLpModel> members;
    public StudentGroupAdapter adapter;
    /**
     * isFromEvaluation chooses the endpoint and the header text, isSubmissionStatus gates opening
     * the evaluation screen in onCardClick, and isDraft goes to the adapter.
     */
    public boolean isSubmissionStatus, hasEvaluation, isFromEvaluation, isDraft, isGroup;
    public EvaluationStudentListPojo evaluationStudent;
    /**
     * The position argument; it is passed on as the "position" extra, not the tapped card's
     * position.
     */
    public int position;
    /**
     * Defaults to true, but onViewCreated overwrites it whenever arguments exist, and a missing
     * "isonlinesubmission" key then reads as false.
     */
    public boolean isOnlineSubmission = true;
    public int subjectId;
    public boolean showTotalRequestCount;
    /**
     * The last member array received from either endpoint.
     */
    public JSONArray memberJsonArray;

    /**
     * Receives broadcasts only while registered, from each onResume until the next onStop.
     */
    public BroadcastReceiver memberReceiver = new LpGroupReceiver(this);


    @Override
    public void onResume() {
        // These action names are the ones passed to refreshToken in refreshMembers.
        IntentFilter filter = new IntentFilter("GetLpGroupMembersWithLpdetails");
        filter.addAction("GET_VIEW_STUDENT_GROUP_MEMBER_LEARNING_PARAMETER");
        // context comes from onAttach, which runs before onResume.
        context.registerReceiver(memberReceiver, filter);
        // base lifecycle bookkeeping
        super.onResume();
    }

    @Override
    public void onStop() {
        // Undoes the registration made in onResume.
        context.unregisterReceiver(memberReceiver);
        // base lifecycle bookkeeping
        super.onStop();
        // hide() only hides the dialog; the fragment is not dismissed here.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.hide();
        }
    }

    /**
     * Handles tag 32 responses. The key holding the member list depends on isFromEvaluation. If
     * the key is missing, dismiss() is called instead of showing an empty list. Exceptions
     * are logged, not rethrown.
     */
    public final void handleMembersResponse(JSONObject json) {
        try {
            // Example: isFromEvaluation false reads "GroupMembersLearningParameterList"; true
            // reads "GroupMemberLPDetailslist", the same key the tag 103 handler uses.
            if (!isFromEvaluation) {
                if (json.has("GroupMembersLearningParameterList")) {
                    memberJsonArray = json.getJSONArray("GroupMembersLearningParameterList");
                    populateMembers(memberJsonArray);
                } else
                    dismiss();
            } else {
                if (json.has("GroupMemberLPDetailslist")) {
                    memberJsonArray = json.getJSONArray("GroupMemberLPDetailslist");
                    populateMembers(memberJsonArray);
                } else
                    dismiss();
            }


        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }

    /**
     * Handles tag 103 replies and reads "GroupMemberLPDetailslist" whatever isFromEvaluation is. A
     * missing key calls dismiss(); a JSONException is only printed, and the progress bar stays
     * visible because populateMembers never runs.
     */
    public final void parseMembers(JSONObject jsonObject) {
        if (jsonObject.has("GroupMemberLPDetailslist")) {
            try {
                memberJsonArray = jsonObject.getJSONArray("GroupMemberLPDetailslist");
                populateMembers(memberJsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else
            dismiss();
    }

    /**
     * Shows msg in an AlertDialogFragment with the negative button hidden and no callback, so its
     * button only closes it; the null title makes it show the app name. Replacing message after
     * construction works because that sheet reads it only when it is first created, during show().
     */
    public final void showError(String msg) {
        try {
            AlertDialogFragment dialog = new AlertDialogFragment(context, null, BindingUtils.getString(R.string.something_wrong), true, null);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.message = msg;
            dialog.show();
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }

    /**
     * flag picks the endpoint: false uses tag 32, true uses tag 103. When BindingUtils.isNetworkAvailable() is false, nothing
     * is requested and dismiss() is called.
     */
    public final void refreshMembers(boolean flag) throws JSONException {
        if (BindingUtils.isNetworkAvailable()) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("GroupId", groupId);
            jsonObject.put("learningParameterId", learningParameterId);
            jsonObject.put("learningParametertype", learningParameterType);

            ApiRequester apiRequester;
            String url;

            // When the token has expired, the request is not sent directly; the token is
            // refreshed with an action name instead.
            if (!flag) {
                // Nothing is shown or dismissed on the refresh path, so the progress bar stays up
                // meanwhile.
                if (AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken("GET_VIEW_STUDENT_GROUP_MEMBER_LEARNING_PARAMETER");
                } else {
                    // Tag 32 sends the reply to handleMembersResponse.
                    apiRequester = new ApiRequester(32, this);
                    // Only the group id is percent-encoded here.
                    url = ServiceUrls.MobileEndpoints.lpGroupMembersUrl(learningParameterId, Uri.encode(groupId), learningParameterType);
                    apiRequester.getJsonObjectWithAuth(0, url);
                }
            } else {
                if (AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken("GetLpGroupMembersWithLpdetails");
                } else {
                    // Tag 103 sends the reply to parseMembers.
                    apiRequester = new ApiRequester(103, this);
                    // Example: isOnlineSubmission true sends 'Y', false sends 'N'.
                    Character isOnline = (isOnlineSubmission) ? 'Y' : 'N';
                    // The group id is percent-encoded and any other spaces in the URL become %20.
                    // learningParameterId must be numeric, or NumberFormatException reaches the
                    // caller.
                    url = ServiceUrls.MobileEndpoints.lpGroupMembersWithLpDetailsUrl(Integer.parseInt(learningParameterId), learningParameterType, Uri.encode(groupId), subjectId, isOnline).replaceAll(" ", "%20");
                    apiRequester.getJsonObjectWithAuth(0, url);
                }
            }
        } else
            dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the binding is made here; reading the arguments and the first fetch wait for
        // onViewCreated.
        binding = (ImageListBinding) DataBindingUtil.inflate(inflater, R.layout.view_student_group_lps_dialog, container, false);
        return binding.getRoot();
    }

    /**
     * response is a JSONObject on success and a VolleyError on failure. Tags other than 32 and 103
     * are ignored, a failure dismisses the sheet without a message, and a bad cast or a handler
     * exception is printed and logged.
     */
    @Override
    public void onApiResponse(boolean err, Object response, int tag) {
        try {
            if (!err) {
                JSONObject json = (JSONObject) response;
                {
                    switch (tag) {
                        case 32:
                            handleMembersResponse(json);
                            break;
                        case 103:
                            parseMembers(json);
                            break;
                    }
                }
            } else {
                VolleyError error = (VolleyError) response;
                dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            // Without arguments the fields keep their defaults, such as isFromEvaluation false and
            // isOnlineSubmission true, and the fetch still runs.
            Bundle bundle = getArguments();
            if (bundle != null) {
                groupId = bundle.getString("GroupId");
                learningParameterId = bundle.getString("learningParameterId");
                learningParameterType = bundle.getString("learningParametertype");
                subjectName = bundle.getString("SubjectName");
                lpTitle = bundle.getString("lpTitle");
                position = bundle.getInt("position");
                isDraft = bundle.getBoolean("isDraft");
                isFromEvaluation = bundle.getBoolean("isFromEvaluation");
                hasEvaluation = bundle.getBoolean("hasEvalution");
                isOnlineSubmission = bundle.getBoolean("isonlinesubmission");
                isSubmissionStatus = bundle.getBoolean("isSubmissionStatus");
                // A missing or non-numeric "subject_id" throws NumberFormatException, which skips
                // every later step, including the fetch, the close listener and the header text.
                subjectId = Integer.parseInt(bundle.getString("subject_id"));
                showTotalRequestCount = bundle.getBoolean("showTotalRequestCount");

                // evaluationStudent is needed later by onCardClick. Without "Studentdata", taps
                // that reach that branch do nothing.
                if (bundle.containsKey("Studentdata")) {
                    evaluationStudent = (EvaluationStudentListPojo) bundle.getParcelable("Studentdata");
                    String studentName = evaluationStudent.getName();
                    String allocationDate = evaluationStudent.getAllocationDate();
                    String allocationTime = evaluationStudent.getAllocatonTime();
                    boolean isEvaluationDone = evaluationStudent.isEvaluationDone();
                    String deadlineDate = evaluationStudent.getDeadlineDate();
                    String deadlineTime = evaluationStudent.getDeadlineTime();
                    // isGroup goes out as the "isgroup" extra in onCardClick.
                    isGroup = evaluationStudent.isGroup();
                    if (isEvaluationDone) {
                        BindingUtils.getString(R.string.evaluation_done);
                    } else {
                        BindingUtils.getString(R.string.evaluation_pending);
                    }
                }
            }

            // The progress bar stays up until populateMembers shows the list; the dismiss paths
            // never hide it.
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);

            // Runs before the close listener and header are set, so an exception here, such as a
            // non-numeric learningParameterId on the tag 103 path, leaves the sheet without them.
            refreshMembers(isFromEvaluation);

            binding.imageView.setOnClickListener(new StudentGroupLpCloseListener(this));

            // The header shows the subject name for the tag 32 listing and the group id for the
            // evaluation listing.
            if (!isFromEvaluation)
                binding.messageText.setText(subjectName);
            else
                binding.messageText.setText(groupId);

        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }


    /**
     * Rebuilds members and the adapter on each call, so a later reply replaces the earlier list.
     * RollNo, StudentName, SectionName, student_id, user_pic and submitted_by must each be
     * present; a missing one throws, is logged, and leaves the progress bar up with no list.
     */
    public final void populateMembers(JSONArray memberarray) {
        try {
            members = new ArrayList<>();
            if (memberarray.length() > 0) {
                for (int i = 0; i < memberarray.length(); i++) {
                    ViewStudentGroupLpModel model = new ViewStudentGroupLpModel();
                    JSONObject object = memberarray.getJSONObject(i);
                    String rollNo = object.getString("RollNo");
                    String name = object.getString("StudentName");
                    String section = object.getString("SectionName");
                    String studentId = object.getString("student_id");
                    String profilePic = object.getString("user_pic");
                    String Submittedby = object.getString("submitted_by");

                    if (object.has("CountOfAllSubject")) {
                        // The optional count is stored as text; for example, 12 becomes "12".
                        int countOfSub = object.getInt("CountOfAllSubject");
                        model.setCountOfAllSubject(String.valueOf(countOfSub));
                    }

                    // Example: with online submission every member is marked evaluated whatever
                    // the JSON says; offline uses isEvalutionStatus when present, otherwise false.
                    boolean isEvaluated = isOnlineSubmission;
                    if (object.has("isEvalutionStatus")) {
                        if (!isOnlineSubmission) {
                            isEvaluated = object.getBoolean("isEvalutionStatus");
                        }
                    }
                    model.setEvalutionStatus(isEvaluated);

                    // Plain string equality: a member whose student_id "42" matches submitted_by
                    // "42" is marked as the latest submitter.
                    boolean isSubmittedBy = studentId.equals(Submittedby);
                    model.setLastedSubmitted(isSubmittedBy);

                    model.setId(studentId);
                    model.setName(name);
                    model.setRollNo(rollNo);
                    model.setSection(section);
                    model.setSubmittedBy(Submittedby);
                    // getString returns a JSON null as the text "null"; that or a blank value
                    // gives the placeholder path, and anything else is appended to the FTP base
                    // URL.
                    model.setProfilePic(profilePic.equals("null") || profilePic.equals(null) || profilePic.trim().isEmpty() ? "/no_image.jpg" : ServiceUrls.LeaveFeedbackUrls.ftpAccessUrl + profilePic);
                    members.add(model);
                }

                LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                binding.recyclerView.setLayoutManager(manager);
                binding.recyclerView.setHasFixedSize(true);
                adapter = new StudentGroupAdapter(context, members, isDraft, isFromEvaluation, showTotalRequestCount);
                binding.recyclerView.setAdapter(adapter);
                // Item taps go to onCardClick.
                adapter.listener = this;
                // Only this success path swaps the progress bar for the list.
                binding.progressBar.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
            } else {
                // An empty array shows a toast and calls dismiss().
                Toast.makeText(context, BindingUtils.getString(R.string.no_record_found), Toast.LENGTH_SHORT).show();
                dismiss();
            }
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }

    /**
     * Returns isFromEvaluation, the same field that isOpenedFromEvaluation returns.
     */
    public static boolean isFromEvaluation(StudentGroupLpFragment fragment) {
        return fragment.isFromEvaluation;
    }

    /**
     * Static form of refreshMembers; its JSONException and any NumberFormatException reach the
     * caller.
     */
    public static void refreshMembers(StudentGroupLpFragment fragment, boolean fromEvaluation) throws JSONException {
        fragment.refreshMembers(fromEvaluation);
    }

    public static boolean isOpenedFromEvaluation(StudentGroupLpFragment fragment) {
        return fragment.isFromEvaluation;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the receiver, adapter, toasts and dialogs; onAttach runs before onViewCreated
        // and onResume, so those see it set.
        this.context = context;
    }

    /**
     * Learning parameter types 3 and 4 only show a no-evaluation message naming the activity type.
     * Other types open StudentEvaluationActivity when isSubmissionStatus is set and "Studentdata"
     * was passed, and show submissionNotDone when it is not set. Example: type "4" shows the
     * message; type "1" with submission done and student data opens the screen. A non-numeric type
     * throws NumberFormatException.
     */
    @Override
    public <T> void onCardClick(T t, int position) {
        String msg = null;
        if (Integer.valueOf(learningParameterType) == 3 || Integer.valueOf(learningParameterType) == 4) {
            msg = BindingUtils.getString(R.string.noEvaluationFor) + " " + CommonUtils.getActivityTypeName(Integer.parseInt(learningParameterType));
            showError(msg);
        } else {
            if (isSubmissionStatus) {
                if (evaluationStudent != null) {
                    ViewStudentGroupLpModel vStModel = (ViewStudentGroupLpModel) t;
                    // The tapped member's status is written into the shared evaluationStudent, so
                    // each tap overwrites the value the previous tap set.
                    evaluationStudent.setEvaluationDone(vStModel.isEvalutionStatus());
                    Intent intent = new Intent(context, StudentEvaluationActivity.class);
                    intent.putExtra("Studentdata", evaluationStudent);
                    intent.putExtra("StudentName", vStModel.getName());
                    intent.putExtra("studentId", vStModel.getId());
                    intent.putExtra("isgroup", isGroup);
                    intent.putExtra("GroupId", groupId);
                    intent.putExtra("learningParameterId", learningParameterId);
                    intent.putExtra("learningParametertype", learningParameterType);
                    // this.position is the argument value, not the position of the tapped card.
                    intent.putExtra("position", this.position);
                    intent.putExtra("SubjectName", subjectName);
                    intent.putExtra("topic", lpTitle);
                    intent.putExtra("hasEvalution", hasEvaluation);
                    intent.putExtra("isonlinesubmission", isOnlineSubmission);
                    // If getActivity() is null, requireNonNull throws NullPointerException. The request code
                    // is 1.
                    Objects.requireNonNull(getActivity()).startActivityForResult(intent, 1);
                }
            } else {
                msg = BindingUtils.getString(R.string.submissionNotDone);
                showError(msg);
            }
        }
    }

}
