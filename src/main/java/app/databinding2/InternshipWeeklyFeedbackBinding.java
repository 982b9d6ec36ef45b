/*
 * Base binding for an internship weekly feedback layout. Every view, including two recycler views
 * and a pie and a radar chart, arrives through the constructor and is kept as a final field. The
 * feedback model field and its setter are left to subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.RadarChart;

import in.privevex.models.InternshipWeeklyFeedbackPojo;

public abstract class InternshipWeeklyFeedbackBinding extends BaseBinding {
  
  public final ImageView imageViewLeft;
  
  public final ImageView imageViewRight;
  
  public final LinearLayout layoutOne;
  
  public final LinearLayout layoutTwo;
  
  public final LinearLayout layoutThree;
  
  public final TextView titleView;
  
  public final RecyclerView recyclerView;
  
  public final RecyclerView secondRecyclerView;
  
  public final TextView textViewOne;
  
  public final TextView textViewTwo;
  
  public final TextView textViewThree;
  
  public final TextView textViewFour;
  
  public final PieChart pieChart;
  
  public final RadarChart radarChart;
  
  /**
   * Not final and not assigned here, so it stays null until something sets it.
   */
  public InternshipWeeklyFeedbackPojo mFeedback;
  
  /**
   * Every view parameter is stored; only bindingComponent, root and localFieldCount go to
   * BaseBinding.
   */
  public InternshipWeeklyFeedbackBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageViewLeft, ImageView imageViewRight, LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree, TextView titleView, RecyclerView recyclerView, RecyclerView secondRecyclerView, TextView textViewOne, TextView textViewTwo, TextView textViewThree, TextView textViewFour, PieChart pieChart, RadarChart radarChart) {
    super(bindingComponent, root, localFieldCount);
    this.imageViewLeft = imageViewLeft;
    this.imageViewRight = imageViewRight;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.titleView = titleView;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
    this.textViewThree = textViewThree;
    this.textViewFour = textViewFour;
    this.pieChart = pieChart;
    this.radarChart = radarChart;
  }
  
  /**
   * Abstract, so each concrete layout binding decides how the feedback reaches the views.
   */
  public abstract void setFeedback(InternshipWeeklyFeedbackPojo feedback);
}
