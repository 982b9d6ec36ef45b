/*
 * Page-change listener that forwards each newly selected pager position to
 * TimeTableFragment.selectDay; scroll progress and scroll-state changes are ignored.
 */
package app.ui;

import androidx.viewpager.widget.ViewPager;

public class TimeTableDayPageListener implements ViewPager.OnPageChangeListener {
    public final TimeTableFragment owner;
    public TimeTableDayPageListener(TimeTableFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int p) {
        TimeTableFragment.selectDay(owner, p);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
