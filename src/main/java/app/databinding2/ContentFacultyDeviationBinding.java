/*
 * Binds a deviation panel whose list area is an included horizontal recycler layout. The public
 * constructor maps 14 views in one pass and passes most of them to EvaluationDeviationBinding,
 * which registers the include as a contained binding. No variables are bound, so each pass is
 * forwarded to the include. executeBindings() runs the include, hasPendingBindings() also asks the
 * include, and invalidateAll() invalidates the include before requesting its own rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;

/**
 * Dirty bits: 1 means the horizontal recycler include changed, and 2 is set by invalidateAll(). View indices:
 * 0 is the root layout, 1 the container, 2 the include, and 3 to 13 are looked up by id.
 */
public class ContentFacultyDeviationBinding extends EvaluationDeviationBinding {

  /**
   * The size 14 must equal the count passed to mapBindings. Only slot 1 carries an include.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The include inside the view at slot 1 is the recycler_view_horizontal layout, and its
    // binding is stored at slot 2.
    ContentFacultyDeviationBinding.sIncludes.setIncludes(1,
          new String[]{"recycler_view_horizontal"}, new int[]{2}, new int[]{R.layout.recycler_view_horizontal});
  }

  public final LinearLayout layoutRoot;

  public final RelativeLayout layoutContainer;

  public long mDirtyFlags;

  public ContentFacultyDeviationBinding(DataBindingComponent dataBindingComponent, View root) {
    this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private ContentFacultyDeviationBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed fields. Field 0 is the included recycler binding, which is
    // what onFieldChange receives.
    super(dataBindingComponent, root, 1,
            (RadioButton) bindings[11],
            (RadioButton) bindings[10],
            (LinearLayout) bindings[3],
            (LinearLayout) bindings[6],
            (ProgressBar) bindings[13],
            (RadioGroup) bindings[9],
            (RecyclerViewBinding) bindings[2],
            (TextView) bindings[12],
            (TextView) bindings[4],
            (TextView) bindings[5],
            (TextView) bindings[7],
            (TextView) bindings[8]);
    // invalidateAll() at the end of the constructor replaces this with 2.
    this.mDirtyFlags = -1L;
    this.layoutRoot = (LinearLayout) bindings[0];
    this.layoutRoot.setTag(null);
    this.layoutContainer = (RelativeLayout) bindings[1];
    this.layoutContainer.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }


  @Override
  public void executeBindings() {
    synchronized (this) {
      long j2 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // The include is executed on every pass, whatever the flags held, since this layout has
    // nothing else to bind.
    ViewDataBinding.executeBindingsOn(((EvaluationDeviationBinding) this).deviationContent);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    // A change that is pending only in the include still counts as pending here, so a rebind of
    // this binding flushes it.
    if (((EvaluationDeviationBinding) this).deviationContent.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    }
    ((EvaluationDeviationBinding) this).deviationContent.invalidateAll();
    // The include has already been invalidated at this point, so the rebind requested here also
    // rebinds it through executeBindings().
    requestRebind();
  }

  public final boolean onChangeRecyclerViewHorizontalBinding(RecyclerViewBinding recyclerViewHorizontalBinding, int i2) {
    // Only a change with id 0 sets bit 1 and returns true. Any other id returns false and leaves
    // the flags unchanged.
    if (i2 != 0) {
      return false;
    }
    synchronized (this) {
      this.mDirtyFlags |= 1L;
    }
    return true;
  }

  @Override
  public boolean onFieldChange(int i2, Object obj, int i3) {
    // Field slot 0 is the only one registered, so changes reported for any other slot are ignored.
    if (i2 != 0) {
      return false;
    }
    return onChangeRecyclerViewHorizontalBinding((RecyclerViewBinding) obj, i3);
  }

  static {
    // Slots 3 to 13 must match the casts passed to the superclass in the private constructor. For
    // example, slot 9 is the radio group and slot 13 is the progress bar.
    sViewsWithIds.put(R.id.layoutEvaluationDeviation, 3);
    sViewsWithIds.put(R.id.txtViewEvaluation, 4);
    sViewsWithIds.put(R.id.txtViewEvaluationDeviation, 5);
    sViewsWithIds.put(R.id.layoutSubmissionDeviation, 6);
    sViewsWithIds.put(R.id.txtViewSubmission, 7);
    sViewsWithIds.put(R.id.txtViewSubmissionDeviation, 8);
    sViewsWithIds.put(R.id.radio_group_deviation, 9);
    sViewsWithIds.put(R.id.btnTillDate, 10);
    sViewsWithIds.put(R.id.btnLastHours, 11);
    sViewsWithIds.put(R.id.tv_noData, 12);
    sViewsWithIds.put(R.id.progressDeviation, 13);
  }
}
