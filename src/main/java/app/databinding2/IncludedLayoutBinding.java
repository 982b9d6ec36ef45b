/*
 * Abstract binding whose only member is an included RecyclerViewBinding, linked to this binding as
 * its container right after it is stored.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncludedLayoutBinding extends BaseBinding {

    public final RecyclerViewBinding includedLayout;

    public IncludedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerViewBinding includedLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = includedLayout;
        setContainedBinding(this.includedLayout);
    }
}
