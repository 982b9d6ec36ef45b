/*
 * Binds one late-submission card to a LateSubmissionPojo. setSubmission stores the model, sets bit
 * 0x1 and requests a rebind. executeBindings then reads the student name, roll number, section,
 * remark and the two counts and pushes them into text views. Three label rows are filled only on a
 * full rebind. The constructor maps 19 slots, passes the typed views to the superclass, clears
 * tags, registers itself on the root and invalidates, so the first pass writes both the labels and
 * the model values.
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

public class CardLateSubmissionBinding extends LateSubmissionItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Id-only views occupy slots 10 to 18; slots 0 to 9 are tagged views whose tags the
    // constructor clears.
    sViewsWithIds.put(R.id.imgProfiePic, 10);
    sViewsWithIds.put(R.id.ivDropDown, 11);
    sViewsWithIds.put(R.id.tvAllocation, 12);
    sViewsWithIds.put(R.id.tvDeadline, 13);
    sViewsWithIds.put(R.id.tvEvaluation, 14);
    sViewsWithIds.put(R.id.detailExpand, 15);
    sViewsWithIds.put(R.id.view, 16);
    sViewsWithIds.put(R.id.lableRemark, 17);
    sViewsWithIds.put(R.id.ivViewAttachFile, 18);
  }

  public CardLateSubmissionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private CardLateSubmissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields: the model is a plain reference set through setSubmission, and
    // onFieldChange has nothing to route.
    super(bindingComponent, root, 0
        , (in.privevex.view.ExpandableLayout) bindings[15]
        , (in.privevex.utilities.RoundedImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[17]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[16]
        );
    this.assName.setTag(null);
    this.dueDate.setTag(null);
    this.status.setTag(null);
    this.cardView.setTag(null);
    this.txtSubmitDate.setTag(null);
    this.txtLateDay.setTag(null);
    this.txtPenalty.setTag(null);
    this.txtGrade.setTag(null);
    this.txtCourseName.setTag(null);
    this.txtTeacherName.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // All six strings start null. If submission is null, the four plain values reach the text
    // setters as null, while the two counts still pass through concat with their prefixes.
    java.lang.String subjectCount = null;
    java.lang.String regno = null;
    java.lang.String lateCount = null;
    java.lang.String name = null;
    java.lang.String section = null;
    java.lang.String remark = null;
    // Captured once into a local, so one pass reads every value from the same model even if
    // setSubmission runs meanwhile.
    in.privevex.models.LateSubmissionPojo submission = mSubmission;

    // Mask 0x3 is bit 0 (new submission) or bit 1 (full rebind), and either one requires rereading
    // every model value. Example: after setSubmission alone the flags are 0x1, so this block and
    // the text-setting block below run, while the 0x2 label block is skipped.
    if ((dirtyFlags & 0x3L) != 0) {



        if (submission != null) {
          // read submission.studentName
          name = submission.getStudentName();
          // read submission.lateSubjectCount
          subjectCount = submission.getLateSubjectCount();
          // read submission.rollNumber
          regno = submission.getRollNumber();
          // read submission.lateLpCount
          lateCount = submission.getLateLpCount();
          // read submission.remark
          remark = submission.getRemark();
          // read submission.sectionNumber
          section = submission.getSectionNumber();
        }


        // read concat("Total Request(s): ", subjectCount)
        subjectCount = GeneratedOutlineSupport.concat("Total Request(s): ", subjectCount);
        // read concat("Previous Request(s): ", lateCount)
        lateCount = GeneratedOutlineSupport.concat("Previous Request(s): ", lateCount);
    }
    // The labels depend on no model data, so only the full-rebind bit 0x2 rewrites them; a new
    // submission (0x1) leaves them as they are.
    if ((dirtyFlags & 0x2L) != 0) {

      GeneratedOutlineSupport.setLabelText(this.assName, R.string.allocation, new StringBuilder(), " : ", this.assName);
      GeneratedOutlineSupport.setLabelText(this.dueDate, R.string.deadline, new StringBuilder(), "  : ", this.dueDate);
      GeneratedOutlineSupport.setLabelText(this.status, R.string.evaluation, new StringBuilder(), " : ", this.status);
    }
    // Uses the same 0x3 mask as the read block, so the text views are set only in a pass where the
    // strings were just computed.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.txtSubmitDate, subjectCount);
      TextViewBindingAdapter.setText(this.txtLateDay, lateCount);
      TextViewBindingAdapter.setText(this.txtPenalty, name);
      TextViewBindingAdapter.setText(this.txtGrade, remark);
      TextViewBindingAdapter.setText(this.txtCourseName, regno);
      TextViewBindingAdapter.setText(this.txtTeacherName, section);
    }
  }
  // bit 0: submission changed, bit 1: rebind everything
  public  long mDirtyFlags = 0xffffffffffffffffL;
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, folding any pending submission bit into the rebind-all bit 0x2,
        // which both the 0x3 and 0x2 masks cover.
        mDirtyFlags = 0x2L;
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
  public void setSubmission(@Nullable in.privevex.models.LateSubmissionPojo Submission) {
    // The model is stored before its dirty bit is set, so the pass triggered by that bit sees the
    // new reference.
    this.mSubmission = Submission;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners with this binding's generated property id before scheduling the
    // rebind.
    notifyPropertyChanged(147);
    super.requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
