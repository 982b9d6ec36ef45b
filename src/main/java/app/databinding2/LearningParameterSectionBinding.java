/*
 * Abstract binding for a learning-parameter section header that holds title, date and divider
 * views plus the section model a subclass binds. The static bind method attaches a binding to an
 * already inflated view of the section card layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.ViewMySubjectLPSectionModel;

public abstract class LearningParameterSectionBinding extends BaseBinding {
  public final TextView labelTitle;

  public final TextView labelDate;

  public final View divider;

  /**
   * Set by the subclass through setSection.
   */
  public ViewMySubjectLPSectionModel mSection;

  public LearningParameterSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LinearLayout, TextView labelTitle, TextView labelDate,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTitle = labelTitle;
    this.labelDate = labelDate;
    this.divider = divider;
  }

  public abstract void setSection(ViewMySubjectLPSectionModel section);

  /**
   * The binding class is looked up by the card_learning_parameter_mysubject_section layout id, and
   * the cast assumes that lookup yields this type.
   */
  public static LearningParameterSectionBinding bind(View view) {
    return (LearningParameterSectionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_learning_parameter_mysubject_section);
  }
}
