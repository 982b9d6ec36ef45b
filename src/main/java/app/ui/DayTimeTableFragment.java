/*
 * Shows one day's sessions for the selected user in a RecyclerView. They come from the timetable
 * API when the network is up and from the offline timetable store otherwise. A date arrives
 * through onDateChangedCallback, or is already set when onViewCreated runs, and either path calls
 * loadTimeTable. Its response lands in onApiResponse, which builds one TimeTablePojo per JSON
 * element and installs a new TimeTableAdapter. Row actions go through openSession,
 * openSessionScreen and onFeedbackClick to other activities, and onActivityResult patches the
 * matching row in pojos and redraws that item. A broadcast receiver is registered in onResume and
 * removed in onPause, and showStatus switches between the list, no-internet and empty panes while
 * clearing any progress indicator.
 */
package app.ui;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.TimeTableAdapter;
import app.auth.ApiRequester;
import app.auth.AuthTokenManager;
import app.auth.ServiceUrls;
import app.database.AppPreferences;
import app.database2.OfflineAttendanceDao;
import app.database2.OfflineTimeTableDao;
import app.database2.UserDao;
import app.databinding2.FragmentTimeTablePagerBinding;
import app.interfaces.ActivityResultCallback;
import app.callbacks.ApiCallback;
import app.callbacks.FragmentTitleListener;
import app.listeners.ItemActionListener;
import app.listeners.DayPageCallback;
import app.listeners.BaseActivity;
import app.ui.sheets.AlertDialogFragment;
import app.util.CommonUtils;
import app.util.DateUtils;
import in.privevex.ClassRoomAppController;
import in.privevex.activities.AttendanceActivity;
import in.privevex.activities.ClassParticipantActivity;
import in.privevex.activities.FacultyViewFeedbackActivity;
import in.privevex.activities.StudentGiveFeedBackActivity;
import in.privevex.activities.ViewAttendanceActivity;
import in.privevex.management.R;
import in.privevex.models.SessionsAttendancePojo;
import in.privevex.models.TimeTablePojo;
import in.privevex.models.UserModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import com.android.tools.r8.GeneratedOutlineSupport;

import static android.app.Activity.RESULT_OK;
import app.binding.BindingUtils;
import com.android.volley.VolleyError;

public class DayTimeTableFragment extends Fragment implements ActivityResultCallback, ItemActionListener,
        ApiCallback, DayPageCallback {
    /**
     * Set in onCreateView. onViewCreated, onDateChangedCallback and showProgressDialog check it
     * for null, while showStatus and the list-building code assume it is set.
     */
    public FragmentTimeTablePagerBinding binding;
    /**
     * Rows in adapter order. Each load replaces the list, and onActivityResult and
     * markSessionSynced look rows up here by adapter position.
     */
    public ArrayList<TimeTablePojo> pojos;
    /**
     * Kept in MM-dd-yyyy form: every DateUtils.reformatDate call on it parses that pattern, and it
     * goes unchanged into the timetable URL and the date extra of started activities.
     */
    public String date;
    /**
     * Built in onViewCreated; until then showProgressDialog and showStatus skip it.
     */
    public Dialog progressDialog;
    /**
     * The host from onAttach, used for receiver registration, dialogs, layout managers and the
     * title-listener cast in onResume.
     */
    public Context context;
    public TimeTableAdapter adapter;
    /**
     * Row being patched by onActivityResult, read again from pojos on each result.
     */
    public TimeTablePojo selectedPojo;
    /**
     * Created on the first row whose server flag says attendance is not taken, then reused across
     * rows and loads.
     */
    public OfflineAttendanceDao attendanceStore;
    /**
     * Set after onApiResponse handles any non-null array, and by loadOfflineTimeTable only when it
     * finds rows.
     */
    public boolean dataLoaded = false;
    /**
     * While false, loadTimeTable shows the no-access message and fetches nothing.
     */
    public boolean hasAccessRights = true;

    /**
     * Built with this fragment; registered in onResume and unregistered in onPause.
     */
    public BroadcastReceiver timeTableReceiver = new TimetableSyncReceiver(this);

    public static boolean isDataLoaded(DayTimeTableFragment fragment) {
        return fragment.dataLoaded;
    }

    public static String getDate(DayTimeTableFragment fragment) {
        return fragment.date;
    }

    /**
     * Static entry that stores the date and starts a fresh empty pojos list before choosing a
     * source. Online, it shows the progress dialog and then either refreshes the token or requests
     * the day's JSON array, whose result arrives in onApiResponse. Offline, it reads the local
     * store directly.
     */
    public static void loadTimeTable(DayTimeTableFragment fragment, String date) {
        if (fragment.hasAccessRights) {
            fragment.date = date;
            fragment.pojos = new ArrayList<>();
            if (BindingUtils.isNetworkAvailable()) {
                try {
                    // showStatus dismisses this dialog when a result or an error is shown.
                    fragment.showProgressDialog();
                    UserDao userDao = new UserDao();
                    UserModel userModel = userDao.getSelectedUser();
                    JSONObject args = new JSONObject();
                    args.put("UserId", String.valueOf(userModel.getAuthToken()));
                    args.put("date", fragment.date);
                    ApiRequester requester = new ApiRequester(2, fragment);
                    // With an expired token the load waits for the refresh's "time_table_token"
                    // broadcast, which the receiver registered in onResume listens for. Otherwise
                    // the timetable URL is requested directly.
                    if (AuthTokenManager.isTokenExpired())
                        AuthTokenManager.refreshToken("time_table_token");
                    else
                        requester.getJsonArray(0, ServiceUrls.MobileEndpoints.timeTableUrl(String.valueOf(userModel.getAuthToken()), fragment.date));
                } catch (Exception e) {
                    // Any exception while reading the user, building the arguments or starting the
                    // request shows the generic error pane, which also dismisses the progress
                    // dialog.
                    e.printStackTrace();
                    AppPreferences.logThrowableWithMessage(e.getMessage(), e);
                    fragment.showStatus(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.something_wrong));
                }
            } else {
                // With no network, the offline store supplies the rows for this date.
                fragment.loadOfflineTimeTable();
            }
        } else {
            fragment.showStatus(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.noAccessRights));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            if (binding != null) {
                // All three panes start hidden until a load picks one through showStatus. The host
                // must be a BaseActivity; otherwise the cast below throws and the catch skips the
                // rest of setup, including the listeners and the initial load.
                binding.recyclerBinding.recyclerView.setVisibility(View.GONE);
                binding.noInternetBinding.container.setVisibility(View.GONE);
                binding.emptyBinding.layoutContainer.setVisibility(View.GONE);
                ((BaseActivity) getActivity()).setRefreshColors(binding.recyclerBinding.swipeRefreshLayout);
                binding.noInternetBinding.retryButton.setOnClickListener(new TimeTableRetryListener(this));
                binding.recyclerBinding.swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
                // Created before the load below, so loadTimeTable's showProgressDialog has a
                // dialog to show.
                progressDialog = BindingUtils.createProgressDialog(context);
                // A date delivered by onDateChangedCallback before the view existed is loaded
                // here.
                if (date != null)
                    loadTimeTable(this, date);
            }
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        // Pairs with the registration in onResume. Android throws IllegalArgumentException when
        // unregistering a receiver that is not registered, so the two calls must stay balanced.
        context.unregisterReceiver(timeTableReceiver);
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_time_table_pager, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // The host must implement FragmentTitleListener; if it doesn't, the cast fails, the title
        // is left unchanged and registration still proceeds.
        try {
            ((FragmentTitleListener) context).setTitle(BindingUtils.getString(R.string.my_time_table), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The receiver hears the token-refresh action that loadTimeTable waits on and the offline
        // sync action, and only while the fragment is resumed.
        IntentFilter getSlotsIntentFilter = new IntentFilter();
        getSlotsIntentFilter.addAction("time_table_token");
        getSlotsIntentFilter.addAction("OFFLINE_TIMETABLE_SYNC");
        context.registerReceiver(timeTableReceiver, getSlotsIntentFilter);
        super.onResume();

    }

    /**
     * The dialog is shown only when it exists, isn't already up, and the swipe-refresh spinner
     * isn't running, so a pull-to-refresh does not get a second, blocking indicator.
     */
    public final void showProgressDialog() {
        if (progressDialog != null) {
            if (!progressDialog.isShowing())
                if (binding == null || !binding.recyclerBinding.swipeRefreshLayout.isRefreshing())
                    progressDialog.show();
        }
    }

    @Override
    public void onApiResponse(boolean isError, Object object, int requestCode) {
        if (!isError) {
            // Success responses with any other request code are ignored and leave the current
            // panes as they are.
            if (requestCode != 2)
                return;
            TimeTablePojo dataModel;
            if (object != null) {
                // A success result is expected to be the day's JSONArray; each element becomes one
                // row, in response order.
                JSONArray response = (JSONArray) object;
                try {
                    if (response.length() > 0) {
                        // Replaced again here so rows from an earlier response never mix with this
                        // one.
                        pojos = new ArrayList<>();
                        // Counts displayed row numbers; merged sessions can share a number, see
                        // below.
                        int sessionRowNo = 0;
                        for (int i = 0; i < response.length(); i++) {
                            JSONObject time_table = response.getJSONObject(i);
                            dataModel = new TimeTablePojo();

                            // Optional flag. It falls back to N when absent or when
                            // CommonUtils.valueOrNA returns NA.
                            String isGroup = "N";

                            if (time_table.has("isGroup")) {
                                isGroup = CommonUtils.valueOrNA(time_table.getString("isGroup"));
                                if (isGroup.equals("NA"))
                                    isGroup = "N";
                            }

                            // The keys from here through IsAttendanceTaken are read with getString
                            // or getBoolean, which throw JSONException when a key is missing. One
                            // such row aborts the whole list and shows the generic error pane.
                            String sessionStartTime = CommonUtils.valueOrNA(time_table.getString("start_time"));
                            String sessionEndTime = CommonUtils.valueOrNA(time_table.getString("end_time"));
                            String subjectName = time_table.getString("SubjectName");
                            // Both times are reformatted from hh:mma to h:mma and joined with the
                            // localized "to" string. For example, 09:00AM and 10:30AM give 9:00AM
                            // to 10:30AM in English.
                            String sessionTiming = DateUtils.reformatDate(sessionStartTime, "hh:mma", "h:mma")
                                    + " " + BindingUtils.getString(R.string.to) + " " + DateUtils.reformatDate(sessionEndTime, "hh:mma", "h:mma");
                            String topicName = time_table.getString("topic");
                            String batch = time_table.getString("BatchName");
                            String semester = time_table.getString("SemesterName");
                            String section = time_table.getString("SectionName");
                            String facultyName = time_table.getString("FacultyName");
                            time_table.getString("assistant_faculty");
                            String classroomNo = time_table.getString("classrooom_no");
                            String noOfStudents = time_table.getString("no_of_students");
                            String sectionId = time_table.getString("section_id");
                            String batchId = time_table.getString("batch_id");
                            String semesterId = time_table.getString("semester_id");
                            String sessionId = time_table.getString("session_id");
                            String slotId = time_table.getString("slot_id");
                            String attendancePic = time_table.getString("attendance_pic");
                            String subjectCode = time_table.getString("SubjectCode");
                            boolean isAttendanceTaken = time_table.getBoolean("IsAttendanceTaken");
                            // Sync state is 2 when the server already has attendance. Otherwise it
                            // is the value stored for this session in the offline timetable, or 0
                            // if that lookup throws.
                            int isAttendanceSync;
                            if (!isAttendanceTaken) {
                                OfflineTimeTableDao dao = new OfflineTimeTableDao();
                                try {
                                    isAttendanceSync = dao.getTimeTableBySession(sessionId).getIsAttendanceSync();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    AppPreferences.logThrowableWithMessage(e.getMessage(), e);
                                    isAttendanceSync = 0;
                                }
                            } else {
                                isAttendanceSync = 2;
                            }
                            // A session the server reports as not taken still counts as taken when
                            // the offline attendance store records a successful capture for it;
                            // the sync state computed above is kept either way.
                            if (!isAttendanceTaken) {
                                if (attendanceStore == null)
                                    attendanceStore = new OfflineAttendanceDao();
                                isAttendanceTaken = attendanceStore.isAttendanceSuccess(sessionId);
                            }
                            // Defaults to "0" when absent or when it comes back as NA.
                            String validCode = "0";
                            if (time_table.has("ValidCode")) {
                                validCode = CommonUtils.valueOrNA(time_table.getString("ValidCode"));
                                if (validCode.equals("NA"))
                                    validCode = "0";
                            }
                            // A missing ismerged key means not merged.
                            dataModel.setMerged(time_table.has("ismerged") && time_table.getBoolean("ismerged"));
                            boolean isClassParticipantTaken;
                            // For the STF user type the class-participation flag is forced false
                            // and isClassParticipantTaken is not read from the row.
                            if (AppPreferences.getStringPreference("user_type").equals("STF"))
                                isClassParticipantTaken = false;
                            else
                                isClassParticipantTaken = time_table.getBoolean("isClassParticipantTaken");
                            dataModel.setSessionNo(time_table.getString("session_no"));
                            // A new row number starts unless this row is merged, is not the first,
                            // and DateUtils.getHoursBetweenTimes gives 0 against the previous
                            // row's start time. For example, rows starting at 09:00AM, 09:00AM
                            // (merged) and 10:00AM get 01, 01 and 02.
                            if (!dataModel.isMerged() || i == 0 || DateUtils.getHoursBetweenTimes(sessionStartTime, pojos.get(i - 1).getStartTime()) != 0) {
                                sessionRowNo++;
                            }
                            // Zero-padded to two digits: 3 becomes "03", and 12 stays "12".
                            dataModel.setSessionRowNo(String.format("%02d", sessionRowNo));
                            subjectCode = CommonUtils.valueOrNA(subjectCode);
                            String subjectDetails;
                            // A subject code is appended in brackets when present, as in Physics
                            // (PH101); without one, only the name is shown.
                            if (!subjectCode.equals("NA"))
                                subjectDetails = CommonUtils.valueOrNA(subjectName) + " (" + subjectCode + ")";
                            else
                                subjectDetails = CommonUtils.valueOrNA(subjectName);
                            dataModel.setSubjectName(subjectDetails);
                            dataModel.setValidCode(validCode);
                            dataModel.setIsAttendanceSync(isAttendanceSync);
                            dataModel.setIsGroup(isGroup);
                            dataModel.setSessionTiming(CommonUtils.valueOrNA(sessionTiming));
                            dataModel.setTopicName(CommonUtils.valueOrNA(topicName));
                            dataModel.setBatch(CommonUtils.valueOrNA(batch));
                            dataModel.setSemester(CommonUtils.valueOrNA(semester));
                            dataModel.setSection(CommonUtils.valueOrNA(section));
                            dataModel.setFaculty(CommonUtils.valueOrNA(facultyName));
                            dataModel.setAssistantFaculty("NA");
                            dataModel.setClassroomNo(CommonUtils.valueOrNA(classroomNo));
                            dataModel.setNoOfStudents(CommonUtils.valueOrNA(noOfStudents));
                            dataModel.setSectionId(sectionId);
                            dataModel.setBatchId(CommonUtils.valueOrNA(batchId));
                            dataModel.setSemesterId(CommonUtils.valueOrNA(semesterId));
                            dataModel.setSessionId(CommonUtils.valueOrNA(sessionId));
                            dataModel.setSlotId(CommonUtils.valueOrNA(slotId));
                            dataModel.setIsAttendanceTaken(isAttendanceTaken);
                            dataModel.setClassParticipationTaken(isClassParticipantTaken);
                            dataModel.setAttendancePic(CommonUtils.valueOrNA(attendancePic));
                            // The fragment's MM-dd-yyyy date is shown on every row as dd MMM yyyy.
                            dataModel.setSessionDate(DateUtils.reformatDate(date, "MM-dd-yyyy", "dd MMM yyyy"));
                            dataModel.setStartTime(DateUtils.reformatDate(sessionStartTime, "hh:mma", "h:mma"));
                            dataModel.setEndTime(DateUtils.reformatDate(sessionEndTime, "hh:mma", "h:mma"));
                            // Empty string, not NA, when subject_id is absent; openSessionScreen
                            // passes it on as the subject_id extra.
                            dataModel.setSubjectId(time_table.has("subject_id") ? time_table.getString("subject_id") : "");

                            if (time_table.has("Faculty_id")) {
                                dataModel.setFacultyId(CommonUtils.valueOrNA(time_table.getString("Faculty_id")));
                            }

                            if (time_table.has("FeedbackStatus")) {
                                dataModel.setFeedbackStatus(CommonUtils.valueOrNA(time_table.getString("FeedbackStatus")));
                            }

                            String facultyImage;
                            // A real image name has its spaces encoded as %20 and is prefixed with
                            // ServiceUrls.LeaveFeedbackUrls.ftpAccessUrl, so "a b.jpg" becomes
                            // that base plus "a%20b.jpg". A missing or NA value uses
                            // /no_image.jpg.
                            if (time_table.has("FacultyImage")) {
                                facultyImage = CommonUtils.valueOrNA(time_table.getString("FacultyImage"));

                                if (!facultyImage.equals("NA")) {
                                    facultyImage = facultyImage.replaceAll(" ", "%20");
                                    facultyImage = ServiceUrls.LeaveFeedbackUrls.ftpAccessUrl + facultyImage;
                                } else {
                                    facultyImage = "/no_image.jpg";
                                }
                            } else {
                                facultyImage = "/no_image.jpg";
                            }

                            dataModel.setFacultyImage(facultyImage);

                            if (time_table.has("attendanceStatus")) {
                                dataModel.setStudentAttendance(time_table.getString("attendanceStatus"));
                            }
                            if (time_table.has("faculty_qualification")) {
                                dataModel.setFacultyQualification(time_table.getString("faculty_qualification"));
                            }

                            // Set only when present and not JSON null, since getInt on a null
                            // value would throw and abort the list.
                            if (time_table.has("topic_id") && time_table.get("topic_id") != JSONObject.NULL) {
                                dataModel.setTopicId(time_table.getInt("topic_id"));
                            }

                            pojos.add(dataModel);

                        }
                        // A new layout manager and adapter are installed on each load rather than
                        // updating the old adapter.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
                        binding.recyclerBinding.recyclerView.setLayoutManager(layoutManager);
                        adapter = new TimeTableAdapter(getActivity(), context, pojos, this, null);
                        binding.recyclerBinding.recyclerView.setAdapter(adapter);
                        // Shows the list and hides the other panes, which also clears any progress
                        // indicator.
                        showStatus(View.GONE, View.VISIBLE, View.GONE, null);
                    } else {
                        // An empty array shows the no-sessions message.
                        showStatus(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.no_sessions));
                    }
                } catch (Exception e) {
                    GeneratedOutlineSupport.logException(e, e);
                    showStatus(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.something_wrong));
                }
                // Marked as loaded after any non-null array, including an empty one or a failed
                // parse, so isDataLoaded reports that an answer came back, not that rows exist.
                dataLoaded = true;
                return;
            }
        } else {
            // Failure path: a VolleyError whose message mentions JSONException or TimeoutError
            // falls back to the offline timetable. Any other error, a null error, or a null
            // success object reaches the generic error pane below.
            VolleyError error = (VolleyError) object;
            if (error != null && error.getMessage() != null && (error.getMessage().contains("JSONException") || error.getMessage().contains("TimeoutError"))) {
                loadOfflineTimeTable();
                return;
            }
        }
        showStatus(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.something_wrong));
    }

    /**
     * Give feedback starts StudentGiveFeedBackActivity with code 6 and the row position; its
     * result marks the row's feedback done in onActivityResult. See feedback only opens
     * FacultyViewFeedbackActivity, and other ids do nothing.
     */
    public <T> void onFeedbackClick(T item, int position, int id) {
        Intent intent = null;
        switch (id) {
            case R.id.txtViewGiveFeedback: {
                TimeTablePojo timeTablePojo = (TimeTablePojo) item;
                intent = new Intent(getActivity(), StudentGiveFeedBackActivity.class);
                intent.putExtra("timeTablePojo", timeTablePojo);
                intent.putExtra("position", position);
                startActivityForResult(intent, 6, null);
                break;
            }
            case R.id.txtViewSeeFeedback: {
                TimeTablePojo timeTablePojo = (TimeTablePojo) item;
                intent = new Intent(getActivity(), FacultyViewFeedbackActivity.class);
                intent.putExtra("timeTablePojo", timeTablePojo);
                startActivity(intent);
                break;
            }
        }
        // The transition is applied only when one of the two ids started an activity.
        if (intent != null)
            ClassRoomAppController.applyActivityTransition(getActivity());
    }

    /**
     * Class participation needs attendance first. While participation is not yet recorded, it can
     * be started only for today's date; once recorded, it can be reopened on any day. Results come
     * back with request code 2.
     */
    public void openSession(final int position) {
        try {
            final TimeTablePojo timeTablePojo = pojos.get(position);
            boolean isAttendenceTaken = timeTablePojo.getIsAttendanceTaken();
            boolean isClassParticipantedTaken = timeTablePojo.isClassParticipationTaken();
            Dialog dialog;
            if (isAttendenceTaken) {
                Intent intent = new Intent(getActivity(), ClassParticipantActivity.class);
                intent.putExtra("time_table", timeTablePojo);
                intent.putExtra("date", date);
                intent.putExtra("position", position);
                intent.putExtra("isClassParticipantTaken", timeTablePojo.isClassParticipationTaken());
                if (!isClassParticipantedTaken) {
                    boolean showCp = false;
                    try {
                        // Only a zero-day distance from today allows a new participation entry. If
                        // reading the date throws, showCp stays false and the no-session dialog
                        // appears.
                        int days = DateUtils.getDaysSinceToday(date);
                        if (days == 0) {
                            showCp = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppPreferences.logThrowableWithMessage(e.getMessage(), e);
                    }

                    if (showCp) {
                        startActivityForResult(intent, 2, null);
                        ClassRoomAppController.applyActivityTransition(getActivity());
                    } else {
                        dialog = new AlertDialogFragment(context, null, BindingUtils.getString(R.string.no_cp_session), true, null);
                        dialog.show();
                    }
                } else {
                    startActivityForResult(intent, 2, null);
                    ClassRoomAppController.applyActivityTransition(getActivity());
                }
            } else {
                dialog = new AlertDialogFragment(context, null, BindingUtils.getString(R.string.take_attendance_first), true, null);
                dialog.show();
            }
        } catch (Exception e) {
            // Any failure, such as a position outside pojos, is logged and nothing opens.
            GeneratedOutlineSupport.logException(e, e);
        }
    }

    /**
     * With attendance taken, this opens the attendance view with code 4. The picture comes from
     * the row when BindingUtils.isNetworkAvailable() is true and from the offline record otherwise. Without attendance, it
     * opens attendance capture with code 1.
     */
    public void openSessionScreen(TimeTablePojo item, int position) {
        boolean isAttendenceTaken = item.getIsAttendanceTaken();
        if (isAttendenceTaken) {
            SessionsAttendancePojo sessionsAttendancePojo = new SessionsAttendancePojo();
            sessionsAttendancePojo.setBatchId(item.getBatchId());
            sessionsAttendancePojo.setBatch(item.getBatch());
            sessionsAttendancePojo.setSessionTiming(item.getSessionTiming());
            sessionsAttendancePojo.setSessionId(item.getSessionId());
            sessionsAttendancePojo.setClassroomNo(item.getClassroomNo());
            sessionsAttendancePojo.setSectionId(item.getSectionId());
            sessionsAttendancePojo.setSection(item.getSection());
            sessionsAttendancePojo.setSemesterId(item.getSemesterId());
            sessionsAttendancePojo.setSemester(item.getSemester());
            sessionsAttendancePojo.setFacultyName(item.getFaculty());
            sessionsAttendancePojo.setAssFacultyName(item.getAssistantFaculty());
            // Uses the fragment's date, not the row's stored display date, converted from
            // MM-dd-yyyy to dd MMM yyyy.
            sessionsAttendancePojo.setSessionDate(DateUtils.reformatDate(date, "MM-dd-yyyy", "dd MMM yyyy"));
            sessionsAttendancePojo.setTopic(item.getTopicName());
            if (BindingUtils.isNetworkAvailable())
                sessionsAttendancePojo.setSessionAttendanceImage(item.getAttendancePic());
            else {
                OfflineAttendanceDao offlineAttendanceDao = new OfflineAttendanceDao();
                // Offline, the picture path comes from the local attendance record for this
                // session id.
                sessionsAttendancePojo.setSessionAttendanceImage(offlineAttendanceDao.getOfflineAttendance(item.getSessionId()).getPic_url());
            }

            sessionsAttendancePojo.setSubjectId(item.getSubjectId());
            sessionsAttendancePojo.setIsGroup(item.getIsGroup());

            Intent intent = new Intent(getActivity(), ViewAttendanceActivity.class);
            intent.putExtra("faculty_sessions", sessionsAttendancePojo);
            intent.putExtra("subject_id", sessionsAttendancePojo.getSubjectId());
            intent.putExtra("date", date);
            intent.putExtra("position", position);
            intent.putExtra("SubjectName", item.getSubjectName());
            intent.putExtra("time_table", item);
            // For request code 4, onActivityResult replaces the row's attendance picture with the
            // returned attendance_pic extra.
            startActivityForResult(intent, 4, null);
        } else {
            Dialog dialog;
            if (!isAttendenceTaken) {
                Intent intent = new Intent(getActivity(), AttendanceActivity.class);
                intent.putExtra("time_table", item);
                intent.putExtra("date", date);
                intent.putExtra("position", position);
                // For request code 1, a successful result makes onActivityResult mark attendance
                // taken, possibly set sync state 2, and store any returned file name as the
                // picture.
                startActivityForResult(intent, 1, null);
            } else {
                dialog = new AlertDialogFragment(context, null, BindingUtils.getString(R.string.something_wrong), true, null);
                dialog.show();
                return;
            }
        }
        ClassRoomAppController.applyActivityTransition(getActivity());
    }

    /**
     * The parameters are View visibility constants for the no-internet pane, the list and the
     * empty pane, in that order, and a null message keeps the empty pane's current text. It also
     * ends any progress dialog or swipe-refresh spinner, which is why loads call it when they
     * finish.
     */
    public final void showStatus(int noInternet, int recyclerview, int empty, String message) {
        binding.recyclerBinding.recyclerView.setVisibility(recyclerview);
        binding.noInternetBinding.container.setVisibility(noInternet);
        binding.emptyBinding.layoutContainer.setVisibility(empty);
        if (message != null)
            binding.emptyBinding.txtMessage.setText(message);
        if (progressDialog != null)
            if (progressDialog.isShowing())
                progressDialog.dismiss();
        if (binding.recyclerBinding.swipeRefreshLayout.isRefreshing())
            binding.recyclerBinding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results change nothing.
        if (resultCode == RESULT_OK) {
            // A missing position extra falls back to row 0. pojos and adapter must still hold the
            // list the activity was started from.
            int position = data.getIntExtra("position", 0);
            selectedPojo = pojos.get(position);
            switch (requestCode) {
                case 1:
                    // Code 1 comes from AttendanceActivity, started by openSessionScreen.
                    selectedPojo.setIsAttendanceTaken(true);
                    // Sync state becomes 2 only when BindingUtils.isNetworkAvailable() is true; otherwise the existing value
                    // stays.
                    if (BindingUtils.isNetworkAvailable())
                        selectedPojo.setIsAttendanceSync(2);
                    if (data.hasExtra("fileName"))
                        selectedPojo.setAttendancePic(data.getStringExtra("fileName"));
                    // Besides the row, a global preference flag records that attendance was taken.
                    AppPreferences.putBooleanPreference("IsAttendanceTaken", true);
                    break;
                // Code 2 comes from ClassParticipantActivity, started by openSession.
                case 2:
                    selectedPojo.setClassParticipationTaken(true);
                    AppPreferences.putBooleanPreference("isClassParticipantTaken", true);
                    break;
                // Code 4 comes from ViewAttendanceActivity; a missing attendance_pic extra sets
                // the picture to null.
                case 4:
                    String filePath = data.getStringExtra("attendance_pic");
                    selectedPojo.setAttendancePic(filePath);
                    break;
                // Code 6 comes from StudentGiveFeedBackActivity; the status is stored as the
                // string "true".
                case 6:
                    selectedPojo.setFeedbackStatus("true");
            }
            // Writes the row back and redraws only that item.
            pojos.set(position, selectedPojo);
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * Finds the first row whose session id matches after trimming both sides, stores the int
     * passed as date as its sync state, marks attendance taken and redraws that item. Nothing
     * happens when pojos is null or no id matches; a match requires adapter to be set.
     */
    public static void markSessionSynced(DayTimeTableFragment fragment, String sessionId, int date) {
        TimeTablePojo pojo;
        if (fragment.pojos != null) {
            for (int i = 0; i < fragment.pojos.size(); i++) {
                pojo = fragment.pojos.get(i);
                if (pojo.getSessionId().trim().equals(sessionId.trim())) {
                    pojo.setIsAttendanceSync(date);
                    pojo.setIsAttendanceTaken(true);
                    fragment.pojos.set(i, pojo);
                    fragment.adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * The day's tab was chosen: its sessions load now, or once the page's view exists.
     */
    @Override
    public void onDateChangedCallback(Context context, String date, boolean visible) {
        this.date = date;
        if (binding != null)
            loadTimeTable(this, date);
    }

    /**
     * Reads the day's rows from OfflineTimeTableDao, keyed by the date converted from MM-dd-yyyy
     * to yyyy-MM-dd and by the selected user's auth token, and shows them the same way as the
     * online path. dataLoaded is set only when rows are found.
     */
    public final void loadOfflineTimeTable() {
        showProgressDialog();
        UserDao userDao = new UserDao();
        UserModel userModel = userDao.getSelectedUser();
        OfflineTimeTableDao offlineTimeTableDao = new OfflineTimeTableDao();
        pojos = new ArrayList<>();
        pojos.addAll(offlineTimeTableDao.getTimeTablesByDateAndFaculty(DateUtils.reformatDate(date, "MM-dd-yyyy", "yyyy-MM-dd"), String.valueOf(userModel.getAuthToken())));
        if (pojos.size() > 0) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
            binding.recyclerBinding.recyclerView.setLayoutManager(layoutManager);
            adapter = new TimeTableAdapter(getActivity(), context, pojos, this, null);
            binding.recyclerBinding.recyclerView.setAdapter(adapter);
            showStatus(View.GONE, View.VISIBLE, View.GONE, null);
            dataLoaded = true;
        } else {
            showStatus(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.no_sessions));
        }
    }
}
