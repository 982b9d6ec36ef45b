/*
 * Binds the timetable layout: a root LinearLayout holding a CustomTabLayout and a ViewPager, which
 * are passed to TabPagerBinding. The root stays here as rootLayout. Nothing is bound from data:
 * onFieldChange handles no ids, and executeBindings only takes and clears mDirtyFlags under the
 * lock. invalidateAll sets bit 0x1 and requests a rebind, and hasPendingBindings is true until
 * that pass has run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import in.privevex.management.R;
import in.privevex.utilities.CustomTabLayout;

public class TimeTableBinding extends TabPagerBinding {
  public final LinearLayout rootLayout;
  
  public TimeTableBinding(DataBindingComponent bindingComponent, final View root) {
    // Three slots: 0 is the root LinearLayout, and 1 and 2 are the tab layout and pager from
    // _sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, _sIncludes, _sViewsWithIds));
  }

  // Views are mapped before the superclass constructor runs
  private TimeTableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 matches the empty switch in onFieldChange.
    super(bindingComponent, root, 0, (CustomTabLayout) bindings[1], (ViewPager) bindings[2]);
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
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
    // Slot numbers must match the casts in the private constructor: 1 is the tab layout and 2 is
    // the pager.
    _sViewsWithIds.put(R.id.tabTimeTableLayout, 1);
    _sViewsWithIds.put(R.id.viewpager, 2);
  }
}
