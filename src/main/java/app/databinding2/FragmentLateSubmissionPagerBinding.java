/*
 * Base for a pager page binding that holds allow and deny text buttons and three included-layout
 * bindings: a refreshable list, an empty state and a no-internet state. The constructor stores
 * them and links each non-null include to this binding as its container, so their rebinds go
 * through this binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentLateSubmissionPagerBinding extends BaseBinding {

    public final TextView btnAllow;

    public final TextView btnDeny;

    public final ViewEmptyBinding emptyView;

    public final NoInternetBinding noInternetView;

    public final RefreshableListBinding recyclerView;

    public FragmentLateSubmissionPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
          RefreshableListBinding recyclerView, LinearLayout rlActionPending, TextView btnAllow,
          TextView btnDeny, ViewEmptyBinding emptyView, NoInternetBinding noInternetView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        // An absent include arrives as null and is left unlinked.
        if (this.recyclerView != null) {
            setContainedBinding(this.recyclerView);
        }
        this.btnAllow = btnAllow;
        this.btnDeny = btnDeny;
        this.emptyView = emptyView;
        if (this.emptyView != null) {
            setContainedBinding(this.emptyView);
        }
        this.noInternetView = noInternetView;
        if (this.noInternetView != null) {
            setContainedBinding(this.noInternetView);
        }
    }
}
