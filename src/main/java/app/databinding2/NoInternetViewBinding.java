/*
 * Concrete binding for the no-internet layout. It maps two slots: the root LinearLayout in slot 0,
 * stored as container, and btnTryAgain in slot 1, stored as the retry button. Both are handed to
 * NoInternetBinding. There are no variables, so executeBindings only clears mDirtyFlags.
 * invalidateAll sets 0x1 and requests a rebind, and hasPendingBindings is true until that pass
 * runs.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

public class NoInternetViewBinding extends NoInternetBinding {

  public NoInternetViewBinding(DataBindingComponent bindingComponent, final View root) {
    // Two slots: the root view and the single id in _sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, _sIncludes, _sViewsWithIds));
  }

  // Views are mapped before the superclass constructor runs
  private NoInternetViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatButton) bindings[1], (LinearLayout) bindings[0]);
    // Only the container's tag is cleared here; the root is then tagged with this binding so the
    // binding can be found from the view.
    container.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Any nonzero value works here, since executeBindings tests no bits.
          mDirtyFlags = 0x1L;
      }
      requestRebind();
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
  public static final ViewDataBinding.IncludedLayouts _sIncludes = null;
  public static final SparseIntArray _sViewsWithIds;
  static {
    _sViewsWithIds = new SparseIntArray();
    _sViewsWithIds.put(R.id.btnTryAgain, 1);
  }
}
