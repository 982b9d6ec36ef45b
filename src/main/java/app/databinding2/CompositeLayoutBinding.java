/*
 * Base binding that holds three included child bindings: a refreshable list, an empty view and a
 * no-internet view. The constructor registers each one as contained in this binding directly after
 * its field is set. It keeps no views or variables of its own.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CompositeLayoutBinding extends BaseBinding {

    public final RefreshableListBinding includedHeader;
    public final ViewEmptyBinding includedFooter;
    public final NoInternetBinding includedBody;

    public CompositeLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , RefreshableListBinding includedHeader, ViewEmptyBinding includedFooter
            , NoInternetBinding includedBody) {
        super(bindingComponent, root, localFieldCount);
        this.includedHeader = includedHeader;
        setContainedBinding(this.includedHeader);
        this.includedFooter = includedFooter;
        setContainedBinding(this.includedFooter);
        this.includedBody = includedBody;
        setContainedBinding(this.includedBody);
    }
}
