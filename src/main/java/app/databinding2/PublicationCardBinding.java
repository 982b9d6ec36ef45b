/*
 * Binds a publication card from a PublicationsModel. Fourteen slots are mapped: the card at 0, the
 * bound title at 1 and located views at 2 to 13, all passed to FacultyPublicationBinding.
 * setPublication sets bit 4 and invalidateAll sets bit 16, and executeBindings acts when either
 * bit is present.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.management.R;
import in.privevex.responsemodels.PublicationsModel;
import androidx.databinding.DataBindingComponent;

/**
 * Publication card. Only tvPresent in slot 1 is bound, and it shows the project title; every
 * other view is only located.
 */
public class PublicationCardBinding
  extends FacultyPublicationBinding
{
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts at -1 and becomes 16 once the constructor's invalidateAll runs; setPublication then
   * adds 4.
   */
  public long dirtyFlags = -1L;
  
  static
  {
    sViewsWithIds.put(R.id.viewLine, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.tvDescription, 4);
    sViewsWithIds.put(R.id.tvViewMore, 5);
    sViewsWithIds.put(R.id.llUniqueDetails, 6);
    sViewsWithIds.put(R.id.tvCourseName, 7);
    sViewsWithIds.put(R.id.tvPublishingDetails, 8);
    sViewsWithIds.put(R.id.tvUniqueDetails, 9);
    sViewsWithIds.put(R.id.imgPublicationsFiles, 10);
    sViewsWithIds.put(R.id.ivDelete, 11);
    sViewsWithIds.put(R.id.ivEdit, 12);
    sViewsWithIds.put(R.id.ivReorder, 13);
  }
  
  public PublicationCardBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  
  private PublicationCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (CardView)bindings[0], (LinearLayout)bindings[3], (ImageView)bindings[10], (ImageView)bindings[11], (ImageView)bindings[12], (ImageView)bindings[13], (RelativeLayout)bindings[6], (TextView)bindings[7], (TextView)bindings[4], (TextView)bindings[1], (TextView)bindings[8], (TextView)bindings[9], (TextView)bindings[5], (View)bindings[2]);
    // Tags are cleared on the card and on tvPresent, the one view written during binding.
    this.cardView4.setTag(null);
    this.tvPresent.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyBits;
    synchronized (this)
    {
      dirtyBits = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    String projectTitle = null;
    PublicationsModel publication = this.mPublication;
    // Mask 0x14 is 16 | 4. After setPublication alone the flags are 4, and 4 & 0x14 = 4, so the
    // title is read; with both bits clear the block is skipped.
    if ((dirtyBits & 0x14) != 0L)
    {
      // A null publication leaves the title null, and that null is what goes to tvPresent.
      if (publication != null) {
        projectTitle = publication.getProjectTitle();
      }
    }
    if ((dirtyBits & 0x14) != 0L) {
      TextViewBindingAdapter.setText(this.tvPresent, projectTitle);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Assigns 16, replacing any pending bit 4; since 16 is in the mask, the next pass still
      // rereads the title.
      this.dirtyFlags = 16L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No observed fields, local field count 0, so no change is reported.
    return false;
  }
  
  @Override
  public void setPublication(PublicationsModel publication)
  {
    // Set before the flag so the scheduled pass reads this publication; listeners then get
    // property id 98 and a rebind is scheduled.
    this.mPublication = publication;
    synchronized (this)
    {
      this.dirtyFlags |= 0x4;
    }
    notifyPropertyChanged(98);
    super.requestRebind();
  }
}
