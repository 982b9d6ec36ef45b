/*
 * Common base for the app's screens. onCreate applies the stored theme, registers the
 * invalid-date-time receiver and seeds year and month from today before the subclass builds its
 * views. onResume and onPause keep a global foreground flag. The shared helpers cover in-app
 * update checks, month/year pickers bounded by user role, fragment replacement, a leave calendar
 * dialog and loading raw JSON resources. Most helpers catch their exceptions and log them through
 * AppPreferences instead of throwing, so a failure usually just means nothing is shown.
 */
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
import app.config.AppConfig;
import app.interfaces.UpdateListener;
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
import app.binding.BindingUtils;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.tasks.Task;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
    public static boolean sharedFlag;
    public String defaultDate = "";
    /**
     * Registered in onCreate and unregistered in onDestroy. On "InvalidDateTime" it hands the
     * broadcast to InvalidDateTimeReceiver, which warns once and offers only to exit.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equalsIgnoreCase("InvalidDateTime")) {
                AppPreferences.logError("InvalidDateTime start");
                new InvalidDateTimeReceiver(BaseActivity.this).onReceive(context, intent);
                AppPreferences.logError("InvalidDateTime end");
            }
        }
    };
    /**
     * Seeded by initCalendar from today. Month is zero-based as in Calendar, so January is 0. The
     * pickers use year and month as their initial selection and as the base of the two-years-back
     * lower bound.
     */
    public int year;
    public int month;
    /**
     * Set by setUpdateListener and passed to both listeners that handle the update-info result.
     */
    public UpdateListener listener;
    public AttendanceDateChangeListener callback;
    /**
     * Set to this at the very start of onCreate, so it is null only before onCreate runs.
     */
    public Context context;
    /**
     * When non-empty, this chooses the academic pattern that bounds the staff and parent month
     * picker; when empty, the current pattern is used. onBackPressed clears it.
     */
    public String selectedDate = "";

    /**
     * Static accessors that let the listener classes read these fields of a given activity.
     */
    public static Context getContext(BaseActivity activity) {
        return activity.context;
    }

    public static UpdateListener getListener(BaseActivity activity) {
        return activity.listener;
    }

    /**
     * super is not called. selectedDate is cleared and the activity finishes through exitApp,
     * whether or not fragments are on the back stack.
     */
    @Override
    public void onBackPressed() {
        selectedDate = "";
        exitApp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be chosen before super.onCreate so that it takes effect when the subclass
        // inflates its layout.
        context = this;
        Context themeContext = context;
        if (themeContext == null) {
            themeContext = ClassRoomAppController.getInstance();
        }
        // Only a stored preference changes the theme. Any value other than "white", including
        // "black", gives the dark theme. With no stored value, the theme declared for the activity
        // stays.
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
        // This registration is paired with the unregister in onDestroy, so the receiver is live
        // for the whole life of the activity.
        registerReceiver(receiver, new IntentFilter("InvalidDateTime"));
        super.onCreate(savedInstanceState);
        // year and month are set here, so every picker shown later starts from the current month.
        initCalendar();
        FirebaseApp.initializeApp(this);
        try {
            // Only on API 26 is the whole window kept out of autofill. Any error while doing so is
            // swallowed.
            if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O) {
                getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
            }
        } catch (Throwable exception) {
            exception.getMessage();
        }
    }

    /**
     * On API 21 and up, this stores the listener and asks the Play update manager for update info,
     * which arrives asynchronously. Success goes to UpdateAvailabilityListener and failure to
     * UpdateStateListener, and both get this activity and the listener. Below API 21, nothing is
     * stored and nothing is requested.
     */
    public void setUpdateListener(UpdateListener listener) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            try {
                this.listener = listener;
                AppUpdateManager appUpdateManager = ClassRoomAppController.getAppUpdateManager(this);
                Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
                appUpdateInfoTask.addOnSuccessListener(new UpdateAvailabilityListener(this, listener));
                UpdateStateListener failureListener = new UpdateStateListener(this, listener);
                appUpdateInfoTask.addOnFailureListener(failureListener);
            } catch (Exception e) {
                AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            }
        }
    }

    /**
     * Shows the update sheet for the given info, with this activity wrapped in a ToggleForwarder
     * as the sheet's handler. Any failure is logged, and no sheet appears.
     */
    public void showInAppUpdate(AppUpdateInfo appUpdateInfo) {
        try {
            InAppUpdateSheet mCheckBlurView = new InAppUpdateSheet(appUpdateInfo, new ToggleForwarder(this));
            FragmentManager fm = getSupportFragmentManager();
            // Show the dialog fragment
            mCheckBlurView.show(fm, "In App Update Fragment");
        } catch (Exception e) {
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }

    /**
     * Opens a month/year picker and writes the picked month into textView as "MMM yyyy". The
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
            // By default every displayed month can be picked. Only the staff and parent branch
            // below narrows the months.
            MonthYearPickerDialog.maxMonthIndex = MonthYearPickerDialog.displayedMonths.length - 1;
            // STF and PRT users get both years bounded by one academic pattern: the pattern around
            // selectedDate, or the current pattern when selectedDate is empty.
            if (AppPreferences.getStringPreference("user_type").equals("STF") || AppPreferences.getStringPreference("user_type").equals("PRT")) {
                Calendar calendarStartDate = DateUtils.parseIsoCalendar(selectedDate != null && !selectedDate.isEmpty() ? new AcademicPatternTable().getPatternStartDate(selectedDate) : new AcademicPatternTable().getCurrentPatternStartDate());
                // -1 stands for a start month that could not be read from the pattern.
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
                // Month limits apply only when the pattern starts and ends in the same year. For
                // example, a pattern running from June to November of one year gives months 5 to
                // 10. When the pattern crosses years, all twelve months stay open.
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
            // The picked month and year go to the label, to year and month, and to the date-change
            // callback.
            monthYearPickerDialog.buildDialog(new PeriodPickerOkListener(this, monthYearPickerDialog, textView), null);
            // buildDialog is expected to set initialized. If it does not, the exception thrown
            // here is caught below, logged, and no picker is shown.
            if (!monthYearPickerDialog.initialized) {
                throw new IllegalStateException("Build picker before use");
            }
            monthYearPickerDialog.dialog.show();
        } catch (Exception e) {
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }

    /**
     * Works like showDatePicker, but bounds the years by the academic pattern around
     * carriedOverDate for every user type. It does not reset the static month indices, so they
     * keep whatever the last picker left. The choice is confirmed through
     * PeriodPickerConfirmListener.
     */
    public void showDatePickerWithDate(final Activity mActivity, final TextView textView, final String carriedOverDate) {
        try {
            final MonthYearPickerDialog monthYearPickerDialog = new MonthYearPickerDialog(mActivity);
            monthYearPickerDialog.selectedYear = year;
            monthYearPickerDialog.selectedMonth = month;
            // This is the fallback lower year, used when the pattern start date cannot be parsed.
            MonthYearPickerDialog.minYear = year - 2;
            Calendar calendarStartDate = DateUtils.parseIsoCalendar(new AcademicPatternTable().getPatternStartDate(carriedOverDate));
            if (calendarStartDate != null) {
                MonthYearPickerDialog.minYear = calendarStartDate.get(Calendar.YEAR);
            }

            Calendar calendarEndDate = DateUtils.parseIsoCalendar(new AcademicPatternTable().getDateBeforePattern(carriedOverDate));

            if (calendarEndDate != null) {
                MonthYearPickerDialog.maxYear = calendarEndDate.get(Calendar.YEAR);
            }
            monthYearPickerDialog.buildDialog(new PeriodPickerConfirmListener(this, monthYearPickerDialog, textView), null);
            monthYearPickerDialog.dialog.show();
        } catch (Exception e) {
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }

    /**
     * Pops one entry asynchronously and returns true only when the back stack had an entry. It
     * returns false for a null manager, an empty stack or an error.
     */
    public boolean popBackStack(FragmentManager mFragmentManager) {
        if (mFragmentManager != null) {
            try {
                if (mFragmentManager.getBackStackEntryCount() > 0) {
                    mFragmentManager.popBackStack();
                    return true;
                }
            } catch (Exception e) {
                AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            }
        }
        return false;
    }

    /**
     * Replaces whatever is in container id with the fragment, using slide animations, and reports
     * the fragment's simple class name to analytics as the current screen. A null fragment does
     * nothing.
     */
    public void showFragment(Fragment fragment, int id, boolean isBackStack) {
        if (fragment != null) {
            try {
                // Clear pending transactions and the back stack before replacing
                getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left,
                        R.anim.slide_out_right);
                ft.replace(id, fragment);
                ft.commit();
                ClassRoomAppController.getAnalytics().setCurrentScreen(this, fragment.getClass().getSimpleName(), null);
            } catch (Exception e) {
                AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            }
        }
    }

    /**
     * Expands each leave record into one entry per day, from leave_From through leave_To. Each
     * entry carries that record's end date and leave_Day. For example, a leave from the 4th to the
     * 6th gives three entries, for the 4th, 5th and 6th, each ending on the 6th.
     */
    public void showLeaveCalendar(JSONArray jsonArray) {
        try {
            // The entries are collected in a HashSet, which loses their order until the sort
            // below.
            Set<LeaveDetailsModel> leaveDetailsModels = new HashSet<LeaveDetailsModel>();
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String leaveForm = jsonObject.getString("leave_From");
                    String leaveTo = jsonObject.getString("leave_To");
                    String leaveDay = jsonObject.getString("leave_Day");
                    String reFormattedDate = DateUtils.reformatDate(leaveForm, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd");
                    String reFormattedToDate = DateUtils.reformatDate(leaveTo, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd");
                    LocalDate startDate = LocalDate.parse(reFormattedDate);
                    LocalDate endDate = LocalDate.parse(reFormattedToDate);
                    LocalDate next = startDate;
                    // Both ends are included. An end date before the start date adds nothing for
                    // that record.
                    while (!next.isAfter(endDate)) {
                        LeaveDetailsModel leaveDetailsModel = new LeaveDetailsModel();
                        leaveDetailsModel.setStart(next);
                        leaveDetailsModel.setEnd(endDate);
                        leaveDetailsModel.setLeave_Day(leaveDay);
                        leaveDetailsModels.add(leaveDetailsModel);
                        next = next.plusDays(1);
                    }
                }
            }

            ArrayList<LeaveDetailsModel> dates = new ArrayList<LeaveDetailsModel>(leaveDetailsModels);
            Collections.sort(dates, new Comparator<LeaveDetailsModel>() {
                @Override
                public int compare(LeaveDetailsModel lhs, LeaveDetailsModel rhs) {
                    return lhs.getStart().compareTo(rhs.getStart());
                }
            });
            // The calendar runs from the earliest leave day to the end date stored on the latest
            // day. With no leave days at all, no dialog is shown.
            if (dates.size() > 0) {
                String leaveStartDate = dates.get(0).getStart().toString();
                String endDate = dates.get(dates.size() - 1).getEnd().toString();

                CalendarDialogFragment calendarDialogFragment = new CalendarDialogFragment();
                Bundle leaveCalendarArgument = new Bundle();
                leaveCalendarArgument.putString("start_date", leaveStartDate);
                leaveCalendarArgument.putString("end_date", endDate);
                leaveCalendarArgument.putSerializable("localDateList", (dates));
                calendarDialogFragment.setArguments(leaveCalendarArgument);
                FragmentManager fm = getSupportFragmentManager();
                // Show the dialog fragment
                calendarDialogFragment.show(fm, "CalendarDialog");
            }

        } catch (JSONException e) {
            // Only JSON errors are caught here. A date that LocalDate.parse rejects propagates to
            // the caller.
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }

    }

    /**
     * The refresh spinner cycles through the present, absent and exemption colours.
     */
    public void setRefreshColors(SwipeRefreshLayout mSwipeRefreshLayout) {
        mSwipeRefreshLayout.setColorSchemeColors(BindingUtils.getColor(R.color.colorPresent), BindingUtils.getColor(R.color.colorAbsent), BindingUtils.getColor(R.color.colorExemption));
    }

    public void setCallback(AttendanceDateChangeListener callback) {
        this.callback = callback;
    }

    public AttendanceDateChangeListener getCallback() {
        return callback;
    }

    /**
     * Reads the raw resource line by line into one string and parses it as an object holding an
     * "arrayResponse" array. It returns the element at index, or the first element when index is
     * negative. It returns null on any read or parse error, including an index past the end of the
     * array.
     */
    public JSONObject loadJsonResource(int resourceId, int index) {
        String jsonString;
        try {
            Resources resources = this.getResources();
            String line;
            StringBuilder responseStrBuilder = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(resources.openRawResource(resourceId)))) {
                while ((line = reader.readLine()) != null) {
                    responseStrBuilder.append(line).append("\n");
                }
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
     * Returns the current time in the device's default zone. It returns null only if creating the
     * calendar throws.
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

    /**
     * If getCalendar returns null, the resulting exception is caught and logged, and year and
     * month keep their previous values (0 on first use).
     */
    public void initCalendar() {
        try {
            Calendar calendar = getCalendar();
            month = calendar.get(Calendar.MONTH);
            year = calendar.get(Calendar.YEAR);
        } catch (Exception e) {
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    /**
     * While one of the app's screens is in front, a pushed notification is only stored, not posted
     * (NotificationHelper).
     */
    @Override
    protected void onResume() {
        super.onResume();
        AppConfig.isAppInForeground = true;
    }

    @Override
    protected void onPause() {
        // The flag is cleared before super.onPause, so it already reads false while the screen is
        // leaving the front.
        AppConfig.isAppInForeground = false;
        super.onPause();
    }

    /**
     * The empty state set matches every state, so elevation is held at 0 whatever the view's state
     * is. This removes the app bar shadow on API 21 and up, and older versions are left as they
     * are.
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
     * Returns the first non-null fragment for which isVisible() is true, or null when none matches or on
     * error.
     */
    public Fragment findVisibleFragment() {
        try {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (fragments != null) {
                for (Fragment fragment : fragments) {
                    if (fragment != null && fragment.isVisible()) {
                        return fragment;
                    }
                }
            }
        } catch (Exception e) {
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Steps that screens override and call from their own onCreate; the base steps do nothing.
     */
    protected void initialize() {
    }

    protected void initBinding() {
    }

    /** Hook for a screen's common layout set-up, before its own views are built. */
    protected void initBaseLayout() {
    }

    protected void setupViews() {
    }

    protected void trackScreen() {
    }

    protected void trackScreenView() {
    }

    /**
     * Called from onBackPressed. The app's transition is applied before finish so that it plays as
     * the activity closes.
     */
    public void exitApp() {
        ClassRoomAppController.applyActivityTransition(this);
        finish();
    }
}
