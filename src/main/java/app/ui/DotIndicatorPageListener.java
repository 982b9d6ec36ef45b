/*
 * Repaints the page dots when the pager reports a page change.
 */
package app.ui;

import android.widget.ImageView;

import in.privevex.management.R;
import in.privevex.view.CustomViewPager;
import app.binding.BindingUtils;

public class DotIndicatorPageListener extends CustomViewPager.PageChangeListener
{
    private final ImageView[] dots;
    private final FacultyHomeFragment owner;


    public DotIndicatorPageListener(FacultyHomeFragment fragment, ImageView[] indicators)
    {
        owner = fragment;
        dots = indicators;
    }


    @Override
    public void onPageChanged(int pos, int len, boolean isScaled)
    {
        // Every dot below len is first reset to the unselected look, so only the dot at pos ends
        // up selected. dots must hold at least len entries, and pos must be below that.
        for (int i = 0; i < len; i++)
        {
            // When isScaled is true, fixed drawables are used and indicator sizes are reset too.
            // When it is false, the fragment supplies both drawables and sizes are left unchanged.
            dots[i].setImageDrawable(isScaled ? BindingUtils.getDrawable(R.drawable.nonselecteditem_dot) : owner.getUnselectedDotDrawable());
            if(isScaled) owner.setIndicatorSize(dots[i], false);
        }
        dots[pos].setImageDrawable(isScaled ? BindingUtils.getDrawable(R.drawable.selecteditem_dot) : owner.getSelectedDotDrawable());
        if(isScaled) owner.setIndicatorSize(dots[pos], true);
    }
}
