/*
 * Concrete binding for the book-publication card. It maps a 15-slot view array and stores the
 * typed views through the superclass. On a rebind pass it writes four required-field labels, each
 * built from a string resource and an asterisk. It observes no fields, so the only dirty bit is
 * the rebind-all flag set by invalidateAll, and executeBindings acts only when that bit is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;
import com.android.tools.r8.GeneratedOutlineSupport;

public class CardAddBookPublicationBindingImpl extends CardAddBookPublicationBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Only views reached by id are listed, in slots 5 to 14; slots 0 to 4 are the tagged views
    // whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etPublicationDetail, 5);
    sViewsWithIds.put(R.id.etPublishingName, 6);
    sViewsWithIds.put(R.id.etPublishingYear, 7);
    sViewsWithIds.put(R.id.tvYear, 8);
    sViewsWithIds.put(R.id.spYear, 9);
    sViewsWithIds.put(R.id.etISBN, 10);
    sViewsWithIds.put(R.id.recycleViewImages, 11);
    sViewsWithIds.put(R.id.btnUpload, 12);
    sViewsWithIds.put(R.id.ivRemove, 13);
    sViewsWithIds.put(R.id.ivAddMore, 14);
  }

  @NonNull
  public final androidx.cardview.widget.CardView mboundView0;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout mboundView3;

  public CardAddBookPublicationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 covers slots 0 through 14 used by the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private CardAddBookPublicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, which matches onFieldChange returning false for every input.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[12]
        , (com.google.android.material.textfield.TextInputEditText) bindings[10]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.Spinner) bindings[9]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (android.widget.TextView) bindings[8]
        );
    // The tags on these views served only to locate them during mapping. Clearing them leaves the
    // views with no leftover binding marker.
    this.tilPublicationDetail.setTag(null);
    this.tilPublishingName.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.tilISBN.setTag(null);
    // Registers this binding on the root view under the data-binding tag id, so a later lookup
    // from the root returns this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the rebind-all bit so the first executeBindings pass writes the labels.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The labels are fixed text, so they are written only on a full rebind (bit 0x1); with no
    // observed data there is nothing else to refresh.
    if ((dirtyFlags & 0x1L) != 0) {

      GeneratedOutlineSupport.setLabelText(this.tilPublicationDetail, R.string.publication_details, new StringBuilder(), "*", this.tilPublicationDetail);
      GeneratedOutlineSupport.setLabelText(this.tilPublishingName, R.string.name_of_publishing, new StringBuilder(), "*", this.tilPublishingName);
      GeneratedOutlineSupport.setLabelText(this.mboundView3, R.string.year, new StringBuilder(), "*", this.mboundView3);
      GeneratedOutlineSupport.setLabelText(this.tilISBN, R.string.strISBN, new StringBuilder(), "*", this.tilISBN);
    }
  }
  // bit 0: rebind everything
  public  long mDirtyFlags = 0xffffffffffffffffL;
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, replacing the all-ones starting value with the one flag that
        // executeBindings checks.
        mDirtyFlags = 0x1L;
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
    return false;
  }
}
