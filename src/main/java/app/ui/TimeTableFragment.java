/*
 * Shows a month as a row of day tabs over a ViewPager, each page holding a DayTimeTableFragment.
 * Once the view exists it schedules TimeTableCalendarRunnable after 450 ms and registers a
 * PageChangeListener with the DashBoardActivity host. setupCalendar builds the day list, the pager
 * adapter and the custom tab views, then moves to the preferred day. Page changes reach selectDay
 * through pageListener; selectDay moves the accent color between entries of dayList and calls the
 * page's DayPageCallback with the formatted date. Static accessors expose the dialog, month, year,
 * context, setupCalendar and selectDay to other classes.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.adapters.LooseFragmentTabAdapter;
import app.databinding2.DateTabViewBinding;
import app.databinding2.TabPagerBinding;
import app.listeners.DayPageCallback;
import app.callbacks.FragmentTitleListener;
import app.util.DateUtils;

import com.google.android.material.tabs.TabLayout;

import in.privevex.activities.DashBoardActivity;
import in.privevex.management.R;
import in.privevex.models.DatePojo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import app.binding.BindingUtils;
import app.crash.CrashReporter;

/**
 * Shows the time table of a month, one tab per day.
 */

public class TimeTableFragment extends Fragment {

    /**
     * Must be set, for example through setDialog, before setupCalendar runs, since it is read
     * there and dismissed once the tabs are ready.
     */
    public Dialog dialog;
    public TabPagerBinding binding;
    public Context context;
    public int year;
    /**
     * Zero-based month, as Calendar.set reads it: 0 is January.
     */
    public int month;
    /**
     * selectedIndex is the zero-based page now accented, -1 before any selection. todayIndex is
     * the day number of the last selected page, 0 until one is selected. selectedDay is the
     * one-based day that setupCalendar opens on.
     */
    public int selectedIndex=-1, todayIndex=0, selectedDay;
    public ArrayList<DatePojo> dayList;
    public LooseFragmentTabAdapter pagerAdapter;
    /**
     * Decides whether the tab strip is shown and is passed to each day page; setupCalendar sets it
     * to true.
     */
    public boolean visible = true;


    public TimeTableFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        String tag = TimeTableFragment.class.getSimpleName() + ": OnAttach Called";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            // If the host is not a DashBoardActivity, the cast fails and the error goes to
            // CrashReporter, after the delayed runnable has already been posted.
            new Handler().postDelayed(new TimeTableCalendarRunnable(this),450);
            ((DashBoardActivity) getActivity()).setDateChangedListener(new PageChangeListener(this));
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_time_table, container, false);
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        String tag = TimeTableFragment.class.getSimpleName() + ": onHiddenChanged Called: IsHidden: " + hidden;
    }

    @Override
    public void onResume() {
        // The host context must implement FragmentTitleListener; otherwise the cast fails and only
        // a stack trace is printed, leaving the title unchanged.
        try {
            ((FragmentTitleListener)context).setTitle(BindingUtils.getString(R.string.my_time_table), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    public final void setupCalendar(int month, int year) {
        String pageName = TimeTableFragment.class.getSimpleName();
        String pageTagLog = "View Page Tag ----- " + "";
        String pageNameLog = "View Page Name ----- " + pageName;
        // Each call starts from a fresh day list and adapter and clears any earlier selection
        // index.
        visible = true;
        selectedIndex = -1;
        dayList = new ArrayList<>();
        pagerAdapter = new LooseFragmentTabAdapter(getChildFragmentManager(),context);
        this.month = month;
        this.year = year;
        // Opens on the day selected last, so switching months keeps the same day number; with none
        // selected yet, todayIndex is 0 and today's day of month is used.
        selectedDay = todayIndex;
        if (selectedDay <= 0) {
            selectedDay = Integer.parseInt(DateUtils.getDayOfMonth(DateUtils.getCalendarNow()));
        }
        Calendar cal = Calendar.getInstance();
        cal.set(year, month, 1);
        // Number of days in the requested month from Calendar's actual maximum, for example 28 or
        // 29 for February depending on the year.
        int dayCount = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Clamps the preferred day to the month's length: day 31 in a 30-day month gives 31 - (31
        // - 30) = 30.
        if (selectedDay > dayCount)
            selectedDay = selectedDay - (selectedDay - dayCount);

        for (int i = 1; i <= dayCount; i++) {
            cal.set(year, month, i);
            DatePojo date = new DatePojo();
            String dowed = null;
            try {
                // Locale.US keeps the short day name independent of the device language; a
                // formatting failure leaves the name null.
                dowed = new SimpleDateFormat("E", Locale.US).format(cal.getTime());
            } catch (Exception e) {
                CrashReporter.report(e, e);
            }
            date.setDayName(dowed);
            date.setDay(DateUtils.getDayOfMonth(cal));
            date.setColorCode(BindingUtils.getColor(R.color.colorWhite));
            // Only the preferred day starts accented; every other entry is white.
            if (i == selectedDay)
                date.setColorCode(BindingUtils.getColor(R.color.colorAccent));
            else
                date.setColorCode(BindingUtils.getColor(R.color.colorWhite));
            dayList.add(date);
            // Each day gets its own DayTimeTableFragment with empty arguments, titled with its day
            // number in the tab strip.
            Fragment fragment = new DayTimeTableFragment();
            fragment.setArguments(new Bundle());
            pagerAdapter.addFragment(fragment, date.getDay());
        }

        // pageListener forwards every page selection to selectDay.
        binding.viewPager.addOnPageChangeListener(pageListener);

        if (dayList.size() > 0) {
            binding.viewPager.setAdapter(pagerAdapter);
            binding.tabLayout.setupWithViewPager(binding.viewPager);
            // Dismisses the dialog supplied through setDialog once the pager has its adapter.
            if(dialog.isShowing())
                dialog.dismiss();
            for (int i = 0; i < dayList.size(); i++) {
                DatePojo model = dayList.get(i);
                // Replaces the default tab label with a custom view bound to the day's DatePojo,
                // which holds the name, the day number and the color.
                DateTabViewBinding tabBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.custom_date_tab_view, null, false);
                tabBinding.setDate(model);
                TabLayout.Tab tab = binding.tabLayout.getTabAt(i); // get the tab at index i
                // this sets the custom view for the tab and refreshes the tab to show it
                tab.setCustomView(tabBinding.getRoot());
            }

            if (visible)
                binding.tabLayout.setVisibility(View.VISIBLE);
            else
                binding.tabLayout.setVisibility(View.GONE);

            // Page indexes are zero-based, so day 15 opens page 14.
            binding.viewPager.setCurrentItem(selectedDay - 1);
            // Day 1 maps to page 0, which a fresh adapter already shows, so moving there raises no
            // selection event; selectDay is called directly to color it and notify the page.
            if (selectedDay == 1) {
                selectDay(0);
            }
        }
    }

    /**
     * Selects the day whose page comes into view.
     */
    public ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener(){

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int index) {
            selectDay(index);
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    /**
     * Does nothing when the index is already selected. A negative selectedIndex is treated as 0,
     * so on the first selection entry 0 is set to white before the new entry turns accent.
     */
    public final void selectDay(int index) {
        try {
            if (selectedIndex != index) {
                if (selectedIndex < 0) {
                    selectedIndex = 0;
                }
                dayList.get(selectedIndex).setColorCode(BindingUtils.getColor(R.color.colorWhite));

                dayList.get(index).setColorCode(BindingUtils.getColor(R.color.colorAccent));
                selectedIndex = index;
                // The adapter's fragment at the same index must implement DayPageCallback; any
                // other type fails the cast and the error goes to CrashReporter.
                currentFragment = (DayPageCallback) pagerAdapter.fragments.get(index);
                if (currentFragment != null) {
                    // Stores the selected entry's day string parsed as a number; setupCalendar
                    // later uses it as the preferred day, and formatDate receives it with the
                    // month and year.
                    todayIndex = Integer.parseInt(dayList.get(index).getDay());
                    currentFragment.onDateChangedCallback(context, DateUtils.formatDate(month, todayIndex, year), visible);
                }
            }
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }

    // Accessors used by the page's helper classes.
    public static Dialog getDialog(TimeTableFragment fragment) {
        return fragment.dialog;
    }

    /**
     * Returns the dialog it stores so a caller can assign and use it in one expression.
     */
    public static Dialog setDialog(TimeTableFragment fragment, Dialog dialog) {
        fragment.dialog = dialog;
        return dialog;
    }

    public static void selectDay(TimeTableFragment fragment, int index) {
        fragment.selectDay(index);
    }

    public static void setupCalendar(TimeTableFragment fragment, int month, int year) {
        fragment.setupCalendar(month, year);
    }

    public static int setMonth(TimeTableFragment fragment, int month) {
        fragment.month = month;
        return month;
    }

    public static Context getHostContext(TimeTableFragment fragment) {
        return fragment.context;
    }

    public static int setYear(TimeTableFragment fragment, int year) {
        fragment.year = year;
        return year;
    }

    /**
     * Day page last notified by selectDay; null until the first selection.
     */
    public DayPageCallback currentFragment;

}
