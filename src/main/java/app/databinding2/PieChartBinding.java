/*
 * Holds the title text view and the pie chart of a chart layout for a subclass. The constructor
 * stores only these two of the views it is given.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;

public abstract class PieChartBinding extends BaseBinding {
    public final PieChart pieChart;
    public final TextView tvTitle;

  public PieChartBinding(Object obj, View view, int i2, RecyclerView recyclerView, TextView textView, PieChart pieChart) {
    super(obj, view, i2);
        this.tvTitle = textView;
        this.pieChart = pieChart;
    }
}
