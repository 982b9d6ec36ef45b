/*
 * Holds the views shared by content screens: a coordinator layout, a title label and four included
 * bindings (list, app bar, empty view, no-internet view), each kept in a public final field.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBaseBinding extends BaseBinding {

    public final CoordinatorLayout coordinatorLayout;
    public final RefreshableListBinding recyclerView;
    public final AppBarMainBinding appBar;
    public final TextView titleLabel;
    public final ViewEmptyBinding emptyView;
    public final NoInternetBinding noInternet;

    public ContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CoordinatorLayout coordinatorLayout
        , RefreshableListBinding recyclerView
        , AppBarMainBinding appBar
        , TextView titleLabel
        , ViewEmptyBinding emptyView
        , NoInternetBinding noInternet
    ) {
        // The superclass must be set up before setContainedBinding is called on it.
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        // Only non-null included bindings are registered as contained, so a layout without one of
        // these includes still builds. The coordinator and title are plain views and are simply
        // stored.
        if (this.recyclerView != null) {
            setContainedBinding(this.recyclerView);
        }
        this.appBar = appBar;
        if (this.appBar != null) {
            setContainedBinding(this.appBar);
        }
        this.titleLabel = titleLabel;
        this.emptyView = emptyView;
        if (this.emptyView != null) {
            setContainedBinding(this.emptyView);
        }
        this.noInternet = noInternet;
        if (this.noInternet != null) {
            setContainedBinding(this.noInternet);
        }
    }
}
