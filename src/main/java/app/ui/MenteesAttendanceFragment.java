/*
 * Fragment that lists the logged-in faculty's mentees with attendance figures, filterable by
 * course and batch. onViewCreated posts SetupTask 450 ms later. loadMentees shows the loading
 * dialog and then either requests the mentee list with request code 13 or, if the token has
 * expired, starts a refresh that broadcasts "get_mentees" to MenteesReceiver, which is registered
 * only between onResume and onPause. onApiResponse sends code 13 replies to handleMenteesResponse.
 * That method calls populateMentees, which builds the items, fills the two course/batch maps and
 * the filter spinners, and attaches a new adapter. Static accessors let the separate listener
 * classes read and set the fields.
 */
package app.ui;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;

import app.callbacks.ApiCallback;
import app.listeners.AttendanceCallback;
import app.interfaces.MenteeCallback;
import app.callbacks.FragmentTitleListener;
import app.adapters.DropDownAdapter;
import app.adapters.MenteesAttendanceAdapter;
import app.auth.ApiRequester;
import app.auth.AuthTokenManager;
import app.auth.ServiceUrls;
import app.database.AppPreferences;
import app.database2.UserDao;
import app.databinding2.DialogSelectionBinding;
import app.util.CommonUtils;
import in.privevex.management.R;
import in.privevex.models.MenteesAttendancePojo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.binding.BindingUtils;
import app.crash.CrashReporter;

/**
 * This class is for managing the Faculty Mentees.
 * Displays the list of Mentees associated with logged-in faculty along with
 * their attendance, filterable by course and batch.
 */
public class MenteesAttendanceFragment extends Fragment implements ApiCallback, MenteeCallback, AttendanceCallback {
  public Context context;
  public boolean isFirstLoad = false;
  public boolean isDataLoaded = false;
  public MenteesAttendanceAdapter adapter;
  public ArrayList<MenteesAttendancePojo> mentees;
  public DialogSelectionBinding binding;
  public Dialog loadingDialog;
  /**
   * Raw MenteesStudentList array from the last response that contained one.
   */
  public JSONArray menteesJson;
  //Objects for handling filters events.
  public ArrayList<String> batchNames;
  public ArrayList<String> courseNames;
  // The filter buttons' text colours from the layout, given back when a response has mentees.
  public ColorStateList filterTextColors;
  Boolean isFilterActive = true;
  public String selectedBatch = null;
  public String selectedCourse = null;
  public int filterCount = 0, refreshCount = 0;
  /**
   * Set true by populateMentees so the course/batch maps and spinners are rebuilt for each
   * response, and cleared only after the loop has filled them.
   */
  public boolean initialFilter = true;
  /**
   * Keyed by batch name, each value is the set of course names seen with that batch, so its values
   * together give every course.
   */
  public HashMap<String, Set<String>> batchesByCourse = new HashMap<>();
  /**
   * Keyed by course name, each value is the set of batch names seen with that course, so its
   * values together give every batch.
   */
  public HashMap<String, Set<String>> coursesByBatch = new HashMap<>();
  /**
   * Dispatched when a course is picked in the course spinner (spinnerGroup)
   */
  public AdapterView.OnItemSelectedListener courseSelectedListener = new CourseSelectedListener(this);
  /**
   * Dispatched when a batch is picked in the batch spinner (spinnerSection)
   */
  public AdapterView.OnItemSelectedListener batchSelectedListener = new BatchSelectedListener(this);
  /**
   * Action broadcast by the token refresh that loadMentees starts; the receiver for it listens
   * only while the fragment is resumed.
   */
  public IntentFilter intentFilter = new IntentFilter("get_mentees");
  public BroadcastReceiver updateReceiver = new MenteesReceiver(this);
  /**
   * Union of all value sets, with duplicates merged. An empty map gives an empty set. Example:
   * {A:{x,y}, B:{y,z}} gives {x,y,z}.
   */
  public final Set<String> collectValues(HashMap<String, Set<String>> map) {
    Set<String> values = new HashSet<>();
    for (Map.Entry<String, Set<String>> entry : map.entrySet()) values.addAll(entry.getValue());
    return values;
  }
  /**
   * btnPositive is wired to the batch forwarder and btnNegative to the course forwarder, which
   * matches the prompt texts that updateSpinners puts on those buttons.
   */
  public static void bindClickListeners(MenteesAttendanceFragment fragment) {
    fragment.binding.btnPositive.setOnClickListener(new MenteeBatchSpinnerForwarder(fragment));
    fragment.binding.btnNegative.setOnClickListener(new MenteeCourseSpinnerForwarder(fragment));
  }

  /**
   * Switches the list, empty view and message header in one call; a null headerText leaves the
   * header's current text unchanged.
   */
  public final void setSectionVisibility(int emptyViewVisibility, int listVisibility, int include_header_visibility, String headerText) {
    binding.includedSection.swipeRefreshLayout.setVisibility(listVisibility);
    binding.includedEmpty.container.setVisibility(emptyViewVisibility);
    binding.includedHeader.layoutContainer.setVisibility(include_header_visibility);
    if (headerText != null) binding.includedHeader.txtMessage.setText(headerText);
  }

  /**
   * Retrieve the Application Context and pass-on to the called Activity.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  /**
   * Initialize and setup any local objects or references,
   * before user views them.
   */
  @Override
  public void onViewCreated(View view, Bundle saveIntenceState) {
    // new Handler() binds to the calling thread's looper, here the main thread, so SetupTask runs
    // there after 450 ms.
    Handler handler = new Handler();
    handler.postDelayed(new SetupTask(this), 450);
  }

  /**
   * Renew list of the Mentees and bind to the Adapter.
   */
  public final void loadMentees() {
    try {
      //Instantiate a new ArrayList
      mentees = new ArrayList<>();
      // loadingDialog must already be set through setDefaultState; otherwise this throws, and the
      // catch below only reports it.
      if (!binding.includedSection.swipeRefreshLayout.isRefreshing() && !loadingDialog.isShowing())
        //Only if the user isn't refreshing, start loading dialog!
        loadingDialog.show();
      if (BindingUtils.isNetworkAvailable()) {
        // With an expired token only a refresh is started; its "get_mentees" broadcast loads again.
        if (AuthTokenManager.isTokenExpired()) AuthTokenManager.refreshToken("get_mentees");
        else {
          // Request code 13 is the value onApiResponse checks to route the reply to
          // handleMenteesResponse.
          new ApiRequester(13, this).getJsonObjectWithAuth(0, ServiceUrls.MobileEndpoints.menteesUrl(new UserDao().getSelectedUser().getAuthToken()));
        }
      } else {
        // When offline no request is made; the loading dialog is closed and only the empty view is
        // shown.
        if (loadingDialog.isShowing()) loadingDialog.dismiss();
        setSectionVisibility(View.VISIBLE, View.GONE, View.GONE, null);
      }
    } catch (Exception e) {
      CrashReporter.report(e, e);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_mentees, container, false);
    // Captured right after inflation, while the buttons still carry the colours from the layout.
    filterTextColors = binding.btnNegative.getTextColors();
    return binding.getRoot();
  }

  @Override
  public void onResume() {
    try {
      FragmentTitleListener listener = (FragmentTitleListener) context;
      listener.setTitle(BindingUtils.getString(R.string.my_mentees), false);
    } catch (Exception e) {
      e.printStackTrace();
    }
    super.onResume();
    // Paired with the unregister in onPause, so every resume listens again.
    getActivity().registerReceiver(updateReceiver, intentFilter);
  }

  @Override
  public void onPause() {
    super.onPause();
    getActivity().unregisterReceiver(updateReceiver);
  }

  /**
   * adapterIndex indexes the adapter's filtered list rather than mentees, so it matches the row
   * the user tapped. The date-range item is hidden in this menu.
   */
  public void showAttendanceMenu(int adapterIndex, View memberView) {
    PopupMenu menu = new PopupMenu(context, memberView);
    menu.inflate(R.menu.menu_student_attendance);
    menu.getMenu().findItem(R.id.menu_date_range).setVisible(false);
    //Get the Mentees item from the list
    MenteesAttendancePojo item_mentee = MenteesAttendanceAdapter.getFilteredMentees(adapter).get(adapterIndex);
    menu.setOnMenuItemClickListener(new MenteeAttendanceMenuListener(this, item_mentee));
    menu.show();
  }

  @Override
  public void onApiResponse(boolean error, Object response, int reqCode) {

    try {
      // On success the response is a JSONObject and on failure a VolleyError. Successful replies
      // with any other request code are ignored.
      if (!error) {
        JSONObject json = (JSONObject) response;
        // Get Mentees list.
        if (reqCode == 13) handleMenteesResponse(json);
      } else {
        VolleyError volleyError = (VolleyError) response;
        if (loadingDialog.isShowing()) loadingDialog.dismiss();
        // On a failed request both filter rows are hidden and the header shows the generic error
        // text.
        binding.layoutFirst.setVisibility(View.GONE);
        binding.layoutSecond.setVisibility(View.GONE);
        setSectionVisibility(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.something_wrong));
      }
    } catch (Exception e) {
      CrashReporter.report(e, e);
    }
  }

  /**
   * Handles Mentees API response
   *
   * @param json response object from API.
   */
  public final void handleMenteesResponse(JSONObject json) {
    // The finally block closes the loading dialog and stops the refresh spinner on every path,
    // including a parse error thrown by populateMentees.
    try {
      setSectionVisibility(View.GONE, View.VISIBLE, View.GONE, null);

      if (json.has("MenteesStudentList")) {
        setSectionVisibility(View.GONE, View.VISIBLE, View.GONE, null);
        binding.layoutFirst.setVisibility(View.VISIBLE);
        binding.layoutSecond.setVisibility(View.VISIBLE);
        // Get Mentees list.
        menteesJson = json.getJSONArray("MenteesStudentList");
        populateMentees(menteesJson);
        if (loadingDialog.isShowing()) loadingDialog.dismiss();
        if (binding.includedSection.swipeRefreshLayout.isRefreshing())
          binding.includedSection.swipeRefreshLayout.setRefreshing(false);
      } else {
        // A reply without MenteesStudentList hides the filters and shows the no-result message.
        binding.layoutFirst.setVisibility(View.GONE);
        binding.layoutSecond.setVisibility(View.GONE);
        setSectionVisibility(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.no_result));
        if (loadingDialog.isShowing()) loadingDialog.dismiss();
        if (binding.includedSection.swipeRefreshLayout.isRefreshing())
          binding.includedSection.swipeRefreshLayout.setRefreshing(false);
      }
    } catch (Exception e) {
      e.printStackTrace();
      //Log error
      AppPreferences.logThrowableWithMessage(e.getMessage(), e);
      // A parse failure, such as a missing key or non-numeric session text, ends here with the
      // generic error header.
      setSectionVisibility(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.something_wrong));
    } finally {
      if (loadingDialog.isShowing()) loadingDialog.dismiss();
      if (binding.includedSection.swipeRefreshLayout.isRefreshing())
        binding.includedSection.swipeRefreshLayout.setRefreshing(false);
    }
  }

  /**
   * Reads JSON (MenteesStudentList) and creates class objects
   * and populates the Adapter.
   */
  public final void populateMentees(JSONArray array_mentees) throws JSONException {
    // The listeners are set again on each response. The maps, initialFilter and the mentee list
    // are reset so nothing from an earlier response remains.
    binding.spinnerGroup.setOnItemSelectedListener(courseSelectedListener);
    binding.spinnerSection.setOnItemSelectedListener(batchSelectedListener);
    batchesByCourse = new HashMap<>();
    coursesByBatch = new HashMap<>();
    initialFilter = true;
    mentees = new ArrayList<>();
    if (array_mentees.length() > 0) {
      // Loop through each Mentees record.
      for (int i = 0; i < array_mentees.length(); i++) {
        JSONObject json_mentee = array_mentees.getJSONObject(i);
        MenteesAttendancePojo mentee = new MenteesAttendancePojo();
        String profilePic = json_mentee.getString("user_pic");
        // org.json's getString returns the text "null" for a JSON null. Such a value, or a blank
        // one, becomes the fixed placeholder path; any other value is appended to the file-access
        // base URL.
        profilePic = (profilePic.equals("null") || profilePic.equals(null) || profilePic.trim().isEmpty()) ? "/no_image.jpg" : (ServiceUrls.LeaveFeedbackUrls.ftpAccessUrl + profilePic);
        int totalSession = json_mentee.getInt("TotalSessions");
        int attendedSession = json_mentee.getInt("AttendedSessions");
        int exemptedSession = json_mentee.getInt("ExemptedSessions");
        String latestAttendanceSessions = attendedSession + "";
        mentee.setAttendedSessions(attendedSession + "");
        mentee.setExemptedSession(exemptedSession);
        mentee.setLateAttendanceSessions(latestAttendanceSessions);
        mentee.setTotalSession(totalSession + "");
        // The attendance_count format takes attended and then total, e.g. 18 and 20.
        mentee.setAttendanceCounts(getResources().getString(R.string.attendance_count, mentee.getAttendedSessions(), mentee.getTotalSession()));
        String completedSessions = json_mentee.getString("completedsessions");
        // Float.parseFloat throws NumberFormatException on non-numeric text, which aborts the
        // whole list in handleMenteesResponse's catch.
        float attendancePercent = Float.parseFloat(completedSessions);
        float extra = Float.parseFloat(json_mentee.getString("LateAttendanceSessions"));
        // formatPercentSum receives the completed-sessions value, exempted plus attended sessions,
        // and the late-sessions value.
        String attendancePercentage = CommonUtils.formatPercentSum(attendancePercent,exemptedSession+attendedSession, extra);
        mentee.setAttendancePercentage(attendancePercentage);
        mentee.setStudentId(json_mentee.getString("student_id"));
        mentee.setProfilePic(profilePic);
        mentee.setName(json_mentee.getString("StudentName"));
        mentee.setRollNo(json_mentee.getString("RollNo"));
        mentee.setSemester(json_mentee.getString("SemesterName"));
        mentee.setSection(json_mentee.getString("SectionName"));
        // semester_id and contact_number may be absent, and getString throws for a missing key, so
        // each is checked with has first and defaults to empty text.
        String sem_id = json_mentee.has("semester_id") ? json_mentee.getString("semester_id") : "";
        mentee.setSemesterId(sem_id);
        // This replaces the attended count stored earlier in this loop with the response's own
        // late-sessions text.
        mentee.setLateAttendanceSessions(json_mentee.getString("LateAttendanceSessions"));
        mentee.setCompletedsessions(completedSessions);
        String number = json_mentee.has("contact_number") ? json_mentee.getString("contact_number") : "";

        String rawNumber = number;
        // An empty number shows as NA. From Lollipop on, the number is formatted for the device's
        // country. That formatter returns null for text it cannot format, and in that case the raw
        // number is kept.
        number = number.isEmpty() ? "NA" : (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP ? (PhoneNumberUtils.formatNumber(number, Locale.getDefault().getCountry())) : (PhoneNumberUtils.formatNumber(number)));
        if (number == null) number = rawNumber;
        mentee.setContactNumber(number);
        String courseName = json_mentee.getString("CourseName");
        String sectionName = json_mentee.getString("BatchName");
        mentee.setCourses(courseName);
        mentee.setBatch(sectionName);
        if (initialFilter) {
          //Record the Course and the Batch Names which are used in filter.
          if (coursesByBatch.containsKey(courseName)) {
            coursesByBatch.get(courseName)
                .add(sectionName);
          } else {
            Set<String> code = new HashSet<>();
            code.add(sectionName);
            coursesByBatch.put(courseName, code);
          }
          if (batchesByCourse.containsKey(sectionName)) {
            batchesByCourse.get(sectionName)
                .add(courseName);
          } else {
            Set<String> course = new HashSet<>();
            course.add(courseName);
            batchesByCourse.put(sectionName, course);
          }
        }

        if (i == 0) {
          // Expand the first mentee by default.
          mentee.setViewExpand(true);
        } else {
          // Keep the rest of the mentees collapsed by default.
          mentee.setViewExpand(false);
        }
        mentees.add(mentee);
      }
      if (initialFilter) {
        // Set-up Filter values
        Set<String> courseCodes = collectValues(batchesByCourse);
        Set<String> batchNames = collectValues(coursesByBatch);
        initialFilter = false;
        updateSpinners(courseCodes, true, batchNames, true);
      }
      // A new adapter over the fresh list replaces any earlier one on each response.
      adapter = new MenteesAttendanceAdapter(getActivity(), mentees, context, this, this);
      binding.includedSection.recyclerView.setAdapter(adapter);
      setSectionVisibility(View.GONE, View.VISIBLE, View.GONE, null);
      // An earlier response without mentees may have disabled and greyed the filter buttons.
      binding.btnNegative.setEnabled(true);
      binding.btnPositive.setEnabled(true);
      binding.btnNegative.setTextColor(filterTextColors);
      binding.btnPositive.setTextColor(filterTextColors);
    } else {
      // With no mentees the header says so, and both filter buttons are disabled and shown in the
      // hint colour.
      setSectionVisibility(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.no_mentees));
      binding.btnNegative.setEnabled(false);
      binding.btnPositive.setEnabled(false);
      binding.btnNegative.setTextColor(BindingUtils.getColor(R.color.colorHintText));
      binding.btnPositive.setTextColor(BindingUtils.getColor(R.color.colorHintText));
    }
  }

  /**
   * Updates the Mentees Spinners for selecting the batches and courses.
   *
   * @param courses     List of course names.
   * @param applyCourse condition if the course filter has to be applied.
   * @param batches     List of batch names.
   * @param applyBatch  condition if the batch filter has to be applied.
   */
  public final void updateSpinners(Set<String> courses, boolean applyCourse, Set<String> batches, boolean applyBatch) {
    // Each list is rebuilt from a HashSet, whose order is unspecified, and then a prompt is
    // inserted at index 0, so real choices start at position 1. Each matching button is reset to
    // show its prompt.
    try {
      if (applyCourse) {
        //Prepare Course Filter!
        courseNames = new ArrayList<>();
        courseNames.addAll(courses);
        courseNames.add(0, BindingUtils.getString(R.string.select_course));
        DropDownAdapter contactSectionsAdapter = new DropDownAdapter(context, courseNames);
        binding.spinnerGroup.setAdapter(contactSectionsAdapter);
        binding.btnNegative.setText(BindingUtils.getString(R.string.select_course));
      }
      if (applyBatch) {
        //Prepare Batch Filter!
        batchNames = new ArrayList<>();
        batchNames.addAll(batches);
        batchNames.add(0, BindingUtils.getString(R.string.select_batch));
        DropDownAdapter contactSubjectsAdapter = new DropDownAdapter(context, batchNames);
        binding.spinnerSection.setAdapter(contactSubjectsAdapter);
        binding.btnPositive.setText(BindingUtils.getString(R.string.select_batch));
      }
    } catch (Exception e) {
      CrashReporter.report(e, e);
    }
  }

  // Accessors used by the listener classes. Setters return the value they store.
  public static DialogSelectionBinding getBinding(MenteesAttendanceFragment fragment) {
    return fragment.binding;
  }

  public static Context getAppContext(MenteesAttendanceFragment fragment) {
    return fragment.context;
  }

  /**
   * Stores the dialog that loadMentees and the response handlers show and dismiss, and returns the
   * same dialog.
   */
  public static Dialog setDefaultState(MenteesAttendanceFragment fragment, Dialog loadingDialog) {
    fragment.loadingDialog = loadingDialog;
    return loadingDialog;
  }

  public static void setSectionVisibility(MenteesAttendanceFragment fragment, int emptyViewVisibility, int listVisibility, int headerVisibility, String headerText) {
    fragment.setSectionVisibility(emptyViewVisibility, listVisibility, headerVisibility, headerText);
  }

  public static ArrayList<String> setBatchNames(MenteesAttendanceFragment fragment, ArrayList<String> batchNames) {
    fragment.batchNames = batchNames;
    return batchNames;
  }

  public static ArrayList<String> setCourseNames(MenteesAttendanceFragment fragment, ArrayList<String> courseNames) {
    fragment.courseNames = courseNames;
    return courseNames;
  }

  public static ArrayList<String> getBatchNames(MenteesAttendanceFragment fragment) {
    return fragment.batchNames;
  }

  public static ArrayList<String> getCourseNames(MenteesAttendanceFragment fragment) {
    return fragment.courseNames;
  }

  /**
   * Runs the whole load again, including the token-expiry check and the loading dialog.
   */
  public static void reloadMentees(MenteesAttendanceFragment fragment) {
    fragment.loadMentees();
  }

  public static IntentFilter getIntentFilter(MenteesAttendanceFragment fragment) {
    return fragment.intentFilter;
  }

  public static BroadcastReceiver getUpdateReceiver(MenteesAttendanceFragment fragment) {
    return fragment.updateReceiver;
  }
}
