/*
 * Abstract base for an Lp filter binding whose constructor accepts sixteen views but passes only
 * the binding component, root and field count on to BaseBinding, so no view references are kept
 * here.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LpFilterBinding extends BaseBinding {

    public LpFilterBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout llFooterViewLpFilter, LinearLayout llLpType, RadioButton btnLpTypeClassroom, RadioButton btnLpTypeLab, RadioButton btnLpTypeTutorial, RadioButton btnLpTypeLms, RadioButton btnSems1, RadioButton btnSems2, RadioButton btnSems3, RadioButton btnSems4, TextView LpM1m, TextView LpsuporrtingParent, TextView LpSupporting1, TextView LpSupporting1Parent, TextView LpM1mParent, View semsFooter) {
        super(bindingComponent, root, localFieldCount);
    }

}
