/*
 * Declares the views of the evaluation student card and the EvaluationStudentListPojo it shows. A
 * concrete subclass supplies setStudent and the binding logic. The constructor copies a subset of
 * its view arguments into public final fields, several under names that differ from their
 * parameters. The static bind looks up the binding for the card_evaluation_student_view layout
 * through the default binding component.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import in.privevex.models.EvaluationStudentListPojo;
import in.privevex.utilities.RoundedImageView;
import in.privevex.view.RemarkSpinner;
import in.privevex.view.ExpandableLayout;
import androidx.databinding.DataBindingUtil;

public abstract class EvaluationStudentCardBinding extends BaseBinding {

    /**
     * Holds the student last given to the binding. getStudent returns it, and it stays null until
     * a subclass's setStudent assigns it.
     */
    public EvaluationStudentListPojo mStudent;
    public final RoundedImageView photo;
    public final ImageView ivExpandLayoutArrow;
    public final ImageView starIconOne;
    public final ImageView starIconTwo;
    public final ExpandableLayout llDates;
    public final LinearLayout llEvaluationDate;
    public final LinearLayout llOfflineStatusContainer;
    public final LinearLayout llSubmissionDate;
    public final RelativeLayout sessionLayout;
    public final RemarkSpinner spinnerRemarkSelection;
    public final RelativeLayout spinnerView;
    public final TextView tvExemptionHeader;
    public final TextView tvExemptionReason;
    public final Switch switchOfflineSubmitted;
    public final TextView tvRollNumber;
    public final TextView tvMarks;
    public final TextView reasonText;
    public final TextView tvLabel4;
    public final LinearLayout tvEvaluationDate;
    public final TextView tvParameterName;
    public final TextView tvLabelRemark;
    public final TextView tvRatedBy;
    public final TextView tvStudentPosition;
    public final TextView tvSelectedSubmissionStatus;
    public final TextView tvSubmissionStatus;

    public EvaluationStudentCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionLayout
        , RoundedImageView photo
        , ImageView imgViewStatus
        , ImageView imgTwoStarOne
        , ImageView imgTwoStarTwo
        , TextView tvPositionName
        , ExpandableLayout layoutEvaluation
        , LinearLayout lnrTwoStar
        , LinearLayout layoutAttendance
        , LinearLayout layoutHistory
        , LinearLayout layoutClassParticipant
        , LinearLayout layoutAction
        , RelativeLayout layout_session_detail
        , LinearLayout layoutMarks
        , RemarkSpinner spinner
        , RelativeLayout rlSessionHistory
        , TextView tvExemptionHeader
        , TextView tvExemptionReason
        , Switch tvOnline
        , TextView tvRollNumber
        , TextView tvMarks
        , TextView tvLabel3
        , TextView tvLabel4
        , TextView tvLabel5
        , LinearLayout reasonLayout
        , TextView tvParameterName
        , TextView tvExemption
        , TextView tvRatedBy
        , TextView tvStudentPosition
        , TextView tvStudentName
        , TextView tvSessionDescription
        , TextView tvStatusMarking
        , View viewFaculty
        , View viewIconFaculty
    ) {
        // The superclass is built first. The assignments below only store view references and do
        // no binding work.
        super(_bindingComponent, _root, _localFieldCount);
        this.photo = photo;
        // Several fields are filled from parameters with other names, for example
        // ivExpandLayoutArrow from imgViewStatus and llDates from layoutEvaluation. A change to
        // one side must keep this pairing.
        this.ivExpandLayoutArrow = imgViewStatus;
        this.starIconOne = imgTwoStarOne;
        this.starIconTwo = imgTwoStarTwo;
        this.llDates = layoutEvaluation;
        this.llEvaluationDate = layoutAttendance;
        this.llOfflineStatusContainer = layoutClassParticipant;
        this.llSubmissionDate = layoutAction;
        this.sessionLayout = layout_session_detail;
        this.spinnerRemarkSelection = spinner;
        this.spinnerView = rlSessionHistory;
        this.tvExemptionHeader = tvExemptionHeader;
        this.tvExemptionReason = tvExemptionReason;
        this.switchOfflineSubmitted = tvOnline;
        this.tvRollNumber = tvRollNumber;
        this.tvMarks = tvMarks;
        // reasonText takes tvLabel3, and tvEvaluationDate is a LinearLayout taken from
        // reasonLayout, not a TextView.
        this.reasonText = tvLabel3;
        this.tvLabel4 = tvLabel4;
        this.tvEvaluationDate = reasonLayout;
        this.tvParameterName = tvParameterName;
        this.tvLabelRemark = tvExemption;
        this.tvRatedBy = tvRatedBy;
        this.tvStudentPosition = tvStudentPosition;
        this.tvSelectedSubmissionStatus = tvStudentName;
        this.tvSubmissionStatus = tvStatusMarking;
    }

    /**
     * Left abstract so the subclass that holds the dirty flags can store the student and request a
     * rebind.
     */
    public abstract void setStudent(EvaluationStudentListPojo student);

    public EvaluationStudentListPojo getStudent() {
        return mStudent;
    }

        /**
         * Casts the result of ViewDataBinding.bind. This works only for a view inflated from
         * card_evaluation_student_view, whose binding is of this type.
         */
        public static EvaluationStudentCardBinding bind(View view) {
            return (EvaluationStudentCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, in.privevex.management.R.layout.card_evaluation_student_view);
        }
    }
