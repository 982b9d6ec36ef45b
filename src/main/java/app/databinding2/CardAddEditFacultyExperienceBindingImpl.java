/*
 * Binds a faculty-experience add/edit card of 20 view slots to AddEditFacultyExperienceBinding.
 * Its only bound work is setting five TextInputLayout hints from string resources. There are no
 * includes and no observed fields, so only invalidateAll sets the single dirty bit, and
 * executeBindings applies the hints once for each invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputLayout;

import in.privevex.management.R;

public class CardAddEditFacultyExperienceBindingImpl extends AddEditFacultyExperienceBinding {
  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // The card includes no other layouts.
    sIncludes = null;
    // Slots 6 to 19 are views that have only an id. Slots 0 to 5 are the tagged, bound views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tilName, 6);
    sViewsWithIds.put(R.id.atCollegeName, 7);
    sViewsWithIds.put(R.id.rlType, 8);
    sViewsWithIds.put(R.id.tvCollegeType, 9);
    sViewsWithIds.put(R.id.spinnerCollegeType, 10);
    sViewsWithIds.put(R.id.imgAddCollegeType, 11);
    sViewsWithIds.put(R.id.tvDesignation, 12);
    sViewsWithIds.put(R.id.spinnerDesignation, 13);
    sViewsWithIds.put(R.id.imgAddDesignation, 14);
    sViewsWithIds.put(R.id.etFromDate, 15);
    sViewsWithIds.put(R.id.etToDate, 16);
    sViewsWithIds.put(R.id.etResponsibilitites, 17);
    sViewsWithIds.put(R.id.ivRemove, 18);
    sViewsWithIds.put(R.id.ivAddMore, 19);
  }

  public final TextInputLayout mboundView1;
  public final TextInputLayout mboundView2;
  public final TextInputLayout mboundView3;

  /**
   * Starts at -1 so the binding is pending until the constructor invalidates it.
   */
  public long mDirtyFlags = -1;

  public CardAddEditFacultyExperienceBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20,
                                                  sIncludes, sViewsWithIds));
  }
  private CardAddEditFacultyExperienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0, so no object is registered and onFieldChange is never reached with a
    // real field.
    super(bindingComponent, root, 0
            , (AutoCompleteTextView) bindings[7]
            , (CardView) bindings[0]
            , (EditText) bindings[15]
            , (EditText) bindings[17]
            , (EditText) bindings[16]
            , (ImageView) bindings[11]
            , (ImageView) bindings[14]
            , (ImageView) bindings[19]
            , (ImageView) bindings[18]
            , (RelativeLayout) bindings[8]
            , (Spinner) bindings[10]
            , (Spinner) bindings[13]
            , (TextInputLayout) bindings[3]
            , (TextInputLayout) bindings[6]
            , (TextInputLayout) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            );
    this.cardView.setTag(null);
    this.mboundView1 = (TextInputLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextInputLayout) bindings[2];
    this.mboundView2.setTag(null);
    // mboundView3 is filled from slot 5, not slot 3.
    this.mboundView3 = (TextInputLayout) bindings[5];
    this.mboundView3.setTag(null);
    this.firstInputLayout.setTag(null);
    this.thirdInputLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Bit 1 is the only flag this binding uses.
            mDirtyFlags = 1;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The hints are set only after invalidateAll. Because they come from resources, they are
    // recomputed on each invalidation.
    if ((dirtyFlags & 0x1L) != 0) {
        // required fields get a trailing "*" in their hint
        this.mboundView1.setHint(this.mboundView1.getResources().getString(R.string.selectType) + "*");
        this.mboundView2.setHint(this.mboundView2.getResources().getString(R.string.designation) + "*");
        // The key-responsibility hint is the only one set here without the marker.
        this.mboundView3.setHint(this.mboundView3.getResources().getString(R.string.keyResponsibility));
        this.firstInputLayout.setHint(this.firstInputLayout.getResources().getString(R.string.fromDate) + "*");
        this.thirdInputLayout.setHint(this.thirdInputLayout.getResources().getString(R.string.toDate) + "*");
    }
  }
}
