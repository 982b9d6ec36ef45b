/*
 * Binds one student row of an evaluation list from an EvaluationStudentListPojo. setStudent stores
 * the student and sets bit 1, and invalidateAll sets bit 2. executeBindings reads and clears the
 * flags under the lock. When either bit is set, it takes each date, time, roll number, section and
 * mark from the student, joins them into display strings and writes eight text views. There are no
 * observed fields, so field changes never trigger a rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.management.R;
import in.privevex.models.EvaluationStudentListPojo;
import in.privevex.utilities.RoundedImageView;
import in.privevex.view.ExpandableLayout;
import androidx.databinding.DataBindingComponent;
import com.android.tools.r8.GeneratedOutlineSupport;

public class EvaluationStudentItemBinding
  extends EvaluationStudentCardBinding
{
  /**
   * No included layouts, so null goes to mapBindings.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Id table for views that are located but never bound, slots 9 to 34; slot 0 is the card and
   * slots 1 to 8 are the bound text views, which have no entry here.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public final CardView cardView;
  /**
   * Starts at -1, but the constructor's invalidateAll replaces it with 2; after that only bits 1
   * and 2 are ever set.
   */
  public long dirtyFlags = -1L;
  
  static
  {
    sViewsWithIds.put(R.id.rlMainView, 9);
    sViewsWithIds.put(R.id.imgProfiePic, 10);
    sViewsWithIds.put(R.id.llMarks, 11);
    sViewsWithIds.put(R.id.labelMarks, 12);
    sViewsWithIds.put(R.id.dividerView1, 13);
    sViewsWithIds.put(R.id.rlSubmissionDetails, 14);
    sViewsWithIds.put(R.id.tvSubmissionLabel, 15);
    sViewsWithIds.put(R.id.tvSubmissionStatus, 16);
    sViewsWithIds.put(R.id.tvEvaluatedLabel, 17);
    sViewsWithIds.put(R.id.ivIsEvaluationDone, 18);
    sViewsWithIds.put(R.id.tvDoEvaluation, 19);
    sViewsWithIds.put(R.id.tvLabelRemark, 20);
    sViewsWithIds.put(R.id.spinnerView, 21);
    sViewsWithIds.put(R.id.ivSpinnerArrowDown, 22);
    sViewsWithIds.put(R.id.tvSelectedSubmissionStatus, 23);
    sViewsWithIds.put(R.id.spinnerRemarkSelection, 24);
    sViewsWithIds.put(R.id.llDiv, 25);
    sViewsWithIds.put(R.id.llOfflineStatusContainer, 26);
    sViewsWithIds.put(R.id.switchOfflineSubmitted, 27);
    sViewsWithIds.put(R.id.llDates, 28);
    sViewsWithIds.put(R.id.viewDiv, 29);
    sViewsWithIds.put(R.id.llEvaluationDate, 30);
    sViewsWithIds.put(R.id.llSubmissionDate, 31);
    sViewsWithIds.put(R.id.tvEvaluationDate, 32);
    sViewsWithIds.put(R.id.ivExpandLayoutArrow, 33);
    sViewsWithIds.put(R.id.verticalBar, 34);
  }
  
  public EvaluationStudentItemBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }
  
  private EvaluationStudentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Views go to the base class in its parameter order, not slot order, so keep each cast matched
    // to its slot when the layout changes.
    super(bindingComponent, root, 0, (View)bindings[13], (RoundedImageView)bindings[10], (ImageView)bindings[33], (ImageView)bindings[18], (ImageView)bindings[22], (TextView)bindings[12], (ExpandableLayout)bindings[28], (LinearLayout)bindings[25], (LinearLayout)bindings[30], (LinearLayout)bindings[11], (LinearLayout)bindings[26], (LinearLayout)bindings[31], (RelativeLayout)bindings[9], (LinearLayout)bindings[14], (in.privevex.view.RemarkSpinner)bindings[24], (RelativeLayout)bindings[21], (TextView)bindings[2], (TextView)bindings[3], (Switch)bindings[27], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[19], (TextView)bindings[8], (TextView)bindings[17], (LinearLayout)bindings[32], (TextView)bindings[6], (TextView)bindings[20], (TextView)bindings[7], (TextView)bindings[1], (TextView)bindings[23], (TextView)bindings[15], (TextView)bindings[16], (View)bindings[34], (View)bindings[29]);
    this.cardView = ((CardView)bindings[0]);
    this.cardView.setTag(null);
    // Tags are cleared on the card and on each of the eight text views that executeBindings
    // writes.
    this.tvStudentPosition.setTag(null);
    this.tvRollNumber.setTag(null);
    this.tvMarks.setTag(null);
    this.tvExemptionHeader.setTag(null);
    this.tvRatedBy.setTag(null);
    this.tvParameterName.setTag(null);
    this.tvExemptionReason.setTag(null);
    this.tvLabel4.setTag(null);
    // Storing the binding under the library's dataBinding key lets DataBindingUtil.getBinding find
    // it from the row's root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyBits;
    synchronized (this)
    {
      // If setStudent runs during this pass, it sets bit 1 again and gets its own later pass.
      dirtyBits = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // The student is read once into a local, so the whole pass uses one object.
    EvaluationStudentListPojo student = this.mStudent;
    String name = null;
    String rollLine = null;
    String allocationLine = null;
    String deadlineLine = null;
    String facultyEvaluationLine = null;
    String evaluationLine = null;
    String submittedLine = null;
    String obtainedMarksText = null;
    // Mask 0x3 covers bit 1 from setStudent and bit 2 from invalidateAll; with neither set, no
    // string is built and no view is touched.
    if ((dirtyBits & 0x3) != 0L)
    {
      String submittedDate = null;
      String rollNumber = null;
      String facultyEvaluationTime = null;
      String allocatonTime = null;
      String submittedTime = null;
      String deadlineTime = null;
      String allocationDate = null;
      String obtainedMarks = null;
      String evaluationDate = null;
      String deadlineDate = null;
      String section = null;
      String evaluationTime = null;
      String facultyEvaluationDate = null;
      if (student != null)
      {
        submittedDate = student.getStudentSubmittedDate();
        rollNumber = student.getRollNumber();
        facultyEvaluationTime = student.getFacultyEvaluationTime();
        allocatonTime = student.getAllocatonTime();
        submittedTime = student.getStudentSubmittedTime();
        deadlineTime = student.getDeadlineTime();
        allocationDate = student.getAllocationDate();
        obtainedMarks = student.getObtainedMarks();
        name = student.getName();
        evaluationDate = student.getEvaluationDate();
        deadlineDate = student.getDeadlineDate();
        section = student.getSection();
        evaluationTime = student.getEvaluationTime();
        facultyEvaluationDate = student.getFacultyEvaluationDate();
      }
      // Each date is shown above its time; the roll number is followed by the section in brackets.
      String submittedDatePart = GeneratedOutlineSupport.concat(submittedDate, "\n");
      String rollPrefix = GeneratedOutlineSupport.concat(rollNumber, " (");
      String allocationDatePart = GeneratedOutlineSupport.concat(allocationDate, "\n");
      // String.valueOf turns a null mark into the text null, and tvLabel4 then shows that text.
      obtainedMarksText = String.valueOf(obtainedMarks);
      String evaluationDatePart = GeneratedOutlineSupport.concat(evaluationDate, "\n");
      String deadlineDatePart = GeneratedOutlineSupport.concat(deadlineDate, "\n");
      String facultyEvaluationDatePart = GeneratedOutlineSupport.concat(facultyEvaluationDate, "\n");
      submittedLine = GeneratedOutlineSupport.concat(submittedDatePart, submittedTime);
      String rollWithSection = GeneratedOutlineSupport.concat(rollPrefix, section);
      allocationLine = GeneratedOutlineSupport.concat(allocationDatePart, allocatonTime);
      evaluationLine = GeneratedOutlineSupport.concat(evaluationDatePart, evaluationTime);
      deadlineLine = GeneratedOutlineSupport.concat(deadlineDatePart, deadlineTime);
      facultyEvaluationLine = GeneratedOutlineSupport.concat(facultyEvaluationDatePart, facultyEvaluationTime);
      // For roll number 12 and section B the steps give "12 (", then "12 (B", then "12 (B)".
      rollLine = GeneratedOutlineSupport.concat(rollWithSection, ")");
    }
    // Views get their content by this mapping, not by their names: tvMarks shows allocation,
    // tvExemptionHeader the deadline, tvRatedBy faculty evaluation, tvParameterName evaluation,
    // tvExemptionReason submission, tvLabel4 marks.
    if ((dirtyBits & 0x3) != 0L)
    {
      // This block uses the same mask as the one above, so a view is written only in a pass that
      // rebuilt its string.
      TextViewBindingAdapter.setText(this.tvStudentPosition, name);
      TextViewBindingAdapter.setText(this.tvRollNumber, rollLine);
      TextViewBindingAdapter.setText(this.tvMarks, allocationLine);
      TextViewBindingAdapter.setText(this.tvExemptionHeader, deadlineLine);
      TextViewBindingAdapter.setText(this.tvRatedBy, facultyEvaluationLine);
      TextViewBindingAdapter.setText(this.tvParameterName, evaluationLine);
      TextViewBindingAdapter.setText(this.tvExemptionReason, submittedLine);
      TextViewBindingAdapter.setText(this.tvLabel4, obtainedMarksText);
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
      // Assigns 2 rather than OR-ing, which drops a pending bit 1; that is harmless because mask
      // 0x3 already covers bit 2.
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No observed fields, local field count 0, so this never reports a change.
    return false;
  }
  
  @Override
  public void setStudent(EvaluationStudentListPojo student)
  {
    // The field is set before the flag so the pass scheduled below reads the new student.
    this.mStudent = student;
    synchronized (this)
    {
      this.dirtyFlags |= 1L;
    }
    // Listeners are notified with property id 95, then requestRebind schedules executeBindings
    // instead of running it at once.
    notifyPropertyChanged(95);
    super.requestRebind();
  }
}
