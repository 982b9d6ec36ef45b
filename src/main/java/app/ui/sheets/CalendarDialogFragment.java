/*
 * Builds every month page up front when the view is created. Each page fragment and its "MMMM
 * yyyy" title are appended to the adapter's two lists in step, so index n in one list matches
 * index n in the other. Each page's bundle gets its month (zero-based, as Calendar gives it), its
 * year, its page index and the whole leave-date list from the dialog's arguments. The header shows
 * page 0's title first, then follows the selected page through a page change listener.
 */
package app.ui.sheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import app.adapters.TabPagerAdapter;
import app.databinding2.CalendarDialogBinding;
import app.ui.MonthCalendarFragment;
import app.util.DateUtils;

import in.privevex.management.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The leave calendar: one MonthCalendarFragment page per month from "start_date" to "end_date"
 * (yyyy-MM-dd), each marking the leave days of "localDateList". The arrows turn the pages, the
 * header shows the month, and the close button dismisses the dialog.
 */
public class CalendarDialogFragment extends DialogFragment {

    public CalendarDialogBinding binding;
    public TabPagerAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.calendar_dialog_layout, container, false);
        Bundle arguments = requireArguments();
        Calendar month = DateUtils.parseIsoCalendar(arguments.getString("start_date"));
        Calendar end = DateUtils.parseIsoCalendar(arguments.getString("end_date"));
        // From here on only the month and year of the start matter, and the day is fixed at 1.
        month.set(Calendar.DAY_OF_MONTH, 1);
        adapter = new TabPagerAdapter(getChildFragmentManager());
        SimpleDateFormat format = new SimpleDateFormat("MMMM yyyy", Locale.US);
        // Every month touched by the range gets a page, the last one being end_date's month.
        while (month.get(Calendar.YEAR) * 12 + month.get(Calendar.MONTH) <= end.get(Calendar.YEAR) * 12 + end.get(Calendar.MONTH)) {
            // Months are compared as year*12+month. A start in November of year y and an end in
            // January of y+1 give keys y*12+10, y*12+11 and (y+1)*12+0, so there are three pages.
            Bundle page = new Bundle();
            page.putInt("month", month.get(Calendar.MONTH));
            page.putInt("year", month.get(Calendar.YEAR));
            // The size is read before the add, so it is the index this fragment is about to take.
            page.putInt("position", adapter.fragments.size());
            // Every page gets the full leave-date list, not only its own month's days.
            page.putSerializable("localDateList", arguments.getSerializable("localDateList"));
            MonthCalendarFragment fragment = new MonthCalendarFragment();
            fragment.setArguments(page);
            adapter.fragments.add(fragment);
            // The title is added right after its fragment, keeping both lists the same length and
            // order.
            adapter.titles.add(format.format(month.getTime()));
            month.add(Calendar.MONTH, 1);
        }
        binding.viewPager.setAdapter(adapter);
        binding.setHeader(adapter.getPageTitle(0));
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.setHeader(adapter.getPageTitle(position));
            }
        });
        // The arrows only step the current item by one. ViewPager clamps an index beyond either
        // end, and the page listener then updates the header.
        binding.prevButton.setOnClickListener(v -> binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1));
        binding.nextButton.setOnClickListener(v -> binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1));
        binding.closeButton.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
