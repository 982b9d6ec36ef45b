/*
 * Abstract holder for the faculty feedback screen's bindings. Its constructor receives every view
 * and included-layout binding of the screen, but keeps only the scroll view, the header text, the
 * view pager and five included bindings as fields. Each included binding is registered as
 * contained right after it is stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.PieChart;

import in.privevex.view.WrappableViewPager;

public abstract class ActivityFacultyViewFeedbackBinding extends BaseBinding {

    public final BarChartPagerBinding includeToolbar;

    public final RatingScoreBaseBinding includeHeaderCard;

    public final NestedScrollView scrollView;

    public final TextView tvHeader;

    public final ViewEmptyBinding includeLoading;

    public final AppBarMainBinding includeEmpty;

    public final NoInternetBinding includeList;

    public ActivityFacultyViewFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                Button button, Button button2, Button button3, Button button4,
                                CardView cardView, CardView cardView2, CardView cardView3,
                                WrappableViewPager wrappableViewPager, LinearLayout linearLayout,
                                BarChartPagerBinding includeToolbar, ImageView ivTabInfo1,
                                ImageView ivTabInfo2, LinearLayout linearLayout2,
                                RatingScoreBaseBinding includeHeaderCard,
                                ProgressBar tabActivityProgressBar, PieChart tabChart,
                                NestedScrollView scrollView, RecyclerView tabStatisticsRecyclerView,
                                TextView textView, TextView textView2, TextView tvHeader,
                                TextView textView3, TextView textView4, TextView textView5,
                                TextView textView6, TextView textView7,
                                ViewEmptyBinding includeLoading, AppBarMainBinding includeEmpty,
                                NoInternetBinding includeList, ViewPager vpBar) {
        // The base constructor must run first, so the binding exists before any included binding
        // is attached to it.
        super(_bindingComponent, _root, _localFieldCount);

        this.includeToolbar = includeToolbar;
        // setContainedBinding makes this binding the container of the included one, so the
        // included layout's rebind requests are routed through this binding.
        setContainedBinding(this.includeToolbar);

        this.includeHeaderCard = includeHeaderCard;
        setContainedBinding(this.includeHeaderCard);

        this.scrollView = scrollView;

        this.tvHeader = tvHeader;

        this.includeLoading = includeLoading;
        setContainedBinding(this.includeLoading);

        this.includeEmpty = includeEmpty;
        setContainedBinding(this.includeEmpty);

        this.includeList = includeList;
        setContainedBinding(this.includeList);
        // vpBar is stored as viewPager. That field is final and is declared below the constructor,
        // which Java allows as long as every constructor path assigns it exactly once.
        this.viewPager = vpBar;
    }

    public final ViewPager viewPager;
}
