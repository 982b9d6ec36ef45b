/*
 * Base binding for a bar chart pager layout; it keeps only the root layout and the view pager as
 * fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;

import in.privevex.view.WrappableViewPager;

public abstract class BarChartPagerBinding extends BaseBinding {
  
  public final RelativeLayout rootLayout;
  
  public final WrappableViewPager viewPager;
  
  /**
   * Only bindingComponent, root and localFieldCount reach BaseBinding; the buttons, chart,
   * recycler views and text views are accepted but not stored.
   */
  public BarChartPagerBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout rootLayout, RecyclerView recyclerView, ImageButton firstImageButton, ImageButton secondImageButton, ImageButton thirdImageButton, RelativeLayout innerLayout, BarChart barChart, RecyclerView secondRecyclerView, TextView firstTextView, TextView secondTextView, WrappableViewPager viewPager, TextView thirdTextView) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.viewPager = viewPager;
  }
}
