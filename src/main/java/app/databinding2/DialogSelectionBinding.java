/*
 * Abstract holder for a selection dialog with two buttons, two spinners, two container layouts and
 * three included layout bindings. The constructor stores each view and registers each included
 * binding as contained, so this binding can track and flush its children.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

public abstract class DialogSelectionBinding extends BaseBinding {
    // views
    public final Button btnPositive;
    public final Button btnNegative;
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;
    public final RefreshableListBinding includedSection;
    public final Spinner spinnerSection;
    public final Spinner spinnerGroup;
    public final ViewEmptyBinding includedHeader;
    public final NoInternetBinding includedEmpty;

    public DialogSelectionBinding(Object bindingComponent, View root, int localFieldCount
        , Button btnPositive
        , Button btnNegative
        , LinearLayout layoutFirst
        , LinearLayout layoutSecond
        , RefreshableListBinding includedSection
        , Spinner spinnerSection
        , Spinner spinnerGroup
        , ViewEmptyBinding includedHeader
        , NoInternetBinding includedEmpty
         ) {
        super(bindingComponent, root, localFieldCount);
        this.btnPositive = btnPositive;
        this.btnNegative = btnNegative;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.includedSection = includedSection;
        // Each included binding is registered right after it is stored, which ties its rebind
        // requests to this parent binding. A newly added include needs the same call.
        setContainedBinding(this.includedSection);
        this.spinnerSection = spinnerSection;
        this.spinnerGroup = spinnerGroup;
        this.includedHeader = includedHeader;
        setContainedBinding(this.includedHeader);
        this.includedEmpty = includedEmpty;
        setContainedBinding(this.includedEmpty);
    }
}
