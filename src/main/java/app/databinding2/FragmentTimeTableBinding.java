/*
 * Holds four included bindings: a recycler view layout, a refreshable list, an empty view and a
 * no-internet view. Each one that is not null is linked to this binding as a contained binding, so
 * its rebind requests go through this binding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTimeTableBinding extends BaseBinding {

    @NonNull
    public final RecyclerViewBinding toolbarInclude;
    @NonNull
    public final RefreshableListBinding profileInclude;
    @NonNull
    public final ViewEmptyBinding emptyInclude;
    @NonNull
    public final NoInternetBinding noInternetInclude;

    /**
     * Includes are linked in parameter order. Passing null for one leaves that field null and
     * skips its linking.
     */
    public FragmentTimeTableBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerViewBinding toolbarInclude
            , RefreshableListBinding profileInclude
            , ViewEmptyBinding emptyInclude
            , NoInternetBinding noInternetInclude
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarInclude = toolbarInclude;
        if (this.toolbarInclude != null) {
            setContainedBinding(this.toolbarInclude);
        }
        this.profileInclude = profileInclude;
        if (this.profileInclude != null) {
            setContainedBinding(this.profileInclude);
        }
        this.emptyInclude = emptyInclude;
        if (this.emptyInclude != null) {
            setContainedBinding(this.emptyInclude);
        }
        this.noInternetInclude = noInternetInclude;
        if (this.noInternetInclude != null) {
            setContainedBinding(this.noInternetInclude);
        }
    }
}
