/*
 * Base binding for a pie chart section. It exposes a title, a container, the chart, a progress
 * bar, a list and an empty-state label as final fields, each set once in the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;

public abstract class AbstractPieChartBinding extends BaseBinding {
    public final TextView tvTitle;
    public final LinearLayout llContainer;
    public final PieChart pieChart;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextView tvEmpty;

    /**
     * The arguments are positional. tvTitle, tvEmpty and tvSubtitle share the TextView type, so
     * swapping them at a call site would compile and bind the wrong label.
     */
    public AbstractPieChartBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvTitle, LinearLayout llContainer, LinearLayout llLegend, PieChart pieChart
            , ProgressBar progressBar, RecyclerView recyclerView, TextView tvEmpty
            , TextView tvSubtitle, View divider) {

        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.llContainer = llContainer;
        this.pieChart = pieChart;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.tvEmpty = tvEmpty;
    }
}
