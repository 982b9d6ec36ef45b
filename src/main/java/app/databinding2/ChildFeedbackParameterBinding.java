/*
 * Binds one parameter row built from a checkbox, two edit fields, two text views and two image
 * views, and passes them to ObjectiveEditItemBinding. The root LinearLayout stays in this class as
 * rootLayout. Nothing is bound from data: onFieldChange handles no ids, and executeBindings just
 * takes and clears mDirtyFlags under the lock, so a rebind leaves the views as they are.
 * invalidateAll sets bit 0x1 and requests a rebind, and hasPendingBindings is true until that pass
 * has cleared the flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

public class ChildFeedbackParameterBinding extends ObjectiveEditItemBinding {
  public final LinearLayout rootLayout;
  
  public ChildFeedbackParameterBinding(DataBindingComponent bindingComponent, final View root) {
    // Eight slots: 0 is the root LinearLayout, and 1 to 7 are the ids in the static block.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, _sIncludes, _sViewsWithIds));
  }

  // Views are mapped before the superclass constructor runs
  private ChildFeedbackParameterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass parameter order, not slot order: slot 7 comes before
    // slot 6, and slot 4 before slot 2.
    super(bindingComponent, root, 0, (CheckBox) bindings[1], (EditText) bindings[3], (AppCompatEditText) bindings[5], (ImageView) bindings[7], (ImageView) bindings[6], (TextView) bindings[4], (TextView) bindings[2]);
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are cleared under the lock, but no view is written, because no bits are tested.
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
          mDirtyFlags = 0x1L;
      }
      requestRebind();
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
  public static final ViewDataBinding.IncludedLayouts _sIncludes = null;
  public static final SparseIntArray _sViewsWithIds;
  static {
    _sViewsWithIds = new SparseIntArray();
    _sViewsWithIds.put(R.id.chkCurrentInUse, 1);
    _sViewsWithIds.put(R.id.tvQuestion, 2);
    _sViewsWithIds.put(R.id.edtParameterQuestion, 3);
    _sViewsWithIds.put(R.id.tvPercentage, 4);
    _sViewsWithIds.put(R.id.edtWeightPercentage, 5);
    _sViewsWithIds.put(R.id.imgRemoveQuestion, 6);
    _sViewsWithIds.put(R.id.imgAddQuestion, 7);
  }
}
