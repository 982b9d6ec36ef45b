package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding four included layouts. Subclasses pass them in this parameter order.
 */
public abstract class MultiIncludeBinding2 extends ViewDataBinding {

    @NonNull
    public final RecyclerViewBinding toolbarInclude;
    @NonNull
    public final RefreshableListBinding profileInclude;
    @NonNull
    public final ViewEmptyBinding emptyInclude;
    @NonNull
    public final NoInternetBinding noInternetInclude;

    public MultiIncludeBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerViewBinding toolbarInclude
            , RefreshableListBinding profileInclude
            , ViewEmptyBinding emptyInclude
            , NoInternetBinding noInternetInclude
    ) {
        // Each include that is not null gets its q field set to this binding. A null include is
        // still stored, and the assignment is skipped.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarInclude = toolbarInclude;
        if (this.toolbarInclude != null) {
            this.toolbarInclude.q = this;
        }
        this.profileInclude = profileInclude;
        if (this.profileInclude != null) {
            this.profileInclude.q = this;
        }
        this.emptyInclude = emptyInclude;
        if (this.emptyInclude != null) {
            this.emptyInclude.q = this;
        }
        this.noInternetInclude = noInternetInclude;
        if (this.noInternetInclude != null) {
            this.noInternetInclude.q = this;
        }
    }
}
