package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import in.privevex.utilities.CustomTabLayout;

/**
 * Binding class for the tab-layout pager layout.
 * Combines a CustomTabLayout (tab indicator) with a ViewPager,
 * plus noInternetView and emptyView inclusion slots.
 */
public abstract class TabLayoutPagerBinding extends BaseBinding {

    @NonNull public final CustomTabLayout tabLayout;
    public final ViewEmptyBinding emptyView;
    public final NoInternetBinding noInternetView;
    @NonNull public final ViewPager viewPager;

    // Constructor initializes the pager, tab layout, and included no-internet/empty view slots.
    public TabLayoutPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linearLayout
        , CustomTabLayout tabLayout
        , ViewEmptyBinding emptyView
        , NoInternetBinding noInternetView
        , ViewPager viewPager
    ) {
        // _localFieldCount comes from the subclass and sizes the observable slots in
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.emptyView = emptyView;
        // Linking the included bindings routes their rebind requests through this parent.
        setContainedBinding(this.emptyView);
        this.noInternetView = noInternetView;
        setContainedBinding(this.noInternetView);
        this.viewPager = viewPager;
    }
}
