/*
 * Abstract binding for a student row card with expandable date details. It holds typed view fields
 * and the bound EvaluationStudentListPojo. A subclass constructor passes the views in, and this
 * constructor stores some of them under field names that differ from the parameter names.
 * setStudent is left to subclasses, getStudent returns mStudent, and bind fetches the binding for
 * a view of the card_evaluation_student_group_view layout.
 */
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

public abstract class EvaluationStudentGroupBinding extends BaseBinding {
  public final ImageView arrowDown;
  public final ImageView ivExpandLayoutArrow;
  @NonNull
  public final ExpandableLayout llDates;
  @NonNull
  public final ImageView expandIcon;
  @NonNull
  public final LinearLayout llEvaluationDate;
  @NonNull
  public final LinearLayout llEvaluationDone;
  @NonNull
  public final LinearLayout llOfflineStatusContainer;
  @NonNull
  public final LinearLayout llSubmissionDate;
  @NonNull
  public final Switch switchToggle;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView tvDate;
  @NonNull
  public final TextView tvEvaluation;
  @NonNull
  public final TextView tvSubmissionStatus;
  @NonNull
  public final TextView tvRollNo;
  @NonNull
  public final TextView tvStatus;
  @NonNull
  public final TextView tvStudentName;
  /**
   * Public and not final. getStudent returns whatever was last assigned here, which is null until
   * something sets it.
   */
  public EvaluationStudentListPojo mStudent;

  /**
   * The mapping depends on argument position. arrowUp is stored as ivExpandLayoutArrow,
   * expandableLayout as llDates, and tvMarks as tvSubmissionStatus. layoutGroup1 to layoutGroup4
   * become llEvaluationDate, llEvaluationDone, llOfflineStatusContainer and llSubmissionDate, in
   * that order.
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
    this.ivExpandLayoutArrow = arrowUp;
    this.llDates = expandableLayout;
    this.expandIcon = expandIcon;
    this.llEvaluationDate = layoutGroup1;
    this.llEvaluationDone = layoutGroup2;
    this.llOfflineStatusContainer = layoutGroup3;
    this.llSubmissionDate = layoutGroup4;
    this.switchToggle = switchToggle;
    this.titleText = titleText;
    this.tvDate = tvDate;
    this.tvEvaluation = tvEvaluation;
    this.tvSubmissionStatus = tvMarks;
    this.tvRollNo = tvRollNo;
    this.tvStatus = tvStatus;
    this.tvStudentName = tvStudentName;
  }

  public abstract void setStudent(@Nullable EvaluationStudentListPojo student);

  public EvaluationStudentListPojo getStudent() {
      return mStudent;
  }

  /**
   * Uses the default binding component and this card's layout id, then casts the result to this
   * type. The view must come from that layout for the cast to hold.
   */
  public static EvaluationStudentGroupBinding bind(View view) {
    return (EvaluationStudentGroupBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_evaluation_student_group_view);
  }
}
