/*
 * Holds the two text views of the internship learning card for its subclass. Its static bind()
 * wraps an already inflated view, using the default component and the card_internship_learning
 * layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import androidx.databinding.DataBindingUtil;

public abstract class InternshipLearningCardBinding extends BaseBinding {

    public final TextView txtLearningParameter;

    public final TextView txtRemark;

  public InternshipLearningCardBinding(Object obj, View view, int i2, ImageView imageView, LinearLayout linearLayout, TextView textView, TextView textView2) {
    super(obj, view, i2);
        this.txtLearningParameter = textView;
        this.txtRemark = textView2;
    }

    public static InternshipLearningCardBinding bind(View view) {
      // The cast holds only when the view belongs to that layout, so the library builds a subclass
      // of this type for it.
      return (InternshipLearningCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_internship_learning);
    }
}
