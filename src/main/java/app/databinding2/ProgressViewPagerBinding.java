package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import androidx.viewpager.widget.ViewPager;

/**
 * Holds the progress bar, title, content layout and pager for a paged screen. It has no
 * expressions or includes of its own.
 */
public abstract class ProgressViewPagerBinding extends BaseBinding {

    public final ProgressBar progressBar;
    public final TextView txtTitle;
    public final RelativeLayout layoutContent;
    public final ViewPager viewPager;

    public ProgressViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, TextView txtTitle, RelativeLayout layoutContent, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.txtTitle = txtTitle;
        this.layoutContent = layoutContent;
        this.viewPager = viewPager;
    }

}
