/*
 * Binds the allocation screen layout. The constructors map the inflated views into numbered slots,
 * pass them to LpDetailBinding, and then mark everything dirty. The shared state is mDirtyFlags,
 * guarded by synchronized(this): setLpTitle ORs in 0x2, a whole-object change from the included
 * toolbar ORs in 0x1, and invalidateAll resets it to 0x4. executeBindings takes and clears the
 * flags under the lock. It writes lpTitle into titleText only when a bit in 0x6 is set, and it
 * always lets the toolbar binding run its own pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.management.BR;
import in.privevex.management.R;
import in.privevex.view.CustomViewPager;

public class AllocationBinding extends LpDetailBinding {
  public final RelativeLayout rootLayout;
  
  public AllocationBinding(DataBindingComponent bindingComponent, final View root) {
    // mapBindings fills a ten-slot array, indexes 0 to 9, using _sIncludes and _sViewsWithIds.
    // Slot 2 holds the included app bar binding rather than a plain view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, _sIncludes, _sViewsWithIds));
  }

  // Views are mapped before the superclass constructor runs
  private AllocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 matches the single case, id 0, handled in onFieldChange.
    super(bindingComponent, root, 1, (CustomViewPager) bindings[3], (AppBarMainBinding) bindings[2], (Button) bindings[5], (Button) bindings[9], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], (RelativeLayout) bindings[4], (TextView) bindings[1]);
    rootLayout = (RelativeLayout) bindings[0];
    rootLayout.setTag(null);
    titleText.setTag(null);
    // Stores this binding on the root view under the library's dataBinding tag id, so the binding
    // can be found again from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // This runs after the field initializer, so mDirtyFlags ends up as 0x4 rather than all ones.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags in one locked step means a setter that fires during this pass
    // sets fresh bits for the next pass instead of having them wiped.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String lPTitle = this.lpTitle;

    // Example: after only setLpTitle the flags are 0x2, and 0x2 & 0x6 is nonzero, so the title is
    // written. A toolbar-only change gives 0x1, which skips it.
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, lPTitle);
    }
    executeBindingsOn(toolbarBinding);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeToolbar((AppBarMainBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeToolbar(AppBarMainBinding Toolbar, int fieldId) {
    // Only the all-fields notification marks this binding dirty. Any other field id returns false,
    // so it counts as not handled.
    if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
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
    // Pending work in the included toolbar binding also counts as pending for this binding.
    if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // This is an assignment, not an OR, so earlier bits are replaced by 0x4, which the 0x6
          // mask in executeBindings still covers.
          mDirtyFlags = 0x4L;
      }
      // The toolbar is invalidated too, so its views are rebound in the same pass.
      toolbarBinding.invalidateAll();
      requestRebind();
  }

  @Override
  public void setLpTitle(String LpTitle) {
      // The field is stored before the dirty bit is set, so any pass that sees the bit reads the
      // new title.
      this.lpTitle = LpTitle;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(24);
      super.requestRebind();
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll overwrites it.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  public static final ViewDataBinding.IncludedLayouts _sIncludes = new ViewDataBinding.IncludedLayouts(10);
  public static final SparseIntArray _sViewsWithIds;
  static {
    // The app_bar_layout include sits under the root in slot 0 and fills slot 2.
    _sIncludes.setIncludes(0, new String[]{"app_bar_layout"}, new int[]{2},
        new int[]{R.layout.app_bar_layout});
    _sViewsWithIds = new SparseIntArray();
    // Each entry maps a view id to the slot index that the private constructor casts from. For
    // example, slot 3 becomes the CustomViewPager, so an entry and its cast must change together.
    _sViewsWithIds.put(R.id.allocation_view_pager, 3);
    _sViewsWithIds.put(R.id.layout_indicator, 4);
    _sViewsWithIds.put(R.id.btn_previous, 5);
    _sViewsWithIds.put(R.id.indicator_1, 6);
    _sViewsWithIds.put(R.id.indicator_2, 7);
    _sViewsWithIds.put(R.id.indicator_3, 8);
    _sViewsWithIds.put(R.id.btn_next, 9);
  }
}
