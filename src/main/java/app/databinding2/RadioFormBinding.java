/*
 * Base binding for a form of radio groups, an edit text and a button; it keeps none of these
 * views.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class RadioFormBinding extends BaseBinding {
  
  /**
   * Only bindingComponent, root and localFieldCount are used; all fifteen view parameters are
   * dropped.
   */
  public RadioFormBinding(Object bindingComponent, View root, int localFieldCount, Button button, EditText editText, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, LinearLayout fourthLayout, RadioButton firstRadioButton, RadioButton secondRadioButton, RadioGroup firstRadioGroup, RadioButton thirdRadioButton, RadioButton fourthRadioButton, RadioButton fifthRadioButton, RadioButton sixthRadioButton, RadioGroup secondRadioGroup, RadioGroup thirdRadioGroup) {
    super(bindingComponent, root, localFieldCount);
  }
}
