/*
 * Abstract binding for a layout that pairs a pie chart and its progress bar with a recycler list,
 * a title and two label/value text pairs. The constructor hands the component, root and local
 * field count to the base class and stores each view by argument position. For example, the
 * argument named owner becomes titleText and third becomes valueOne.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;

public abstract class PieChartListBinding extends BaseBinding {
    public final TextView titleText;
    public final LinearLayout container;
    public final PieChart chart;
    public final ProgressBar progress;
    public final RecyclerView recyclerList;
    public final TextView labelOne,labelTwo,valueOne,valueTwo;

    public PieChartListBinding(Object dataBindingComponent, View root, int localFieldCount
            , TextView owner, LinearLayout totalLayout, LinearLayout layout
            , PieChart pieChart, ProgressBar chartProgress, RecyclerView recyclerView
            , TextView first, TextView second, TextView third, TextView fourth) {
        super(dataBindingComponent, root, localFieldCount);

        this.titleText = owner;
        this.container = totalLayout;
        this.chart = pieChart;
        this.progress = chartProgress;
        this.recyclerList = recyclerView;
        this.labelOne = first;
        this.labelTwo = second;
        this.valueOne = third;
        this.valueTwo = fourth;
    }
}
