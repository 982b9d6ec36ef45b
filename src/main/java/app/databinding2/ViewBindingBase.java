/*
 * Abstract binding base holding four included sub-bindings (app bar, refreshable list, empty view
 * and no-internet view) and two text views. Each non-null sub-binding is registered through
 * setContainedBinding, so executing this binding's pending bindings also runs the included ones.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends BaseBinding {
  // views
  public final AppBarMainBinding submissionLayout;
  public final RefreshableListBinding historyLayout;
  public final TextView titleView;
  public final TextView subtitleView;
  public final ViewEmptyBinding expandableBinding;
  public final NoInternetBinding detailBinding;

  // base constructor
  public ViewBindingBase(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      AppBarMainBinding submissionLayout,
      RelativeLayout layoutTop,
      RefreshableListBinding historyLayout,
      TextView headerTitleView,
      TextView headerSubtitleView,
      TextView titleView,
      TextView subtitleView,
      ViewEmptyBinding expandableBinding,
      NoInternetBinding detailBinding
  ) {
    super(_bindingComponent, _root, _localFieldCount);

    // assign views
    this.submissionLayout = submissionLayout;
    {
      ViewDataBinding _v = this.submissionLayout;
      // The null check lets the constructor accept a missing include without failing; the same
      // check repeats for each of the four sub-bindings.
      if(_v != null)
        setContainedBinding(_v);
    }

    this.historyLayout = historyLayout;
    {
      ViewDataBinding _v = this.historyLayout;
      if(_v != null)
        setContainedBinding(_v);
    }

    this.titleView = titleView;
    this.subtitleView = subtitleView;

    this.expandableBinding = expandableBinding;
    {
      ViewDataBinding _v = this.expandableBinding;
      if(_v != null)
        setContainedBinding(_v);
    }

    this.detailBinding = detailBinding;
    {
      ViewDataBinding _v = this.detailBinding;
      if(_v != null)
        setContainedBinding(_v);
    }

  }



}
