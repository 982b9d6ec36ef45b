package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a title to backTitle and a subtitle to the subtitle view. Each setter marks one dirty bit and
 * executeBindings() updates only the matching view.
 */
public class ActivityStudentEvaluationBinding extends TabbedToolbarBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  /**
   * All bits are set until the constructor's invalidateAll() call replaces them with 0x4.
   */
  public long mDirtyFlags = -1;
  public final LinearLayout rootLayout;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 3);
    sViewsWithIds.put(R.id.evaluationToolbar, 4);
    sViewsWithIds.put(R.id.evaluationTabLayout, 5);
    sViewsWithIds.put(R.id.viewpagerEvaluation, 6);
  }

  public ActivityStudentEvaluationBinding(DataBindingComponent bindingComponent, View root) {
    // 7 slots is the highest index used, 6, plus one. Slot 0 is the root, and slots 1 and 2 are
    // the two text views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityStudentEvaluationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (in.privevex.utilities.CustomTabLayout) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[6]
        );

    backTitle.setTag(null);
    this.subtitle.setTag(null);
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
    java.lang.String title = mTitle;
    java.lang.String subtitle = mSubtitle;

    if ((dirtyFlags & 0x5L) != 0) {

        TextViewBindingAdapter.setText(this.backTitle, title);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        TextViewBindingAdapter.setText(this.subtitle, subtitle);
    }
  }

  // Dirty flag bits: 0x1 title, 0x2 subtitle, 0x4 everything.
  @Override
  public void setTitle(java.lang.String title) {
    this.mTitle = title;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(94);
    super.requestRebind();
  }
  @Override
  public boolean onFieldChange(int fieldId, Object object, int propertyId) {
    return false;
  }
  @Override
  public void setSubtitle(java.lang.String subtitle) {
    this.mSubtitle = subtitle;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(126);
    super.requestRebind();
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
    // Replaces pending bits with 0x4, which both masks in executeBindings() (0x5 and 0x6) include, so both texts
    // are set.
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
