package app.listeners;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.FirebaseApp;

import in.privevex.ClassRoomAppController;
import in.privevex.management.R;
import in.privevex.models.LeaveDetailsModel;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.Executor;

import app.callbacks.AttendanceDateChangeListener;
import app.callbacks.UpdateListener;
import app.database.AppPreferences;
import app.database2.AcademicPatternTable;
import app.database2.FacultyBatchStore;
import app.ui.InAppUpdateSheet;
import app.ui.sheets.CalendarDialogFragment;
import app.util.DateUtils;
import app.util.MonthYearPickerDialog;

import org.joda.time.LocalDate;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base for app screens. It applies the saved theme, listens for "InvalidDateTime", seeds the month
 * and year used by the pickers, and offers fragment, picker, update and leave-calendar helpers.
 */
public abstract class BaseActivity extends b.b.a.n {
    public static boolean sharedFlag;
    public String defaultDate = "";
    /**
     * Registered in onCreate and unregistered in onDestroy. On "InvalidDateTime" it only writes
     * two log lines.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equalsIgnoreCase("InvalidDateTime")) {
                AppPreferences.logMessage("InvalidDateTime start");
                AppPreferences.logMessage("InvalidDateTime end");
            }
        }
    };
    /**
     * year is the current year and month the zero-based current month (0 = January). initCalendar
     * sets both in onCreate, and the pickers start on them.
     */
    public int year;
    public int month;
    public UpdateListener listener;
    public AttendanceDateChangeListener callback;
    public Context context;
    /**
     * When non-empty, the STF/PRT picker bounds come from the academic pattern around this date
     * instead of the current pattern. Back press clears it.
     */
    public String selectedDate = "";

    public static Context getContext(BaseActivity activity) {
        return activity.context;
    }

    public static UpdateListener getListener(BaseActivity activity) {
        return activity.listener;
    }

    /**
     * super is not called. After the shared handler, selectedDate is cleared and the activity
     * finishes through exitApp, whether or not fragments are on the back stack.
     */
    @Override
    public void onBackPressed() {
        BackPressHandler.handle();
        selectedDate = "";
        exitApp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        context = this;
        Context themeContext = context;
        if (themeContext == null) {
            themeContext = ClassRoomAppController.appContext;
        }
        // The theme has to be set before super.onCreate inflates anything. "white" selects light,
        // "black" or any other stored value selects dark, and no stored value keeps the manifest
        // theme.
        if (AppPreferences.getStringPreference("currentAppTheme") != null) {
            switch (Objects.requireNonNull(AppPreferences.getStringPreference("currentAppTheme"))) {
                case "white":
                    themeContext.setTheme(R.style.AppThemeLight);
                    break;
                case "black":
                    themeContext.setTheme(R.style.AppThemeDark);
                    break;
                default:
                    themeContext.setTheme(R.style.AppThemeDark);
            }
        }
        // Registered before super.onCreate and paired with unregisterReceiver in onDestroy.
        registerReceiver(receiver, new IntentFilter("InvalidDateTime"));
        super.onCreate(savedInstanceState);
        initCalendar();
        FirebaseApp.initializeApp(this);
        try {
            // Only on API 26 exactly, the window and its children are excluded from autofill. Any
            // failure here is ignored.
            if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O) {
                getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
            }
        } catch (Throwable exception) {
            exception.getMessage();
        }
    }

    /**
     * Stores the listener and asks the update manager for this package's update info. Success and
     * failure each go to their own listener, and exceptions are logged. Below API 21 nothing is
     * checked and the listener is not stored.
     */
    public void setUpdateListener(UpdateListener listener) {
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            try {
                this.listener = listener;
                c.f.a.c.a.a.b_2 appUpdateManager = b.x.O.a((Context) this);
                c.f.a.c.a.a.c_2 updateManager = (c.f.a.c.a.a.c_2) appUpdateManager;
                c.f.a.c.a.d.m appUpdateInfoTask = updateManager.a.a(updateManager.b.getPackageName());
                appUpdateInfoTask.a(new UpdateInfoSuccessListener(this, listener));
                InAppUpdateStateListener failureListener = new InAppUpdateStateListener(this, listener);
                Executor executor = c.f.a.c.a.d.d_2.a;
                appUpdateInfoTask.b.a(new c.f.a.c.a.d.e_2(executor, failureListener));
                appUpdateInfoTask.a();
            } catch (Exception e) {
                AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            }
        }
    }

    /**
     * The sheet's update callback forwards to the listener stored by setUpdateListener.
     */
    public void showInAppUpdate(c.f.a.c.a.a.a_2 appUpdateInfo) {
        try {
            InAppUpdateSheet mCheckBlurView = new InAppUpdateSheet(appUpdateInfo, new InAppUpdateFragmentToggler() {
                @Override
                public void onUpdate() {
                    listener.onUpdate();
                }
            });
            b.n.a.o fm = k();
            // Show the dialog fragment
            mCheckBlurView.ga = false;
            mCheckBlurView.ha = true;
            b.n.a.F ft = fm.a();
            ft.a(mCheckBlurView, "In App Update Fragment");
            ft.a();
        } catch (Exception e) {
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }

    /**
     * Opens a month/year picker and writes the picked date into textView as "dd-MMM-yyyy". The
     * year and month bounds are static on MonthYearPickerDialog, so each call overwrites them for
     * every picker. The lower year starts two years back, and the upper year keeps its last value
     * unless a role below sets it.
     */
    public void showDatePicker(final Activity mActivity, final TextView textView) {
        try {
            final MonthYearPickerDialog monthYearPickerDialog = new MonthYearPickerDialog(mActivity);
            monthYearPickerDialog.selectedYear = year;
            monthYearPickerDialog.selectedMonth = month;
            MonthYearPickerDialog.minYear = year - 2;
            MonthYearPickerDialog.minMonthIndex = 0;
            MonthYearPickerDialog.maxMonthIndex = MonthYearPickerDialog.displayedMonths.length - 1;
            // STF and PRT are bounded by an academic pattern. FTL and ADM are bounded by the
            // earliest batch start year and latest batch end year, with months unrestricted. Other
            // user types keep the two-years-back minimum.
            if (AppPreferences.getStringPreference("user_type").equals("STF") || AppPreferences.getStringPreference("user_type").equals("PRT")) {
                Calendar calendarStartDate = DateUtils.parseIsoCalendar(selectedDate != null && !selectedDate.isEmpty() ? new AcademicPatternTable().getPatternStartDate(selectedDate) : new AcademicPatternTable().getCurrentPatternStartDate());
                // -1 stays when the bound date cannot be parsed.
                int minMonth = -1;
                if (calendarStartDate != null) {
                    MonthYearPickerDialog.minYear = calendarStartDate.get(Calendar.YEAR);
                    minMonth = calendarStartDate.get(Calendar.MONTH);
                }
                int maxMonth = -1;

                Calendar calendarEndDate = DateUtils.parseIsoCalendar(selectedDate != null && !selectedDate.isEmpty() ? new AcademicPatternTable().getDateBeforePattern(selectedDate) : new AcademicPatternTable().getDateBeforeNextPattern());

                if (calendarEndDate != null) {
                    MonthYearPickerDialog.maxYear = calendarEndDate.get(Calendar.YEAR);
                    maxMonth = calendarEndDate.get(Calendar.MONTH);
                }
                // Month limits apply only when the pattern lies within one year. For example, Jun
                // 2023 to Mar 2024 allows all months 0..11.
                if (MonthYearPickerDialog.minYear == MonthYearPickerDialog.maxYear) {
                    monthYearPickerDialog.setMonthRange(minMonth, maxMonth, month);
                } else {
                    monthYearPickerDialog.setMonthRange(0, 11, month);
                }
            } else if (AppPreferences.getStringPreference("user_type").equals("FTL")) {
                Calendar calendar1 = DateUtils.parseIsoCalendar(new FacultyBatchStore().getEarliestBatchStartDate());
                if (calendar1 != null) {
                    MonthYearPickerDialog.minYear = calendar1.get(Calendar.YEAR);
                }

                Calendar calendar2 = DateUtils.parseIsoCalendar(new FacultyBatchStore().getLatestBatchEndDate());

                if (calendar2 != null) {
                    MonthYearPickerDialog.maxYear = calendar2.get(Calendar.YEAR);
                }
            } else if (AppPreferences.getStringPreference("user_type").equals("ADM")) {
                Calendar calendar1 = DateUtils.parseIsoCalendar(new FacultyBatchStore().getEarliestBatchStartDate());
                if (calendar1 != null) {
                    MonthYearPickerDialog.minYear = calendar1.get(Calendar.YEAR);
                }

                Calendar calendar2 = DateUtils.parseIsoCalendar(new FacultyBatchStore().getLatestBatchEndDate());

                if (calendar2 != null) {
                    MonthYearPickerDialog.maxYear = calendar2.get(Calendar.YEAR);
                }
            }
            monthYearPickerDialog.buildDialog(new MonthYearPickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(int selectedYear, int selectedMonth) {
                            // selectedMonth is zero-based, and month here is one-based, so picking
                            // March gives 3.
                            int month = selectedMonth + 1;
                            Calendar calendar = Calendar.getInstance(TimeZone.getDefault());

                            boolean isCurrentYearMonth = selectedYear == calendar.get(Calendar.YEAR) && month == calendar.get(Calendar.MONTH);
                            StringBuilder dateBuilder = new StringBuilder();
                            dateBuilder.append(selectedYear).append(ApiEndPoints.COMMA).append(month);
                            Date date = DateUtils.parseDate(dateBuilder.toString(), Message.YEAR_MONTH_FORMAT, Message.YEAR_MONTH_FORMAT_UPLOAD);
                            if (date != null) {
                                dateBuilder = new StringBuilder();
                                dateBuilder.append(DateUtils.formatDate(date, Message.YEAR_MONTH_FORMAT_UPLOAD));
                                // Months other than the current one get ApiEndPoints.DATE_START as
                                // the day. The current month gets today's day of month.
                                if (!isCurrentYearMonth) {
                                    dateBuilder.append(ApiEndPoints.DATE_START);
                                } else {
                                    dateBuilder.append("-");
                                    dateBuilder.append(calendar.get(Calendar.DATE));
                                }
                                textView.setText(DateUtils.getFormattedDate("dd-MMM-yyyy", dateBuilder.toString()));

                            }
                        }
                    },
                    null);
            // buildDialog must have completed before the dialog can be shown.
            if (!monthYearPickerDialog.isBuilt) {
                throw new IllegalStateException("Build picker before use");
            }
            monthYearPickerDialog.dialog.show();
        } catch (Exception e) {
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }

    public void showDatePickerWithDate(final Activity mActivity, final TextView textView, final String carriedOverDate) {
        try {
            final MonthYearPickerDialog monthYearPickerDialog = new MonthYearPickerDialog(mActivity);
            monthYearPickerDialog.selectedYear = year;
            monthYearPickerDialog.selectedMonth = month;
            MonthYearPickerDialog.minYear = year - 2;
            // Bounds come from the academic pattern around carriedOverDate. Only years are
            // limited, not months.
            Calendar calendarStartDate = DateUtils.parseIsoCalendar(new AcademicPatternTable().getPatternStartDate(carriedOverDate));
            if (calendarStartDate != null) {
                MonthYearPickerDialog.minYear = calendarStartDate.get(Calendar.YEAR);
            }

            Calendar calendarEndDate = DateUtils.parseIsoCalendar(new AcademicPatternTable().getDateBeforePattern(carriedOverDate));

            if (calendarEndDate != null) {
                MonthYearPickerDialog.maxYear = calendarEndDate.get(Calendar.YEAR);
            }
            monthYearPickerDialog.buildDialog(new MonthYearPickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(int year, int month) {
                            // A negative month means no month was chosen, and the user is asked to
                            // pick one. month is zero-based, hence month + 1 below.
                            if (month >= 0) {
                                Calendar calendar = Calendar.getInstance(TimeZone.getDefault());

                                boolean isCurrentYearMonth = year == calendar.get(Calendar.YEAR) && month == calendar.get(Calendar.MONTH);
                                StringBuilder dateBuilder = new StringBuilder();
                                dateBuilder.append(year).append(ApiEndPoints.COMMA).append(month + 1);
                                Date date = DateUtils.parseDate(dateBuilder.toString(), Message.YEAR_MONTH_FORMAT, Message.YEAR_MONTH_FORMAT_UPLOAD);
                                if (date != null) {
                                    dateBuilder = new StringBuilder();
                                    dateBuilder.append(DateUtils.formatDate(date, Message.YEAR_MONTH_FORMAT_UPLOAD));
                                    if (!isCurrentYearMonth) {
                                        dateBuilder.append(ApiEndPoints.DATE_START);
                                    } else {
                                        dateBuilder.append("-");
                                        dateBuilder.append(calendar.get(Calendar.DATE));
                                    }
                                    textView.setText(DateUtils.getFormattedDate("dd-MMM-yyyy", dateBuilder.toString()));
                                }
                            } else {
                                Toast.makeText(mActivity, "Please  select month and year only.", Toast.LENGTH_SHORT).show();
                            }

                        }
                    },
                    null);
        } catch (Exception e) {
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }

    /**
     * Pops the top back-stack entry and returns true. It returns false for a null manager, an
     * empty stack, or any caught error, which is logged.
     */
    public boolean popBackStack(b.n.a.o mFragmentManager) {
        if (mFragmentManager != null) {
            try {
                ArrayList<b.n.a.a_2> backStack = ((b.n.a.w) mFragmentManager).k;
                if ((backStack != null ? backStack.size() : 0) > 0) {
                    b.n.a.w impl = (b.n.a.w) mFragmentManager;
                    impl.a(impl.new f_2(null, -1, 0), false);
                    return true;
                }
            } catch (Exception e) {
                AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            }
        }
        return false;
    }

    /**
     * Replaces the container id with fragment using slide animations and reports its simple class
     * name as the current analytics screen. A null fragment does nothing.
     */
    public void showFragment(b.n.a.h_2 fragment, int id, boolean isBackStack) {
        if (fragment != null) {
            try {
                // Clear pending transactions and the back stack before replacing
                b.n.a.w impl = (b.n.a.w) k();
                impl.e();
                impl.a(null, -1, 1);

                b.n.a.F ft = k().a();
                // Slide in from right and out to left going forward, with the reverse pair when
                // popping.
                ft.b_4 = R.anim.slide_in_right;
                ft.c_4 = R.anim.slide_out_left;
                ft.d = R.anim.slide_in_left;
                ft.e = R.anim.slide_out_right;
                ft.a(id, fragment);
                ft.a();
                ClassRoomAppController.getFirebaseAnalytics().setCurrentScreen(this, fragment.getClass().getSimpleName(), null);
            } catch (Exception e) {
                AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            }
        }
    }

    /**
     * Expands each leave range into one model per day, both ends included. For example, 2024-03-04
     * to 2024-03-06 gives three entries.
     */
    public void showLeaveCalendar(JSONArray jsonArray) {
        try {
            Set<LeaveDetailsModel> leaveDetailsModels = new HashSet<LeaveDetailsModel>();
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String leaveForm = jsonObject.getString("leave_From");
                    String leaveTo = jsonObject.getString("leave_To");
                    String leaveDay = jsonObject.getString("leave_Day");
                    // The time part is dropped, so "2024-03-04T00:00:00" becomes "2024-03-04".
                    String reFormattedDate = DateUtils.reformatDate(leaveForm, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd");
                    String reFormattedToDate = DateUtils.reformatDate(leaveTo, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd");
                    LocalDate startDate = LocalDate.parse(reFormattedDate);
                    LocalDate endDate = LocalDate.parse(reFormattedToDate);
                    LocalDate next = startDate;
                    while (!next.isAfter(endDate)) {
                        LeaveDetailsModel leaveDetailsModel = new LeaveDetailsModel();
                        leaveDetailsModel.setStart(next);
                        // Every day keeps its range's end date.
                        leaveDetailsModel.setEnd(endDate);
                        leaveDetailsModel.setLeave_Day(leaveDay);
                        leaveDetailsModels.add(leaveDetailsModel);
                        next = next.plusDays(1);
                    }
                }
            }

            // The set has no order, so the days are sorted by start before the first and last are
            // read.
            ArrayList<LeaveDetailsModel> dates = new ArrayList<LeaveDetailsModel>(leaveDetailsModels);
            Collections.sort(dates, new Comparator<LeaveDetailsModel>() {
                @Override
                public int compare(LeaveDetailsModel lhs, LeaveDetailsModel rhs) {
                    return lhs.getStart().compareTo(rhs.getStart());
                }
            });
            // A null or empty array shows nothing. A missing key throws JSONException, which is
            // logged, and no calendar appears.
            if (dates.size() > 0) {
                String leaveStartDate = dates.get(0).getStart().toString();
                // The last day in sort order is the latest leave day, so its end is the overall
                // end date.
                String endDate = dates.get(dates.size() - 1).getEnd().toString();

                CalendarDialogFragment calendarDialogFragment = new CalendarDialogFragment();
                Bundle leaveCalendarArgument = new Bundle();
                leaveCalendarArgument.putString("start_date", leaveStartDate);
                leaveCalendarArgument.putString("end_date", endDate);
                leaveCalendarArgument.putSerializable("localDateList", (dates));
                calendarDialogFragment.f(leaveCalendarArgument);
                b.n.a.o fm = k();
                // Show the dialog fragment
                calendarDialogFragment.ga = false;
                calendarDialogFragment.ha = true;
                b.n.a.F ft = fm.a();
                ft.a(calendarDialogFragment, "CalendarDialog");
                ft.a();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }

    }

    /**
     * Three spinner colours taken from the present, absent and exemption colours.
     */
    public void setRefreshColors(SwipeRefreshLayout mSwipeRefreshLayout) {
        mSwipeRefreshLayout.setColorSchemeColors(b.x.O.a(R.color.colorPresent), b.x.O.a(R.color.colorAbsent), b.x.O.a(R.color.colorExemption));
    }

    public void setCallback(AttendanceDateChangeListener callback) {
        this.callback = callback;
    }

    public AttendanceDateChangeListener getCallback() {
        return callback;
    }

    /**
     * Reads a raw resource whose top-level object holds "arrayResponse". It returns the element at
     * index, or the first element when index is negative, and null on any failure, including an
     * index out of range.
     */
    public JSONObject loadJsonResource(int resourceId, int index) {
        String jsonString;
        try {
            Resources resources = this.getResources();
            BufferedReader reader = new BufferedReader(new InputStreamReader(resources.openRawResource(resourceId)));
            String line;
            StringBuilder responseStrBuilder = new StringBuilder();

            while ((line = reader.readLine()) != null) {
                responseStrBuilder.append(line).append("\n");
            }
            jsonString = responseStrBuilder.toString();
            JSONArray jsonArray = new JSONObject(jsonString).getJSONArray("arrayResponse");
            if (index >= 0) {
                return jsonArray.getJSONObject(index);
            } else {
                return jsonArray.getJSONObject(0);
            }
        } catch (Exception e) {
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Now in the default time zone. It is null only if creating it throws.
     */
    public Calendar getCalendar() {
        Calendar calendar = null;
        try {
            calendar = Calendar.getInstance(TimeZone.getDefault());
        } catch (Exception e) {
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
        return calendar;
    }

    public void initCalendar() {
        try {
            Calendar calendar = getCalendar();
            month = calendar.get(Calendar.MONTH);
            year = calendar.get(Calendar.YEAR);
        } catch (Exception e) {
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);

        }
    }

    /**
     * Each creation registers once, and unregistering a receiver that is not registered throws
     * IllegalArgumentException.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    /**
     * An empty state set matches every state, so elevation stays 0 in all states from LOLLIPOP on.
     * Older versions are left unchanged.
     */
    @SuppressLint("NewApi")
    public void setAppBarElevation(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StateListAnimator stateListAnimator = new StateListAnimator();
            stateListAnimator.addState(new int[0], ObjectAnimator.ofFloat(view, "elevation", 0));
            view.setStateListAnimator(stateListAnimator);
        }
    }

    /**
     * Returns the first non-null fragment for which B() is true, or null when none matches or on
     * error.
     */
    public b.n.a.h_2 findVisibleFragment() {
        try {
            List<b.n.a.h_2> fragments = k().b();
            if (fragments != null) {
                for (b.n.a.h_2 fragment : fragments) {
                    if (fragment != null && fragment.B()) {
                        return fragment;
                    }
                }
            }
        } catch (Exception e) {
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
        return null;
    }

    public void exitApp() {
        // The app controller is notified before finishing.
        ClassRoomAppController.onAppExit(this);
        finish();
    }
}
