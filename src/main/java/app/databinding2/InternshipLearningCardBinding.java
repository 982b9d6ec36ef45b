package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import binding.support.BindingUtil;
import in.privevex.management.R;

/**
 * Only the two TextViews are stored: textView becomes txtLearningParameter and textView2 becomes
 * txtRemark. The image and layout arguments are not kept.
 */
public abstract class InternshipLearningCardBinding extends ViewDataBinding {

    public final TextView txtLearningParameter;

    public final TextView txtRemark;

  public InternshipLearningCardBinding(Object obj, View view, int i2, ImageView imageView, LinearLayout linearLayout, TextView textView, TextView textView2) {
    super(obj, view, i2);
        this.txtLearningParameter = textView;
        this.txtRemark = textView2;
    }

    public static InternshipLearningCardBinding bind(View view) {
      // The cast throws ClassCastException if the binding returned for this view is of another
      // class.
      return (InternshipLearningCardBinding) ViewDataBinding.a(BindingUtil.defaultComponent, view, R.layout.card_internship_learning);
    }
}
