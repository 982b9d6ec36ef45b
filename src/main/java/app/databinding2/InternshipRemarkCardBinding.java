package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import binding.support.BindingComponent;
import binding.support.res.LibraryIds;
import in.privevex.management.R;

public class InternshipRemarkCardBinding extends InternshipLearningCardBinding {
  public static final ViewDataBinding.b_2 sIncludes;
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;
  public final CardView cardView;

  public InternshipRemarkCardBinding(BindingComponent dataBindingComponent, View root) {
    this(dataBindingComponent, root, ViewDataBinding.a(dataBindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private InternshipRemarkCardBinding(BindingComponent dataBindingComponent, View root, Object[] objArr) {
    // Index 4, the txtLearningParameter id, goes to the parent's txtLearningParameter slot, and
    // index 3, the txtRemark id, goes to txtRemark. This follows the parent's argument order, not
    // index order.
    super(dataBindingComponent, root, 0, (ImageView) objArr[1], (LinearLayout) objArr[2],
            (TextView) objArr[4], (TextView) objArr[3]);
    // e() at the end of the constructor replaces this with 1.
    this.mDirtyFlags = -1L;
    cardView = (CardView) objArr[0];
    cardView.setTag(null);
    root.setTag(LibraryIds.dataBinding, this);
    e();
  }



  static {
    // Assigned in the static block before any constructor reads them. This layout has no includes.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgRemark, 1);
    sViewsWithIds.put(R.id.llRemarkContainer, 2);
    sViewsWithIds.put(R.id.txtRemark, 3);
    sViewsWithIds.put(R.id.txtLearningParameter, 4);
  }


  @Override
  public boolean d() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void e() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    f();
  }

  @Override
  public boolean a(int i2, Object obj, int i3) {
    return false;
  }

  /**
   * Nothing is bound here. Clearing the flags lets d() report false until e() runs again.
   */
  @Override
  public void a() {
    synchronized (this) {
      long j2 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
  }
}
