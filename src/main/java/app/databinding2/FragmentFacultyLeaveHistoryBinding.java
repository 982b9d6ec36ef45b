/*
 * Binds a leave-history fragment of 10 view slots to SpinnerFormBinding. The slots are three
 * includes (a list, a no-internet view and an empty view) and three button and spinner pairs. Each
 * include reports changes through its own local id, which sets one dirty bit. executeBindings
 * clears the bits and re-executes the included bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import in.privevex.management.R;

public class FragmentFacultyLeaveHistoryBinding extends SpinnerFormBinding {

  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 includes recycler_view, view_no_internet and view_empty, placed in slots 1, 2 and 3.
    sIncludes = new IncludedLayouts(10);
    sIncludes.setIncludes(0,
      new String[] {"recycler_view", "view_no_internet", "view_empty"},
      new int[] {1, 2, 3},
      new int[] {R.layout.recycler_view, R.layout.view_no_internet,
        R.layout.view_empty});
    // Slots 4 to 9 hold id-only views, each button followed by its spinner.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnBatch, 4);
    sViewsWithIds.put(R.id.spBatch, 5);
    sViewsWithIds.put(R.id.btnPattern, 6);
    sViewsWithIds.put(R.id.spPattern, 7);
    sViewsWithIds.put(R.id.btnSection, 8);
    sViewsWithIds.put(R.id.spSection, 9);
  }

  public final LinearLayout mboundView0;

  /**
   * Starts at -1 so the binding is pending before the constructor's invalidateAll.
   */
  public long mDirtyFlags = -1;

  public FragmentFacultyLeaveHistoryBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10,
                                                  sIncludes, sViewsWithIds));
  }
  private FragmentFacultyLeaveHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 local fields, one for each included binding handled in onFieldChange.
    super(bindingComponent, root, 3
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (RefreshableListBinding) bindings[1]
            , (Spinner) bindings[5]
            , (Spinner) bindings[7]
            , (Spinner) bindings[9]
            , (ViewEmptyBinding) bindings[3]
            , (NoInternetBinding) bindings[2]
            );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns the full-invalidate bit 8, replacing any partial bits, then invalidates each
            // included binding.
            mDirtyFlags = 8;
    }
    subjectSpinnerBinding.invalidateAll();
    emptyViewBinding.invalidateAll();
    noInternetBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true if this binding is dirty or any included binding is still pending.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (subjectSpinnerBinding.hasPendingBindings()) {
        return true;
    }
    if (emptyViewBinding.hasPendingBindings()) {
        return true;
    }
    if (noInternetBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Here id 0 is the list and id 1 the no-internet view, so the bits are 1 for the list, 2 for
    // no-internet and 4 for empty.
    switch (localFieldId) {
        case 0 :
            return onChangeRecycler((RefreshableListBinding) object, fieldId);
        case 1 :
            return onChangeNoInternet((NoInternetBinding) object, fieldId);
        case 2 :
            return onChangeEmpty((ViewEmptyBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeRecycler(RefreshableListBinding recycler, int fieldId) {
    // Only field id 0 counts as a change. The same rule holds for the other two handlers.
    if (fieldId != 0) {
        return false;
    }
    synchronized(this) {
        mDirtyFlags |= 1;
    }
    return true;
  }
  public final boolean onChangeNoInternet(NoInternetBinding noInternet, int fieldId) {
    if (fieldId != 0) {
        return false;
    }
    synchronized(this) {
        mDirtyFlags |= 2;
    }
    return true;
  }
  public final boolean onChangeEmpty(ViewEmptyBinding empty, int fieldId) {
    if (fieldId != 0) {
        return false;
    }
    synchronized(this) {
        mDirtyFlags |= 4;
    }
    return true;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and cleared under the lock. No bit is tested, so all three included
    // bindings run on every pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    executeBindingsOn(subjectSpinnerBinding);
    executeBindingsOn(emptyViewBinding);
    executeBindingsOn(noInternetBinding);
  }
}
