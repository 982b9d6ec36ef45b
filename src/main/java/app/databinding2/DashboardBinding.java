/*
 * Holds typed references to the dashboard layout's views and included-layout bindings for
 * subclasses to use. The constructor passes the binding component, root and local field count to
 * BaseBinding, then stores each view in a final field. Each included layout binding is registered
 * with setContainedBinding right after it is stored, so it is linked to this binding as its
 * parent. These are the two RecyclerViewBinding cards, the header, the empty view and the
 * no-internet view. The class has no binding expressions of its own.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import in.privevex.view.CurvedLineView;
import in.privevex.view.ExpandableLayout;
import in.privevex.view.MovableFloatingActionButton;
import in.privevex.view.WrappableViewPager;

public abstract class DashboardBinding extends BaseBinding {

  public final AppBarLayout appBar;

  /**
   * An included-layout binding, not a plain view, which is why the constructor also registers it
   * with setContainedBinding.
   */
  public final RecyclerViewBinding cardOne;

  public final RecyclerViewBinding cardTwo;

  public final CardView bottomCard;

  public final ExpandableLayout bottomExpandable;

  public final AbstractInternCardBinding headerLayout;

  public final ViewEmptyBinding emptyView;

  public final MovableFloatingActionButton fab;

  public final NoInternetBinding noInternetView;

  public final ExpandableLayout topExpandable;

  public final CardView topCard;

  public final TextView summaryOne;

  public final TextView summaryThree;

  public final TextView summaryTwo;

  public final SwipeRefreshLayout swipeRefresh;

  public final WrappableViewPager viewPager;

  public DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CardView topCard, CardView bottomCard, CurvedLineView divider, ExpandableLayout
      topExpandable, ExpandableLayout bottomExpandable, MovableFloatingActionButton fab,
      CoordinatorLayout joinButton, AbstractInternCardBinding headerLayout, AppBarLayout appBar,
      RecyclerViewBinding cardOne, RecyclerViewBinding cardTwo, SwipeRefreshLayout swipeRefresh,
      NestedScrollView summariesHeader, TextView summaryOne, TextView summaryTwo, TextView
      summaryThree, TextView totalSummary, ViewEmptyBinding emptyView, NoInternetBinding
      noInternetView, WrappableViewPager viewPager) {
    // BaseBinding receives only the component, root and local field count; the views are kept in
    // this class.
    super( _bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.cardOne = cardOne;
    // Links the included binding to this one as its parent. Any new included binding field needs
    // the same call after it is assigned.
    setContainedBinding(this.cardOne);
    this.cardTwo = cardTwo;
    setContainedBinding(this.cardTwo);
    this.bottomCard = bottomCard;
    this.bottomExpandable = bottomExpandable;
    this.headerLayout = headerLayout;
    setContainedBinding(this.headerLayout);
    this.emptyView = emptyView;
    setContainedBinding(this.emptyView);
    this.fab = fab;
    this.noInternetView = noInternetView;
    setContainedBinding(this.noInternetView);
    this.topExpandable = topExpandable;
    this.topCard = topCard;
    this.summaryOne = summaryOne;
    this.summaryThree = summaryThree;
    this.summaryTwo = summaryTwo;
    this.swipeRefresh = swipeRefresh;
    this.viewPager = viewPager;
  }

}
