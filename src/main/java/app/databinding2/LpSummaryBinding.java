/*
 * Binds a two-line summary. setUpcomingLpCount and setPendingLpCount each store a string, set
 * their own dirty bit and request a rebind. executeBindings writes each string into its text view
 * only when that string's bit or the rebind-all bit is set. Two container layouts found by id go
 * to the superclass, while the root layout and both text views come from tagged slots 0 to 2.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LpSummaryBinding extends TitleSectionBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutUpcomingLPs, 3);
    sViewsWithIds.put(R.id.layoutPendingLps, 4);
  }

  @NonNull
  public final LinearLayout layoutPending;
  @NonNull
  public final TextView tvUpcoming;
  @NonNull
  public final TextView tvPending;

  public LpSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: tagged views 0 to 2 and the id-mapped layouts 3 and 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LpSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        );
    this.layoutPending = (android.widget.LinearLayout) bindings[0];
    this.layoutPending.setTag(null);
    this.tvUpcoming = (android.widget.TextView) bindings[1];
    this.tvUpcoming.setTag(null);
    this.tvPending = (android.widget.TextView) bindings[2];
    this.tvPending.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both strings are read on every pass; only the masks below decide which view is written.
    java.lang.String heading = this.mHeading;
    java.lang.String caption = this.mCaption;

    // 0x5 is heading (0x1) or rebind-all (0x4). Example: after only setUpcomingLpCount the flags
    // are 0x1, so 0x1 & 0x5 writes tvUpcoming, while 0x1 & 0x6 is 0 and tvPending is left as it
    // was.
    if ((dirtyFlags & 0x5L) != 0) {

      TextViewBindingAdapter.setText(this.tvUpcoming, heading);
    }
    // 0x6 is caption (0x2) or rebind-all (0x4).
    if ((dirtyFlags & 0x6L) != 0) {

      TextViewBindingAdapter.setText(this.tvPending, caption);
    }
  }
  // bit 0: heading, bit 1: caption, bit 2: rebind everything
  public  long mDirtyFlags = 0xffffffffffffffffL;
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The rebind-all bit alone is enough, because both masks above include 0x4 and so both
        // views are rewritten.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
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
  public void setUpcomingLpCount(@Nullable java.lang.String Heading) {
    this.mHeading = Heading;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(81);
    super.requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public void setPendingLpCount(@Nullable java.lang.String Caption) {
    // Stored before the dirty bit is set, so the pass triggered by that bit reads the new caption.
    this.mCaption = Caption;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }
}
