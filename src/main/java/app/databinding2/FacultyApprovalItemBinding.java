/*
 * Binds one approval row: the constructor maps the row's 17 views and passes them to the base
 * binding. Two setters store the approver name or the approver object and set a bit in
 * mDirtyFlags. executeBindings then rewrites only the texts whose bits are set. Every read and
 * write of the flags happens inside synchronized(this), so setters on other threads can be called
 * while a bind pass is running.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.management.R;
import in.privevex.models.ApproversPojo;
import in.privevex.utilities.RoundedImageView;

public class FacultyApprovalItemBinding extends ApprovalRowBinding
{
  
  @androidx.annotation.Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Starts with every bit set; the constructor's invalidateAll call then replaces it with 0x8.
   */
  public long mDirtyFlags = -1L;
  
  static {
    // Maps layout ids to their slots in the 17-element bindings array; slots 0 to 3 are not listed
    // here, and the constructor clears those four views' tags after mapping.
    sViewsWithIds.put(R.id.linearList, 4);
    sViewsWithIds.put(R.id.viewLineApprovalStatus, 5);
    sViewsWithIds.put(R.id.frameLayout, 6);
    sViewsWithIds.put(R.id.imgViewPriorityApproval, 7);
    sViewsWithIds.put(R.id.linearImageAndTextView, 8);
    sViewsWithIds.put(R.id.imageViewFacultyProfile, 9);
    sViewsWithIds.put(R.id.txtViewApprovalStatus, 10);
    sViewsWithIds.put(R.id.relativeLayout, 11);
    sViewsWithIds.put(R.id.llApprovalMessage, 12);
    sViewsWithIds.put(R.id.etApprovalMessage, 13);
    sViewsWithIds.put(R.id.lineatLayout, 14);
    sViewsWithIds.put(R.id.imageViewTimer, 15);
    sViewsWithIds.put(R.id.txtViewApprovalTAT, 16);
  }
  
  public FacultyApprovalItemBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent,
                                    @androidx.annotation.NonNull View view) {
    // 17 is the array length, covering slots 0 through 16 used by the private constructor.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
  }
  
  // receives the views mapped from the layout and hands them to the base binding
  private FacultyApprovalItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0
            , (CardView) bindings[0]
            , (EditText) bindings[13]
            , (FrameLayout) bindings[6]
            , (RoundedImageView) bindings[9]
            , (ImageView) bindings[15]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[16]
            , (View) bindings[5]);
    // Clears the tags on the four views in slots 0 to 3.
    this.cardView.setTag(null);
    this.days.setTag(null);
    this.txtTitleDesc.setTag(null);
    this.txtTitle.setTag(null);
    setRootTag(view);
    // Queues a first pass so all three texts are written before any setter is called.
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 is part of both masks 0xa and 0xc, so this single bit makes the next pass recompute
      // every text.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Nonzero means a setter or invalidateAll has run since the last executeBindings cleared the
      // flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public void setApproverName(@androidx.annotation.Nullable String ApproverName) {
    this.mApproverName = ApproverName;
    synchronized(this) {
      // Bit 0x2 is picked up by mask 0xa, so only the days text is recomputed.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  
  @Override
  public void setApprover(@androidx.annotation.Nullable ApproversPojo Approver) {
    this.mApprover = Approver;
    synchronized(this) {
      // Bit 0x4 is picked up by mask 0xc, which drives both the title and the message texts.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(101);
    super.requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, @androidx.annotation.Nullable Object object, int fieldId) {
    // Returning false means observed field changes never queue a rebind here.
    return false;
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags together means a setter that runs during this pass sets fresh
    // bits for the next pass, and its change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String approverNameJavaLangString = mApproverName;
    java.lang.String faculty = null;
    in.privevex.models.ApproversPojo approver = mApprover;
    java.lang.String FacultyMessage = null;
    java.lang.String approverNameApprover100 = null;
    
    // Example: a name of "85" gives "85/100"; a null name gives "null/100" through Java string
    // concatenation.
    if ((dirtyFlags & 0xaL) != 0) {
      // read (approverName)+ ("/100")
      approverNameApprover100 = approverNameJavaLangString + "/100";
    }
    
    if ((dirtyFlags & 0xcL) != 0) {
      // With a null approver, FacultyMessage stays null, and String.format turns the null name
      // into the text "null".
      if(approver != null) {
        // read approver.facultyFirstname
        faculty = approver.getFacultyFirstname();
        // read approver.facultyMessage
        FacultyMessage = approver.getFacultyMessage();
      }
      // read String.format("%s", approver.facultyFirstname)
      faculty = String.format("%s", faculty);
    }
    // Views are written only when their inputs changed, so an unrelated setter does not reset this
    // text.
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.days, approverNameApprover100);
    }
    // The message and the title share bit 0x4, so setting a new approver refreshes both together.
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.txtTitleDesc, FacultyMessage);
      TextViewBindingAdapter.setText(this.txtTitle, faculty);
    }
  }
}
