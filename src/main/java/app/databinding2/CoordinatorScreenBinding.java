/*
 * Holds the views of a screen with an approve and reject button row, a summary frame, the app bar,
 * the coordinator layout and a subtitle text. It also holds five included layout bindings: a leave
 * section, a header, an approver list, an empty state and a network error state. The constructor
 * stores each view under a field name that differs from its parameter name, and registers every
 * included binding with this one through setContainedBinding. The title string field goes with the
 * abstract setCountOfLeave.
 */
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

public abstract class CoordinatorScreenBinding extends BaseBinding {

  public final LinearLayout approvalButtons;

  public final AppCompatButton approveButton;

  public final AppCompatButton rejectButton;

  public final StudentLeaveBinding leaveSection;

  public final FrameLayout summaryLayout;

  public final LeaveDetailsBinding header;

  public final AppBarLayout appBar;

  public final CoordinatorLayout coordinatorLayout;

  public final RecyclerViewBinding approversSection;

  public final TextView subtitleView;

  public final ViewEmptyBinding emptySection;

  public final NoInternetBinding networkErrorSection;

  public String title;

  public CoordinatorScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, AppCompatButton firstButton, AppCompatButton secondButton,
      StudentLeaveBinding leaveInclude, FrameLayout contentFrame,
      LeaveDetailsBinding headerInclude, AppBarLayout appBar, CoordinatorLayout coordinatorLayout,
      RecyclerViewBinding recyclerInclude, NestedScrollView scrollContainer, TextView titleView,
      TextView subtitleView, ViewEmptyBinding emptyInclude, NoInternetBinding noInternetInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    // The parameters map onto fields as follows: rootLayout becomes approvalButtons, firstButton
    // becomes approveButton and secondButton becomes rejectButton. Callers must pass views in this
    // parameter order.
    this.approvalButtons = rootLayout;
    this.approveButton = firstButton;
    this.rejectButton = secondButton;
    this.leaveSection = leaveInclude;
    // Each included binding is passed to setContainedBinding right after it is stored, so all five
    // children are linked to this parent.
    setContainedBinding(this.leaveSection);
    this.summaryLayout = contentFrame;
    this.header = headerInclude;
    setContainedBinding(this.header);
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.approversSection = recyclerInclude;
    setContainedBinding(this.approversSection);
    this.subtitleView = subtitleView;
    this.emptySection = emptyInclude;
    setContainedBinding(this.emptySection);
    this.networkErrorSection = noInternetInclude;
    setContainedBinding(this.networkErrorSection);
  }

  public abstract void setCountOfLeave(String title);
}
