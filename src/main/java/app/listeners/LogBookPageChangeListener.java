package app.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.databinding.ViewIds;
import app.databinding2.DashboardBinding;
import app.ui.WeekLogFragment;
import g.b.b.d_2;
import in.privevex.activities.ActivityLogBook;
import in.privevex.view.CurvedLineView;

public final class LogBookPageChangeListener implements ViewPager.f_2 {

    public final ActivityLogBook activity;

    public LogBookPageChangeListener(ActivityLogBook activity) {
        this.activity = activity;
    }

    @Override
    public void a(int position) {
    }

    @Override
    public void b(int position) {
        // The curve, the week label and the day highlight are updated for the page at position.
        CurvedLineView cv = (CurvedLineView) activity.findCachedViewById(ViewIds.curvedLineView);
        int curveIndex = ActivityLogBook.getCurveIndex(activity);
        int currentWeek = ActivityLogBook.getCurrentWeek(activity);
        DashboardBinding binding = ActivityLogBook.getActivityLogBookBinding(activity);
        // Without the binding, the call ends by throwing.
        if(binding != null) {
            ViewPager viewPager = binding.viewPagerWeeks;
            d_2.a(viewPager, "activityLogBookBinding!!.viewPagerWeeks");
            // The second argument is true only when the pager's current item is the current week.
            cv.setCurve(curveIndex, currentWeek == viewPager.getCurrentItem());
            TextView textView = (TextView) activity.findCachedViewById(ViewIds.txtViewWeek);
            d_2.a(textView, "txtViewWeek");
            StringBuilder sb = new StringBuilder();
            sb.append("Week ");
            // Position is zero-based and the label is one-based, e.g. position 0 shows "Week 1".
            sb.append(position + 1);
            textView.setText(sb.toString());
            String msg = "week_pos : " + position;

            // On the current week, the current day's row is selected; on any other week, a
            // selected day is restyled as unselected.
            if (position == ActivityLogBook.getCurrentWeek(activity)) {
                // The fragment list is indexed by page position, and each entry must be a
                // WeekLogFragment.
                Object fragment = activity.getWeekAdapter().fragment.get(position);
                d_2.a(fragment, "fragment[position]");
                WeekLogFragment weekLogFragment = (WeekLogFragment) fragment;
                int currentDay = ActivityLogBook.getCurrentDay(activity);
                // currentDay is used directly as the child index in linearLayoutWeeks, so day 0 is
                // never selected here.
                if (currentDay > 0) {
                    LinearLayout linearLayout = (LinearLayout) weekLogFragment.findCachedView(ViewIds.linearLayoutWeeks);
                    View dataView = linearLayout.getChildAt(currentDay);
                    d_2.a(dataView, "dataView");
                    weekLogFragment.selectView(dataView);
                }
            } else {
                Object fragment2 = activity.getWeekAdapter().fragment.get(position);
                d_2.a(fragment2, "fragment[position]");
                WeekLogFragment weekLogFragment2 = (WeekLogFragment) fragment2;
                if (weekLogFragment2.selectedView != null) {
                    View selectedView = weekLogFragment2.selectedView;
                    if (selectedView != null) {
                        weekLogFragment2.styleDay(selectedView, false);
                    } else {
                        d_2.c();
                        throw null;
                    }
                }
            }
        } else {
            d_2.c();
            throw null;
        }
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {
    }
}
