package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.support.BindingComponent;
import binding.support.res.LibraryIds;

public class RecyclerViewHorizontalBinding extends RecyclerViewBinding {
  public static final ViewDataBinding.b_2 sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;
  
  public long mDirtyFlags;

  public RecyclerViewHorizontalBinding(BindingComponent dataBindingComponent, View root) {
    // The layout holds a single view at index 0. It must be a RecyclerView, or the cast throws.
    super(dataBindingComponent, root, 0, (RecyclerView) ViewDataBinding.a(dataBindingComponent, root, 1, sIncludes, sViewsWithIds)[0]);
    this.mDirtyFlags = -1L;
    ((RecyclerViewBinding)this).recyclerView.setTag(null);
    root.setTag(LibraryIds.dataBinding, this);
    e();
  }


  /**
   * Nothing is bound here. Clearing the flags lets d() report false until e() runs again.
   */
  @Override
  public void a() {
    synchronized (this) {
      long j2 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean d() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void e() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    f();
  }

  /**
   * Returns false for every index, so no change report marks this binding dirty.
   */
  @Override
  public boolean a(int i2, Object obj, int i3) {
    return false;
  }
}
