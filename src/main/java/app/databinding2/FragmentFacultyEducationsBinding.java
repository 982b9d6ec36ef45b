/*
 * Binds a fragment layout made of a card header and three included layouts: a refreshable list, a
 * no-internet view and an empty view. Views are mapped once into an eight-slot array and handed to
 * ContentIncludesBinding. The binding holds no data of its own, so executeBindings(),
 * hasPendingBindings() and invalidateAll() each forward to the three include bindings. A change in
 * any include sets that include's own dirty bit through onFieldChange.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;

/**
 * Dirty bits: 1 is the recycler include, 2 the no-internet include, 4 the empty include, and 8 is
 * set by invalidateAll(). View indices: 0 is the card, 1 the root layout, 2 to 4 the includes, and 5 to 7 are
 * looked up by id.
 */
public class FragmentFacultyEducationsBinding extends ContentIncludesBinding {
  /**
   * The size must equal the count of 8 passed to mapBindings below.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // All three includes live inside the view at slot 1. The arrays pair each layout with its
    // slot: recycler_view at 2, view_no_internet at 3 and view_empty at 4.
    FragmentFacultyEducationsBinding.sIncludes.setIncludes(1,
          new String[]{"recycler_view", "view_no_internet", "view_empty"}, new int[]{2, 3, 4},
          new int[]{R.layout.recycler_view, R.layout.view_no_internet, R.layout.view_empty});
  }

  public long mDirtyFlags;
  public final RelativeLayout rootLayout;

  public FragmentFacultyEducationsBinding(DataBindingComponent dataBindingComponent, View view) {
    this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private FragmentFacultyEducationsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
    // The 3 is the number of observed fields, one for each include, matching field slots 0 to 2 in
    // onFieldChange.
    super(dataBindingComponent, view, 3,
            (ImageView) bindings[6],
            (View) bindings[7],
            (LinearLayout) bindings[5],
            (CardView) bindings[0],
            (RefreshableListBinding) bindings[2],
            (ViewEmptyBinding) bindings[4],
            (NoInternetBinding) bindings[3]);

    this.mDirtyFlags = -1L;

    ((ContentIncludesBinding) this).cardView.setTag(null);
      this.rootLayout = (RelativeLayout) bindings[1];
      this.rootLayout.setTag(null);
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      long j2 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // Each include's bindings are run on every pass, whatever the flags held.
    ViewDataBinding.executeBindingsOn(((ContentIncludesBinding) this).headerBinding);
    ViewDataBinding.executeBindingsOn(((ContentIncludesBinding) this).emptyBinding);
    ViewDataBinding.executeBindingsOn(((ContentIncludesBinding) this).footerBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    // This binding reports pending work if any of the three includes has some. The first pending
    // include found returns true.
    if (((ContentIncludesBinding) this).headerBinding.hasPendingBindings()) {
      return true;
    }
    if (((ContentIncludesBinding) this).emptyBinding.hasPendingBindings()) {
      return true;
    }
    if (((ContentIncludesBinding) this).footerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Writing 8 replaces any include bits. The three includes are then invalidated before the
      // rebind is requested.
      this.mDirtyFlags = 8L;
    }
    ((ContentIncludesBinding) this).headerBinding.invalidateAll();
    ((ContentIncludesBinding) this).emptyBinding.invalidateAll();
    ((ContentIncludesBinding) this).footerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int i2, Object obj, int i3) {
    // Slot-to-bit mapping: slot 0 (the recycler include) sets 1, slot 1 (no internet) sets 2, and
    // slot 2 (empty view) sets 4. For example, slot 1 with id 0 turns flags 8 into 10.
    if (i2 == 0) {
      return onChangeRecyclerViewBinding((RefreshableListBinding) obj, i3);
    }
    if (i2 == 1) {
      return onChangeNoInternetBinding((NoInternetBinding) obj, i3);
    }
    if (i2 != 2) {
      return false;
    }
    return onChangeEmptyViewBinding((ViewEmptyBinding) obj, i3);
  }

  /**
   * Returns true only for id 0, after OR-ing bit 2 into the flags. Other ids change nothing.
   */
  public final boolean onChangeNoInternetBinding(NoInternetBinding noInternetBinding, int i2) {
    if (i2 != 0) {
      return false;
    }
    synchronized (this) {
      this.mDirtyFlags |= 2L;
    }
    return true;
  }

  /**
   * Same rule as onChangeNoInternetBinding, using bit 1.
   */
  public final boolean onChangeRecyclerViewBinding(RefreshableListBinding recyclerViewBinding, int i2) {
    if (i2 != 0) {
      return false;
    }
    synchronized (this) {
      this.mDirtyFlags |= 1L;
    }
    return true;
  }

  /**
   * Same rule as onChangeNoInternetBinding, using bit 4.
   */
  public final boolean onChangeEmptyViewBinding(ViewEmptyBinding viewEmptyBinding, int i2) {
    if (i2 != 0) {
      return false;
    }
    synchronized (this) {
      this.mDirtyFlags |= 4L;
    }
    return true;
  }

  static {
    // Slots 5 to 7 must match the LinearLayout, ImageView and View casts in the private
    // constructor.
    sViewsWithIds.put(R.id.llHeader, 5);
    sViewsWithIds.put(R.id.imageViewAdd, 6);
    sViewsWithIds.put(R.id.lineView, 7);
  }
}
