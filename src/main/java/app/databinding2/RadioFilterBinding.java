package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for a filter section with eight radio buttons and a section title.
 */
public abstract class RadioFilterBinding extends BaseBinding {

  public final RadioButton radioFirst;

  public final RadioButton radioSecond;

  public final RadioButton radioThird;

  public final RadioButton radioFourth;

  public final RadioButton radioFifth;

  public final RadioButton radioSixth;

  public final RadioButton radioSeventh;

  public final RadioButton radioEighth;

  public final TextView sectionTitle;

  /**
   * The argument order must match the subclass's call. Only the eight radio buttons and the title
   * are kept as fields.
   */
  public RadioFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftLayout, LinearLayout rightLayout, RadioButton radioFirst,
      RadioButton radioSecond, RadioButton radioThird, RadioButton radioFourth,
      RadioButton radioFifth, RadioButton radioSixth, RadioButton radioSeventh,
      RadioButton radioEighth, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText, TextView sectionTitle, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
    this.radioThird = radioThird;
    this.radioFourth = radioFourth;
    this.radioFifth = radioFifth;
    this.radioSixth = radioSixth;
    this.radioSeventh = radioSeventh;
    this.radioEighth = radioEighth;
    this.sectionTitle = sectionTitle;
  }
}
