/*
 * Binds a tabbed submission screen whose root CoordinatorLayout includes three layouts:
 * view_no_internet, view_empty and bottom_sheet_evaluation_marks. The constructor passes them and
 * the plain views to TabbedActivityBinding. A whole-object change from an include sets one bit in
 * mDirtyFlags: 0x1, 0x2 or 0x4 for local field ids 0, 1 and 2. invalidateAll sets 8 and
 * invalidates the three child bindings. executeBindings clears the flags without testing them and
 * always runs the contentBinding, subBinding and toolbarBinding passes in that order.
 * hasPendingBindings checks this binding's own flags first and then each child.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import in.privevex.management.BR;
import in.privevex.management.R;
import in.privevex.utilities.CustomTabLayout;

public class SubmissionBinding extends TabbedActivityBinding {
  public final CoordinatorLayout rootLayout;
  
  public SubmissionBinding(DataBindingComponent bindingComponent, final View root) {
    // Ten slots: 0 is the root, 1 to 3 are the included bindings, and 4 to 9 are the ids in
    // _sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, _sIncludes, _sViewsWithIds));
  }

  // Views are mapped before the superclass constructor runs
  private SubmissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 3 matches the three cases in onFieldChange. The slot indexes come from the
    // two static tables, so reordering either table needs these casts changed too.
    super(bindingComponent, root, 3, (AppBarLayout) bindings[4], (FrameLayout) bindings[8], (ContentDetailBinding) bindings[3], (CustomTabLayout) bindings[5], (TextView) bindings[7], (TextView) bindings[9], (ViewEmptyBinding) bindings[2], (NoInternetBinding) bindings[1], (ViewPager) bindings[6]);
    rootLayout = (CoordinatorLayout) bindings[0];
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
    // These run on every pass whatever the flags, because the bits are only taken and cleared
    // here, never tested.
    executeBindingsOn(contentBinding);
    executeBindingsOn(subBinding);
    executeBindingsOn(toolbarBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Short-circuits: the first child with pending work makes the whole binding report pending.
    if (contentBinding.hasPendingBindings()) {
            return true;
        }
    if (subBinding.hasPendingBindings()) {
            return true;
        }
    if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // This is an assignment, so the include bits 0x1 to 0x4 are dropped; the children are
          // then invalidated directly instead.
          mDirtyFlags = 8;
      }
      contentBinding.invalidateAll();
      subBinding.invalidateAll();
      toolbarBinding.invalidateAll();
      requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The ids 0, 1 and 2 follow the order in which the included bindings were registered; each
    // case ORs in its own bit, 0x1, 0x2 or 0x4.
    switch (localFieldId) {
        case 0 :
            return onChangeNoInternet((NoInternetBinding) object, fieldId);
        case 1 :
            return onChangeEmptyView((ViewEmptyBinding) object, fieldId);
        case 2 :
            return onChangeEvaluationMarks((ContentDetailBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeNoInternet(NoInternetBinding noInternet, int fieldId) {
    switch (fieldId) {
      // Only the all-fields notification marks a change; every other field id returns false.
      case BR._all: {
        synchronized(this) {
                mDirtyFlags |= 0x1;
            }
            return true;
      }
    }
    return false;
  }
  public final boolean onChangeEvaluationMarks(ContentDetailBinding evaluationMarks,
      int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
                mDirtyFlags |= 0x4;
            }
            return true;
      }
    }
    return false;
  }
  public final boolean onChangeEmptyView(ViewEmptyBinding emptyView, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
                mDirtyFlags |= 0x2;
            }
            return true;
      }
    }
    return false;
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll overwrites it with 8.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  public static final ViewDataBinding.IncludedLayouts _sIncludes = new ViewDataBinding.IncludedLayouts(10);
  public static final SparseIntArray _sViewsWithIds;
  static {
    // The three includes sit under the root, slot 0, and fill slots 1, 2 and 3 in the listed
    // order; the private constructor casts those slots to NoInternetBinding, ViewEmptyBinding and
    // ContentDetailBinding.
    _sIncludes.setIncludes(0, new String[]{"view_no_internet", "view_empty", "bottom_sheet_evaluation_marks"},
        new int[]{1, 2, 3},
        new int[]{R.layout.view_no_internet, R.layout.view_empty, R.layout.bottom_sheet_evaluation_marks});
    _sViewsWithIds = new SparseIntArray();
    // Each id maps a plain view to the slot cast in the private constructor; for example, slot 6
    // becomes the ViewPager.
    _sViewsWithIds.put(R.id.app_bar_layout, 4);
    _sViewsWithIds.put(R.id.submissionTabLayout, 5);
    _sViewsWithIds.put(R.id.viewpagerSubmission, 6);
    _sViewsWithIds.put(R.id.tvEmptyMessage, 7);
    _sViewsWithIds.put(R.id.btnShowMarksBottomsheet, 8);
    _sViewsWithIds.put(R.id.tvMarksButton, 9);
  }
}
