/*
 * Abstract binding for a feedback card that holds a title text view and a pie chart, both fixed in
 * final fields by the constructor. Its static bind method binds an existing view against the
 * card_single_subject_sections_feedback_performance layout through the default component and casts
 * the result to this type.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;

import in.privevex.management.R;
import androidx.databinding.DataBindingUtil;

public abstract class CardSubjectFeedbackPerformanceBinding extends BaseBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final PieChart pieChart;

  public CardSubjectFeedbackPerformanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle, PieChart pieChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.pieChart = pieChart;
  }

  @NonNull
  public static CardSubjectFeedbackPerformanceBinding bind(@NonNull View view) {
    return (CardSubjectFeedbackPerformanceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_single_subject_sections_feedback_performance);
  }
}
