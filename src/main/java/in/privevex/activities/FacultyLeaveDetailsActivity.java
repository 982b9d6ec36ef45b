/*
 * Shows one leave request to a faculty approver and lets them approve or reject it. The leave
 * passed in the intent fills the header and leave section at once. The approvers, leave details,
 * attachment and status update go through ApiRequester, whose request code (97, 78, 81 or 83)
 * routes each reply through onApiResponse to its handler. When the auth token has expired, each
 * call instead asks AuthTokenManager for a refresh tagged with one of four action strings, which
 * are the actions the receiver registered in onCreate listens for. The app bar offset drives fades
 * between the expanded and collapsed header.
 */
package in.privevex.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.RequestBuilder;

import com.google.android.material.appbar.AppBarLayout;

import app.listeners.LeaveNetworkClickListener;
import app.listeners.FocusResetRunnable;
import app.listeners.BaseActivity;
import app.listeners.LeaveDetailsDialogCallback;
import app.listeners.PostponedTransitionListener;
import app.listeners.OpenFileCallback;
import app.listeners.FacultyLeaveDetailsCallback;
import app.listeners.LeaveUpdateReceiver;
import app.listeners.FacultyLeaveDetailsRunnable;
import app.listeners.FacultyLeaveImageListener;
import app.listeners.FacultyLeaveApproveClickListener;
import app.listeners.FacultyLeaveRejectClickListener;
import app.listeners.LeaveDataClickListener;
import app.listeners.AttachmentDeleteClickListener;
import app.listeners.FacultyLeaveDetailsContext;
import app.adapters.ApproversAdapter;
import app.database.AppPreferences;
import app.databinding2.CoordinatorScreenBinding;
import app.database2.UserDao;
import app.callbacks.DialogButtonListener;
import app.interfaces.ApproverListener;
import app.callbacks.ApiCallback;
import app.listeners.ItemClickedListener;
import app.util.AppPaths;
import app.util.CommonUtils;
import app.util.FileUtils;
import app.util.DateUtils;
import app.util.ImageRequestBuilder;
import app.auth.ApiRequester;
import app.auth.AuthTokenManager;
import app.auth.ServiceUrls;
import app.ui.sheets.AlertDialogFragment;

import in.privevex.ClassRoomAppController;
import in.privevex.management.R;
import in.privevex.models.ApproversPojo;
import in.privevex.models.StudentLeavePojo;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.tools.r8.GeneratedOutlineSupport;
import app.binding.BindingUtils;
import androidx.appcompat.app.ActionBar;

/**
 * Implements ApiCallback for network replies, the app bar offset listener for the header fades,
 * and ItemClickedListener and ApproverListener, from which onPageSelected, onItemClicked and
 * setComment are overridden.
 */
public class FacultyLeaveDetailsActivity extends BaseActivity implements ApiCallback, AppBarLayout.OnOffsetChangedListener, ItemClickedListener, ApproverListener {
    /**
     * Created by populateLeaveDetails through setContentView; every view reference below goes
     * through it, so it stays null until onCreate has called populateLeaveDetails.
     */
    public CoordinatorScreenBinding binding;
    /**
     * Set to this activity in onCreate, before trackScreenView, the image load and any dialog use
     * it.
     */
    public Context context;
    /**
     * bottomBar and collapsedTitle point at header views assigned in setupToolbar, and are faded
     * by the offset handlers.
     */
    public LinearLayout bottomBar;
    /**
     * Records the last fade applied to the summary layout and bottom bar, so each fade runs once
     * per crossing of the 0.3 threshold rather than on every offset callback; starts true because
     * the expanded header shows them.
     */
    public boolean buttonsVisible = true;
    /**
     * Created on first use by showProgress and reused for every later request.
     */
    public Dialog progressDialog;
    public AppBarLayout appBarLayout;
    public TextView collapsedTitle;
    public ApproversAdapter approversAdapter;
    /**
     * A direction of View.VISIBLE fades in; any other value, such as
     * View.INVISIBLE, fades out. setFillAfter keeps the final alpha, while the view's visibility
     * flag itself is never changed.
     */
    public static void animateFade(View view, long duration, int direction) {
        AlphaAnimation animation;
        if (direction == View.VISIBLE) {
            animation = new AlphaAnimation(0, 1);
        } else {
            animation = new AlphaAnimation(1, 0);
        }
        animation.setDuration(duration);
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }
    /**
     * Must run before any other use of binding, because it is what inflates the layout; onCreate
     * calls it before wiring the click listeners.
     */
    @SuppressLint("CheckResult")
    public void populateLeaveDetails() {
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_faculty_leave_details);

            /*
             * The StudentLeavePojo object fetched from the intent is set to the layout.
             * */
            setupToolbar();
            // With no extras the leave fields stay unset and the image request below is built with
            // a null URL, with user_placeholder set as its error image.
            Bundle extras = getIntent().getExtras();
            StudentLeavePojo pojo;
            String facultyImageUrl = null;
            if (extras != null) {
                pojo = extras.getParcelable("Studentdata");
                // leaveId is part of every later request URL and of the status update body.
                leaveId = pojo.getLeaveId();
                ServiceUrls.leaveTypeImageName(pojo.getLeaveName());
                String isPoke = pojo.getIsPoke();
                // "Y" in any case shows the touched poke icon; any other value shows the untouched
                // one.
                if (isPoke.equalsIgnoreCase("Y")) {
                    binding.header.pokeIcon.setImageResource(R.drawable.ic_poke_icon___touched);
                } else {
                    binding.header.pokeIcon.setImageResource(R.drawable.ic_poke_icon___untouched);
                }

                leaveFileName = pojo.getLeaveFileName();
                // "NA" in any case marks a leave without attachment, so the file row is hidden;
                // otherwise setFileIcon picks an icon from the name.
                if (leaveFileName.equalsIgnoreCase("NA")) {
                    binding.leaveSection.fileLayout.setVisibility(View.GONE);
                } else {
                    setFileIcon(binding.leaveSection.fileIcon, leaveFileName);
                }
                binding.header.setStudentLeave(pojo);
                binding.setCountOfLeave(pojo.getCountOfLeave());
                binding.leaveSection.setLeaveDetails(pojo);
                facultyImageUrl = pojo.getPicUrl();

                // Transition names exist only from API 21, so the name sent by the caller is
                // applied to the faculty image only there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    String transitionName = extras.getString("transition_name");
                    ViewCompat.setTransitionName(binding.header.facultyImage, transitionName);
                }
            }
            // Uses context, which onCreate sets before calling this method;
            // FacultyLeaveImageListener is attached before the request starts.
            RequestBuilder builder = BindingUtils.with(context).load(facultyImageUrl).error(R.drawable.user_placeholder);
            FacultyLeaveImageListener listener = new FacultyLeaveImageListener(FacultyLeaveDetailsActivity.this);
            builder.listener(listener);
            ((ImageRequestBuilder) builder).into(binding.header.facultyImage);
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }
    /**
     * Creates the dialog on first use and shows it only when it is not already showing, so
     * onCreate and the fetch methods can each call this without stacking dialogs.
     */
    public final void showProgress() {
        if (progressDialog == null) {
            progressDialog = BindingUtils.createProgressDialog(context);
        }
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }
    /**
     * These four strings serve both as refresh tags passed to refreshToken and as actions in
     * onCreate's IntentFilter; the two uses must stay identical for a refresh broadcast to reach
     * the receiver.
     */
    private static final String ACTION_FETCH_LEAVE_DATA = "auth_get_leave_details";
    private static final String ACTION_FETCH_LEAVE_FILE = "auth_get_leave_file";
    private static final String ACTION_FETCH_APPROVERS = "auth_get_approvers";
    private static final String ACTION_UPDATE_STATUS = "auth_update_leave_status";
    /**
     * onApiResponse closes the progress dialog only once both are true; each is set when its reply
     * arrives, fails or cannot be parsed.
     */
    public boolean approversLoaded = false, leaveDetailsLoaded = false;
    /**
     * Shows progress before the network check and hides it again when offline; with a valid token
     * it asks for the attachment under code 97, whose reply handleLeaveFileResponse saves and
     * offers to open.
     */
    public final void loadLeaveFile() {
        try {
            showProgress();
            if (BindingUtils.isNetworkAvailable()) {
                if (AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken(ACTION_FETCH_LEAVE_FILE);
                } else {
                    ApiRequester requester = new ApiRequester(97, this);
                    requester.getJsonObjectWithAuth(0, ServiceUrls.LeaveFeedbackUrls.leaveFileDetailsUrl(leaveId, campusId));
                }
            } else {
                hideProgress();
            }
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onItemClicked(int position) {
    }

    public BroadcastReceiver receiver;
    /**
     * Adds PostponedTransitionListener for the view's next pre-draw; onCreate postponed the enter
     * transition, and listener classes reach this through addPreDrawListenerTo.
     */
    public final void addPreDrawListener(View view) {
        view.getViewTreeObserver().addOnPreDrawListener(new PostponedTransitionListener(this, view));
    }
    /**
     * Unlike loadLeaveFile, progress is shown only when online; the reply comes back as code 83
     * and goes to parseLeaveDetails.
     */
    public final void fetchLeaveDetails() {
        try {
            if (BindingUtils.isNetworkAvailable()) {
                showProgress();
                if (AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken(ACTION_FETCH_LEAVE_DATA);
                } else {
                    ApiRequester requester = new ApiRequester(83, this);
                    requester.getJsonObjectWithAuth(0, ServiceUrls.LeaveFeedbackUrls.leaveDetailsUrl(leaveId, campusId));
                }
            } else {
                hideProgress();
            }
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }

    /**
     * Rebuilds approvers from the reply and moves the logged-in user's entry to the end. Example:
     * ids 5, 12 and 7 with userRefId "12" and status "P" for id 12 give the order 5, 7, 12 and
     * reveal the approval buttons.
     */
    public final void showApprovers(JSONArray approversArray) {
        approvers = new ArrayList<>();
        try {
            JSONObject jsonObject;
            ApproversPojo approver;
            ApproversPojo pri_approver = null;
            String imageUrl;
            String first_name;
            String last_name;
            String isPriority;
            String message;
            String status;
            boolean highlight = false;
            boolean showButtons = false;
            for (int i = 0; i < approversArray.length(); i++) {
                jsonObject = approversArray.getJSONObject(i);
                approver = new ApproversPojo();
                approver.setApproval_id(jsonObject.getInt("approval_id"));
                first_name = jsonObject.getString("facultyFirstname");
                approver.setFacultyFirstname(first_name);
                // A missing facultyLastname becomes an empty string, while a present one goes
                // through valueOrNA.
                if (jsonObject.has("facultyLastname")) {
                    last_name = jsonObject.getString("facultyLastname");
                    approver.setFacultyLastname(CommonUtils.valueOrNA(last_name));
                } else {
                    approver.setFacultyLastname("");
                }
                isPriority = jsonObject.getString("isPriorityApproval");
                // Priority and status are trimmed, so padded values such as " P" still match the
                // "P" check below.
                approver.setIsPriorityApproval(isPriority.trim());
                status = jsonObject.getString("status");
                approver.setApprovalStatus(CommonUtils.valueOrNA(status.trim()));
                message = jsonObject.getString("comment");
                approver.setFacultyMessage(CommonUtils.valueOrNA(message));
                imageUrl = jsonObject.getString("facultyImageUrl");
                String url = CommonUtils.valueOrNA(imageUrl);
                // A real image path is prefixed with the FTP access base URL; "NA" from valueOrNA
                // becomes an empty URL.
                if (!url.equals("NA")) {
                    approver.setFacultyImageUrl(ServiceUrls.LeaveFeedbackUrls.ftpAccessUrl + url);
                } else {
                    approver.setFacultyImageUrl("");
                }
                // approval_id is compared as text with userRefId; when several entries match, each
                // replaces the previous one in pri_approver, so only the last is kept.
                if (String.valueOf(approver.getApproval_id()).equals(userRefId)) {
                    // The buttons appear only when the user's own entry is still "P", in any case.
                    if (!showButtons && approver.getApprovalStatus().equalsIgnoreCase("P")) {
                        showButtons = true;
                    }
                    if (!highlight) {
                        highlight = true;
                    }
                    pri_approver = approver;
                } else {
                    approvers.add(approver);
                }
            }
            // The user's entry is appended after all others, so it is always last in the list.
            if (highlight && pri_approver != null) {
                approvers.add(pri_approver);
                if (showButtons) {
                    binding.approvalButtons.setVisibility(View.VISIBLE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        } finally {
            approversLoaded = true;
        }
        // A non-empty list shows the leave section with a new adapter; an empty one shows the
        // empty section with the no_approvers text.
        if (approvers.size() > 0) {
            approversAdapter = new ApproversAdapter(approvers, context, this,
                    "FTL", true, false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            approversAdapter.listener = this;
            binding.approversSection.recyclerView.setLayoutManager(layoutManager);
            binding.approversSection.recyclerView.setAdapter(approversAdapter);
            binding.approversSection.recyclerView.postDelayed(new FocusResetRunnable(FacultyLeaveDetailsActivity.this), 100);
            setLoadingState(View.VISIBLE, View.GONE, View.GONE, null);
        } else {
            setLoadingState(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.no_approvers));
        }
    }
    /**
     * Whatever the parameter names say, the first sets the leave section, the second the
     * network-error section and the third the empty section. The text replaces the empty message
     * only when it is non-blank; null or blank keeps the previous text.
     */
    public final void setLoadingState(int mainLayoutState, int recyclerViewState, int emptyViewState, String emptryText) {
        binding.leaveSection.getRoot().setVisibility(mainLayoutState);
        binding.networkErrorSection.getRoot().setVisibility(recyclerViewState);
        binding.emptySection.getRoot().setVisibility(emptyViewState);
        if (emptryText != null && emptryText.trim().length() > 0) {
            binding.emptySection.txtMessage.setText(emptryText);
        }
    }
    public final void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
    /**
     * Reports this screen to analytics under the simple class name, using the activity from
     * context.
     */
    public void trackScreenView() {
        ClassRoomAppController.getAnalytics().setCurrentScreen(this, FacultyLeaveDetailsActivity.class.getSimpleName(), null);
    }

    /**
     * Placeholders "1" are replaced in onCreate with the selected user's ids, before any request
     * is made.
     */
    public String userRefId = "1", campusId = "1";
    /**
     * Needs binding, so it runs from populateLeaveDetails after setContentView. It registers this
     * activity for offset changes and fades out the collapsed header and title, matching
     * titleVisible starting false.
     */
    public final void setupToolbar() {
        try {
            bottomBar = binding.header.infoLayout;
            collapsedTitle = binding.header.tvDays;
            setSupportActionBar(binding.header.toolbar);
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            binding.header.toolbar.setTitle("");
            appBarLayout = binding.appBar;
            appBarLayout.addOnOffsetChangedListener(this);
            animateFade(binding.header.collapsedHeader, 200, View.INVISIBLE);
            animateFade(collapsedTitle, 200, View.INVISIBLE);
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }
    /**
     * Offset is 0 when expanded and minus the total scroll range when fully collapsed, so
     * percentage runs from 0 to 1. Example: range 400 and offset -120 give 0.3, fading out the
     * summary and bottom bar; -360 gives 0.9, and updateCollapsingViews then shows the collapsed
     * title.
     */
    @Override public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        if (appBarLayout != null) {
            try {
                int scrollRange = appBarLayout.getTotalScrollRange();
                // With a scroll range of 0 and offset 0 the float division gives NaN, and every
                // comparison with NaN is false, so the expanded-state branches are taken.
                float percentage = (float) Math.abs(offset) / scrollRange;
                if (percentage >= 0.3f) {
                    if (buttonsVisible) {
                        animateFade(binding.summaryLayout, 200, View.INVISIBLE);
                        animateFade(bottomBar, 200, View.INVISIBLE);
                        buttonsVisible = false;
                    }
                } else {
                    if (!buttonsVisible) {
                        animateFade(binding.summaryLayout, 200, View.VISIBLE);
                        animateFade(bottomBar, 200, View.VISIBLE);
                        buttonsVisible = true;
                    }
                }
                updateCollapsingViews(percentage);
            } catch (Exception e) {
                GeneratedOutlineSupport.logException(e, e);
            }
        }
    }
    public ArrayList<ApproversPojo> approvers;
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first because trackScreenView, the progress dialog and the image load all read
        // context.
        context = this;
        trackScreenView();
        // Holds the enter transition until something calls supportStartPostponedEnterTransition,
        // which this class does not do itself.
        supportPostponeEnterTransition();
        // Each line queries the selected user again; both ids are read before any request that
        // puts them in a URL or body.
        userRefId = String.valueOf(new UserDao().getSelectedUser().getUserRefId());
        campusId = String.valueOf(new UserDao().getSelectedUser().getCampusId());
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_FETCH_APPROVERS);
        filter.addAction(ACTION_FETCH_LEAVE_DATA);
        filter.addAction(ACTION_FETCH_LEAVE_FILE);
        filter.addAction(ACTION_UPDATE_STATUS);
        // The receiver was built in the constructor; onDestroy unregisters it, keeping register
        // and unregister paired over the activity's life.
        registerReceiver(receiver, filter);
        /*
         * The populateLeaveDetails sets the databinding object to the screen.
         * */
        populateLeaveDetails();
        /*
         * Click Listeners to approve and reject the leave.
         * */
        binding.approveButton.setOnClickListener(new FacultyLeaveApproveClickListener(this));
        binding.rejectButton.setOnClickListener(new FacultyLeaveRejectClickListener(this));
        binding.leaveSection.leaveDataButton.setOnClickListener(new LeaveDataClickListener(this));
        binding.leaveSection.attachmentDeleteButton.setOnClickListener(new AttachmentDeleteClickListener(this));
        binding.leaveSection.fileIcon.setOnClickListener(new FacultyLeaveDetailsContext(this));
        binding.networkErrorSection.retryButton.setOnClickListener(new LeaveNetworkClickListener(this));
        // Hides all three sections until a reply decides which one to show, shows progress, then
        // runs FacultyLeaveDetailsRunnable after 450 ms.
        setLoadingState(View.GONE, View.GONE, View.GONE, null);
        showProgress();
        new Handler().postDelayed(new FacultyLeaveDetailsRunnable(this), 450);
    }

    /**
     * Mirrors whether the collapsed header and title were last faded in, so updateCollapsingViews
     * fades only on a change.
     */
    public boolean titleVisible = false;

    /**
     * Offline, this shows the network-error section, whose retry button uses
     * LeaveNetworkClickListener. The approvers URL takes only leaveId, and the reply is a JSON
     * array under code 78.
     */
    public final void fetchApprovers() {
        try {
            showProgress();
            if (BindingUtils.isNetworkAvailable()) {
                if (AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken(ACTION_FETCH_APPROVERS);
                } else {
                    ApiRequester requester = new ApiRequester(78, this);
                    requester.getJsonArray(0, ServiceUrls.LeaveFeedbackUrls.leaveApprovalUrl(leaveId));
                }
            } else {
                setLoadingState(View.GONE, View.VISIBLE, View.GONE, null);
                hideProgress();
            }
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }
    /**
     * At 0.9 or more the collapsed header appears instantly (0 ms) while the title fades in over
     * 200 ms; below 0.9 both fade out the same way.
     */
    public final void updateCollapsingViews(float percentage) {
        if (percentage >= 0.9f) {
            if (!titleVisible) {
                animateFade(binding.header.collapsedHeader, 0, View.VISIBLE);
                animateFade(collapsedTitle, 200, View.VISIBLE);
                titleVisible = true;
            }
        } else {
            if (titleVisible) {
                animateFade(binding.header.collapsedHeader, 0, View.INVISIBLE);
                animateFade(collapsedTitle, 200, View.INVISIBLE);
                titleVisible = false;
            }
        }
    }
    /**
     * Uses contains rather than the final extension, and is case-sensitive, so order matters.
     * "notes.docx" gets the Word icon, "scan.pdf.zip" the PDF icon because PDF is checked before
     * ZIP, and "A.PDF" falls through to the text icon.
     */
    public final void setFileIcon(ImageView imageView, String fileName) {
        int resourceId;
        if (fileName.contains(".jpeg") || fileName.contains(".png") || fileName.contains(".jpg")) {
            resourceId = R.drawable.ic_image_document;
        } else if (fileName.contains(".pdf")) {
            resourceId = R.drawable.ic_pdf_document;
        } else if (fileName.contains(".zip") || fileName.contains(".rar")) {
            resourceId = R.drawable.ic_zip_rar_file;
        } else if (fileName.contains(".xls") || fileName.contains(".ods")) {
            resourceId = R.drawable.ic_excel_document;
        } else if (fileName.contains(".doc") || fileName.contains(".odt")) {
            resourceId = R.drawable.ic_word_document;
        } else {
            resourceId = R.drawable.ic_text_document;
        }
        imageView.setImageResource(resourceId);
    }
    /**
     * leaveFileName comes from the intent and is "NA" when there is no attachment; leaveId is set
     * in populateLeaveDetails.
     */
    public String leaveFileName, leaveId;
    /**
     * Sends the current status and comment for this leave as the decision of userRefId, dated with
     * DateUtils.getCurrentDate. status must be set first through setStatus; the reply returns as
     * code 81 to showStatusUpdateResult.
     */
    public final void updateLeaveStatus() {
        try {
            if (BindingUtils.isNetworkAvailable()) {
                showProgress();
                if (AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken(ACTION_UPDATE_STATUS);
                } else {
                    JSONObject dataObject = new JSONObject();
                    dataObject.put("id", "0");
                    dataObject.put("leave_Id", leaveId);
                    dataObject.put("status", status);
                    dataObject.put("comment", comment);
                    dataObject.put("approval_id", userRefId);
                    dataObject.put("created_Date", DateUtils.getCurrentDate());
                    dataObject.put("campusId", campusId);
                    ApiRequester requester = new ApiRequester(81, this);
                    requester.postJsonData(2, ServiceUrls.LeaveFeedbackUrls.updateApprovalUrl(), dataObject);
                }
            }
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }

    /**
     * The MIME type read from the path goes with the file to OpenFileCallback, which handles the
     * dialog's answer; back and outside touches cannot dismiss the dialog.
     */
    public final void promptOpenFile(File file) {
        try {
            String type = FileUtils.getMimeType(file.getAbsolutePath());
            AlertDialogFragment createLeaveDialog = new AlertDialogFragment(context, null, BindingUtils.getString(R.string.something_wrong), true, null);
            createLeaveDialog.setCancelable(false);
            createLeaveDialog.setCanceledOnTouchOutside(false);
            createLeaveDialog.hideNegative = false;
            createLeaveDialog.message = "Do you want to open this file?";
            createLeaveDialog.callback = new OpenFileCallback(FacultyLeaveDetailsActivity.this, file, type);
            createLeaveDialog.show();
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }
    /**
     * Defaults to an empty string, so a status update sent before setComment carries no comment
     * text.
     */
    public String comment = "";
    /**
     * Expected to be "A" or "R", as showStatusUpdateResult checks; null until setStatus is called.
     */
    public String status;
    /**
     * leaveDetails holds the leave details array as JSON text, "[]" until a reply arrives;
     * leaveFileString holds the attachment text from code 97.
     */
    public String leaveDetails = new JSONArray().toString(), leaveFileString;
    /**
     * Attached only to the success dialogs in showStatusUpdateResult.
     */
    public DialogButtonListener dialogListener = new FacultyLeaveDetailsCallback(this);
    /**
     * Stores the "leaveDetails" array as text for getLeaveDetails. A reply without the key resets
     * it to "[]", while an empty object leaves the previous value in place.
     */
    public final void parseLeaveDetails(JSONObject resultJson) {
        try {
            if (resultJson.length() > 0) {
                String key = "leaveDetails";
                if (resultJson.has(key)) {
                    leaveDetails = resultJson.getJSONArray(key).toString();
                } else {
                    leaveDetails = new JSONArray().toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        } finally {
            leaveDetailsLoaded = true;
        }
    }
    @Override
    public void onApiResponse(boolean error, Object response, int requestCode) {
        try {
            if (!error) {
                // 97: leave file, 78: approvers, 81: status update, 83: leave details
                switch (requestCode) {
                    case 97:
                        handleLeaveFileResponse((JSONObject) response);
                        break;
                    case 78:
                        showApprovers((JSONArray) response);
                        break;
                    case 81:
                        showStatusUpdateResult((JSONObject) response);
                        break;
                    case 83:
                        parseLeaveDetails((JSONObject) response);
                        break;
                }
            } else {
                // Any failure marks both loads done so the finally block can close progress; only
                // approver (78) and status update (81) failures change the screen.
                approversLoaded = true;
                leaveDetailsLoaded = true;
                if (requestCode == 78) {
                    setLoadingState(View.GONE, View.VISIBLE, View.GONE, null);
                }
                if (requestCode == 81) {
                    String message = BindingUtils.getString(R.string.page_loading_error);
                    showErrorMessage(message);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        } finally {
            // Replies 97 and 81 close progress in their own handlers; this check closes it only
            // after both first loads have ended, in any order.
            if (approversLoaded && leaveDetailsLoaded) {
                hideProgress();
            }
        }
    }
    /**
     * The file is written only when the response has a usable "leaveFileString". An empty
     * response shows nothing, and the progress dialog is always closed.
     */
    public final void handleLeaveFileResponse(JSONObject response) {
        try {
            if (response.length() > 0) {
                String key = "leaveFileString";
                String message;
                if (response.has(key)) {
                    String key2 = "leaveFileString";
                    leaveFileString = CommonUtils.valueOrNA(response.getString(key2));
                    // Only the last path component is used, so the saved file stays directly in
                    // AppPaths.appDirectory.
                    String fileName = baseFileName(leaveFileName);
                    if (!leaveFileString.equals("NA") && fileName != null) {
                        // Decodes the base64 text into a file under that name, then asks whether
                        // to open it.
                        File file = FileUtils.saveBase64File(leaveFileString, AppPaths.appDirectory, fileName);
                        promptOpenFile(file);
                    } else {
                        message = BindingUtils.getString(R.string.no_file_not_found_error);
                        showErrorMessage(message);
                    }
                } else {
                    message = BindingUtils.getString(R.string.no_file_not_found_error);
                    showErrorMessage(message);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        } finally {
            hideProgress();
        }
    }

    /**
     * Keeps only the last path component: "docs/leave.pdf" becomes "leave.pdf". An empty name, "."
     * or ".." gives null, which handleLeaveFileResponse treats like a missing file.
     */
    private static String baseFileName(String fileName) {
        String name = new File(fileName).getName();
        if (name.isEmpty() || name.equals(".") || name.equals("..")) {
            return null;
        }
        return name;
    }

    /**
     * The message depends on status and on the boolean stored under the key "value". Success
     * dialogs get dialogListener, failure dialogs get no callback. Any other status returns
     * without a dialog, yet finally still hides progress.
     */
    public final void showStatusUpdateResult(JSONObject resultJson) {
        try {
            String message;
            AlertDialogFragment fragment = new AlertDialogFragment(context, null, null, true, null);
            if (status.equals("A")) {
                if (resultJson.getBoolean(value)) {
                    message = BindingUtils.getString(R.string.approvedSuccessfull);
                    fragment.message = message;
                    fragment.callback = dialogListener;
                } else {
                    message = BindingUtils.getString(R.string.approvedFailed);
                    fragment.message = message;
                }
            } else if (status.equals("R")) {
                if (resultJson.getBoolean(value)) {
                    message = BindingUtils.getString(R.string.rejectSuccessfull);
                    fragment.message = message;
                    fragment.callback = dialogListener;
                } else {
                    message = BindingUtils.getString(R.string.rejectedFailed);
                    fragment.message = message;
                }
            } else {
                return;
            }
            fragment.show();
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        } finally {
            hideProgress();
        }
    }
    /**
     * Shows message in a dialog that back and outside touches cannot dismiss.
     */
    public final void showErrorMessage(String message) {
        try {
            AlertDialogFragment createLeaveDialog = new AlertDialogFragment(context, null, BindingUtils.getString(R.string.something_wrong), true, null);
            createLeaveDialog.setCancelable(false);
            createLeaveDialog.setCanceledOnTouchOutside(false);
            createLeaveDialog.message = message;
            createLeaveDialog.show();
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }
    @Override
    public void setComment(String comment) {
        this.comment = comment;
    }
    /**
     * LeaveDetailsDialogCallback receives both the activity and this fragment, so it can act on
     * the dialog it answers.
     */
    public final void showConfirmation(String message) {
        try {
            AlertDialogFragment fragment = new AlertDialogFragment(context, null, message, false, null);
            fragment.callback = new LeaveDetailsDialogCallback(FacultyLeaveDetailsActivity.this, fragment);
            fragment.show();
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }
    /**
     * Returns the "position" extra the activity was started with (0 if absent), then leaves
     * through onBackPressed, so the API 21+ transition path is used.
     */
    public final void setResultAndFinish(int resultCode) {
        Intent resultIntent = new Intent();
        int position = getIntent().getIntExtra("position", 0);
        resultIntent.putExtra("position", position);
        setResult(resultCode, resultIntent);
        onBackPressed();
    }

    /**
     * The receiver is created here so that it already exists when onCreate registers it.
     */
    public FacultyLeaveDetailsActivity() {
        new String();
        receiver = new LeaveUpdateReceiver(this);
    }

    // Accessors used by the listener classes.
    public static String getStatus(FacultyLeaveDetailsActivity activity) {
        return activity.status;
    }

    /**
     * Stores status on the activity and returns the same value to the caller.
     */
    public static String setStatus(FacultyLeaveDetailsActivity activity, String status) {
        activity.status = status;
        return status;
    }

    public static void finishWithResult(FacultyLeaveDetailsActivity activity, int resultCode) {
        activity.setResultAndFinish(resultCode);
    }

    public static void addPreDrawListenerTo(FacultyLeaveDetailsActivity activity, View view) {
        activity.addPreDrawListener(view);
    }

    public static void promptOpenFile(FacultyLeaveDetailsActivity activity, File file) {
        activity.promptOpenFile(file);
    }

    public static String getLeaveDetails(FacultyLeaveDetailsActivity activity) {
        return activity.leaveDetails;
    }

    public static void showErrorFor(FacultyLeaveDetailsActivity activity, String message) {
        activity.showErrorMessage(message);
    }

    public static String getLeaveFileName(FacultyLeaveDetailsActivity activity) {
        return activity.leaveFileName;
    }

    public static void showConfirmationFor(FacultyLeaveDetailsActivity activity, String message) {
        activity.showConfirmation(message);
    }

    public static Context getActivityContext(FacultyLeaveDetailsActivity activity) {
        return activity.context;
    }

    public static void fetchApproversFor(FacultyLeaveDetailsActivity activity) {
        activity.fetchApprovers();
    }

    public static void fetchLeaveDetailsFor(FacultyLeaveDetailsActivity activity) {
        activity.fetchLeaveDetails();
    }

    public static void loadLeaveFileFor(FacultyLeaveDetailsActivity activity) {
        activity.loadLeaveFile();
    }

    public static void updateLeaveStatusFor(FacultyLeaveDetailsActivity activity) {
        activity.updateLeaveStatus();
    }

    public static CoordinatorScreenBinding getBinding(FacultyLeaveDetailsActivity activity) {
        return activity.binding;
    }

    public static String getComment(FacultyLeaveDetailsActivity activity) {
        return activity.comment;
    }

    /**
     * Key of the boolean result that showStatusUpdateResult reads from the status update reply.
     */
    private static final String value = "value";

    @Override public void onBackPressed() {
        // From API 21 the back action goes through supportFinishAfterTransition(); on older versions it uses the default
        // behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            supportFinishAfterTransition();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow uses the same path as the back key, including the transition
            // on API 21+.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Request code 200 runs loadLeaveFile again to fetch the attachment.
            case 200: {
                try {
                    loadLeaveFile();
                } catch (Exception e) {
                    GeneratedOutlineSupport.logException(e, e);
                }
            }
        }
    }
}
