/*
 * Abstract holder of view references for a layout with a switch, two check boxes, an edit text, an
 * expandable section, five text views and a divider. The constructor stores each argument in the
 * final field of the same name. There is no binding logic, no model and no dirty state here; those
 * belong to a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.view.ExpandableLayout;

public abstract class SwitchExpandableBinding extends BaseBinding {
  public final CheckBox checkBoxFirst;

  public final CheckBox checkBoxSecond;

  public final EditText editText;

  public final ExpandableLayout expandableLayout;

  public final Switch switchToggle;

  public final TextView tvFirst;

  public final TextView tvSecond;

  public final TextView tvThird;

  public final TextView tvFourth;

  public final TextView tvFifth;

  public final View divider;

  public SwitchExpandableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxFirst, CheckBox checkBoxSecond, EditText editText,
      ExpandableLayout expandableLayout, Switch switchToggle, TextView tvFirst, TextView tvSecond,
      TextView tvThird, TextView tvFourth, TextView tvFifth, View divider) {
    // The local field count is passed through unchanged. This class registers nothing against it.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxFirst = checkBoxFirst;
    this.checkBoxSecond = checkBoxSecond;
    this.editText = editText;
    this.expandableLayout = expandableLayout;
    this.switchToggle = switchToggle;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
    this.tvFifth = tvFifth;
    this.divider = divider;
  }
}
