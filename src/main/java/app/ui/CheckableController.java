/*
 * Runs the form for scheduling an allocation, its submission deadline and its evaluation, with an
 * optional group name and an additional faculty member, and reports the chosen values to the
 * hosting activity. newInstance packs the options into arguments. onAttach keeps the context and
 * the host as callback, and onCreateView inflates the binding and restores saved picks.
 * onViewCreated then wires the pickers, shows or hides sections, and loads the faculty list from
 * the local table or the network. Picker listeners reach onDateSet and onTimeSet through the
 * static forwarders with mode 1, 2 or 3, which store MM-dd-yyyy date and time strings and check
 * their order. validate() finally checks that the values are complete and ordered and, only on
 * success, calls the callback.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.ViewIds;
import app.adapters.FacultyAdapter;
import app.databinding2.AddGroupFormBinding;
import app.database2.AdditionalFacultyTable;
import app.database2.FacultyBatchStore;
import app.database2.SubjectDao;
import app.database2.UserDao;
import app.ui.sheets.AlertDialogFragment;
import app.listeners.AllocationStepValidator;
import app.listeners.ScpsAllocationListener;
import app.database.AppPreferences;
import app.auth.ApiRequester;
import app.auth.AuthTokenManager;
import app.auth.ServiceUrls;
import app.util.DateUtils;

import in.privevex.models.UserModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Objects;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.CheckedChangeListener;
import app.binding.BindingUtils;
import app.crash.CrashReporter;
import com.android.tools.r8.GeneratedOutlineSupport;

/**
 * validate() is the step check required by AllocationStepValidator; it returns true only after it
 * has passed every value to callback, so a true result means the activity has already received
 * them.
 */
public final class CheckableController extends Fragment implements AllocationStepValidator {

    /**
     * Pool of 62 letters and digits from which validate builds the six-character name for
     * individual (non-group) allocations.
     */
    public static final String ALPHANUMERIC = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890";

    /**
     * Assigned in onCreateView; every method that touches a view goes through it, so none of them
     * may run before onCreateView.
     */
    public AddGroupFormBinding binding;
    /**
     * Set in onAttach; showErrorDialog, the faculty adapter, setDrawableIcons and the duration
     * error text all read it, so they need the fragment to be attached.
     */
    public Context context;
    /**
     * All four calendars start at the current time in onViewCreated; onTimeSet clears the matching
     * one and sets only its hour and minute, while calendar itself is only handed out by
     * getCalendar.
     */
    public Calendar calendar;
    public Calendar allocateTimeCalendar;
    public Calendar submitTimeCalendar;
    public Calendar evaluateTimeCalendar;
    /**
     * Comes from the arguments and can change later through applyChecked; validate uses it to
     * decide between generating a random name and requiring edtGroupName.
     */
    public boolean isGroup;
    /**
     * Created in onViewCreated before loadFaculty runs, because setupFacultySpinner attaches it to
     * the spinner.
     */
    public AdapterView.OnItemSelectedListener facultySelectionListener;
    /**
     * The host activity cast in onAttach; a host that does not implement ScpsAllocationListener
     * makes onAttach throw ClassCastException.
     */
    public ScpsAllocationListener callback;
    /**
     * Types 3 and 4 have no submission step: setupViews hides its row, validate skips the deadline
     * fields, and evaluation is ordered against the allocation instead of the deadline.
     */
    public int learningParameterType;
    /**
     * These two flags are only written and read through the static helpers further down; the
     * isPicking family shares isDateSelectionOpen only.
     */
    public boolean isDateSelectionOpen;
    public boolean isTimeSelectionOpen;
    /**
     * Minimum span, in hours and minutes, that onTimeSet requires between the allocation and the
     * submission time (or the evaluation time for types 3 and 4), checked with getDiffFromOffset.
     */
    public int durationHour;
    public int durationMinute;
    /**
     * Created lazily by findCachedViewById and cleared in onDestroyView, so views from a destroyed
     * layout are not handed back after the view is recreated.
     */
    public HashMap viewCache;
    /**
     * Filled from AdditionalFacultyTable in loadFaculty; setupFacultySpinner then inserts a
     * placeholder at index 0.
     */
    public ArrayList<UserModel> facultyList = new ArrayList<>();
    /**
     * "0" matches the ref id of the placeholder row, so if no faculty is picked, validate passes
     * "0" to the callback.
     */
    public String selectedFacultyId = "0";
    /**
     * Registered in onResume and unregistered in onPause; it reacts to the broadcast named in
     * loadFaculty's token refresh.
     */
    public BroadcastReceiver facultyReceiver = new AdditionalFacultyTokenReceiver(this);
    /**
     * Each date is MM-dd-yyyy from DateUtils.formatDate and each time comes from
     * DateUtils.formatTime; an empty string means not chosen yet, which is what validate tests
     * with isEmpty.
     */
    public String allocateDate = "";
    public String deadLineDate = "";
    public String evaluationDate = "";
    /**
     * Defaults to true, and the argument read in setupViews also falls back to true, so evaluation
     * fields are required unless a caller turns them off.
     */
    public boolean hasEvaluation = true;
    public String allocateTime = "";
    public String deadLineTime = "";
    public String evaluationTime = "";
    /**
     * Used only by setDateLimits to find the batch and pattern that bound the date pickers.
     */
    public String subjectId = "";
    public final Random random = new Random();

    @Override
    public void onResume() {
        // The action string must equal the one loadFaculty passes to
        // AuthTokenManager.refreshToken, or the reload after a token refresh never arrives.
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction("get_additional_faculty_token");
        getActivity().registerReceiver(facultyReceiver, filter);
    }

    @Override
    public void onPause() {
        // Unregistering here balances the registration in onResume, so the receiver is active only
        // while the fragment is resumed.
        super.onPause();
        getActivity().unregisterReceiver(facultyReceiver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Tries the local table first and builds the spinner if it has rows. Otherwise, when online,
     * it either starts a token refresh (whose broadcast calls this method again) or fetches the
     * list by campus id. The response goes to onFacultyListResponse, which saves it and calls this
     * method once more, now finding rows. With no network and no stored rows it returns without
     * building the spinner. Any exception is reported to CrashReporter.
     */
    public final void loadFaculty() {
        try {
            facultyList = new ArrayList<>();
            AdditionalFacultyTable additionalFacultyDbo = new AdditionalFacultyTable();
            facultyList = additionalFacultyDbo.getAdditionalFaculty();
            // A non-empty table ends the method here, so the network is used only when nothing is
            // stored locally.
            if (facultyList.size() != 0) {
                setupFacultySpinner();
                return;
            }
            if (!BindingUtils.isNetworkAvailable()) {
                return;
            }
            JSONObject requestObject = new JSONObject();
            UserModel user = new UserDao().getSelectedUser();
            requestObject.put("campus_id", user.getCampusId());
            // An expired token stops the request; the retry happens only when the refresh
            // broadcast reaches facultyReceiver while the fragment is resumed.
            if (AuthTokenManager.isTokenExpired()) {
                // the receiver reloads the faculty list once the token has been refreshed
                AuthTokenManager.refreshToken("get_additional_faculty_token");
                return;
            }
            // FeedbackJsonCallback delivers the server JSON back to this fragment's
            // onFacultyListResponse.
            ApiRequester jsonCallback = new ApiRequester(49, new FeedbackJsonCallback(this));
            jsonCallback.getJsonObjectWithContentType(0,
                    ServiceUrls.MobileEndpoints.additionalFacultyUrl(new UserDao().getSelectedUser().getCampusId()));
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }

    /**
     * Sets the field icons, copies the arguments into the fields, and shows or hides the group,
     * evaluation and submission sections. It runs in onViewCreated after setClickListeners;
     * setDrawableIcons runs afterwards and replaces the tvLabel icon set here with one that also
     * has a drop-down arrow.
     */
    public final void setupViews() {
        try {
            binding.tvAllocationDate.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(getActivity(), in.privevex.management.R.drawable.ic_calender),
                    null, null, null);

            binding.tvAllocationTime.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(getActivity(), in.privevex.management.R.drawable.ic_clock),
                    null, null, null);

            binding.tvSubmissionDate.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(getActivity(), in.privevex.management.R.drawable.ic_calender),
                    null, null, null);

            binding.tvSubmissionTime.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(getActivity(), in.privevex.management.R.drawable.ic_clock),
                    null, null, null);

            binding.tvEvaluationDate.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(getActivity(), in.privevex.management.R.drawable.ic_calender),
                    null, null, null);

            binding.tvEvaluationTime.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(getActivity(), in.privevex.management.R.drawable.ic_clock), null, null, null);
            binding.tvLabel.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getActivity(), in.privevex.management.R.drawable.ic_add_faculty), null, null, null);
            binding.edtGroupName.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getActivity(), in.privevex.management.R.drawable.ic_groupname), null, null, null);
            // Tapping the add-faculty label is handled by ProxyClickListener.
            binding.tvLabel.setOnClickListener(new ProxyClickListener(this));
            Bundle arguments = getArguments();
            // Without arguments (a fragment not made by newInstance) the fields keep their
            // defaults: not a group, evaluation on, type 0, zero duration.
            if (arguments != null) {
                isGroup = arguments.getBoolean("isgroup");
                subjectId = arguments.getString("subject_id");
                learningParameterType = arguments.getInt("learningParametertype");
                // The key is spelled "hasEvalution" in both newInstance and here; both must change
                // together.
                hasEvaluation = arguments.getBoolean("hasEvalution", true);
                durationHour = arguments.getInt("lp_duration_hour", 0);
                durationMinute = arguments.getInt("lp_duration_min", 0);
                int spinnerPosition = arguments.getInt("SpinnerId", -1);
            }

            if (!isGroup) {
                binding.edtGroupName.setVisibility(View.GONE);
            } else {
                binding.edtGroupName.setVisibility(View.VISIBLE);
            }

            // Hiding evaluation also hides the online submission row, but the type check below can
            // show that row again. Example: hasEvaluation false with type 1 ends with the row
            // visible.
            if (!hasEvaluation) {
                binding.lblEvalution.setVisibility(View.GONE);
                binding.layoutEvalution.setVisibility(View.GONE);
                binding.llayoutOnlineSubmission.setVisibility(View.GONE);
            } else {
                binding.lblEvalution.setVisibility(View.VISIBLE);
                binding.layoutEvalution.setVisibility(View.VISIBLE);
            }

            // For type 3 the submission label becomes "Viva Conduct"; types 3 and 4 both lose the
            // online submission row.
            if (learningParameterType != 4 && learningParameterType != 3) {
                binding.llayoutOnlineSubmission.setVisibility(View.VISIBLE);
                binding.lblSubmission.setVisibility(View.VISIBLE);
            } else {
                if (learningParameterType == 3) {
                    binding.lblSubmission.setText("Viva Conduct");
                }
                binding.llayoutOnlineSubmission.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }

    /**
     * Stores a non-empty AdditionalFacultyList array in the local table and reloads, which now
     * takes the table path in loadFaculty. A missing key or an empty array leaves the form
     * unchanged and triggers no further request. Failures while saving or reloading are logged
     * through AppPreferences; failures reading the response go to CrashReporter.
     */
    public final void onFacultyListResponse(JSONObject serverResponseObject) {
        try {
            if (serverResponseObject.has("AdditionalFacultyList")) {
                JSONArray additionalFacultyJsonArray = serverResponseObject.getJSONArray("AdditionalFacultyList");
                try {
                    if (additionalFacultyJsonArray.length() > 0) {
                        AdditionalFacultyTable additionalFacultyDBO = new AdditionalFacultyTable();
                        additionalFacultyDBO.saveFaculty(additionalFacultyJsonArray);
                        loadFaculty();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppPreferences.logThrowableWithMessage(e.getMessage(), e);
                }
            }
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys are read back in onCreateView; a renamed key there loses the pick after
        // recreation.
        outState.putString("allocate_date", allocateDate);
        outState.putString("allocate_time", allocateTime);
        outState.putString("deadLine_date", deadLineDate);
        outState.putString("deadLine_time", deadLineTime);
        outState.putString("evaluation_date", evaluationDate);
        outState.putString("evaluation_time", evaluationTime);
        outState.putBoolean("isonlinesubmission", binding.switchOnlineMode.isChecked());
    }

    @Override
    public boolean validate() {
        boolean isoptionValid;
        // Required fields by case: with evaluation, types other than 3 and 4 need all six and
        // types 3 and 4 need allocation and evaluation; without evaluation, they need allocation
        // and deadline, or allocation only.
        if (hasEvaluation) {
            if (learningParameterType != 4 && learningParameterType != 3) {
                isoptionValid = !allocateDate.isEmpty()
                        && !allocateTime.isEmpty()
                        && !deadLineDate.isEmpty()
                        && !deadLineTime.isEmpty()
                        && !evaluationDate.isEmpty()
                        && !evaluationTime.isEmpty();
            } else {
                isoptionValid = !allocateDate.isEmpty()
                        && !allocateTime.isEmpty()
                        && !evaluationDate.isEmpty()
                        && !evaluationTime.isEmpty();
            }
        } else {
            if (learningParameterType != 4 && learningParameterType != 3) {
                isoptionValid = !allocateDate.isEmpty()
                        && !allocateTime.isEmpty()
                        && !deadLineDate.isEmpty()
                        && !deadLineTime.isEmpty();
            } else {
                isoptionValid = !allocateDate.isEmpty()
                        && !allocateTime.isEmpty();
            }
        }

        String msg;
        if (isoptionValid) {
            // "" means the order checks passed, a non-empty string is the message to show, and
            // null means a check threw, which ends in the allocationTimeError dialog.
            String errorMessage = "";
            try {
                if (hasEvaluation) {
                    // A difference of zero or less is rejected, so an evaluation at the same
                    // minute as the allocation fails.
                    if (learningParameterType == 4 || learningParameterType == 3) {
                        String diffbetweendate = allocateDate + " " + allocateTime;
                        String diffenddate = evaluationDate + " " + evaluationTime;
                        if (DateUtils.getTimeDifference(diffbetweendate, diffenddate) <= 0) {
                            errorMessage = BindingUtils.getString(in.privevex.management.R.string.evaluationDateError1);
                        }
                    } else {
                        // Deadline must be strictly after allocation, then evaluation strictly
                        // after deadline; the first failure picks submissionDateError, the second
                        // evaluationDateError.
                        String diffbetweendate = allocateDate + " " + allocateTime;
                        String diffenddate = deadLineDate + " " + deadLineTime;
                        if (DateUtils.getTimeDifference(diffbetweendate, diffenddate) > 0) {
                            String diffdeadline = deadLineDate + " " + deadLineTime;
                            String diffevaluationdate = evaluationDate + " " + evaluationTime;
                            if (DateUtils.getTimeDifference(diffdeadline, diffevaluationdate) <= 0) {
                                errorMessage = BindingUtils.getString(in.privevex.management.R.string.evaluationDateError);
                            }
                        } else {
                            errorMessage = BindingUtils.getString(in.privevex.management.R.string.submissionDateError);
                        }
                    }
                } else if (learningParameterType != 4 && learningParameterType != 3) {
                    String diffbetweendate = allocateDate + " " + allocateTime;
                    String diffenddate = deadLineDate + " " + deadLineTime;
                    if (DateUtils.getTimeDifference(diffbetweendate, diffenddate) <= 0) {
                        errorMessage = BindingUtils.getString(in.privevex.management.R.string.submissionDateError);
                    }
                }
            } catch (Exception e) {
                CrashReporter.report(e, e);
                errorMessage = null;
            }

            if (errorMessage != null) {
                if (!errorMessage.isEmpty()) {
                    showErrorDialog(errorMessage);
                    return false;
                }
                if (!isGroup) {
                    // individual allocations get a random six character name
                    StringBuffer randStr = new StringBuffer();
                    for (int i = 0; i < 6; i++) {
                        int randomNumber = random.nextInt(ALPHANUMERIC.length());
                        if (randomNumber - 1 != -1) {
                            randomNumber -= 1;
                        }
                        randStr.append(ALPHANUMERIC.charAt(randomNumber));
                    }

                    // The evaluation pair is passed time first, then date, unlike the allocate and
                    // deadline pairs; the order must match ScpsAllocationListener. The last
                    // argument is read from the rBtnGroup radio button, not from isGroup.
                    callback.onTimingsAllocated(allocateDate, allocateTime, deadLineDate,
                            deadLineTime, evaluationTime, evaluationDate,
                            randStr.toString(), selectedFacultyId, binding.switchOnlineMode.isChecked(),
                            ((RadioButton) findCachedViewById(ViewIds.rBtnGroup)).isChecked());
                    return true;
                }
                // A group allocation is reported only with a non-empty name typed in edtGroupName.
                if (!binding.edtGroupName.getText().toString().isEmpty()) {
                    callback.onTimingsAllocated(allocateDate, allocateTime, deadLineDate,
                            deadLineTime, evaluationTime, evaluationDate,
                            GeneratedOutlineSupport.textOf(binding.edtGroupName, "fragmentLpTimingsAllocationBinding!!.edtGroupName"),
                            selectedFacultyId, binding.switchOnlineMode.isChecked(),
                            ((RadioButton) findCachedViewById(ViewIds.rBtnGroup)).isChecked());
                    return true;
                }
                // Group selected with an empty name field.
                msg = BindingUtils.getString(in.privevex.management.R.string.enterGroupName);
            } else {
                // Reached only when errorMessage is null, that is when a date comparison threw.
                msg = BindingUtils.getString(in.privevex.management.R.string.allocationTimeError);
            }
        } else {
            // Some required field for this type and evaluation setting is still empty.
            msg = BindingUtils.getString(in.privevex.management.R.string.allocationTimeError);
        }
        showErrorDialog(msg);
        return false;
    }

    /**
     * Looks up views by id in the fragment's layout and keeps them in viewCache keyed by the boxed
     * id. It returns null while getView() is null, for example before onViewCreated, and caches
     * nothing then.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Shows a non-cancellable dialog titled something_wrong with the given message. Without an
     * attached context, requireNonNull throws; the exception is reported and no dialog appears.
     */
    public final void showErrorDialog(String message) {
        try {
            Context context = this.context;
            Objects.requireNonNull(context);
            AlertDialogFragment dialog = new AlertDialogFragment(context, null,
                    BindingUtils.getString(in.privevex.management.R.string.something_wrong), true, null);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.message = message;
            dialog.show();
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }

    /**
     * The keys written here must match those read in setupViews.
     */
    public static CheckableController newInstance(boolean aIsGroup, String aSubjectId,
                                                      int aLearningParameterType, boolean aHasEvaluation,
                                                      int aDurationHour, int aDurationMin) {
        CheckableController fragment = new CheckableController();
        Bundle args = new Bundle();
        args.putBoolean("isgroup", aIsGroup);
        args.putString("subject_id", aSubjectId);
        args.putInt("learningParametertype", aLearningParameterType);
        args.putBoolean("hasEvalution", aHasEvaluation);
        args.putInt("lp_duration_hour", aDurationHour);
        args.putInt("lp_duration_min", aDurationMin);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Keeps the host activity as the listener that validate later reports to.
        callback = (ScpsAllocationListener) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated without attaching to container; the fragment manager adds the
        // returned root view.
        binding = DataBindingUtil.inflate(inflater, in.privevex.management.R.layout.fragment_lp_timings_allocation,
                container, false);

        // onSaveInstanceState writes all six keys, so getString returns a value for each; the
        // fields take them back, and dates are reformatted from MM-dd-yyyy to dd MMM yyyy for the
        // labels.
        if (savedInstanceState != null) {
            allocateDate = savedInstanceState.getString("allocate_date");
            allocateTime = savedInstanceState.getString("allocate_time");
            deadLineDate = savedInstanceState.getString("deadLine_date");
            deadLineTime = savedInstanceState.getString("deadLine_time");
            evaluationDate = savedInstanceState.getString("evaluation_date");
            evaluationTime = savedInstanceState.getString("evaluation_time");
            // An empty saved string leaves the label at its layout default; only chosen values are
            // written back.
            if (savedInstanceState.getString("allocate_date").length() != 0) {
                binding.tvAllocationDate.setText(DateUtils.reformatDate(savedInstanceState
                        .getString("allocate_date"), "MM-dd-yyyy", "dd MMM yyyy"));
            }

            if (savedInstanceState.getString("allocate_time").length() != 0) {
                binding.tvAllocationTime.setText(savedInstanceState.getString("allocate_time"));
            }

            if (savedInstanceState.getString("evaluation_date").length() != 0) {
                binding.tvEvaluationDate.setText(DateUtils.reformatDate(savedInstanceState
                        .getString("evaluation_date"), "MM-dd-yyyy", "dd MMM yyyy"));
            }

            if (savedInstanceState.getString("evaluation_time").length() != 0) {
                binding.tvEvaluationTime.setText(savedInstanceState
                        .getString("evaluation_time"));
            }

            if (savedInstanceState.getString("deadLine_date").length() != 0) {
                binding.tvSubmissionDate.setText(DateUtils.reformatDate(savedInstanceState
                        .getString("deadLine_date"), "MM-dd-yyyy", "dd MMM yyyy"));
            }

            if (savedInstanceState.getString("deadLine_time").length() != 0) {
                binding.tvSubmissionTime.setText(savedInstanceState.getString("deadLine_time"));
            }

            if (!savedInstanceState.getBoolean("isonlinesubmission", false)) {
                binding.switchOnlineMode.setChecked(savedInstanceState.getBoolean("isonlinesubmission"));
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Order matters: the calendars and facultySelectionListener must exist before loadFaculty
        // may build the spinner, and setClickListeners uses findCachedViewById, which needs
        // getView() and so cannot run in onCreateView. Any exception stops the remaining steps and
        // is reported.
        try {
            calendar = DateUtils.getCalendarNow();
            allocateTimeCalendar = DateUtils.getCalendarNow();
            submitTimeCalendar = DateUtils.getCalendarNow();
            evaluateTimeCalendar = DateUtils.getCalendarNow();
            facultySelectionListener = new FacultySelectListener(this);
            setClickListeners();
            setupViews();
            loadFaculty();
            // Runs after setupViews so its tvLabel icons, including the arrow, are the ones that
            // stay.
            setDrawableIcons();
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }

    /**
     * The three mode values below, 1, 3 and 2, are the switch cases of onTimeSet and onDateSet for
     * allocation, evaluation and submission.
     */
    public static int getAllocateMode() {
        return 1;
    }

    public static int getEvaluateMode() {
        return 3;
    }

    public static int getSubmitMode() {
        return 2;
    }

    /**
     * The static methods from here on only forward to instance members or read and write fields of
     * the given fragment.
     */
    public static void reloadFaculty(CheckableController fragment) {
        fragment.loadFaculty();
    }

    public static void onTimeSetStatic(CheckableController fragment, int hourOfDay, int minute, int mode) {
        fragment.onTimeSet(hourOfDay, minute, mode);
    }

    public static void onDateSetStatic(CheckableController fragment, int year, int month, int dayOfMonth, int mode) {
        fragment.onDateSet(year, month, dayOfMonth, mode);
    }

    public static void setDateLimitsStatic(CheckableController fragment, DatePicker datePicker) {
        fragment.setDateLimits(datePicker);
    }

    public static void setSelectedFacultyId(CheckableController fragment, String selectedFacultyId) {
        fragment.selectedFacultyId = selectedFacultyId;
    }

    public static void handleFacultyResponse(CheckableController fragment, JSONObject response) {
        fragment.onFacultyListResponse(response);
    }

    public static void onToggle(CheckableController fragment, boolean isCheck) {
    }

    public static String getAllocateDate(CheckableController fragment) {
        return fragment.allocateDate;
    }

    public static void showError(CheckableController fragment, String message) {
        fragment.showErrorDialog(message);
    }

    /**
     * This is the only writer of isTimeSelectionOpen; the isPicking aliases below never touch it.
     */
    public static void setTimeSelectionOpen(CheckableController fragment, boolean isOpen) {
        fragment.isTimeSelectionOpen = isOpen;
    }

    public static String getAllocateTime(CheckableController fragment) {
        return fragment.allocateTime;
    }

    public static void setDateSelectionOpen(CheckableController fragment, boolean isOpen) {
        fragment.isDateSelectionOpen = isOpen;
    }

    public static Calendar getCalendar(CheckableController fragment) {
        return fragment.calendar;
    }

    public static Calendar getAllocateTimeCalendar(CheckableController fragment) {
        return fragment.allocateTimeCalendar;
    }

    public static Calendar getEvaluateTimeCalendar(CheckableController fragment) {
        return fragment.evaluateTimeCalendar;
    }

    public static Calendar getSubmitTimeCalendar(CheckableController fragment) {
        return fragment.submitTimeCalendar;
    }

    public static String getSelectedFacultyIdValue(CheckableController fragment) {
        return fragment.selectedFacultyId;
    }

    public static AddGroupFormBinding getBinding(CheckableController fragment) {
        return fragment.binding;
    }

    public static ArrayList<UserModel> getFacultyList(CheckableController fragment) {
        return fragment.facultyList;
    }

    public static int getLearningParameterType(CheckableController fragment) {
        return fragment.learningParameterType;
    }

    public static Context getContext(CheckableController fragment) {
        return fragment.context;
    }

    public static String getDeadLineDate(CheckableController fragment) {
        return fragment.deadLineDate;
    }

    public static String getDeadLineTime(CheckableController fragment) {
        return fragment.deadLineTime;
    }

    public static boolean isTimeSelectionOpenValue(CheckableController fragment) {
        return fragment.isTimeSelectionOpen;
    }

    public static boolean isDateSelectionOpenValue(CheckableController fragment) {
        return fragment.isDateSelectionOpen;
    }

    // The date and time pickers' listeners name the same members as follows. One flag tells that
    // a picker is open, so a picker's result is taken once.

    public static boolean isPicking(CheckableController fragment) {
        // Every is/set pair below (picker, dialog, open, checked) reads or writes this same
        // isDateSelectionOpen flag.
        return fragment.isDateSelectionOpen;
    }

    public static void setPicking(CheckableController fragment, boolean open) {
        fragment.isDateSelectionOpen = open;
    }

    public static boolean isDatePickerEnabled(CheckableController fragment) {
        return isPicking(fragment);
    }

    public static void setDatePickerEnabled(CheckableController fragment, boolean open) {
        setPicking(fragment, open);
    }

    public static boolean isPickerOpen(CheckableController fragment) {
        return isPicking(fragment);
    }

    public static void setPickerOpen(CheckableController fragment, boolean open) {
        setPicking(fragment, open);
    }

    public static boolean isDialogOpen(CheckableController fragment) {
        return isPicking(fragment);
    }

    public static void setDialogOpen(CheckableController fragment, boolean open) {
        setPicking(fragment, open);
    }

    public static boolean isOpen(CheckableController fragment) {
        return isPicking(fragment);
    }

    public static void setOpen(CheckableController fragment, boolean open) {
        setPicking(fragment, open);
    }

    public static boolean isChecked(CheckableController fragment) {
        return isPicking(fragment);
    }

    public static void setChecked(CheckableController fragment, boolean open) {
        setPicking(fragment, open);
    }

    /** Nothing to reset before a picked value is applied; the pickers keep no state of their own. */
    public static void resetDateFields() {
    }

    public static void resetDatePicker() {
    }

    public static void resetPicker() {
    }

    public static void dismiss() {
    }

    public static void clearTimeState() {
    }

    public static void beforeTimeSet() {
    }

    /** mode: 1 = allocation, 2 = submission, 3 = evaluation */
    public static void setDateValues(CheckableController fragment, int year, int month, int day, int mode) {
        fragment.onDateSet(year, month, day, mode);
    }

    /**
     * handleDateSet, applyDate, applyTime and setTime forward exactly as setDateValues and
     * onTimeSetStatic do.
     */
    public static void handleDateSet(CheckableController fragment, int year, int month, int day, int mode) {
        fragment.onDateSet(year, month, day, mode);
    }

    public static void applyDate(CheckableController fragment, int year, int month, int day, int mode) {
        fragment.onDateSet(year, month, day, mode);
    }

    public static void applyTime(CheckableController fragment, int hourOfDay, int minute, int mode) {
        fragment.onTimeSet(hourOfDay, minute, mode);
    }

    public static void setTime(CheckableController fragment, int hourOfDay, int minute, int mode) {
        fragment.onTimeSet(hourOfDay, minute, mode);
    }

    /** Limits a date picker to the subject's semester. */
    public static void setDatePicker(CheckableController fragment, DatePicker datePicker) {
        fragment.setDateLimits(datePicker);
    }

    public static String getAllocationDate(CheckableController fragment) {
        return fragment.allocateDate;
    }

    public static String getAllocationTime(CheckableController fragment) {
        return fragment.allocateTime;
    }

    public static String getSubmissionDate(CheckableController fragment) {
        return fragment.deadLineDate;
    }

    public static String getSubmissionTime(CheckableController fragment) {
        return fragment.deadLineTime;
    }

    /**
     * Returns the allocation date string in MM-dd-yyyy form, the same value as getAllocateDate.
     */
    public static String getDateText(CheckableController fragment) {
        return fragment.allocateDate;
    }

    /**
     * Shows the given string in the error dialog; no label text is changed.
     */
    public static void setDateText(CheckableController fragment, String message) {
        fragment.showErrorDialog(message);
    }

    public static Calendar getAllocationCalendar(CheckableController fragment) {
        return fragment.allocateTimeCalendar;
    }

    public static Calendar getSubmissionCalendar(CheckableController fragment) {
        return fragment.submitTimeCalendar;
    }

    /**
     * Both this and getSelectedType return learningParameterType, not a picker mode.
     */
    public static int getDateMode(CheckableController fragment) {
        return fragment.learningParameterType;
    }

    public static int getSelectedType(CheckableController fragment) {
        return fragment.learningParameterType;
    }

    /** The additional faculty chosen, as shown. */
    public static CharSequence getSearchText(CheckableController fragment) {
        return fragment.binding.btnAddFaculty.getText();
    }

    /**
     * Same as reloadFaculty: reruns loadFaculty from the top, so a fresh token leads straight to
     * the network request.
     */
    public static void onTokenRequested(CheckableController fragment) {
        fragment.loadFaculty();
    }

    public static void handleJson(CheckableController fragment, JSONObject response) {
        fragment.onFacultyListResponse(response);
    }

    /** Group (true) or section-wise individual allocation: only groups are named. */
    public static void applyChecked(CheckableController fragment, boolean group) {
        // Because validate reads isGroup, switching this changes whether a group name is required
        // or a random one is made.
        fragment.isGroup = group;
        fragment.binding.edtGroupName.setVisibility(group ? View.VISIBLE : View.GONE);
    }

    /**
     * Puts a placeholder with ref id "0" at position 0, matching the default selectedFacultyId,
     * then binds the adapter and the selection listener. loadFaculty replaces facultyList before
     * each call, so only one placeholder is added. An empty list hides the whole add-faculty
     * layout instead.
     */
    public final void setupFacultySpinner() {
        if (facultyList.size() > 0) {
            UserModel user = new UserModel();
            user.setUserRefId("0");
            user.setFullName(BindingUtils.getString(in.privevex.management.R.string.select_add_faculty));
            facultyList.add(0, user);
            FacultyAdapter adapter = new FacultyAdapter(context, facultyList);
            binding.spAddFaculty.setAdapter(adapter);
            binding.spAddFaculty.setOnItemSelectedListener(facultySelectionListener);
        } else {
            binding.layoutAddFaculty.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the attached context rather than getActivity(); tvLabel gets the faculty icon at the
     * start and a drop-down arrow at the end.
     */
    public final void setDrawableIcons() {
        binding.tvAllocationDate.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, in.privevex.management.R.drawable.ic_calender),
                null, null, null);

        binding.tvAllocationTime.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, in.privevex.management.R.drawable.ic_clock),
                null, null, null);

        binding.tvSubmissionDate.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, in.privevex.management.R.drawable.ic_calender),
                null, null, null);

        binding.tvSubmissionTime.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, in.privevex.management.R.drawable.ic_clock),
                null, null, null);

        binding.tvEvaluationDate.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, in.privevex.management.R.drawable.ic_calender),
                null, null, null);

        binding.tvEvaluationTime.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, in.privevex.management.R.drawable.ic_clock),
                null, null, null);
        binding.tvLabel.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, in.privevex.management.R.drawable.ic_add_faculty),
                null,
                ContextCompat.getDrawable(context, in.privevex.management.R.drawable.ic_arrow_drop_down),
                null
        );
    }

    /**
     * Each date and time label gets its own listener class that opens the matching picker. The
     * section and group radio buttons share CheckedChangeListener, told apart by 0 and 1. If a
     * lookup fails, the exception is reported and the listeners after it stay unset.
     */
    public final void setClickListeners() {
        try {
            binding.tvAllocationDate.setOnClickListener(new DatePickerClickListener(this));
            binding.tvSubmissionDate.setOnClickListener(new SubmissionDateClickListener(this));
            binding.tvEvaluationDate.setOnClickListener(new EvaluationDateClickListener(this));
            binding.tvAllocationTime.setOnClickListener(new TimePickerClickListener(this));
            binding.tvSubmissionTime.setOnClickListener(new SubmissionTimeClickListener(this));
            binding.tvEvaluationTime.setOnClickListener(new EvaluationTimeClickListener(this));
            ((RadioButton) findCachedViewById(ViewIds.rBtnSection))
                    .setOnCheckedChangeListener(new CheckedChangeListener(0, this));
            ((RadioButton) findCachedViewById(ViewIds.rBtnGroup))
                    .setOnCheckedChangeListener(new CheckedChangeListener(1, this));
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }

    /* mode: 1 = allocation, 2 = submission, 3 = evaluation */
    public final void onTimeSet(int hourOfDay, int minute, int mode) {
        String text;
        switch (mode) {
            case 1:
                allocateTime = DateUtils.formatTime(hourOfDay, minute);
                allocateTimeCalendar.clear();
                allocateTimeCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                allocateTimeCalendar.set(Calendar.MINUTE, minute);
                // The allocation moment must not be earlier than now; an equal minute passes.
                // Example: now 10:00 with today's date allocated, a pick of 09:30 gives a negative
                // difference, so it is rejected and allocateTime is emptied.
                String dateTime = DateUtils.getCurrentDate() + " " + DateUtils.getCurrentTime();
                if (DateUtils.getTimeDifference(dateTime, allocateDate + " " + allocateTime) >= 0) {
                    binding.tvAllocationTime.setText(allocateTime);
                } else {
                    showErrorDialog(BindingUtils.getString(in.privevex.management.R.string.allocationDateError));
                    allocateTime = "";
                    binding.tvAllocationTime.setText(BindingUtils.getString(in.privevex.management.R.string.time));
                }
                break;
            case 2:
                deadLineTime = DateUtils.formatTime(hourOfDay, minute);
                submitTimeCalendar.clear();
                submitTimeCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                submitTimeCalendar.set(Calendar.MINUTE, minute);
                // The submission must be strictly later than the allocation before the duration
                // check runs.
                if (DateUtils.getTimeDifference(allocateDate + " " + allocateTime, deadLineDate + " " + deadLineTime) <= 0) {
                    showErrorDialog(BindingUtils.getString(in.privevex.management.R.string.submissionDateError));
                    binding.tvSubmissionTime.setText(BindingUtils.getString(in.privevex.management.R.string.time));
                } else {
                    String start = allocateDate + " " + allocateTime;
                    String end = deadLineDate + " " + deadLineTime;
                    // A negative result shows lp_duration_error with the duration formatted as a
                    // time, for example formatTime(1, 30) for one hour thirty, and drops the time
                    // picked, as the ordering error does.
                    if (DateUtils.getDiffFromOffset(start, durationHour, durationMinute, end) < 0) {
                        text = context.getResources().getString(
                                in.privevex.management.R.string.lp_duration_error,
                                "submission",
                                DateUtils.formatTime(durationHour, durationMinute));
                        showErrorDialog(text);
                        deadLineTime = "";
                        binding.tvSubmissionTime.setText(BindingUtils.getString(in.privevex.management.R.string.time));
                        return;
                    }
                    binding.tvSubmissionTime.setText(deadLineTime);
                }
                break;
            case 3:
                evaluationTime = DateUtils.formatTime(hourOfDay, minute);
                evaluateTimeCalendar.clear();
                evaluateTimeCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                evaluateTimeCalendar.set(Calendar.MINUTE, minute);
                // Other types order the evaluation after the deadline; types 3 and 4 order it
                // after the allocation and also require the full duration, as submission does.
                if (learningParameterType != 4 && learningParameterType != 3) {
                    if (DateUtils.getTimeDifference(deadLineDate + " " + deadLineTime, evaluationDate + " " + evaluationTime) > 0) {
                        binding.tvEvaluationTime.setText(evaluationTime);
                    } else {
                        showErrorDialog(BindingUtils.getString(in.privevex.management.R.string.evaluationDateError));
                        binding.tvEvaluationTime.setText(BindingUtils.getString(in.privevex.management.R.string.time));
                    }
                } else if (DateUtils.getTimeDifference(allocateDate + " " + allocateTime, evaluationDate + " " + evaluationTime) > 0) {
                    String start = allocateDate + " " + allocateTime;
                    String end = evaluationDate + " " + evaluationTime;
                    if (DateUtils.getDiffFromOffset(start, durationHour, durationMinute, end) < 0) {
                        text = context.getResources().getString(
                                in.privevex.management.R.string.lp_duration_error,
                                "evaluation",
                                DateUtils.formatTime(durationHour, durationMinute));
                        showErrorDialog(text);
                        evaluationTime = "";
                        binding.tvEvaluationTime.setText(BindingUtils.getString(in.privevex.management.R.string.time));
                        return;
                    }
                    binding.tvEvaluationTime.setText(evaluationTime);
                } else {
                    // Evaluation not after allocation for types 3 and 4: evaluationDateError1, the
                    // same message validate uses for this case.
                    showErrorDialog(BindingUtils.getString(in.privevex.management.R.string.evaluationDateError1));
                    binding.tvEvaluationTime.setText(BindingUtils.getString(in.privevex.management.R.string.time));
                }
                break;
            default:
                break;
        }
    }

    /* mode: 1 = allocation, 2 = submission, 3 = evaluation */
    public final void onDateSet(int year, int month, int dayOfMonth, int mode) {
        switch (mode) {
            case 1:
                allocateDate = DateUtils.formatDate(month, dayOfMonth, year);
                binding.tvAllocationDate.setText(DateUtils.reformatDate(allocateDate, "MM-dd-yyyy", "dd MMM yyyy"));
                break;
            case 2:
                deadLineDate = DateUtils.formatDate(month, dayOfMonth, year);
                // The submission day may equal the allocation day but not precede it; otherwise
                // submissionDateError is shown and the label goes back to the date placeholder.
                if (DateUtils.getDaysBetweenDates(allocateDate, deadLineDate) >= 0) {
                    binding.tvSubmissionDate.setText(DateUtils.reformatDate(deadLineDate, "MM-dd-yyyy", "dd MMM yyyy"));
                } else {
                    showErrorDialog(BindingUtils.getString(in.privevex.management.R.string.submissionDateError));
                    binding.tvSubmissionDate.setText(BindingUtils.getString(in.privevex.management.R.string.date));
                }
                break;
            case 3:
                evaluationDate = DateUtils.formatDate(month, dayOfMonth, year);
                // Types other than 3 and 4 compare against the deadline day; types 3 and 4, which
                // have no deadline, compare against the allocation day.
                if (learningParameterType != 4 && learningParameterType != 3) {
                    if (DateUtils.getDaysBetweenDates(deadLineDate, evaluationDate) >= 0) {
                        binding.tvEvaluationDate.setText(DateUtils.reformatDate(evaluationDate, "MM-dd-yyyy", "dd MMM yyyy"));
                    } else {
                        showErrorDialog(BindingUtils.getString(in.privevex.management.R.string.evaluationDateError));
                        binding.tvEvaluationDate.setText(BindingUtils.getString(in.privevex.management.R.string.date));
                    }
                } else {
                    if (DateUtils.getDaysBetweenDates(allocateDate, evaluationDate) >= 0) {
                        binding.tvEvaluationDate.setText(DateUtils.reformatDate(evaluationDate, "MM-dd-yyyy", "dd MMM yyyy"));
                    } else {
                        showErrorDialog(BindingUtils.getString(in.privevex.management.R.string.evaluationDateError1));
                        binding.tvEvaluationDate.setText(BindingUtils.getString(in.privevex.management.R.string.date));
                    }
                }
                break;
            default:
                break;
        }
    }

    /* Restricts the picker to the current pattern's date range */
    public final void setDateLimits(DatePicker datePicker) {
        if (datePicker != null) {
            try {
                FacultyBatchStore batchStore = new FacultyBatchStore();
                SubjectDao subjectDao = new SubjectDao();
                String batchId = subjectDao.getBatchId(subjectId);
                String patternId = subjectDao.getPatternId(subjectId);
                // A missing batch or pattern id throws here; the exception is reported and the
                // picker keeps no limits.
                Objects.requireNonNull(patternId);
                Objects.requireNonNull(batchId);
                String patternMinimumDate = DateUtils.reformatDate(batchStore.getPatternStartDate(patternId, batchId), "yyyy-MM-dd", "MM-dd-yyyy");
                String patternMaxDate = DateUtils.reformatDate(batchStore.getDayBeforeNextPatternStart(patternId, batchId), "yyyy-MM-dd", "MM-dd-yyyy");
                String dateFrom = patternMinimumDate;
                // Both comparisons are inclusive, so a today equal to the pattern start or its
                // last day still counts as inside the range.
                if (DateUtils.getDaysBetweenDates(DateUtils.getCurrentDate(), patternMinimumDate) <= 0
                        && DateUtils.getDaysBetweenDates(DateUtils.getCurrentDate(), patternMaxDate) >= 0) {
                    dateFrom = DateUtils.getCurrentDate();
                }
                datePicker.setMinDate(DateUtils.parseToMillis(dateFrom, "MM-dd-yyyy"));
                datePicker.setMaxDate(DateUtils.parseToMillis(patternMaxDate, "MM-dd-yyyy"));
            } catch (Exception e) {
                CrashReporter.report(e, e);
            }
        }
    }
}
