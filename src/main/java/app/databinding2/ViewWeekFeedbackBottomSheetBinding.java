/*
 * Binds a weekly-feedback bottom sheet whose title joins a string resource with a percentage text.
 * It composes five included bindings: no-internet and empty layouts under the root, and a charts
 * layout and two mentor-remark cards under slot 2. Each child's change sets its own dirty bit
 * through onFieldChange. invalidateAll, hasPendingBindings and executeBindings all fan out to the
 * five children, while the title is rebuilt only when the percentage or a full rebind calls for
 * it.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewWeekFeedbackBottomSheetBinding extends FacultyApprovalLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // 16 slots, matching the count given to mapBindings and covering indices up to 15.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    // Includes under slot 0, the root relative layout, go to slots 3 and 4. The constructor casts
    // slot 3 to NoInternetBinding and slot 4 to ViewEmptyBinding, so the order of these arrays
    // must match.
    sIncludes.setIncludes(0, new String[] {"view_no_internet", "view_empty"}, new int[] {3, 4}, new int[] {R.layout.view_no_internet, R.layout.view_empty});
    // Includes under slot 2 (llSendFeedback) fill slots 5, 6 and 7. Slot 5 becomes the charts
    // binding, and slots 6 and 7 the two ExpandableCardBinding cards passed to the superclass. The
    // returned map then receives the id-only views in slots 8 to 15.
    sViewsWithIds = BaseBinding.setIncludes(sIncludes, 2, new String[] {"view_internship_weekly_feedback_charts", "view_internship_mentor_remark", "view_internship_mentor_remark"}, new int[] {5, 6, 7}, new int[] {R.layout.view_internship_weekly_feedback_charts, R.layout.view_internship_mentor_remark, R.layout.view_internship_mentor_remark});
    sViewsWithIds.put(R.id.titleContainer, 8);
    sViewsWithIds.put(R.id.imgClose, 9);
    sViewsWithIds.put(R.id.layoutInternshipPager, 10);
    sViewsWithIds.put(R.id.llPublishControls, 11);
    sViewsWithIds.put(R.id.ll_sendFeedback, 12);
    sViewsWithIds.put(R.id.llSendRemark, 13);
    sViewsWithIds.put(R.id.edtTextRemark, 14);
    sViewsWithIds.put(R.id.imgSend, 15);
  }

  @NonNull
  public final android.widget.TextView mboundView1;
  @NonNull
  public final android.widget.LinearLayout llSendFeedback;

  public ViewWeekFeedbackBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ViewWeekFeedbackBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 observed local fields, one per included binding, matching cases 0 to 4 in onFieldChange.
    super(bindingComponent, root, 5
        , (android.widget.EditText) bindings[14]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[15]
        , (ExpandableCardBinding) bindings[7]
        , (ExpandableCardBinding) bindings[6]
        , (androidx.core.widget.NestedScrollView) bindings[10]
        , (InternshipWeeklyFeedbackBinding) bindings[5]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[8]
        , (ViewEmptyBinding) bindings[4]
        , (NoInternetBinding) bindings[3]
        );
    // relativeLayout is slot 0 (the root); it arrives through the superclass and only needs its tag cleared here.
    this.relativeLayout.setTag(null);
    // Slot 1 is the title text view that executeBindings fills.
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.llSendFeedback = (android.widget.LinearLayout) bindings[2];
    this.llSendFeedback.setTag(null);
    setRootTag(root);
    // Runs after every field is set, so the cascade into the included bindings finds them all
    // assigned.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read from the field that setPercentageText writes.
    java.lang.String percentage = this.percentageText;
    java.lang.String concat = null;

    // 0x60 is the percentage bit (0x20) or the rebind-all bit (0x40). Example: after
    // setPercentageText alone the flags are 0x20, and 0x20 & 0x60 is nonzero, so the title is
    // recomputed from the string resource, the " - " separator and the percentage. A change
    // flagged only by a child, say 0x10, gives 0 here and skips the title.
    if ((dirtyFlags & 0x60L) != 0) {

      concat = GeneratedOutlineSupport.concatResourceString(this.mboundView1, R.string.WeeklyFeedBack, new StringBuilder(), " - ", percentage);
    }
    if ((dirtyFlags & 0x60L) != 0) {

      // Uses the same mask as the block above, so the text view is written only in a pass where
      // concat was just computed.
      TextViewBindingAdapter.setText(this.mboundView1, concat);
    }
    // Each included binding is executed on every pass, whichever parent bits were set.
    executeBindingsOn(this.includedTatBinding);
    executeBindingsOn(this.includedStatusBinding);
    executeBindingsOn(this.includedFacultyBinding);
    executeBindingsOn(this.includedTimerBinding);
    executeBindingsOn(this.includedPriorityBinding);
  }
  // bits 0-4: included layouts changed, bit 5: percentageText, bit 6: rebind everything
  public  long mDirtyFlags = 0xffffffffffffffffL;
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, collapsing any pending child or percentage bits into 0x40,
        // which the 0x60 title mask still covers. Each child is then invalidated so it also
        // rebinds fully.
        mDirtyFlags = 0x40L;
    }
    this.includedTatBinding.invalidateAll();
    this.includedStatusBinding.invalidateAll();
    this.includedFacultyBinding.invalidateAll();
    this.includedTimerBinding.invalidateAll();
    this.includedPriorityBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True if this binding or any of the five children has work pending; the children are checked
    // only once the own mask is clear.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (this.includedTatBinding.hasPendingBindings()) {
        return true;
    }
    if (this.includedStatusBinding.hasPendingBindings()) {
        return true;
    }
    if (this.includedFacultyBinding.hasPendingBindings()) {
        return true;
    }
    if (this.includedTimerBinding.hasPendingBindings()) {
        return true;
    }
    if (this.includedPriorityBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setPercentageText(@Nullable java.lang.String PercentageText) {
    // Stored before the bit is set, so the rebind triggered by that bit reads the new text.
    this.percentageText = PercentageText;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(119);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids map to children as follows: 0 and 2 are the two remark cards, 1 is
    // no-internet, 3 is empty and 4 is charts. Any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeMboundView21((ExpandableCardBinding) object, fieldId);
      case 1 :
        return onChangeNoInternet((NoInternetBinding) object, fieldId);
      case 2 :
        return onChangeMboundView22((ExpandableCardBinding) object, fieldId);
      case 3 :
        return onChangeEmpty((ViewEmptyBinding) object, fieldId);
      case 4 :
        return onChangeCharts((InternshipWeeklyFeedbackBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeMboundView21(ExpandableCardBinding mboundView21, int fieldId) {
    // Only field id 0 sets this child's bit 0x1; other ids return false. The four handlers below
    // do the same with bits 0x2, 0x4, 0x8 and 0x10.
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
  public final boolean onChangeNoInternet(NoInternetBinding noInternet, int fieldId) {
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
  public final boolean onChangeMboundView22(ExpandableCardBinding mboundView22, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeEmpty(ViewEmptyBinding empty, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeCharts(InternshipWeeklyFeedbackBinding charts, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }
}
