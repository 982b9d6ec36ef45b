/*
 * Holds a pie chart and a wrappable view pager. The constructor also receives a scroll view and an
 * indicator layout but keeps only the chart and the pager.
 */
package app.databinding2;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;

import in.privevex.view.WrappableViewPager;

public abstract class PieChartPagerBinding extends BaseBinding {
    @NonNull
    public final PieChart pieChartFacultyRating;

    @NonNull
    public final WrappableViewPager wrappableViewPagerFacultyRating;

    /**
     * Arguments are positional: the pie chart is second and the pager is fourth.
     */
    public PieChartPagerBinding(Object bindRequest, View root, int numBindings,
            HorizontalScrollView horizontalScrollViewPager, PieChart pieChart, LinearLayout layoutIndicator,
            WrappableViewPager viewPager) {
        super(bindRequest, root, numBindings);
        this.pieChartFacultyRating = pieChart;
        this.wrappableViewPagerFacultyRating = viewPager;
    }
}
