/*
 * onCreateView reads the arguments, takes the LP type from the first student, and attaches picker
 * listeners to the fields. The plain pickers set entryCalendar, while the checked pickers set
 * calendar for the evaluation. Picked values come back through setDate and setTime into applyDate
 * and applyTime. These store a display string in one of six fields, chosen by which calendar was
 * set and by the type. confirm turns every student into one item of a single POST. When the token
 * has expired, the work waits for the matching token broadcast, which reaches tokenReceiver only
 * between onResume and onPause. The receiver then re-runs confirm or loadFaculty through the
 * static hooks.
 */
package app.ui.sheets;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.adapters.FacultyAdapter;
import app.auth.ApiRequester;
import app.auth.AuthTokenManager;
import app.auth.ServiceUrls;
import app.binding.BindingUtils;
import app.callbacks.ApiCallback;
import app.crash.CrashReporter;
import app.database2.AdditionalFacultyTable;
import app.database2.UserDao;
import app.databinding2.AllocationFormBinding;
import app.listeners.LateSubmissionView;
import app.util.DateUtils;

import in.privevex.management.R;
import in.privevex.models.LPCountListModel;
import in.privevex.models.LateSubmissionPojo;
import in.privevex.models.UserModel;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Allows the late submission of the students picked on a late-submission tab: a new date and time
 * to submit by (for a viva or a pre-reading, the day it is conducted), optionally a new evaluation
 * date and time and an additional faculty, and for a group LP the group's name. The requests are
 * updated on the server (UpdateLatesubmission, isallow "Y"); once that is confirmed the tab's list
 * is loaded again (FacultyDialogCallback).
 */
public final class DateController extends BottomSheetDialogFragment implements ApiCallback {

    public AllocationFormBinding binding;
    /**
     * Kept from onAttach and used to register the receiver, build dialogs and read strings.
     */
    public Context context;
    /** The tab whose students are allowed; set by whoever opens the sheet. */
    public LateSubmissionView listener;
    public boolean isGroup;
    public LPCountListModel lpCountListModel;
    /**
     * Replaced by the "list" argument in onCreateView. Each student becomes one request item in
     * confirm, while the screen shows only the first student's details.
     */
    public ArrayList<LateSubmissionPojo> list = new ArrayList<>();
    /** The LP type: 1 assignment, 2 case study, 3 viva, 4 pre-reading, 5 presentation. */
    public int selectionType;
    /** The evaluation's date and time; the pickers open on it. */
    public Calendar calendar = DateUtils.getCalendarNow();
    /** The date and time to submit by (or to conduct on, for types 3 and 4). */
    public Calendar entryCalendar = DateUtils.getCalendarNow();
    // As shown: dd MMM yyyy and h:mma; "" until picked.
    public String allocationDate = "";
    public String allocationTime = "";
    public String submissionDate = "";
    public String submissionTime = "";
    public String evaluationDate = "";
    public String evaluationTime = "";
    public DatePicker datePicker;
    /**
     * Raised by the sheet's listeners when a date picker opens and cleared when its answer is
     * taken. isValidDate and setPickerOpen read and write this same flag.
     */
    public boolean datePickerOpen;
    /**
     * The time pickers' counterpart, also reached through isSelectingTime and setSelectingTime.
     */
    public boolean timePickerOpen;
    /**
     * Once loadFaculty fills it from storage, position 0 is the inserted "none" entry with ref id
     * "0".
     */
    public ArrayList<UserModel> listAddFaculty = new ArrayList<>();
    /** "0": no additional faculty. */
    public String selectedFacultyRefId = "0";
    /**
     * confirm passes this action to refreshToken, and the receiver listens for it, so a refreshed
     * token leads back to confirm.
     */
    public final String facultyTokenAction = "allow_late_submission_token";
    public final BroadcastReceiver tokenReceiver = new FacultyTokenReceiver(this);
    /**
     * Handed out through getSheetState.
     */
    public final BottomSheetBehavior.BottomSheetCallback sheetState = new FacultyBottomSheetCallback(this);

    /**
     * No arguments are set here. The opener must supply "isgroup", "lpCountListModel" and a
     * non-empty "list" before the view is created, because onCreateView reads the first student.
     */
    public static DateController newInstance() {
        return new DateController();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.late_submission_date_time_allocation_bottom_sheet, container, false);
        Bundle arguments = getArguments();
        if (arguments != null) {
            isGroup = arguments.getBoolean("isgroup");
            lpCountListModel = arguments.getParcelable("lpCountListModel");
            list = arguments.getParcelableArrayList("list");
        }
        // The LP type and the previous deadline and evaluation shown are all taken from the first
        // student alone.
        LateSubmissionPojo first = list.get(0);
        // An LP type outside the known five gives 0. That is not a conducted type, so the
        // submission fields are used.
        selectionType = typeCode(first.getLpType());
        binding.subjectNameText.setText(lpCountListModel == null ? "" : lpCountListModel.getSubjectName());
        binding.topicNameText.setText(lpCountListModel == null ? "" : lpCountListModel.getTopic());
        binding.lpTypeText.setText(first.getLpType());
        binding.previousSubmissionDateText.setText(first.getDeadlineDate());
        binding.previousSubmissionTimeText.setText(first.getDedlineTime());
        binding.previousEvaluationDateText.setText(first.getEvaluationDate());
        binding.previousEvaluationTimeText.setText(first.getEvaluationTime());

        // This must run after selectionType and isGroup are set, since refreshLayout reads both.
        refreshLayout();
        // For a viva or pre-reading the plain pickers go on the allocation fields, otherwise on
        // the submission fields. The evaluation fields always get the validated pickers.
        boolean conducted = selectionType == 3 || selectionType == 4;
        (conducted ? binding.allocationDateText : binding.submissionDateText).setOnClickListener(new DatePickerClickListener(this));
        (conducted ? binding.allocationTimeText : binding.submissionTimeText).setOnClickListener(new TimePickerClickListener(this));
        binding.evaluationDateText.setOnClickListener(new ValidatedDatePickerClickListener(this));
        binding.evaluationTimeText.setOnClickListener(new ValidatedTimePickerClickListener(this));

        binding.groupNameEditText.setText(isGroup ? first.getGroupName() : "");
        binding.addFacultyText.setText(R.string.select_add_faculty);
        binding.addFacultyText.setOnClickListener(new ProxyClickListener(this));
        binding.closeImage.setOnClickListener(new unnamed.DateControllerClickListener(0, this));
        binding.submitButton.setOnClickListener(new unnamed.DateControllerClickListener(1, this));
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new DialogLayoutListener(this));
        loadFaculty();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // One receiver hears both token actions: this sheet's allowance and the faculty list load.
        // The onResume register and the onPause unregister must stay paired, since unregistering a
        // receiver that is not registered throws IllegalArgumentException.
        IntentFilter filter = new IntentFilter(facultyTokenAction);
        filter.addAction("get_additional_faculty_token");
        context.registerReceiver(tokenReceiver, filter);
    }

    @Override
    public void onPause() {
        super.onPause();
        context.unregisterReceiver(tokenReceiver);
    }

    /** The type code of an LP type as the late-submission list names it (ASSIGNMENT, ...). */
    static int typeCode(String lpType) {
        // Matching ignores case, and the code is the index plus one, so "viva" gives 3. A null or
        // unknown type matches nothing and gives 0.
        String[] types = {"ASSIGNMENT", "CASESTUDY", "VIVA", "PREREADING", "PRESENTATION"};
        for (int i = 0; i < types.length; i++) {
            if (types[i].equalsIgnoreCase(lpType)) {
                return i + 1;
            }
        }
        return 0;
    }

    /** The faculty that may be added: the stored ones, else the server's (GET 49). */
    public void loadFaculty() {
        listAddFaculty = new AdditionalFacultyTable().getAdditionalFaculty();
        // A non-empty stored list is offered at once. The "none" entry is put first so the spinner
        // starts on no additional faculty.
        if (!listAddFaculty.isEmpty()) {
            UserModel none = new UserModel();
            none.setUserRefId("0");
            none.setFullName(BindingUtils.getString(R.string.select_add_faculty));
            listAddFaculty.add(0, none);
            binding.facultySpinner.setAdapter(new FacultyAdapter(context, listAddFaculty));
            binding.facultySpinner.setOnItemSelectedListener(new FacultySelectionListener(this));
            return;
        }
        // Without a network nothing is offered and no message is shown, and the spinner keeps no
        // adapter.
        if (!BindingUtils.isNetworkAvailable()) {
            return;
        }
        // With an expired token the load waits. The receiver calls loadFaculty again when
        // get_additional_faculty_token arrives.
        if (AuthTokenManager.isTokenExpired()) {
            AuthTokenManager.refreshToken("get_additional_faculty_token");
            return;
        }
        // Request 49 asks for the faculty of the selected user's campus, and
        // DateControllerCallback gets the answer.
        new ApiRequester(49, new DateControllerCallback(this)).getJsonObjectWithContentType(0,
                ServiceUrls.MobileEndpoints.additionalFacultyUrl(new UserDao().getSelectedUser().getCampusId()));
    }

    /** The server's faculty: stored, then offered. */
    public void handleResponse(JSONObject response) throws Exception {
        JSONArray faculty = response.optJSONArray("AdditionalFacultyList");
        // An empty or missing list stores nothing and does not call loadFaculty, so an empty
        // server answer cannot loop. A non-empty list is saved first, so the next loadFaculty
        // finds it stored.
        if (faculty != null && faculty.length() > 0) {
            new AdditionalFacultyTable().saveFaculty(faculty);
            loadFaculty();
        }
    }

    /** Sends the allowance once the date and time to submit by are picked. */
    public void confirm() {
        boolean conducted = selectionType == 3 || selectionType == 4;
        // The pair checked is the one the visible fields set: allocation for types 3 and 4,
        // submission otherwise. If either is empty, the "date first" message names which one.
        String date = conducted ? allocationDate : submissionDate;
        String time = conducted ? allocationTime : submissionTime;
        if (date.isEmpty() || time.isEmpty()) {
            showError(context.getString(R.string.dateFirst, BindingUtils.getString(conducted ? R.string.allocation : R.string.submission)));
            return;
        }
        if (!BindingUtils.isNetworkAvailable()) {
            showError(BindingUtils.getString(R.string.internet_alert));
            return;
        }
        // The allowance waits for the facultyTokenAction broadcast, and onFacultyTokenReceived
        // then runs confirm again.
        if (AuthTokenManager.isTokenExpired()) {
            AuthTokenManager.refreshToken(facultyTokenAction);
            return;
        }
        try {
            String groupName = String.valueOf(binding.groupNameEditText.getText()).trim();
            JSONArray requests = new JSONArray();
            // Every student gets the same picked date, time and faculty. Only the fallbacks for
            // evaluation and group name differ per student.
            for (LateSubmissionPojo student : list) {
                JSONObject item = new JSONObject();
                item.put("studentid", student.getStudentId());
                item.put("lpId", student.getLpId());
                item.put("lpType", student.getLpType());
                // Each display value is rewritten from its pattern to the server's. A dd MMM yyyy
                // date becomes yyyy-MM-dd with a T00:00:00 time, and 3:30PM becomes 15:30:00.
                item.put("submissiondate", DateUtils.reformatDate(date, "dd MMM yyyy", "yyyy-MM-dd'T'HH:mm:ss"));
                item.put("submissiontime", DateUtils.reformatDate(time, "h:mma", "HH:mm:ss"));
                // An evaluation not picked again stays as it was.
                item.put("evaluationdate", DateUtils.reformatDate(evaluationDate.isEmpty() ? student.getEvaluationDate() : evaluationDate,
                        "dd MMM yyyy", "yyyy-MM-dd'T'HH:mm:ss"));
                item.put("evaluationtime", DateUtils.reformatDate(evaluationTime.isEmpty() ? student.getEvaluationTime() : evaluationTime,
                        "h:mma", "HH:mm:ss"));
                // Stays "0" unless setSelectedFacultyRefId changes it.
                item.put("facultyid", selectedFacultyRefId);
                item.put("groupType", isGroup ? "Group" : "Individual");
                // For a group, a blank group name field keeps each student's own group name.
                // Individuals send "NA".
                item.put("groupName", isGroup ? (groupName.isEmpty() ? student.getGroupName() : groupName) : "NA");
                item.put("isallow", "Y");
                item.put("feedback", "");
                requests.put(item);
            }
            // All students go in one POST as request 147, and the answer comes back to
            // onApiResponse on this sheet.
            new ApiRequester(147, this).postJsonArray(2, ServiceUrls.MobileEndpoints.updateLateSubmissionUrl, requests);
        } catch (Exception e) {
            // If building an item fails, the failure is reported and nothing is sent, with no
            // message to the user.
            CrashReporter.report(e, e);
        }
    }

    /** The server's answer to the allowance: {"value": true} when done. */
    @Override
    public void onApiResponse(boolean isError, Object response, int requestId) {
        // Only a non-error JSONArray whose first object has "value" true counts as allowed. An
        // error, any other response type, an empty array or a false value all show the failure
        // message.
        JSONObject answer = !isError && response instanceof JSONArray ? ((JSONArray) response).optJSONObject(0) : null;
        if (answer == null || !answer.optBoolean("value")) {
            showError(BindingUtils.getString(R.string.late_request_for_submission_failed));
            return;
        }
        // The success dialog cannot be cancelled and has no negative button, so its positive
        // button, through FacultyDialogCallback, is the only way on.
        AlertDialogFragment dialog = new AlertDialogFragment(context, null, BindingUtils.getString(R.string.late_request_for_submission_allowed), true, null);
        dialog.setCancelable(false);
        dialog.hideNegative = true;
        dialog.callback = new FacultyDialogCallback(this);
        dialog.show();
    }

    public void showError(String message) {
        // Error dialogs have only the positive button and no callback, so dismissing one leaves
        // the sheet as it was.
        AlertDialogFragment dialog = new AlertDialogFragment(context, null, message, true, null);
        dialog.message = message;
        dialog.hideNegative = true;
        dialog.show();
    }

    /** A picked date: to submit (or conduct) by when target is entryCalendar, else the evaluation's. */
    public void applyDate(int year, int month, int day, Calendar target) {
        // The month is zero-based, as Calendar.set takes it. The fields are chosen by identity:
        // only the entryCalendar object itself goes to the allocation or submission strings, and
        // any other calendar goes to the evaluation ones.
        target.set(year, month, day);
        String shown = DateUtils.formatCalendarLong(target);
        if (target == entryCalendar && (selectionType == 3 || selectionType == 4)) {
            allocationDate = shown;
            binding.allocationDateText.setText(shown);
        } else if (target == entryCalendar) {
            submissionDate = shown;
            binding.submissionDateText.setText(shown);
        } else {
            evaluationDate = shown;
            binding.evaluationDateText.setText(shown);
        }
    }

    /** A picked time, as applyDate. */
    public void applyTime(int hourOfDay, int minute, Calendar target) {
        target.set(Calendar.HOUR_OF_DAY, hourOfDay);
        target.set(Calendar.MINUTE, minute);
        // The time is first written as HH:mm and then reshaped to h:mma, so 15:05 shows as 3:05PM.
        String shown = DateUtils.reformatDate(DateUtils.formatTime(hourOfDay, minute), "HH:mm", "h:mma");
        if (target == entryCalendar && (selectionType == 3 || selectionType == 4)) {
            allocationTime = shown;
            binding.allocationTimeText.setText(shown);
        } else if (target == entryCalendar) {
            submissionTime = shown;
            binding.submissionTimeText.setText(shown);
        } else {
            evaluationTime = shown;
            binding.evaluationTimeText.setText(shown);
        }
    }

    /**
     * Shows the parts this LP has: for a viva or pre-reading (conducted on a day) the day and time
     * in place of the submission's; the group's name for a group LP.
     */
    public void refreshLayout() {
        // For types 3 and 4 the whole submission layout is hidden and the allocation fields are
        // shown instead. Any other type shows the submission fields.
        boolean conducted = selectionType == 3 || selectionType == 4;
        binding.allocationDateText.setVisibility(conducted ? View.VISIBLE : View.GONE);
        binding.allocationTimeText.setVisibility(conducted ? View.VISIBLE : View.GONE);
        binding.submissionLayout.setVisibility(conducted ? View.GONE : View.VISIBLE);
        binding.submissionDateText.setVisibility(conducted ? View.GONE : View.VISIBLE);
        binding.submissionTimeText.setVisibility(conducted ? View.GONE : View.VISIBLE);
        binding.groupNameEditText.setVisibility(isGroup ? View.VISIBLE : View.GONE);
    }

    public BottomSheetBehavior.BottomSheetCallback getSheetState() {
        return sheetState;
    }

    // Accessors for the sheet's listeners.

    public static Context getContext(DateController controller) {
        return controller.context;
    }

    public static AllocationFormBinding getBinding(DateController controller) {
        return controller.binding;
    }

    /**
     * The same binding as getBinding returns.
     */
    public static AllocationFormBinding getAllocationBinding(DateController controller) {
        return controller.binding;
    }

    public static LateSubmissionView getLateSubmissionView(DateController controller) {
        return controller.listener;
    }

    public static int getSelectionType(DateController controller) {
        return controller.selectionType;
    }

    public static Calendar getCalendar(DateController controller) {
        return controller.calendar;
    }

    /** The calendar the plain pickers set: the date and time to submit (or conduct) by. */
    public static Calendar getEntryKind(DateController controller) {
        return controller.entryCalendar;
    }

    /** The calendar the checked pickers set: the evaluation's. */
    public static Calendar getDefaultDate(DateController controller) {
        return controller.calendar;
    }

    public static String getAllocationDate(DateController controller) {
        return controller.allocationDate;
    }

    public static String getAllocationTime(DateController controller) {
        return controller.allocationTime;
    }

    public static String getSubmissionDate(DateController controller) {
        return controller.submissionDate;
    }

    public static String getSubmissionTime(DateController controller) {
        return controller.submissionTime;
    }

    public static void setDate(DateController controller, int year, int month, int day, Calendar target) {
        controller.applyDate(year, month, day, target);
    }

    public static void setTime(DateController controller, int hourOfDay, int minute, Calendar target) {
        controller.applyTime(hourOfDay, minute, target);
    }

    /** The picker about to open: no date before today. */
    public static void setDatePicker(DateController controller, DatePicker datePicker) {
        controller.datePicker = datePicker;
        // The minimum is read from the clock on each call, so a sheet left open across midnight
        // gets the new day's minimum.
        datePicker.setMinDate(DateUtils.getCalendarNow().getTimeInMillis() - 1000);
    }

    // Whether a picker opened by the sheet is waiting for its answer (each answer applies once).

    public static boolean isDatePickerOpen(DateController controller) {
        return controller.datePickerOpen;
    }

    public static void setDatePickerOpen(DateController controller, boolean open) {
        controller.datePickerOpen = open;
    }

    public static boolean isValidDate(DateController controller) {
        // Reads the same flag as isDatePickerOpen.
        return controller.datePickerOpen;
    }

    public static void setPickerOpen(DateController controller, boolean open) {
        // Writes the same flag as setDatePickerOpen.
        controller.datePickerOpen = open;
    }

    public static boolean isTimePickerOpen(DateController controller) {
        return controller.timePickerOpen;
    }

    public static void setTimePickerOpen(DateController controller, boolean open) {
        controller.timePickerOpen = open;
    }

    public static boolean isSelectingTime(DateController controller) {
        // Reads the same flag as isTimePickerOpen.
        return controller.timePickerOpen;
    }

    public static void setSelectingTime(DateController controller, boolean open) {
        controller.timePickerOpen = open;
    }

    public static void showError(DateController controller, String message) {
        controller.showError(message);
    }

    public static ArrayList<UserModel> getListAddFaculty(DateController controller) {
        return controller.listAddFaculty;
    }

    public static void setSelectedFacultyRefId(DateController controller, String refId) {
        controller.selectedFacultyRefId = refId;
    }

    public static void confirmSelection(DateController controller) {
        controller.confirm();
    }

    // The token refreshed: what waited for it goes on.

    public static String getFacultyTokenAction(DateController controller) {
        return controller.facultyTokenAction;
    }

    public static void onFacultyTokenReceived(DateController controller) {
        // confirm runs again from the top, so its checks repeat against the fields as they are
        // now.
        controller.confirm();
    }

    public static void onAdditionalFacultyTokenReceived(DateController controller) {
        // loadFaculty runs again and still tries the stored list before the server.
        controller.loadFaculty();
    }
}
