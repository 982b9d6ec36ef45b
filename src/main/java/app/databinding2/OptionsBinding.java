package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a question with up to five radio options in one RadioGroup, plus title and
 * subtitle labels. The constructor forwards the component, root and local field count to
 * BaseBinding and stores those views. Setting mSelectedTitle is left to subclasses through
 * setSelectedTitle.
 */
public abstract class OptionsBinding extends BaseBinding {

  public final RadioButton option1;

  public final RadioButton option2;

  public final RadioButton option3;

  public final RadioButton option4;

  public final RadioButton option5;

  public final RadioGroup optionGroup;

  public final TextView subtitleLabel;

  public final TextView titleLabel;

  /**
   * This stays null until it is assigned; no code shown here assigns it.
   */
  public String mSelectedTitle;

  public OptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RadioGroup optionGroup, RadioButton option1, RadioButton option2, RadioButton option3
      , RadioButton option4, RadioButton option5, LinearLayout optionsLayout, TextView optionsLabel
      , TextView titleLabel, TextView subtitleLabel) {
    // The superclass receives only the component, root and local field count; the option views are
    // kept in this class.
    super( _bindingComponent, _root, _localFieldCount);
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.option5 = option5;
    this.optionGroup = optionGroup;
    this.subtitleLabel = subtitleLabel;
    this.titleLabel = titleLabel;
  }

  public abstract void setSelectedTitle(String selectedTitle);
}
