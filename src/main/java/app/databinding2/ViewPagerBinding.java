/*
 * Abstract base holding a ViewPager and a LinearLayout; the constructor stores the viewPager
 * parameter as eventsPager and container as eventsIndicator, so match arguments by position.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

import androidx.viewpager.widget.ViewPager;

public abstract class ViewPagerBinding extends BaseBinding {
    public final LinearLayout eventsIndicator;
    public final ViewPager eventsPager;

    public ViewPagerBinding(Object bindingComponent, View root, int localFieldCount
        , ViewPager viewPager, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.eventsPager = viewPager;
        this.eventsIndicator = container;
    }

}
