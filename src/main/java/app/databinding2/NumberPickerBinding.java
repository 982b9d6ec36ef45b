/*
 * Abstract binding that exposes a title, a subtitle, a NumberPicker and a footer text view to
 * subclasses, forwarding the component, root and local field count to BaseBinding. The constructor
 * takes the views in layout order and stores them in final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NumberPickerBinding extends BaseBinding {

  public final TextView footerText;

  public final TextView subtitleText;

  public final TextView titleText;

  public final NumberPicker valuePicker;

  public NumberPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView titleText, TextView subtitleText, NumberPicker valuePicker, TextView footerText
      ) {
    super( _bindingComponent, _root, _localFieldCount);
    this.footerText = footerText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valuePicker = valuePicker;
  }
}
