/*
 * Bottom-sheet dialog that shows one leave record with its approver list and then asks the server
 * for that leave's details. setupDialog inflates the layout, hooks up the sheet-state callback,
 * sets the peek height from the screen size, and ends by calling initLeaveHistory.
 * initLeaveHistory binds the "studentData" argument and fills either the approver list or a
 * fallback message. It then sends request 83 after posting a delayed task on the main looper.
 * onApiResponse stores the details array or shows an error, then cancels that task and closes the
 * loading dialog.
 */
package app.ui.sheets;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.adapters.ApproversAdapter;
import app.auth.ApiRequester;
import app.auth.ServiceUrls;
import app.callbacks.ApiCallback;
import app.listeners.ItemClickedListener;
import app.database.AppPreferences;
import app.database2.UserDao;
import app.databinding2.LeaveHistoryBinding;
import in.privevex.management.R;
import in.privevex.models.ApproversPojo;
import in.privevex.models.LeaveHistoryPojo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import app.binding.BindingUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import com.android.volley.VolleyError;

/**
 * Also serves as the click listener handed to ApproversAdapter and as the ApiCallback for request
 * 83.
 */
public class LeaveHistoryDialog extends BottomSheetDialogFragment implements ItemClickedListener,
        ApiCallback {

    private LeaveHistoryBinding binding;
    private BottomSheetBehavior behavior;
    /**
     * Built with this fragment and set on the sheet's BottomSheetBehavior in setupDialog.
     */
    private BottomSheetBehavior.BottomSheetCallback behaviorCallback = new SheetStateCallback(this);
    /**
     * The record bound to the layout; it stays null when the arguments hold no entries, and in
     * that case no details request is sent.
     */
    private LeaveHistoryPojo leaveHistory;
    private LinkedHashMap<LeaveHistoryPojo, ArrayList<ApproversPojo>> studentLeaveMap;
    private ArrayList<ApproversPojo> approvers = null;
    /**
     * Null until a successful request-83 reply carries a "leaveDetails" array; a failed or
     * malformed reply leaves it as it was.
     */
    private JSONArray leaveDetails = null;
    /**
     * Set to true only by a failed request-83 reply and never reset, so after one failure it stays
     * true for the life of this fragment.
     */
    private boolean hasError;
    /**
     * Both handler and dialog are created in initLeaveHistory, and onApiResponse uses them in its
     * finally block, so a reply must not arrive before initLeaveHistory has run.
     */
    private Handler handler = null;
    private Dialog dialog;
    private Runnable dismissTask = new ShowDialogRunnable(this);
    public boolean showHeader, showActions;


    /**
     * Called at the end of setupDialog, once the binding exists and the dialog has its content.
     * Each map entry is bound in turn, so with several entries the last one in insertion order is
     * what stays on screen and what the details request is sent for.
     */
    public void initLeaveHistory() {
        handler = new Handler(Looper.getMainLooper());
        // The progress dialog is built on the sheet dialog's context, which must already exist at
        // this point.
        dialog = BindingUtils.createProgressDialog(getDialog().getContext());
        Bundle bundle = getArguments();
        if (bundle != null) {
            // An argument of another type throws ClassCastException here, which setupDialog's
            // catch logs; the click listeners and the request below are then skipped.
            studentLeaveMap = (LinkedHashMap<LeaveHistoryPojo, ArrayList<ApproversPojo>>)
                    bundle.getSerializable("studentData");
            if (studentLeaveMap != null && studentLeaveMap.size() > 0) {
                for (Map.Entry<LeaveHistoryPojo, ArrayList<ApproversPojo>> entry : studentLeaveMap.entrySet()) {
                    leaveHistory = entry.getKey();
                    approvers = entry.getValue();
                    binding.setLeaveHistory(leaveHistory);
                    // remarks and the approver list are alternatives: remarks is hidden when rows
                    // exist and otherwise shown with the noApprovalList text.
                    if (approvers != null && approvers.size() > 0) {
                        binding.remarks.setVisibility(View.GONE);
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(),
                                RecyclerView.VERTICAL, false);
                        ApproversAdapter adapter = new ApproversAdapter(approvers, getActivity(),
                                this, "FTL", false,
                                true);
                        binding.attachmentsList.setLayoutManager(mLayoutManager);
                        binding.attachmentsList.addItemDecoration(new DividerItemDecoration(getActivity(), RecyclerView.VERTICAL));
                        binding.attachmentsList.setAdapter(adapter);
                    } else {
                        binding.remarks.setVisibility(View.VISIBLE);
                        String error = BindingUtils.getString(R.string.noApprovalList);
                        binding.remarks.setText(error);
                    }
                }
            }
        }
        binding.statusIcon.setOnClickListener(new DismissClickListener(this));
        binding.leaveTypeIcon.setOnClickListener(new LeaveDataClickListener(this));
        // Offline, only the internet_alert message is shown: no request is sent and the delayed
        // task is never posted.
        if (BindingUtils.isNetworkAvailable()) {
            // dismissTask is posted after 100 ms on the main looper when a request follows.
            ApiRequester requester = new ApiRequester(83, this);
            // Without a bound record nothing is posted or requested, so the loading dialog never
            // comes into play.
            if (leaveHistory != null) {
                handler.postDelayed(dismissTask, 100);
                // The URL combines the record's leave id with the campus id of the user currently
                // selected in UserDao.
                String url = ServiceUrls.LeaveFeedbackUrls
                        .leaveDetailsUrl(leaveHistory.getLeaveId(), new UserDao()
                                .getSelectedUser().getCampusId());
                requester.getJsonObjectWithAuth(0, url);
            }
        } else {
            String error = BindingUtils.getString(R.string.internet_alert);
            showErrorDialog(error);
        }
    }

    /**
     * For request 83, both success and failure enter the switch. Failures of any other id fall to
     * the VolleyError branch, and successes of other ids match no case. Example: hasError true
     * with id 83 sets the field and shows the something_wrong text. A success whose JSONObject
     * lacks "leaveDetails" makes getJSONArray throw JSONException, which is logged.
     */
    @Override
    public void onApiResponse(boolean hasError, Object response, int requestId) {
        try {
            if (!hasError || requestId == 83) {
                switch (requestId) {
                    case 83:
                        if (hasError) {
                            this.hasError = hasError;
                            String error = BindingUtils.getString(R.string.something_wrong);
                            showErrorDialog(error);
                        } else {
                            // A response that is not a JSONObject throws ClassCastException, which
                            // is caught and logged below.
                            JSONObject object = (JSONObject)response;
                            if (object != null) {
                                leaveDetails = object.getJSONArray("leaveDetails");
                            }
                        }
                        break;
                }
            } else {
                VolleyError error = (VolleyError) response;
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        } finally {
            // The loading dialog is closed in finally, so parse errors and error replies also
            // close it; a reply within 100 ms keeps it from showing at all.
            handler.removeCallbacks(dismissTask);
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Builds the alert with the something_wrong string passed to its constructor and the given
     * text as its message. Any exception while building or showing it is logged and swallowed, and
     * the user then sees no alert.
     */
    private void showErrorDialog(String error) {
        try {
            AlertDialogFragment dialogFragment = new AlertDialogFragment(getActivity(), null,
                    BindingUtils.getString(R.string.something_wrong),
                    true, null);
            dialogFragment.setCancelable(false);
            dialogFragment.setCanceledOnTouchOutside(false);
            dialogFragment.message = error;
            dialogFragment.show();
        } catch (Exception ex) {
            ex.printStackTrace();
            AppPreferences.logThrowableWithMessage(ex.getMessage(), ex);
        }
    }

    /**
     * setupDialog is a restricted library method of DialogFragment, hence the RestrictedApi
     * suppression. All steps share one try, so an exception at any step skips the rest, including
     * initLeaveHistory.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        try {
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            // Inflated without a parent; setContentView then places the root inside the dialog's
            // sheet container.
            binding = DataBindingUtil.inflate(inflater,
                    R.layout.bottom_sheet_leave_history,
                    null, false);
            View contentView = binding.getRoot();
            dialog.setContentView(contentView);
            // Reading the parent needs setContentView to have run first; the parent is the sheet
            // view inside a CoordinatorLayout, and its layout params carry the behavior.
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
            CoordinatorLayout.Behavior finalBehavior = params.getBehavior();
            if (finalBehavior != null && finalBehavior instanceof BottomSheetBehavior) {
                ((BottomSheetBehavior) finalBehavior).setBottomSheetCallback(behaviorCallback);
            }
            View bottomSheet = (View) contentView.getParent();
            bottomSheet.setFitsSystemWindows(true);
            behavior = BottomSheetBehavior.from(bottomSheet);
            contentView.measure(0, 0);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int deviceHeight = displayMetrics.heightPixels;
            // Stays 0 when the theme does not resolve actionBarSize or the lookup throws, which
            // only makes the subtraction below smaller.
            int actionBarHeight = 0;
            TypedValue tv = new TypedValue();
            try {
                if (getActivity().getTheme()
                        .resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                    actionBarHeight = TypedValue
                            .complexToDimensionPixelSize(tv.data, getResources()
                                    .getDisplayMetrics());
                }
            } catch (Throwable t) {
                AppPreferences.logError(" ActionBar Height Error = " + t.getMessage());
            }
            int statusBarHeight = getStatusBarHeight();
            // The peek height is the screen height minus both bars. Example: a 1920 px screen with
            // a 168 px action bar and a 72 px status bar gives a peek of 1680 px.
            behavior.setPeekHeight((deviceHeight - (actionBarHeight
                    + statusBarHeight)));
            finalBehavior = params.getBehavior();
            if (finalBehavior instanceof BottomSheetBehavior) {
                ((BottomSheetBehavior) finalBehavior).setBottomSheetCallback(behaviorCallback);
            }
            // API 21 and up loads the vector close icon directly; older versions inflate it
            // through VectorDrawableCompat.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.statusIcon.setBackground(BindingUtils
                        .getDrawable(R.drawable.ic_close_black));
            } else {
                Context context = getActivity();
                Resources resources = context.getResources();
                Drawable drawable = VectorDrawableCompat
                        .create(resources, R.drawable.ic_close_black, null);
                binding.statusIcon.setBackground(drawable);
            }
            // Runs last so the binding, the behavior and the dialog content all exist before the
            // arguments are bound.
            initLeaveHistory();
        } catch (Exception ex) {
            ex.printStackTrace();
            AppPreferences.logThrowableWithMessage(ex.getMessage(), ex);
        }
    }

    /**
     * Approver-row clicks from ApproversAdapter arrive here and have no effect.
     */
    @Override
    public void onItemClicked(int position) {

    }

    /**
     * Reads the system status_bar_height dimension. From Lollipop on, the visible frame's top is
     * used when the resource is absent; earlier versions return 0 then. Returns 0 when anything
     * throws.
     */
    public int getStatusBarHeight() {
        int result = 0;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Rect r = new Rect();
                Window w = getActivity().getWindow();
                w.getDecorView().getWindowVisibleDisplayFrame(r);
                int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                result = resId > 0 ? getResources().getDimensionPixelSize(resId) : r.top;
            } else {
                int resourceId = getResources().getIdentifier("status_bar_height",
                        "dimen", "android");
                if (resourceId > 0) {
                    result = getResources().getDimensionPixelSize(resourceId);
                }
            }
        } catch (Throwable t) {
            String error = t.getMessage();
        }
        return result;
    }

    // Accessors used by the listener classes.
    public static Dialog getLeaveDialog(LeaveHistoryDialog sheet) {
        return sheet.dialog;
    }

    /**
     * Returns null until a successful request-83 reply has been parsed.
     */
    public static JSONArray getLeaveDetails(LeaveHistoryDialog sheet) {
        return sheet.leaveDetails;
    }

    public static boolean hasError(LeaveHistoryDialog sheet) {
        return sheet.hasError;
    }

    public static void showError(LeaveHistoryDialog sheet, String error) {
        sheet.showErrorDialog(error);
    }
}
