/*
 * Abstract binding for a layout with radio buttons, two radio groups and a text view. Its
 * constructor forwards only the binding component, root view and local field count to the base
 * class.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding extends BaseBinding {

    public RadioGroupBinding(Object _bindingComponent, View _root
            , int _localFieldCount, RadioButton rbEleven, RadioButton rbFive,
                                RadioButton rbNine, RadioButton rbNine10, RadioButton rbOne
            , RadioButton rbSix, RadioButton rbTen, RadioButton rbThree, RadioGroup rgCMP
            , RadioGroup rgClasses, TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
