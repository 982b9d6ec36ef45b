/*
 * Abstract base for a screen built from three included layouts (a refreshable list, an empty view
 * and a no-internet view). Each one is kept as a public final field and, when non-null, registered
 * with setContainedBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentLateSubmissionBinding extends BaseBinding {
  public final RefreshableListBinding recyclerViewBinding;

  public final ViewEmptyBinding emptyViewBinding;

  public final NoInternetBinding noInternetBinding;

  public FragmentLateSubmissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshableListBinding recyclerViewBinding, TextView tvNoResult,
      ViewEmptyBinding emptyViewBinding, NoInternetBinding noInternetBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewBinding = recyclerViewBinding;
    // Registration makes each child send its rebind requests through this binding; a null child is
    // simply skipped.
    if (this.recyclerViewBinding != null) {
      setContainedBinding(this.recyclerViewBinding);
    }
    this.emptyViewBinding = emptyViewBinding;
    if (this.emptyViewBinding != null) {
      setContainedBinding(this.emptyViewBinding);
    }
    this.noInternetBinding = noInternetBinding;
    if (this.noInternetBinding != null) {
      setContainedBinding(this.noInternetBinding);
    }
  }
}
