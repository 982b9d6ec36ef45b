package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.EvaluationStudentListPojo;
import in.privevex.utilities.RoundedImageView;
import in.privevex.view.ExpandableLayout;
import androidx.databinding.DataBindingUtil;

/**
 * Abstract holder for card_evaluation_student_group_view. A subclass supplies setStudent.
 */
public abstract class EvaluationStudentGroupBinding extends BaseBinding {
  public final ImageView arrowDown;
  public final ImageView arrowUp;
  @NonNull
  public final ExpandableLayout expandableLayout;
  @NonNull
  public final ImageView expandIcon;
  @NonNull
  public final LinearLayout layoutGroup1;
  @NonNull
  public final LinearLayout layoutGroup2;
  @NonNull
  public final LinearLayout layoutGroup3;
  @NonNull
  public final LinearLayout layoutGroup4;
  @NonNull
  public final Switch switchToggle;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView tvDate;
  @NonNull
  public final TextView tvEvaluation;
  @NonNull
  public final TextView tvMarks;
  @NonNull
  public final TextView tvRollNo;
  @NonNull
  public final TextView tvStatus;
  @NonNull
  public final TextView tvStudentName;
  /**
   * Null until a student is set, and the setter also accepts null.
   */
  public EvaluationStudentListPojo mStudent;

  /**
   * Callers pass views in this exact positional order. Each field is assigned from the parameter
   * of the same name.
   */
  public EvaluationStudentGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerBar, RelativeLayout studentDescription, TextView titleText,
      RoundedImageView userImage, ImageView arrowUp, ImageView arrowDown, ImageView expandIcon,
      ExpandableLayout expandableLayout, LinearLayout layoutActionPlan, LinearLayout layoutGroup1,
      LinearLayout layoutGroup2, LinearLayout layoutGroup3, LinearLayout layoutGroup4,
      View viewDiv2, RelativeLayout layoutSubmissionDetail, LinearLayout layoutTeacherNoteHeader,
      Switch switchToggle, TextView tvDate, TextView tvStudentName, TextView tvRollNo,
      TextView tvStatusLabel, TextView tvEvaluation, TextView tvStatus, TextView tvMarksLabel,
      TextView tvMarks, View viewDiv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowDown = arrowDown;
    this.arrowUp = arrowUp;
    this.expandableLayout = expandableLayout;
    this.expandIcon = expandIcon;
    this.layoutGroup1 = layoutGroup1;
    this.layoutGroup2 = layoutGroup2;
    this.layoutGroup3 = layoutGroup3;
    this.layoutGroup4 = layoutGroup4;
    this.switchToggle = switchToggle;
    this.titleText = titleText;
    this.tvDate = tvDate;
    this.tvEvaluation = tvEvaluation;
    this.tvMarks = tvMarks;
    this.tvRollNo = tvRollNo;
    this.tvStatus = tvStatus;
    this.tvStudentName = tvStudentName;
  }

  public abstract void setStudent(@Nullable EvaluationStudentListPojo student);

  public static EvaluationStudentGroupBinding bind(View view) {
    // The cast holds only for a view inflated from card_evaluation_student_group_view. A view from
    // another layout yields a different binding class and a ClassCastException.
    return (EvaluationStudentGroupBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_evaluation_student_group_view);
  }
}
