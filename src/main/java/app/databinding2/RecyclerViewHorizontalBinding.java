/*
 * Binds a layout whose only view is a RecyclerView and which has no variables, passing that view
 * to RecyclerViewBinding. The only state is one dirty bit. invalidateAll() sets it and requests a
 * rebind, executeBindings() clears it, and hasPendingBindings() reports whether it is still set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

public class RecyclerViewHorizontalBinding extends RecyclerViewBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;
  
  public long mDirtyFlags;

  public RecyclerViewHorizontalBinding(DataBindingComponent dataBindingComponent, View root) {
    // Both lookup tables are null because the single view, the RecyclerView at slot 0, is the root
    // and needs no id lookup.
    this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private RecyclerViewHorizontalBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
    // No observed fields are registered (count 0), so onFieldChange always returns false.
    super(dataBindingComponent, root, 0, (RecyclerView) bindings[0]);
    // invalidateAll() below replaces -1 with 1 before any rebind can run.
    this.mDirtyFlags = -1L;
    ((RecyclerViewBinding)this).recyclerView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }


  /**
   * Nothing is bound here. Clearing the flags lets hasPendingBindings() report false until invalidateAll() runs again.
   */
  @Override
  public void executeBindings() {
    synchronized (this) {
      long j2 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int i2, Object obj, int i3) {
    return false;
  }
}
