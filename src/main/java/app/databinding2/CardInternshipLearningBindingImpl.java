/*
 * Binds a card layout that has no bound variables, so its only state is one dirty bit. The public
 * constructor maps five views in one pass, using sViewsWithIds to place four of them at slots 1 to
 * 4, and passes them to the superclass while keeping the card at slot 0. invalidateAll() sets the
 * bit and requests a rebind. executeBindings() only clears the bit, which is what
 * hasPendingBindings() then reports.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;

public class CardInternshipLearningBindingImpl extends InternshipLearningCardBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;
  public final CardView cardView;

  public CardInternshipLearningBindingImpl(DataBindingComponent dataBindingComponent, View root) {
    // The count 5 sizes the bindings array: slot 0 for the card and slots 1 to 4 for the ids
    // registered in the static block.
    this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private CardInternshipLearningBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
    super(dataBindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[2],
            (TextView) bindings[4], (TextView) bindings[3]);
    // invalidateAll() at the end of the constructor replaces this with 1.
    this.mDirtyFlags = -1L;
    cardView = (CardView) bindings[0];
    cardView.setTag(null);
    // Tagging the root with this instance lets the data binding library hand back this binding for
    // the same view instead of building another one.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }



  static {
    sIncludes = null;
    // Each entry maps a view id to its slot in the bindings array, so a slot number changed here
    // must also change in the casts of the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgRemark, 1);
    sViewsWithIds.put(R.id.llRemarkContainer, 2);
    sViewsWithIds.put(R.id.txtRemark, 3);
    sViewsWithIds.put(R.id.txtLearningParameter, 4);
  }


  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int i2, Object obj, int i3) {
    // The superclass was given 0 observed fields, so no change can arrive here and false is always
    // returned.
    return false;
  }

  /**
   * Nothing is bound here. Clearing the flags lets hasPendingBindings() report false until invalidateAll() runs again.
   */
  @Override
  public void executeBindings() {
    synchronized (this) {
      long j2 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
  }
}
