/*
 * Keeps the rating screen in step with its pager. When a page is selected, the fragment is told to
 * ignore that page's fragment and the matching dot is marked selected; the scroll callbacks do
 * nothing.
 */
package app.ui;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

public final class PageDotsListener implements ViewPager.OnPageChangeListener {
    public final FacultyClassRatingFragment owner;

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    public PageDotsListener(FacultyClassRatingFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPageSelected(int i) {
        String currentFragment = "Current Selected Fragment  " + i;
        // Pages and dots are both looked up by the selected position, so the two lists must have
        // the same length and order.
        this.owner.ignoreFragment(this.owner.getPages().get(i));
        FacultyClassRatingFragment fragment = this.owner;
        Object obj = fragment.getDotViews().get(i);
        Intrinsics.checkExpressionValueIsNotNull(obj, "dots[position]");
        fragment.selectDot((ImageView) obj);
    }
}
