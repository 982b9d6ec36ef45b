/*
 * Holds eight radio buttons and a section title for a sort-options layout. The constructor takes
 * the layout's views in parameter order and stores the radio buttons under sortOption names whose
 * numbers do not follow the parameter order.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioFilterBinding extends BaseBinding {

  public final RadioButton sortOptionOne;

  public final RadioButton sortOptionTwo;

  public final RadioButton sortOptionSeven;

  public final RadioButton sortOptionEight;

  public final RadioButton sortOptionThree;

  public final RadioButton sortOptionFour;

  public final RadioButton sortOptionFive;

  public final RadioButton sortOptionSix;

  public final TextView sectionTitle;

  public RadioFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftLayout, LinearLayout rightLayout, RadioButton radioFirst,
      RadioButton radioSecond, RadioButton radioThird, RadioButton radioFourth,
      RadioButton radioFifth, RadioButton radioSixth, RadioButton radioSeventh,
      RadioButton radioEighth, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText, TextView sectionTitle, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    // The mapping works like this: radioFirst and radioSecond become options one and two,
    // radioThird and radioFourth become seven and eight, and radioFifth to radioEighth become
    // three to six. For example, sortOptionThree is the fifth radio button passed.
    this.sortOptionOne = radioFirst;
    this.sortOptionTwo = radioSecond;
    this.sortOptionSeven = radioThird;
    this.sortOptionEight = radioFourth;
    this.sortOptionThree = radioFifth;
    this.sortOptionFour = radioSixth;
    this.sortOptionFive = radioSeventh;
    this.sortOptionSix = radioEighth;
    this.sectionTitle = sectionTitle;
  }
}
