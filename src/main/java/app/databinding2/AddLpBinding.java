/*
 * Binds an add form inside a card: a linear layout hosts two included horizontal recycler layouts,
 * plus several edit and text views found by id. The constructor maps the inflated tree into a
 * 12-slot array and hands the typed views to the superclass. It then clears the binding tags and
 * queues a first rebind. A dirty mask, guarded by this object's lock, records which included
 * binding changed. invalidateAll, hasPendingBindings and executeBindings all fan out to both
 * included bindings, so the children are refreshed whenever the parent is.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;

public class AddLpBinding extends FormSectionBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Sized to the same 12 slots passed to mapBindings, so every index used below (0 to 11) fits.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // Declares both includes under slot 1, the layoutMain container, placing them in slots 2 and
    // 3. The constructor casts those same two slots to RecyclerViewBinding, so the indices here
    // and there must change together. The returned map then receives the id-only views in slots 4
    // to 11.
    sViewsWithIds = BaseBinding.setIncludes(sIncludes, 1, new String[] {"recycler_view_horizontal", "recycler_view_horizontal"}, new int[] {2, 3}, new int[] {R.layout.recycler_view_horizontal, R.layout.recycler_view_horizontal});
    sViewsWithIds.put(R.id.etSetTitle, 4);
    sViewsWithIds.put(R.id.etSetDescription, 5);
    sViewsWithIds.put(R.id.etSetTopicRelevance, 6);
    sViewsWithIds.put(R.id.etSetReferenceBookLink, 7);
    sViewsWithIds.put(R.id.tvBtnUpload, 8);
    sViewsWithIds.put(R.id.tvNoFileSelected, 9);
    sViewsWithIds.put(R.id.tvLpTypeFileName, 10);
    sViewsWithIds.put(R.id.tvBtnLpUpload, 11);
  }

  @NonNull
  public final LinearLayout layoutMain;
  @NonNull
  public final CardView mboundView0;

  public AddLpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private AddLpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed local fields, matching the two localFieldId cases handled in
    // onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (RecyclerViewBinding) bindings[3]
        , (RecyclerViewBinding) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.layoutMain = (android.widget.LinearLayout) bindings[1];
    this.layoutMain.setTag(null);
    setRootTag(root);
    // Runs last so every view field is assigned before the included bindings are invalidated and a
    // rebind is scheduled.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock means a change flagged during the pass sets fresh bits
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(this.secondSection);
    executeBindingsOn(this.firstSection);
  }
  // bit 0: first recycler changed, bit 1: second recycler changed, bit 2: rebind everything
  public  long mDirtyFlags = 0xffffffffffffffffL;
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, so the all-ones starting value and any per-child bits
        // collapse into the single rebind-all bit 0x4.
        mDirtyFlags = 0x4L;
    }
    secondSection.invalidateAll();
    firstSection.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (secondSection.hasPendingBindings()) {
        return true;
    }
    if (firstSection.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 goes to the first-recycler handler and 1 to the second; any other id returns
    // false, so the change is not claimed.
    switch (localFieldId) {
      case 0 :
        return onChangeFirstRecycler((RecyclerViewBinding) object, fieldId);
      case 1 :
        return onChangeSecondRecycler((RecyclerViewBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeFirstRecycler(RecyclerViewBinding FirstRecycler, int fieldId) {
    // Only field id 0 sets bit 0x1; any other field id leaves the mask alone and returns false.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeSecondRecycler(RecyclerViewBinding SecondRecycler, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
}
