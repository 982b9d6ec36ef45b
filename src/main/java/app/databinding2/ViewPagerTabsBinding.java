/*
 * Abstract binding for a tabbed view pager screen with swipe-to-refresh, holding its icon, tab
 * layout, container, pager and the included empty and no-internet bindings as public final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.privevex.utilities.CustomTabLayout;
import in.privevex.view.SingleSwipableViewPager;

public abstract class ViewPagerTabsBinding extends BaseBinding {

	public final ImageView iconView;

	public final CustomTabLayout tabLayout;

	public final LinearLayout container;

	public final SwipeRefreshLayout viewPagerTabSwipe;

	public final RelativeLayout viewPagerMainLayout;

	/**
	 * Filled by the constructor and may be null, as the null check there allows.
	 */
	public final ViewEmptyBinding emptyViewBinding;

	public final NoInternetBinding noInternetBinding;

	public final SingleSwipableViewPager viewPager;

	public ViewPagerTabsBinding(Object bindingComponent, View root,
                                   int localFieldCount,
                                   ImageView iconView,
                                   CustomTabLayout tabLayout,
                                   LinearLayout container,
                                   SwipeRefreshLayout viewPagerTabSwipe,
                                   RelativeLayout viewPagerMainLayout,
                                   ViewEmptyBinding emptyViewBinding,
                                   NoInternetBinding noInternetBinding,
                                   SingleSwipableViewPager viewPager)
	{
		// The parent is built first so setContainedBinding below can act on this instance.
		super(bindingComponent, root, localFieldCount);
		this.iconView = iconView;
		this.tabLayout = tabLayout;
		this.container = container;
		this.viewPagerTabSwipe = viewPagerTabSwipe;
		this.viewPagerMainLayout = viewPagerMainLayout;
		this.emptyViewBinding = emptyViewBinding;
		// the included bindings are linked back to this containing binding
		if (this.emptyViewBinding != null) {
			// setContainedBinding makes this binding the include's containing binding, so the
			// include's rebind requests are routed through this one; a null include is skipped and
			// its field stays null.
			setContainedBinding(this.emptyViewBinding);
		}
		this.noInternetBinding = noInternetBinding;
		if (this.noInternetBinding != null) {
			setContainedBinding(this.noInternetBinding);
		}
		this.viewPager = viewPager;
	}
}
