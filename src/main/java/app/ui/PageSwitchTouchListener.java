/*
 * Jumps a ViewPager to a fixed page on any touch event over the view.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class PageSwitchTouchListener implements View.OnTouchListener {

    public final ViewPager pager;
    public final int pageIndex;

    public PageSwitchTouchListener(ViewPager pager, int pageIndex) {
        this.pager = pager;
        this.pageIndex = pageIndex;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        pager.setCurrentItem(pageIndex);
        // Returning true consumes every touch event, including down and move, so the view's own
        // touch handling never runs.
        return true;
    }
}
