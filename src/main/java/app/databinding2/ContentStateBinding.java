/*
 * Abstract binding that groups four included bindings for a screen with a header, a refreshable
 * list, an empty view and a no-internet view. Each include is stored in its field and, when
 * non-null, registered through setContainedBinding so it is tied to this binding as its container.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentStateBinding extends BaseBinding {

    public final AppBarMainBinding includeHeader;
    public final RefreshableListBinding includeRecyclerView;
    public final ViewEmptyBinding includeEmptyView;
    public final NoInternetBinding includeNoInternetView;

    public ContentStateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarMainBinding header, RefreshableListBinding recyclerView, ViewEmptyBinding emptyView, NoInternetBinding noInternetView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeHeader = header;
        // The null checks let a layout that lacks one of these includes construct without failing
        // here.
        if (this.includeHeader != null) {
            setContainedBinding(this.includeHeader);
        }
        this.includeRecyclerView = recyclerView;
        if (this.includeRecyclerView != null) {
            setContainedBinding(this.includeRecyclerView);
        }
        this.includeEmptyView = emptyView;
        if (this.includeEmptyView != null) {
            setContainedBinding(this.includeEmptyView);
        }
        this.includeNoInternetView = noInternetView;
        if (this.includeNoInternetView != null) {
            setContainedBinding(this.includeNoInternetView);
        }
    }

}
