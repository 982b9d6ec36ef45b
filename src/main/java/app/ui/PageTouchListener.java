/*
 * Any touch moves the pager to the page index fixed at construction. Returning true consumes the
 * event, so the touched view gets no other touch handling. The fragment passed in is not kept.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class PageTouchListener implements View.OnTouchListener
{
    private final ViewPager pager;
    private final int position;

    public PageTouchListener(FacultyHomeFragment owner, ViewPager parent, int index)
    {
        pager = parent;
        position = index;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        pager.setCurrentItem(position);
        return true;
    }
}
