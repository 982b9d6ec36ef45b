/*
 * Abstract holder for the views of a chart report layout: an icon, a pie chart and a radar chart
 * each in its own container, a recycler list and a legend text. Subclasses pass the views in
 * through the constructor, which stores them in final fields for callers to reach.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.RadarChart;

public abstract class ChartReportBinding extends BaseBinding {
    public final ImageView ivIcon;

    public final PieChart pieChart;

    public final RadarChart radarChart;

    public final RecyclerView recyclerView;

    public final RelativeLayout layoutPieContainer;

    public final RelativeLayout layoutRadarContainer;

    public final TextView tvLegend;

    /**
     * Arguments bind by position, so a subclass must pass the views in this exact order; the two
     * RelativeLayout containers share a type and would still compile if swapped.
     */
    public ChartReportBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivIcon,
        CardView cvPieContainer,
        LinearLayout layoutCharts, PieChart pieChart,
        RadarChart radarChart,
        RecyclerView recyclerView, RelativeLayout layoutPieContainer,
        RelativeLayout layoutRadarContainer, TextView tvLegend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.pieChart = pieChart;
        this.radarChart = radarChart;
        this.recyclerView = recyclerView;
        this.layoutPieContainer = layoutPieContainer;
        this.layoutRadarContainer = layoutRadarContainer;
        this.tvLegend = tvLegend;
    }
}
