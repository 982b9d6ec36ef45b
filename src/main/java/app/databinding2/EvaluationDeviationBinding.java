/*
 * Holds the views of the deviation panel layout for its subclass. The constructor stores each view
 * it receives. It registers the nested recycler binding as a contained binding, so the library
 * treats that binding as a child of this one. The other fields are plain view references.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EvaluationDeviationBinding extends BaseBinding {
    public final RadioButton secondaryActionView;
    public final RadioButton primaryActionView;
    public final LinearLayout firstDeviationTab;
    public final LinearLayout secondDeviationTab;
    public final ProgressBar deviationProgress;
    public final RecyclerViewBinding deviationContent;
    public final RadioGroup deviationToggle;
    public final TextView firstTabLabel;
    public final TextView firstTabValue;
    public final TextView deviationMessage;
    public final TextView secondTabLabel;
    public final TextView secondTabValue;

  /**
   * Argument order differs from field order. The first radio button becomes secondaryActionView
   * and the second becomes primaryActionView, and the first text view becomes deviationMessage, so
   * callers must keep this exact order.
   */
  public EvaluationDeviationBinding(Object obj, View view, int i2, RadioButton radioButton, RadioButton radioButton2, LinearLayout linearLayout, LinearLayout linearLayout2, ProgressBar progressBar, RadioGroup radioGroup, RecyclerViewBinding recyclerViewBinding, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
    super(obj, view, i2);
        this.secondaryActionView = radioButton;
        this.primaryActionView = radioButton2;
        this.firstDeviationTab = linearLayout;
        this.secondDeviationTab = linearLayout2;
        this.deviationProgress = progressBar;
        this.deviationToggle = radioGroup;
        this.deviationContent = recyclerViewBinding;
        // Only a non-null include is registered as contained. A null include is stored as null in
        // deviationContent.
        if (recyclerViewBinding != null) {
            setContainedBinding(((ViewDataBinding) recyclerViewBinding));
        }
        this.deviationMessage = textView;
        this.firstTabLabel = textView2;
        this.firstTabValue = textView3;
        this.secondTabLabel = textView4;
        this.secondTabValue = textView5;
    }
}
