/*
 * Abstract holder of view references for a filter form with radio buttons in groups, a spinner, a
 * submit button, an icon and labels. The constructor passes the component, root and
 * observable-slot count to BaseBinding and copies view arguments into final fields. There is no
 * bind helper and no variable here.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FilterFormBinding extends BaseBinding {

    @NonNull
    public final RadioButton radioOne;
    @NonNull
    public final RadioButton radioTwo;
    @NonNull
    public final Spinner spinnerFilter;
    @NonNull
    public final ImageView iconImage;

    /**
     * Arguments arrive in the order a concrete subclass passes them. Some field names differ from
     * their parameter names (iconImage is filled from editIconParam), so match by position when
     * changing the signature.
     */
    public FilterFormBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButtonParam,
                                ImageView editIconParam, LinearLayout editOneParam, LinearLayout editTwoParam,
                                RadioButton radioOneParam, RadioButton radioTwoParam, RadioButton radioThreeParam,
                                RadioButton radioFourParam, RadioButton radioFiveParam, RadioButton radioSixParam,
                                RadioButton radioSevenParam, RadioButton radioEightParam, RadioButton radioNineParam,
                                RadioGroup groupFirstParam, RadioGroup groupMiddleParam, RadioGroup groupSecondParam,
                                Spinner spinnerFilterParam,
                                TextView textOneParam, TextView textTwoParam, TextView textThreeParam,
                                TextView labelFirstParam, TextView labelSecondParam, TextView textSixParam,
                                TextView textSevenParam, TextView labelThirdParam,
                                View divider1Param, View divider2Param, View divider3Param) {
        // Every final field, including those declared below the constructor, must be assigned here
        // exactly once, or the class does not compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButtonParam;
        this.iconImage = editIconParam;
        this.radioOne = radioOneParam;
        this.radioTwo = radioTwoParam;
        this.radioThree = radioThreeParam;
        this.radioFour = radioFourParam;
        this.radioFive = radioFiveParam;
        this.radioSix = radioSixParam;
        this.radioSeven = radioSevenParam;
        this.radioEight = radioEightParam;
        this.radioNine = radioNineParam;
        this.groupFirst = groupFirstParam;
        this.groupSecond = groupSecondParam;
        this.spinnerFilter = spinnerFilterParam;
        this.labelFirst = labelFirstParam;
        this.labelSecond = labelSecondParam;
        this.labelThird = labelThirdParam;
    }

    /**
     * These are declared after the constructor, but Java still requires it to assign them, which
     * it does above.
     */
    @NonNull
    public final RadioButton radioThree;
    @NonNull
    public final RadioButton radioFour;
    @NonNull
    public final RadioButton radioFive;
    @NonNull
    public final RadioButton radioSix;
    @NonNull
    public final RadioButton radioSeven;
    @NonNull
    public final RadioButton radioEight;
    @NonNull
    public final RadioButton radioNine;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final RadioGroup groupFirst;
    @NonNull
    public final RadioGroup groupSecond;
    @NonNull
    public final TextView labelFirst;
    @NonNull
    public final TextView labelSecond;
    @NonNull
    public final TextView labelThird;
}
