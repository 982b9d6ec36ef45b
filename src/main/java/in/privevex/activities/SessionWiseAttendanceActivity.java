/*
 * Shows a subject's attendance session by session for a date range in a RecyclerView. loadSessions
 * stores the range, shows a progress dialog unless a swipe refresh is running, and sends request
 * type 17, or asks for a token refresh when the token has expired. onApiResponse routes type 17
 * JSON to showStudentAttendance and type 14 JSON to handleFacultyResponse, which hands its list to
 * parseSubjectSessions. Menu choices and the range dialog feed new ranges back into loadSessions.
 * setViewStates switches between the list, the retry container and the message footer, and
 * hideProgress clears both progress indicators after each response.
 */
package in.privevex.activities;

import app.auth.AuthTokenManager;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import androidx.databinding.DataBindingUtil;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;

import app.listeners.BaseActivity;
import app.listeners.SessionAttendanceReceiver;
import app.listeners.SessionAttendanceClickListener;
import app.listeners.SessionAttendanceRefreshListener;
import app.listeners.SessionAttendanceDateSetCallback;
import app.adapters.SessionAttendanceAdapter;
import app.adapters.FacultySessionAttendanceAdapter;
import app.database.AppPreferences;
import app.databinding2.ActivitySessionWiseAttendanceBinding;
import app.database2.AcademicPatternTable;
import app.database2.FacultyBatchStore;
import app.database2.UserDao;
import app.callbacks.ApiCallback;
import app.interfaces.SessionListener;
import app.listeners.AttendanceCallback;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.ui.sheets.AlertDialogFragment;
import app.ui.sheets.DateRangePickerDialog;
import app.auth.ApiRequester;
import app.auth.ServiceUrls;

import in.privevex.ClassRoomAppController;
import in.privevex.management.R;
import in.privevex.models.SessionsAttendancePojo;
import in.privevex.models.TimeTablePojo;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.tools.r8.GeneratedOutlineSupport;
import app.binding.BindingUtils;

public class SessionWiseAttendanceActivity extends BaseActivity implements
		ApiCallback, SessionListener, AttendanceCallback {
	/**
	 * Set to this in onCreate before initViews, because loadSessions and both parsers pass it to
	 * the progress dialog, layout managers and adapters.
	 */
	public Context context;
	public ActivitySessionWiseAttendanceBinding binding;
	/**
	 * Replaced with a fresh list on every parse, so the adapter holds only the rows of the latest
	 * response.
	 */
	public ArrayList<SessionsAttendancePojo> sessions;
	public String subjectId;
	public boolean isStudentView = false;
	/**
	 * The default "0" is overwritten in initViews by the "student_id" extra or, when that extra is
	 * null, by the selected user's auth token.
	 */
	public String studentId = "0";
	public SessionAttendanceAdapter adapter;
	public String subjectName;
	public String subjectCode;
	/**
	 * The filter gets the "get_student_subject_session_wise_attendance" action in initViews. This
	 * is the same string passed to AuthTokenManager.refreshToken when the token has expired.
	 */
	public IntentFilter intentFilter = new IntentFilter();
	public BroadcastReceiver updateReceiver = new SessionAttendanceReceiver(
			this);
	/**
	 * startDate and endDate hold the last requested range. loadSessions overwrites them so the
	 * listener classes can read them back through the static accessors.
	 */
	public String startDate;
	public String endDate;
	/**
	 * Made visible only after a non-empty list is shown; while it is null those steps are skipped.
	 */
	public MenuItem menuItem;
	/**
	 * Created on first use in loadSessions and reused for later loads.
	 */
	public Dialog progressDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Any exception from view setup is logged and swallowed, leaving the activity open with
		// whatever was bound so far.
		try {
			context = this;
			initViews();
			trackScreen();
		} catch (Exception e) {
			GeneratedOutlineSupport.logException(e, e);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with the registerReceiver call in initViews.
		unregisterReceiver(updateReceiver);
	}

	public void initViews() {
		try {

			binding = DataBindingUtil
					.setContentView(this, R.layout.activity_session_wise_attendance);
			Intent intent = getIntent();
			subjectName = intent.getStringExtra("SubjectName");
			// A missing SubjectCode becomes "", so the toolbar reads e.g. "Physics ()".
			subjectCode = intent.hasExtra("SubjectCode") ? intent.getStringExtra("SubjectCode") : "" ;
			subjectId = intent.getStringExtra("subject_id");
			// getting student id from intent,if not found then take it from
			// the selected user
			studentId = intent.getStringExtra("student_id");
			startDate = intent.getStringExtra("start_date");

			String t = "===== "+  intent.getStringExtra("start_date");

			endDate = intent.getStringExtra("end_date");
			if (studentId == null) {
				UserDao userDao = new UserDao();
				studentId = userDao.getSelectedUser().getAuthToken();
			}
			String batchId = getIntent().getStringExtra("batch_id");

			// checking student view shown or faculty view
			isStudentView = intent.getBooleanExtra("IS_STUDNET", false);
			String attendancePercentage = intent
					.getStringExtra("attendance_percentage");
			String sessionCount = intent.getStringExtra("session_counts");
			// The header shows the percentage extra with "%" appended, e.g. "82" as "82%", and the
			// session count extra as given.
			setToolbarTitle(subjectName + " (" + subjectCode + ")");
			binding.setContactName(attendancePercentage +"%");
			binding.setContactPhone(sessionCount);

			intentFilter.addAction("get_student_subject_session_wise_attendance");
			// The receiver is registered before the first load, so a broadcast for this action
			// during that load is received.
			registerReceiver(updateReceiver, intentFilter);
			// Only the student view requests sessions here; see loadStudentSessions.
			loadStudentSessions();
			binding.sectionBinding.retryButton
					.setOnClickListener(new SessionAttendanceClickListener(this));
			binding.headerBinding.swipeRefreshLayout
					.setOnRefreshListener(new SessionAttendanceRefreshListener(
							this));
			setRefreshColors(binding.headerBinding.swipeRefreshLayout);
		} catch (Exception e) {
			GeneratedOutlineSupport.logException(e, e);
		}
	}

	public void trackScreen() {
		ClassRoomAppController.getAnalytics().setCurrentScreen(this,
				SessionWiseAttendanceActivity.class.getSimpleName(), null);
	}

	/**
	 * This method set the view state
	 */
	public final void setViewStates(int containerVisible, int recyclerViewVisible,
			int messageViewVisible, String message) {
		// Each argument is a View visibility constant. recyclerViewVisible drives the
		// swipe-refresh layout holding the list, containerVisible the section with the retry
		// button, and messageViewVisible the footer. A null message keeps the footer's current
		// text, while "" clears it.
		binding.headerBinding.swipeRefreshLayout.setVisibility(recyclerViewVisible);
		binding.sectionBinding.container.setVisibility(containerVisible);
		binding.footerBinding.layoutContainer.setVisibility(messageViewVisible);
		if (message != null)
			binding.footerBinding.txtMessage.setText(message);
	}

	public final void loadSessions(String startDate, String endDate) {
		// The range is saved before anything else, so a retry or swipe refresh reuses it even when
		// no request is sent.
		this.startDate = startDate;
		this.endDate = endDate;
		// The dialog is skipped during a pull-to-refresh because the swipe indicator already shows
		// progress.
		if (!binding.headerBinding.swipeRefreshLayout.isRefreshing())
			try {
				if (progressDialog == null)
					progressDialog = BindingUtils.createProgressDialog(context);
				if (progressDialog == null || !progressDialog.isShowing())
					progressDialog.show();
			} catch (Exception e) {
				e.printStackTrace();
			}
		try {
			if (BindingUtils.isNetworkAvailable()) {
				// When the token has expired, this call sends no request and only asks for a
				// refresh tagged with this screen's broadcast action.
				if (AuthTokenManager.isTokenExpired())
					AuthTokenManager.refreshToken("get_student_subject_session_wise_attendance");
				else
					new ApiRequester(17, this)
							.getJsonObjectWithAuth(
									0,
									ServiceUrls.MobileEndpoints.studentSubjectSessionAttendanceUrl(
											studentId, subjectId, startDate,
											endDate).replaceAll(" ",
											"%20"));
			} else{
				// Without a network, the retry container is shown and both the list and the footer
				// are hidden.
				hideProgress();
				setViewStates(View.VISIBLE, View.GONE, View.GONE, null);
			}
		} catch (Exception e) {
			GeneratedOutlineSupport.logException(e, e);
		}

	}

	public final void setToolbarTitle(String title) {
		try {
			// The built-in title is hidden and the text goes to the toolbar binding's subtitle,
			// with the home button shown as Up.
			setSupportActionBar(binding.toolbarBinding.toolbar);
			getSupportActionBar().setDisplayShowHomeEnabled(true);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayShowTitleEnabled(false);
			binding.toolbarBinding.setSubtitle(title);
		} catch (Exception e) {
			GeneratedOutlineSupport.logException(e, e);
		}
	}

	@Override
	public void onApiResponse(boolean isError, Object response, int requestType) {
		try {
			if (!isError) {
				JSONObject jsonObject = (org.json.JSONObject) response;
				switch (requestType) {
				// Type 14 responses go to the faculty parser, which sets its own view states.
				case 14:

					handleFacultyResponse(jsonObject);
					break;
				case 17:
					try {
						// A missing "AttendaceList" key and an empty array both lead to the
						// no_sessions footer. The list is shown only when at least one entry
						// exists.
						if (jsonObject.has("AttendaceList")
								&& jsonObject.getJSONArray("AttendaceList")
										.length() > 0) {
							setViewStates(View.GONE, View.VISIBLE, View.GONE,
									"");
							showStudentAttendance(jsonObject
									.getJSONArray("AttendaceList"));
						} else {
							setViewStates(View.GONE, View.GONE, View.VISIBLE,
									BindingUtils.getString(R.string.no_sessions));
						}
					} catch (JSONException e) {
						e.printStackTrace();
						hideProgress();
					}
					break;

				default:
					break;
				}
			} else {
				// On any error, the retry container replaces the list and shows the internet_alert
				// message.
				VolleyError error = (VolleyError) response;
				setViewStates(View.VISIBLE, View.GONE, View.GONE,
						BindingUtils.getString(R.string.internet_alert));
			}
			// Reached after every branch, success or error, so both progress indicators stop once
			// a response is handled.
			hideProgress();
		} catch (Exception e) {
			// Any other failure, such as a cast of an unexpected response object, is logged and
			// progress is hidden.
			e.printStackTrace();
			AppPreferences.logThrowableWithMessage(e.getMessage(), e);
			hideProgress();
		}
	}

	public final void handleFacultyResponse(JSONObject facultyResult) {

		// Built up front but shown only when a status is present and is neither "PIBMSUCESS" nor
		// "PIBMFAIL". A response without "status" leaves the view as it was.
		Dialog alertDialog = new AlertDialogFragment(context, null,
				BindingUtils.getString(R.string.something_wrong), true, null);
		try {
			if (facultyResult.has("status")) {
				String statusResult = facultyResult.getString("status");
				if ("PIBMSUCESS".equals(statusResult)) {

					if (facultyResult.has("FacultyAttendanceList")) {
						// This runs first, so the parser below sets the final view state.
						setViewStates(View.GONE, View.VISIBLE, View.GONE, null);
						JSONArray attendanceResult = facultyResult
								.getJSONArray("FacultyAttendanceList");
						parseSubjectSessions(attendanceResult);
					} else {
						String statusMessage = BindingUtils.getString(R.string.no_result);
						setViewStates(View.GONE, View.GONE, View.VISIBLE,
								statusMessage);
					}
				} else if ("PIBMFAIL".equals(statusResult)) {
					String statusMessage = BindingUtils.getString(R.string.no_sessions);
					setViewStates(View.GONE, View.GONE, View.VISIBLE,
							statusMessage);
				} else {
					alertDialog.show();
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			hideProgress();
		}
	}

	public final void parseSubjectSessions(JSONArray result) throws JSONException {
		// Each entry is copied field by field into a SessionsAttendancePojo. getString throws
		// JSONException on any missing key except "semester", which is checked first. That aborts
		// the whole parse, and handleFacultyResponse catches it.
		sessions = new ArrayList<>();
		if (result.length() > 0) {
			for (int i = 0; i < result.length(); i++) {

				JSONObject object = result.getJSONObject(i);
				SessionsAttendancePojo sessionPojo = new SessionsAttendancePojo();
				String sessionDate = object.getString("date");
				// Dates arrive as MM-dd-yyyy and are shown as dd MMM yyyy, with the month as a
				// short name.
				sessionDate = DateUtils.reformatDate(sessionDate,
						"MM-dd-yyyy", "dd MMM yyyy");

				String startTime = object.getString("start_time");
				startTime = CommonUtils.valueOrNA(startTime);

				String endTime = object.getString("end_time");
				endTime = CommonUtils.valueOrNA(endTime);

				// start time
				startTime = DateUtils.reformatDate(startTime,
						"hh:mma",
						"h:mma");

				// end time
				endTime = DateUtils.reformatDate(endTime,
						"hh:mma", "h:mma");

				// endTime is reused to hold the display range, e.g. "9:05AM to 10:00AM" using the
				// app's "to" string.
				endTime = startTime + " " + BindingUtils.getString(R.string.to) + " "
						+ endTime;

				// adding fields
				sessionPojo.setSessionDate(sessionDate);
				sessionPojo.setSessionTiming(CommonUtils.valueOrNA(endTime));
				String attendedSessions = object.getString("AttendedSessions");
				attendedSessions = CommonUtils.valueOrNA(attendedSessions);
				sessionPojo.setAttendedSessions(attendedSessions);

				String absentSession = object.getString("AbsentSessions");
				absentSession = CommonUtils.valueOrNA(absentSession);
				sessionPojo.setAbsentSessions(absentSession);

				String exemptedSessions = object.getString("ExemptedSessions");
				exemptedSessions = CommonUtils.valueOrNA(exemptedSessions);
				sessionPojo.setExemptedSessions(exemptedSessions);

				String topic = object.getString("topic");
				sessionPojo.setTopic(CommonUtils.valueOrNA(topic));

				String room = object.getString("classrooom_no");
				sessionPojo.setClassroomNo(CommonUtils.valueOrNA(room));

				String batchId = object.getString("batch_id");
				sessionPojo.setBatchId(CommonUtils.valueOrNA(batchId));

				String batch = object.getString("BatchName");
				sessionPojo.setBatch(CommonUtils.valueOrNA(batch));

				String semesterId = object.getString("semester_id");
				sessionPojo.setSemesterId(CommonUtils.valueOrNA(semesterId));

				// "semester" is the only optional key in this loop; without it, the stored value
				// is "NA".
				String semester = "NA";
				if (object.has("semester")) {
					semester = object.getString("semester");
				}
				sessionPojo.setSemester(CommonUtils.valueOrNA(semester));

				String sectionId = object.getString("section_id");
				sessionPojo.setSectionId(CommonUtils.valueOrNA(sectionId));

				String section = object.getString("SectionName");
				sessionPojo.setSection(CommonUtils.valueOrNA(section));

				String sessionId = object.getString("session_id");
				sessionPojo.setSessionId(CommonUtils.valueOrNA(sessionId));

				// Subject name and id come from the intent, not from the row, so every row carries
				// this screen's subject.
				sessionPojo.setSubject(CommonUtils.valueOrNA(subjectName));

				sessionPojo.setSubjectId(CommonUtils.valueOrNA(subjectId));
				sessions.add(sessionPojo);
			}
			// A new layout manager and FacultySessionAttendanceAdapter are installed on each
			// parse, with this activity passed for both listener parameters.
			LinearLayoutManager layoutManager = new LinearLayoutManager(context,
					LinearLayoutManager.VERTICAL, false);
			binding.headerBinding.recyclerView.setLayoutManager(layoutManager);
			binding.headerBinding.recyclerView.setAdapter(new FacultySessionAttendanceAdapter(sessions, context,
					this, this));

			setViewStates(View.GONE, View.VISIBLE, View.GONE, "");
			if (menuItem != null)
				menuItem.setVisible(true);
		} else {
			// An empty array shows the no_session_available footer and leaves the menu item
			// unchanged.
			setViewStates(View.GONE, View.GONE, View.VISIBLE,
					BindingUtils.getString(R.string.no_session_available));
		}

	}

	@Override
	public void openSessionAttendance(SessionsAttendancePojo session) {
		// Opens ViewAttendanceActivity for the chosen session, passing the session, the subject id
		// and the "Name (Code)" title.
		Intent intent = new Intent(SessionWiseAttendanceActivity.this,
				ViewAttendanceActivity.class);
		intent.putExtra("faculty_sessions", session);
		intent.putExtra("subject_id", subjectId);
		intent.putExtra("SubjectName", subjectName + " (" + subjectCode + ")");
		TimeTablePojo timeTablePojo = null;
		// The TimeTablePojo mirrors the session's subject, batch, section and semester. If
		// building it throws, the "time_table" extra is left out and the screen still opens.
		try {
			timeTablePojo = new TimeTablePojo();
			timeTablePojo.setSubjectId(session.getSubjectId());
			timeTablePojo.setSubjectName(session.getSubject());
			timeTablePojo.setBatchId(session.getBatchId());
			timeTablePojo.setBatch(session.getBatch());
			timeTablePojo.setSection(session.getSection());
			timeTablePojo.setSemester(session.getSemester());
		} catch (Exception e) {
			GeneratedOutlineSupport.logException(e, e);
			timeTablePojo = null;
		}
		if (timeTablePojo != null) {
			GeneratedOutlineSupport.builder("Subject ----1 ").append(timeTablePojo.getSubjectName()).toString();
			intent.putExtra("time_table", timeTablePojo);
		}
		startActivity(intent);
		// Applied right after startActivity so the transition affects this launch.
		ClassRoomAppController.applyActivityTransition(this);
	}

	public final void showStudentAttendance(JSONArray result) {
		try {
			sessions = new ArrayList<>();
			if (result.length() > 0) {
				int presentCount = 0;
				for (int i = 0; i < result.length(); i++) {
					JSONObject object = result.getJSONObject(i);
					SessionsAttendancePojo sessionPojo = new SessionsAttendancePojo();

					String sessionDate = object.getString("date");
					// Student dates arrive as yyyy-MM-dd'T'HH:mm:ss, unlike the faculty list, and
					// are reformatted to dd MMM yyyy.
					sessionDate = DateUtils.reformatDate(sessionDate,
							"yyyy-MM-dd'T'HH:mm:ss",
							"dd MMM yyyy");

					String startTime = object.getString("start_time");

					String endTime = object.getString("end_time");

					// start time
					startTime = DateUtils.reformatDate(startTime,
							"hh:mma",
							"h:mma");

					// end time
					endTime = DateUtils.reformatDate(endTime,
							"hh:mma",
							"h:mma");

					endTime = startTime + " " + BindingUtils.getString(R.string.to) + " "
							+ endTime;
					// adding fields
					sessionPojo.setSessionDate(sessionDate);
					sessionPojo.setSessionTiming(endTime);
					String topic = object.getString("topic");
					sessionPojo.setTopic(CommonUtils.valueOrNA(topic));
					String attendanceStatus = object
							.getString("attendanceStatus");

					sessionPojo.setAttendanceStatus(attendanceStatus);

					// lateBy holds the minutes between the raw start_time and the raw lateBy
					// value, parsed with h:mma and HH:mm:ss, stored as text.
					sessionPojo.setLateBy(String.valueOf(DateUtils
							.getMinutesBetween(
									object.getString("start_time"),
									object.getString("lateBy"),
									"h:mma",
									"HH:mm:ss")));
					// Only the status "P" counts as present. The present count and the row total
					// go to CommonUtils.logCounts after the loop.
					if ("P".equals(attendanceStatus)) {
						presentCount += 1;
					}

					sessionPojo.setExemptionReason(object
							.getString("ExemptionReason"));

					sessionPojo.setFacultyName(object.getString("FacultyName"));
					sessionPojo.setAssFacultyName("NA");

					// isGroup defaults to "N" when absent, and a valueOrNA result of "NA" is also
					// turned into "N".
					String isGroupValue = "N";
					if (object.has("isGroup")) {
						isGroupValue = CommonUtils.valueOrNA(object.getString("isGroup"));
						isGroupValue = isGroupValue.equals("NA") ? "N"
								: isGroupValue;
					}
					sessionPojo.setIsGroup(isGroupValue);

					sessions.add(sessionPojo);
				}

				LinearLayoutManager layoutManager = new LinearLayoutManager(
						context, LinearLayoutManager.VERTICAL, false);
				binding.headerBinding.recyclerView.setLayoutManager(layoutManager);
				// Unlike the faculty adapter, this adapter is kept in a field.
				adapter = new SessionAttendanceAdapter(sessions, context,
						this, this);
				binding.headerBinding.recyclerView.setAdapter(adapter);
				CommonUtils.logCounts(result.length(), presentCount);
				if (menuItem != null)
					menuItem.setVisible(true);
				setViewStates(View.GONE, View.VISIBLE, View.GONE, null);
			} else {
				// With no rows, the header is reset to "0%" and the count is formatted from the
				// attendance_count string with "0" and "0".
				setViewStates(View.GONE, View.GONE, View.VISIBLE,
						BindingUtils.getString(R.string.no_session_available));
				binding.setContactName("0%");
				binding.setContactPhone(getString(R.string.attendance_count, "0", "0"));
			}
		} catch (Exception e) {
			e.printStackTrace();
			AppPreferences.logThrowableWithMessage(e.getMessage(), e);
			hideProgress();
		}

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		try {
			int id = item.getItemId();
			String startDate;
			switch (id) {
			// Custom range opens the date picker. The preset ranges below act only in the student
			// view and end at the current date.
			case R.id.menu_customize_range:
				showCustomRangeDialog();
				break;
			case R.id.menu_overall:
				if (isStudentView) {
					String convertedStartDate;
					String patternStartDate;
					// For user types "STF" and "PRT", the overall range starts at the first
					// academic pattern's start date. Other users start at the earliest faculty
					// batch start date. Either way, yyyy-MM-dd is converted to MM-dd-yyyy.
					if (AppPreferences.getStringPreference(
							"user_type").equals("STF")
							|| AppPreferences.getStringPreference(
									"user_type").equals("PRT")) {
						AcademicPatternTable db = new AcademicPatternTable();
						patternStartDate = db.getFirstPatternStartDate();
						convertedStartDate = DateUtils.reformatDate(
								patternStartDate, "yyyy-MM-dd",
								"MM-dd-yyyy");
					} else {

						convertedStartDate = DateUtils.reformatDate(
								new FacultyBatchStore()
								.getEarliestBatchStartDate(),
								"yyyy-MM-dd", "MM-dd-yyyy");
					}

					loadSessions(convertedStartDate,
							DateUtils.getCurrentDate());
				}
				break;

			case R.id.menu_last_fifteen:
				// menu_last_fifteen
				if (isStudentView) {
					// The 15-day and 7-day options pass a day count with false; the month option
					// passes -1 with true.
					startDate = DateUtils.getDateOffset(-15, false);
					loadSessions(startDate, DateUtils.getCurrentDate());
				}
				break;

			case R.id.menu_last_month:
				// menu_last_month
				if (isStudentView) {
					startDate = DateUtils.getDateOffset(-1, true);
					loadSessions(startDate, DateUtils.getCurrentDate());
				}
				break;

			case R.id.menu_last_week:
				// menu_last_week
				if (isStudentView) {
					startDate = DateUtils.getDateOffset(-7, false);
					loadSessions(startDate, DateUtils.getCurrentDate());
				}
				break;
			// Home acts as Back.
			case android.R.id.home:
				super.onBackPressed();
				break;
			default:
				return super.onOptionsItemSelected(item);
			}
		} catch (Exception e) {
			GeneratedOutlineSupport.logException(e, e);
		}
		// Handled items also reach this line after their break and return the superclass result.
		return super.onOptionsItemSelected(item);
	}

	public final void loadStudentSessions() {
		// Only the student view shows containerLayout and requests sessions for the intent's start
		// and end dates; both user-type branches make the same call.
		if (isStudentView == true) {
			binding.containerLayout.setVisibility(View.VISIBLE);

			if (AppPreferences.getStringPreference("user_type")
					.equals("STF")
					|| AppPreferences.getStringPreference(
							"user_type").equals("PRT")) {
				loadSessions(startDate, endDate);
			} else
				loadSessions(startDate, endDate);
			String logMessage = "start date web call " + startDate;
		}

	}

	public final void showCustomRangeDialog() {
		try {
			DateRangePickerDialog durationDialog = new DateRangePickerDialog();
			// For the faculty view, both pickers' earliest date is the earliest batch start, when
			// it exists and parses. The student view sets no minimum.
			if (!isStudentView) { // FACULTY
				String facultyBatchStartDate = new FacultyBatchStore()
						.getEarliestBatchStartDate();
				if (facultyBatchStartDate != null) {
					Calendar tmpCalendar = DateUtils
							.parseIsoCalendar(facultyBatchStartDate);
					if (tmpCalendar != null) {
						durationDialog.startMinDate = tmpCalendar
								.getTimeInMillis();
						durationDialog.endMinDate = tmpCalendar
								.getTimeInMillis();
					}
				}
			}
			// Both maximum dates are set to the current time.
			durationDialog.startMaxDate = System.currentTimeMillis();
			durationDialog.endMaxDate = System.currentTimeMillis();
			// The callback is given this activity and the dialog itself.
			durationDialog.listener = new SessionAttendanceDateSetCallback(
					this, durationDialog);

			FragmentManager fm = getSupportFragmentManager();
			String tag = SessionWiseAttendanceActivity.class.getSimpleName(); 
			durationDialog.show(fm, tag);
		} catch (Exception e) {
			GeneratedOutlineSupport.logException(e, e);
		}
	}

	public final void hideProgress() {
		// Each indicator is stopped only if it is active, so repeated calls do nothing more.
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
		if (binding.headerBinding.swipeRefreshLayout
				.isRefreshing())
			binding.headerBinding.swipeRefreshLayout.setRefreshing(false);
	}


	// Accessors used by the listener classes.
	public static boolean isStudentView(SessionWiseAttendanceActivity activity) {
		return activity.isStudentView;
	}

	public static String getStartDate(SessionWiseAttendanceActivity activity) {
		return activity.startDate;
	}

	public static String getEndDate(SessionWiseAttendanceActivity activity) {
		return activity.endDate;
	}

	public static void startSessionLoad(SessionWiseAttendanceActivity activity, String startDate, String endDate) {
		// Goes through loadSessions, so the new range is stored in startDate and endDate before
		// the request.
		activity.loadSessions(startDate, endDate);
	}
}
