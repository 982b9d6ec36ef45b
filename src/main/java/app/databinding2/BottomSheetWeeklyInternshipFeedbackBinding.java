/*
 * Abstract holder for a bottom sheet's views: an image, a container layout and a view pager. A
 * concrete subclass passes them in and they are kept as final fields for callers to use.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

import androidx.viewpager.widget.ViewPager;

import in.privevex.utilities.CustomTabLayout;

public abstract class BottomSheetWeeklyInternshipFeedbackBinding extends BaseBinding {

    public final ImageView imageView;

    public final LinearLayout containerLayout;

    public final ViewPager tabViewPager;

    public BottomSheetWeeklyInternshipFeedbackBinding(Object parent, View root, int localFieldCount,  ImageView imageView,  LinearLayout containerLayout,  CustomTabLayout tabLayout,  ViewPager tabViewPager) {
        super(parent, root, localFieldCount);
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.tabViewPager = tabViewPager;
    }
}
