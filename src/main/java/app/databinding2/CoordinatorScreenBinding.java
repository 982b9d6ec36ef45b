package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract base for a coordinator screen with five included layouts. Each included binding is
 * linked with setContainedBinding right after it is stored.
 */
public abstract class CoordinatorScreenBinding extends BaseBinding {

  public final LinearLayout rootLayout;

  public final AppCompatButton firstButton;

  public final AppCompatButton secondButton;

  public final StudentLeaveBinding leaveInclude;

  public final FrameLayout contentFrame;

  public final LeaveDetailsBinding headerInclude;

  public final AppBarLayout appBar;

  public final CoordinatorLayout coordinatorLayout;

  public final RecyclerViewBinding recyclerInclude;

  public final TextView subtitleView;

  public final ViewEmptyBinding emptyInclude;

  public final NoInternetBinding noInternetInclude;

  public String title;

  /**
   * The argument order must match the subclass's call. A change here has to be made in both
   * places.
   */
  public CoordinatorScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, AppCompatButton firstButton, AppCompatButton secondButton,
      StudentLeaveBinding leaveInclude, FrameLayout contentFrame,
      LeaveDetailsBinding headerInclude, AppBarLayout appBar, CoordinatorLayout coordinatorLayout,
      RecyclerViewBinding recyclerInclude, NestedScrollView scrollContainer, TextView titleView,
      TextView subtitleView, ViewEmptyBinding emptyInclude, NoInternetBinding noInternetInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.leaveInclude = leaveInclude;
    // Linking makes rebind requests from the included layout go through this binding.
    setContainedBinding(this.leaveInclude);
    this.contentFrame = contentFrame;
    this.headerInclude = headerInclude;
    setContainedBinding(this.headerInclude);
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerInclude = recyclerInclude;
    setContainedBinding(this.recyclerInclude);
    this.subtitleView = subtitleView;
    this.emptyInclude = emptyInclude;
    setContainedBinding(this.emptyInclude);
    this.noInternetInclude = noInternetInclude;
    setContainedBinding(this.noInternetInclude);
  }

  /**
   * The subclass stores the value in title and applies it on its next pass.
   */
  public abstract void setTitle(String title);
}
