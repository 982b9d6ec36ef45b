/*
 * Holds typed view references for a late-submission list item and one bindable submission object.
 * The views run from the expandable section and profile picture to the marks, penalty, grade,
 * course and teacher text views. The class is abstract, and setSubmission is left to a subclass,
 * which decides how the object reaches the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.privevex.models.LateSubmissionPojo;
import in.privevex.utilities.RoundedImageView;
import in.privevex.view.ExpandableLayout;

public abstract class LateSubmissionItemBinding extends BaseBinding {
  @NonNull
  public final ExpandableLayout expandableLayout;
  @NonNull
  public final RoundedImageView profilePic;
  @NonNull
  public final ImageView arrowIcon;
  @NonNull
  public final TextView assName;
  @NonNull
  public final TextView dueDate;
  @NonNull
  public final TextView status;
  @NonNull
  public final CardView cardView;
  @NonNull
  public final TextView txtSubmissionMarks;
  @NonNull
  public final TextView txtRemarks;
  @NonNull
  public final TextView txtDeadline;
  @NonNull
  public final TextView txtSubmitDate;
  @NonNull
  public final TextView txtLateDay;
  @NonNull
  public final TextView txtPenalty;
  @NonNull
  public final TextView txtGrade;
  @NonNull
  public final TextView txtCourseName;
  @NonNull
  public final TextView txtTeacherName;
  @Bindable
  public LateSubmissionPojo mSubmission;

  /**
   * Nineteen view parameters arrive by position and are stored in sixteen fields. Some names
   * differ: ivGrade becomes arrowIcon and cardItem becomes cardView. Callers must follow this
   * exact order.
   */
  public LateSubmissionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ExpandableLayout expandableLayout, RoundedImageView profilePic, ImageView ivGrade,
      ImageView ivStar, TextView assName, TextView dueDate, TextView status, TextView tvGradePoint,
      CardView cardItem, TextView txtSubmissionMarks, TextView txtRemarks, TextView txtDeadline,
      TextView txtSubmitDate, TextView txtLateDay, TextView txtPenalty, TextView txtGrade,
      TextView txtCourseName, TextView txtTeacherName, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableLayout = expandableLayout;
    this.profilePic = profilePic;
    this.arrowIcon = ivGrade;
    this.assName = assName;
    this.dueDate = dueDate;
    this.status = status;
    this.cardView = cardItem;
    this.txtSubmissionMarks = txtSubmissionMarks;
    this.txtRemarks = txtRemarks;
    this.txtDeadline = txtDeadline;
    this.txtSubmitDate = txtSubmitDate;
    this.txtLateDay = txtLateDay;
    this.txtPenalty = txtPenalty;
    this.txtGrade = txtGrade;
    this.txtCourseName = txtCourseName;
    this.txtTeacherName = txtTeacherName;
  }

  /**
   * Accepts null, as the annotation allows. The subclass decides how the submission's values reach
   * the views above.
   */
  public abstract void setSubmission(@Nullable LateSubmissionPojo submission);
}
