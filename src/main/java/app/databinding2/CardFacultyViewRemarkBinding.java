/*
 * Binds a layout made of a root RelativeLayout, an ImageView and a TextView, and passes the two
 * inner views to SimpleTextItemBinding. No variables or observed fields are bound: onFieldChange
 * handles no ids, and executeBindings only clears mDirtyFlags, so a rebind writes nothing to the
 * views. hasPendingBindings reports work while any bit is set, and invalidateAll sets bit 0x1 and
 * requests a rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

public class CardFacultyViewRemarkBinding extends SimpleTextItemBinding {
  public final RelativeLayout rootLayout;
  
  public CardFacultyViewRemarkBinding(DataBindingComponent bindingComponent, final View root) {
    // Three slots: 0 is the root layout, and 1 and 2 are the image and text views listed in
    // _sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, _sIncludes, _sViewsWithIds));
  }

  // Views are mapped before the superclass constructor runs
  private CardFacultyViewRemarkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 matches the empty switch in onFieldChange.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
    rootLayout = (RelativeLayout) bindings[0];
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
          // Any nonzero value works here, because executeBindings tests no bits.
          mDirtyFlags = 0x1L;
      }
      requestRebind();
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
  /**
   * Null because this layout includes no other layouts.
   */
  public static final ViewDataBinding.IncludedLayouts _sIncludes = null;
  public static final SparseIntArray _sViewsWithIds;
  static {
    _sViewsWithIds = new SparseIntArray();
    _sViewsWithIds.put(R.id.imgViewFeedback, 1);
    _sViewsWithIds.put(R.id.textViewRemark, 2);
  }
}
