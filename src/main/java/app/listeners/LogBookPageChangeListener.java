/*
 * Page-change listener for the log book's week pager that keeps the curve view, the week label and
 * the day selection in step with the selected page. Only onPageSelected does work: it redraws the
 * curve, labels the page as a 1-based week, and then either reselects the clicked day in the
 * current week's fragment or clears the highlight on the selected day of any other week's
 * fragment. The activity's binding must be set before a page is selected, or the call ends in a
 * null-pointer exception.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.databinding.ViewIds;
import app.databinding2.DashboardBinding;
import app.ui.WeekLogFragment;
import kotlin.jvm.internal.Intrinsics;
import in.privevex.activities.ActivityLogBook;
import in.privevex.view.CurvedLineView;

public final class LogBookPageChangeListener implements ViewPager.OnPageChangeListener {

    public final ActivityLogBook activity;

    public LogBookPageChangeListener(ActivityLogBook activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int position) {
    }

    @Override
    public void onPageSelected(int position) {
        CurvedLineView cv = (CurvedLineView) activity.findViewById(ViewIds.curvedLineView);
        int curveIndex = activity.getScrollPosition();
        int currentWeek = activity.getCurrentWeekPosition();
        DashboardBinding binding = activity.binding;
        if(binding != null) {
            ViewPager viewPager = binding.viewPager;
            Intrinsics.checkExpressionValueIsNotNull(viewPager, "activityLogBookBinding!!.viewPagerWeeks");
            // The curve's second argument is true only while the pager shows the activity's
            // current week.
            cv.setCurve(curveIndex, currentWeek == viewPager.getCurrentItem());
            TextView textView = (TextView) activity.findViewById(ViewIds.txtViewWeek);
            Intrinsics.checkExpressionValueIsNotNull(textView, "txtViewWeek");
            StringBuilder sb = new StringBuilder();
            sb.append("Week ");
            // Pages are zero-based, so page 0 is labelled "Week 1" and page 3 is labelled "Week
            // 4".
            sb.append(position + 1);
            textView.setText(sb.toString());
            String msg = "week_pos : " + position;

            // In the current week the clicked day is selected again, because that fragment's view
            // may need its selection restored when the page comes back into view.
            if (position == activity.getCurrentWeekPosition()) {
                Object fragment = activity.weekLogAdapter.getItem(position);
                Intrinsics.checkExpressionValueIsNotNull(fragment, "fragment[position]");
                WeekLogFragment weekLogFragment = (WeekLogFragment) fragment;
                int currentDay = activity.getClickedWeek();
                // A day value of 0 or less selects nothing. A positive value picks that child of
                // the week's day row, so 2 selects the third child.
                if (currentDay > 0) {
                    LinearLayout linearLayout = (LinearLayout) weekLogFragment.findCachedViewById(ViewIds.linearLayoutWeeks);
                    View dataView = linearLayout.getChildAt(currentDay);
                    Intrinsics.checkExpressionValueIsNotNull(dataView, "dataView");
                    weekLogFragment.selectView(dataView);
                }
            } else {
                Object fragment2 = activity.weekLogAdapter.getItem(position);
                Intrinsics.checkExpressionValueIsNotNull(fragment2, "fragment[position]");
                WeekLogFragment weekLogFragment2 = (WeekLogFragment) fragment2;
                // For any other week, styleDay with false is applied to the fragment's selected
                // day, if it has one, so only the current week keeps a highlighted day.
                if (weekLogFragment2.getSelectedView() != null) {
                    View selectedView = weekLogFragment2.getSelectedView();
                    if (selectedView != null) {
                        weekLogFragment2.styleDay(selectedView, false);
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
