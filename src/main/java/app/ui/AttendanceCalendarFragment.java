/*
 * Shows one month as a horizontal strip of day tabs and, for the chosen day, a list of attendance
 * sessions loaded from the server. buildCalendar fills the strip, settles on a selected day and
 * calls fetchAttendanceForDate. That method shows a progress dialog, checks network and token
 * state and sends request code 8. onApiResponse then hands the JSON array to showSessions or
 * switches panels through showState. The month, year and day fields are shared with the companion
 * listener classes through the static accessors at the end. onAttach and onCreateView must run
 * first, because every other method uses the stored context and binding, and the receiver
 * registered in onViewCreated is unregistered in onDestroy.
 */
package app.ui;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.DateTabAdapter;
import app.adapters.DateWiseAttendanceAdapter;
import app.auth.ApiRequester;
import app.auth.AuthTokenManager;
import app.auth.ServiceUrls;
import app.database.AppPreferences;
import app.databinding2.FragmentTimeTableBinding;
import app.callbacks.ApiCallback;
import app.listeners.AttendanceCallback;
import app.listeners.DateWiseAttendanceListener;
import app.callbacks.FragmentTitleListener;
import app.interfaces.ResponseListener;
import app.listeners.BaseActivity;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.GravitySnapHelper;

import androidx.fragment.app.Fragment;
import in.privevex.activities.StudentAttendanceViewActivity;
import in.privevex.management.R;
import in.privevex.models.DatePojo;
import in.privevex.models.TimeTablePojo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;
import androidx.databinding.DataBindingUtil;
import com.android.tools.r8.GeneratedOutlineSupport;
import app.binding.BindingUtils;
import com.android.volley.VolleyError;

public class AttendanceCalendarFragment extends Fragment implements ApiCallback, AttendanceCallback, DateWiseAttendanceListener, ResponseListener {
    public FragmentTimeTableBinding binding;
    public Context context;
    public Dialog progressDialog;
    public String facultyId;
    public int previousMonth;
    public int previousYear;
    /**
     * The day of month currently shown, one-based; the date tab adapter receives it minus one as a
     * list index.
     */
    public int selectedDay;
    /**
     * Holds a one-based month: selectDay and the swipe-refresh listener subtract one before
     * calling DateUtils.formatDate, which buildCalendar calls with a zero-based Calendar month.
     * March is stored as 3 and passed as 2.
     */
    public int month;
    public int year;
    public ArrayList<DatePojo> dates;
    public ArrayList<TimeTablePojo> sessions;
    /**
     * The last day picked through selectDay. It survives a rebuild of the calendar, and 0 means
     * fall back to today's day of month.
     */
    public int pendingDay;
    public IntentFilter filter;
    public BroadcastReceiver receiver;

    public AttendanceCalendarFragment() {
        Boolean.valueOf(true);
        this.pendingDay = 0;
        this.filter = new IntentFilter();
        // The receiver is created here but only registered in onViewCreated, for the action string
        // that fetchAttendanceForDate passes when it refreshes the token.
        this.receiver = new StudentAttendanceReceiver(this);
    }

    /**
     * Builds the day tabs for month i of year i2 and then loads attendance for the selected day.
     * The month i is zero-based, as Calendar uses it.
     */
    public final void buildCalendar(int i, int i2) {
        this.dates = new ArrayList<>();
        // A day picked earlier wins; otherwise today's day of month, read from the clock with the
        // "dd" pattern, becomes the selection.
        this.selectedDay = this.pendingDay;
        if (this.selectedDay <= 0) {
            this.selectedDay = Integer.parseInt(new SimpleDateFormat("dd").format(Long.valueOf(System.currentTimeMillis())));
        }
        Calendar instance = Calendar.getInstance();
        instance.set(i2, i, 1);
        // DAY_OF_WEEK of the first of the month, from 1 for Sunday to 7 for Saturday; it is used
        // only for the scroll offset below.
        int i3 = instance.get(Calendar.DAY_OF_WEEK);
        int actualMaximum = instance.getActualMaximum(Calendar.DAY_OF_MONTH);
        int i4 = this.selectedDay;
        // Clamps the selection to the last day of this month, since the subtraction reduces to
        // actualMaximum. Day 31 in a 30-day month becomes 30.
        if (i4 > actualMaximum) {
            this.selectedDay = i4 - (i4 - actualMaximum);
        }
        for (int i5 = 1; i5 <= actualMaximum; i5++) {
            instance.set(i2, i, i5);
            // The calendar is set again for each day so formatCalendarDate sees that day; e is
            // whatever DateUtils.getDaysSinceToday returns for it.
            int e = DateUtils.getDaysSinceToday(DateUtils.formatCalendarDate(instance));
            String format = new SimpleDateFormat("E").format(instance.getTime());
            DatePojo datePojo = new DatePojo();
            datePojo.setDayName(format);
            datePojo.setDay(String.valueOf(i5));
            datePojo.setColorCode(BindingUtils.getColor(R.color.colorWhite));
            // Today (e of 0) and the selected day get the accent colour, days with a negative e
            // get the disabled colour, and all other days stay white. The accent test comes first,
            // so a selected day with a negative e is still accent.
            if (e == 0 || i5 == this.selectedDay) {
                datePojo.setColorCode(BindingUtils.getColor(R.color.colorAccent));
            } else if (e < 0) {
                datePojo.setColorCode(BindingUtils.getColor(R.color.colorDisabledLight));
            }
            this.dates.add(datePojo);
        }
        this.binding.toolbarInclude.recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);
        this.binding.toolbarInclude.recyclerView.setLayoutManager(linearLayoutManager);
        // The selected position is selectedDay - 1 because list positions start at 0 while days
        // start at 1; the adapter reports back to this fragment as its listener.
        DateTabAdapter dateTabAdapter = new DateTabAdapter(this.dates, this.context, this.selectedDay - 1, 1);
        dateTabAdapter.listener = this;
        this.binding.toolbarInclude.recyclerView.setAdapter(dateTabAdapter);
        // Scrolls to the selected day minus the weekday number of the first of the month. With day
        // 10 in a month starting on a Wednesday (4), the strip scrolls to position 6 and pins it
        // to the left edge.
        linearLayoutManager.scrollToPositionWithOffset(this.selectedDay - i3, 0);
        new GravitySnapHelper(Gravity.START).attachToRecyclerView(this.binding.toolbarInclude.recyclerView);
        try {
            // Passes the zero-based month straight through, unlike selectDay, which holds a
            // one-based month and subtracts one.
            fetchAttendanceForDate(DateUtils.formatDate(i, this.selectedDay, i2));
        } catch (Exception e2) {
            GeneratedOutlineSupport.logException(e2, e2);
        }
    }

    public final void fetchAttendanceForDate(String str) {
        // During a pull-to-refresh the refresh spinner already shows progress, so no dialog is
        // created; otherwise a new dialog replaces the one in the field.
        if (!this.binding.profileInclude.swipeRefreshLayout.isRefreshing()) {
            this.progressDialog = BindingUtils.createProgressDialog(this.context);
            this.progressDialog.show();
        }
        this.sessions = new ArrayList<>();
        if (BindingUtils.isNetworkAvailable()) {
            // With an expired token no attendance request is sent here. refreshToken gets
            // "student_date_wise_attendance", the same action the receiver is registered for in
            // onViewCreated.
            if (AuthTokenManager.isTokenExpired()) {
                AuthTokenManager.refreshToken("student_date_wise_attendance");
            } else {
                // Request code 8 tags this call so that onApiResponse can recognise its reply.
                new ApiRequester(8, this).getJsonObjectWithAuth(0, ServiceUrls.MobileEndpoints.dateWiseAttendanceUrl(this.facultyId, str));
            }
        } else {
            if (this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
            // When offline, only the no-internet panel is shown and the list and empty panels are
            // hidden.
            showState(View.VISIBLE, View.GONE, View.GONE, (String) null);
        }
    }

    /**
     * Turns each JSON session object into a TimeTablePojo and shows the results in a vertical
     * list. getString throws JSONException for a missing required key, and the catch below logs
     * it, so one bad entry stops the new list from being set.
     */
    public final void showSessions(JSONArray jSONArray) {
        try {
            this.sessions = new ArrayList<>();
            if (jSONArray.length() > 0) {
                for (int i = 0; i < jSONArray.length(); i++) {
                    TimeTablePojo timeTablePojo = new TimeTablePojo();
                    JSONObject jSONObject = jSONArray.getJSONObject(i);
                    String str = CommonUtils.valueOrNA(jSONObject.getString("start_time"));
                    String str2 = CommonUtils.valueOrNA(jSONObject.getString("end_time"));
                    // The row number comes from the array index, so entries skipped below still
                    // use up a number. If the second of three entries has status "G", the rows
                    // shown are 1 and 3.
                    timeTablePojo.setSessionRowNo((i + 1) + "");
                    timeTablePojo.setAttendanceStatus(jSONObject.getString("attendanceStatus"));
                    // The two patterns differ only in a leading zero on the hour; the start and
                    // end times are joined with the localized "to" string.
                    timeTablePojo.setSessionTiming(DateUtils.reformatDate(str, "hh:mma", "h:mma") + " " + BindingUtils.getString(R.string.to) + " " + DateUtils.reformatDate(str2, "hh:mma", "h:mma"));
                    timeTablePojo.setSubjectName(jSONObject.getString("SubjectName"));
                    timeTablePojo.setSection(jSONObject.getString("SectionName"));
                    timeTablePojo.setNoOfStudents(jSONObject.getString("no_of_students"));
                    timeTablePojo.setFaculty(jSONObject.getString("FacultyName"));
                    // This response carries no assistant faculty, so it is set to "NA";
                    // Subject_Code and lateBy are optional and also fall back to "NA".
                    timeTablePojo.setAssistantFaculty("NA");
                    timeTablePojo.setClassroomNo(jSONObject.getString("classrooom_no"));
                    timeTablePojo.setTopicName(CommonUtils.valueOrNA(jSONObject.getString("topic")));
                    timeTablePojo.setExemptedSession(CommonUtils.valueOrNA(jSONObject.getString("ExemptionReason")));
                    timeTablePojo.setSubjectCode(jSONObject.has("Subject_Code") ? jSONObject.getString("Subject_Code") : "NA");
                    // lateBy is parsed with the HH:mm:ss pattern and the raw start_time with
                    // h:mma. The minutes between the two are stored as text.
                    timeTablePojo.setLateBy(String.valueOf(jSONObject.has("lateBy") ? (Object) Integer.valueOf(DateUtils.getMinutesBetween(jSONObject.getString("start_time"), jSONObject.getString("lateBy"), "h:mma", "HH:mm:ss")) : "NA"));
                    // Sessions whose attendance status is "G" are left out of the list.
                    if (!jSONObject.getString("attendanceStatus").equals("G")) {
                        this.sessions.add(timeTablePojo);
                    }
                }
                this.binding.profileInclude.recyclerView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false));
                // The host activity must be a StudentAttendanceViewActivity, or this cast throws;
                // that exception is caught and logged below.
                this.binding.profileInclude.recyclerView.setAdapter(new DateWiseAttendanceAdapter(this.context, this.sessions, this, this, (StudentAttendanceViewActivity) getActivity()));
            } else {
                showState(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.no_attendance_data));
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            if (this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
        } catch (Throwable th) {
            if (this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
            if (this.binding.profileInclude.swipeRefreshLayout.isRefreshing()) {
                this.binding.profileInclude.swipeRefreshLayout.setRefreshing(false);
            }
            throw th;
        }
        // Reached after success or after a caught Exception, so the dialog and the refresh spinner
        // are cleared on those paths too.
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        if (this.binding.profileInclude.swipeRefreshLayout.isRefreshing()) {
            this.binding.profileInclude.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Sets the visibility of three panels in this argument order: the no-internet panel (i), the
     * list inside the swipe layout (i2) and the empty panel (i3). A null message keeps the empty
     * panel's previous text.
     */
    public final void showState(int i, int i2, int i3, String str) {
        this.binding.profileInclude.swipeRefreshLayout.setVisibility(i2);
        this.binding.noInternetInclude.container.setVisibility(i);
        this.binding.emptyInclude.layoutContainer.setVisibility(i3);
        if (str != null) {
            this.binding.emptyInclude.txtMessage.setText(str);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onViewCreated; Android throws IllegalArgumentException
        // when asked to unregister a receiver that was never registered.
        getActivity().unregisterReceiver(this.receiver);
    }

    @Override
    public void onResume() {
        // The host must implement FragmentTitleListener. If the cast fails, the exception is
        // printed and the fragment resumes without setting a title.
        try {
            ((FragmentTitleListener) this.context).setTitle(BindingUtils.getString(R.string.date_wise_attendance), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The binding is created here and every later method reads views through it, so none of
        // them may run before onCreateView.
        this.binding = (FragmentTimeTableBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_time_table, viewGroup, false);
        return this.binding.getRoot();
    }

    @Override
    public void onAttach(Context context2) {
        super.onAttach(context2);
        // Kept for the dialogs, layout managers and adapters, which all take this context.
        this.context = context2;
    }

    /**
     * Selects a one-based day of the current month and loads its attendance. Storing the day in
     * pendingDay keeps it when buildCalendar runs again. A non-numeric string throws inside
     * parseInt before either field changes, and the exception is only logged.
     */
    public void selectDay(String str) {
        try {
            this.pendingDay = Integer.parseInt(str);
            this.selectedDay = this.pendingDay;
            // The month field is one-based and formatDate takes a zero-based month, hence month -
            // 1.
            fetchAttendanceForDate(DateUtils.formatDate(this.month - 1, this.selectedDay, this.year));
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        try {
            // This action matches the string that fetchAttendanceForDate passes to
            // AuthTokenManager.refreshToken.
            this.filter.addAction("student_date_wise_attendance");
            getActivity().registerReceiver(this.receiver, this.filter);
            // All three panels start hidden until a later load calls showState again.
            showState(View.GONE, View.GONE, View.GONE, null);
            // AttendanceInitRunnable runs 450 ms later on this thread's looper.
            new Handler().postDelayed(new AttendanceInitRunnable(this), 450);
            ((BaseActivity) getActivity()).setCallback(new AttendanceDateListener(this));
            this.binding.noInternetInclude.retryButton.setOnClickListener(new AttendanceCalendarRetryClickListener(this));
            // MonthSwipeRefreshListener reloads the selected day through the static accessors
            // below.
            this.binding.profileInclude.swipeRefreshLayout.setOnRefreshListener(new MonthSwipeRefreshListener(this));
            ((BaseActivity) getActivity()).setRefreshColors(this.binding.profileInclude.swipeRefreshLayout);
        } catch (Exception e) {
            // Any failure during setup, such as a host that is not a BaseActivity, is printed and
            // the remaining steps are skipped.
            e.printStackTrace();
        }
    }

    /**
     * Handles the reply for request code 8; other request codes only reach the dialog dismissal at
     * the end.
     */
    @Override
    public void onApiResponse(boolean isError, Object response, int requestCode) {
        try {
            // isError true means failure, and response is then the error object; false means it is
            // the JSON reply.
            if (!isError) {
                JSONObject jSONObject = (JSONObject) response;
                if (requestCode == 8) {
                    // A missing key and an empty array both show the empty panel with the
                    // no-subjects message. Otherwise the list is made visible before showSessions
                    // fills it.
                    if (!jSONObject.has("AttendanceWithSubjectListmobile") || jSONObject.getJSONArray("AttendanceWithSubjectListmobile").length() <= 0) {
                        showState(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.no_subjects));
                    } else {
                        showState(View.GONE, View.VISIBLE, View.GONE, null);
                        showSessions(jSONObject.getJSONArray("AttendanceWithSubjectListmobile"));
                    }
                    if (this.progressDialog.isShowing()) {
                        this.progressDialog.dismiss();
                    }
                    if (this.binding.profileInclude.swipeRefreshLayout.isRefreshing()) {
                        this.binding.profileInclude.swipeRefreshLayout.setRefreshing(false);
                    }
                }
            } else {
                // Any error, whatever its cause, hides the list and shows the no-internet panel.
                VolleyError responseError = (VolleyError) response;
                if (this.progressDialog.isShowing()) {
                    this.progressDialog.dismiss();
                }
                if (this.binding.profileInclude.swipeRefreshLayout.isRefreshing()) {
                    this.binding.profileInclude.swipeRefreshLayout.setRefreshing(false);
                }
                showState(View.VISIBLE, View.GONE, View.GONE, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        } catch (Throwable th) {
            if (this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
            throw th;
        }
        // Runs after every path that does not rethrow, including an unhandled request code.
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    /**
     * These static accessors let the listener classes in this package read and write the
     * fragment's month, year and day; each setter returns the value it stores.
     */
    public static int getMonth(AttendanceCalendarFragment id) {
        return id.month;
    }

    public static int setMonth(AttendanceCalendarFragment id, int month) {
        id.month = month;
        return month;
    }

    /**
     * buildCalendarFor expects a zero-based month, unlike the stored month field.
     */
    public static void buildCalendarFor(AttendanceCalendarFragment id, int i, int i2) {
        id.buildCalendar(i, i2);
    }

    public static void fetchAttendanceFor(AttendanceCalendarFragment id, String str) {
        id.fetchAttendanceForDate(str);
    }

    public static int getSelectedDay(AttendanceCalendarFragment id) {
        return id.selectedDay;
    }

    public static int setYear(AttendanceCalendarFragment id, int i) {
        id.year = i;
        return i;
    }

    public static String setFacultyId(AttendanceCalendarFragment id, String str) {
        id.facultyId = str;
        return str;
    }

    public static int getYear(AttendanceCalendarFragment id) {
        return id.year;
    }

    public static int setPreviousYear(AttendanceCalendarFragment id, int i) {
        id.previousYear = i;
        return i;
    }

    public static int getPreviousYear(AttendanceCalendarFragment id) {
        return id.previousYear;
    }

    public static int setPreviousMonth(AttendanceCalendarFragment id, int i) {
        id.previousMonth = i;
        return i;
    }

    public static int getPreviousMonth(AttendanceCalendarFragment id) {
        return id.previousMonth;
    }
}
