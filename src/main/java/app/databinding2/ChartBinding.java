/*
 * Abstract base that holds the chart card's views: a list, the line-chart container, a title and
 * the LineChart. Subclasses pass every mapped view to the constructor, which keeps four of them as
 * public final fields for callers.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;

public abstract class ChartBinding extends BaseBinding {
  public final RecyclerView recyclerView;

  public final RelativeLayout chartLayout;

  public final TextView titleText;

  public final LineChart lineChart;

  public ChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewChart, LinearLayout chartContainer, RecyclerView recyclerView,
      RelativeLayout layoutLineChart, TextView tvTitle, LineChart lineChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    // The fields take new names: layoutLineChart is exposed as chartLayout and tvTitle as
    // titleText.
    this.chartLayout = layoutLineChart;
    this.titleText = tvTitle;
    this.lineChart = lineChart;
  }
}
