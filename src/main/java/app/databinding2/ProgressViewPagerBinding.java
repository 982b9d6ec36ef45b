/*
 * Abstract binding for a timetable card with a progress bar, a message text and a view pager. The
 * constructor stores each view under a timetable field name.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import androidx.viewpager.widget.ViewPager;

public abstract class ProgressViewPagerBinding extends BaseBinding {

    public final ProgressBar timeTableProgress;
    public final TextView timeTableMessage;
    public final RelativeLayout timeTableCard;
    public final ViewPager timeTablePager;

    /**
     * The progressBar, txtTitle, layoutContent and viewPager arguments become timeTableProgress,
     * timeTableMessage, timeTableCard and timeTablePager.
     */
    public ProgressViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, TextView txtTitle, RelativeLayout layoutContent, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeTableProgress = progressBar;
        this.timeTableMessage = txtTitle;
        this.timeTableCard = layoutContent;
        this.timeTablePager = viewPager;
    }

}
