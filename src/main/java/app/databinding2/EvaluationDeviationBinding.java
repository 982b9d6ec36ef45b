package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EvaluationDeviationBinding extends BaseBinding {
    public final RadioButton btnLastHours;
    public final RadioButton btnTillDate;
    public final LinearLayout layoutEvaluationDeviation;
    public final LinearLayout layoutSubmissionDeviation;
    public final ProgressBar progressDeviation;
    public final RecyclerViewBinding recyclerViewHorizontal;
    public final RadioGroup radioGroupDeviation;
    public final TextView tvEvaluation;
    public final TextView tvEvaluationDeviation;
    public final TextView tvNoData;
    public final TextView tvSubmission;
    public final TextView tvSubmissionDeviation;

  /**
   * Fields are filled by role, not by argument order. radioGroup comes before recyclerViewBinding,
   * and the five TextViews go in order to tvNoData, tvEvaluation, tvEvaluationDeviation,
   * tvSubmission and tvSubmissionDeviation.
   */
  public EvaluationDeviationBinding(Object obj, View view, int i2, RadioButton radioButton, RadioButton radioButton2, LinearLayout linearLayout, LinearLayout linearLayout2, ProgressBar progressBar, RadioGroup radioGroup, RecyclerViewBinding recyclerViewBinding, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
    super(obj, view, i2);
        this.btnLastHours = radioButton;
        this.btnTillDate = radioButton2;
        this.layoutEvaluationDeviation = linearLayout;
        this.layoutSubmissionDeviation = linearLayout2;
        this.progressDeviation = progressBar;
        this.radioGroupDeviation = radioGroup;
        this.recyclerViewHorizontal = recyclerViewBinding;
        // A null include is stored as null and gets no q, so recyclerViewHorizontal may be null.
        if (recyclerViewBinding != null) {
            setContainedBinding(((ViewDataBinding) recyclerViewBinding));
        }
        this.tvNoData = textView;
        this.tvEvaluation = textView2;
        this.tvEvaluationDeviation = textView3;
        this.tvSubmission = textView4;
        this.tvSubmissionDeviation = textView5;
    }
}
