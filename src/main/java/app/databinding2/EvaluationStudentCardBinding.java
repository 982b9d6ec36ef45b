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
import in.privevex.view.ExpandableLayout;
import androidx.databinding.DataBindingUtil;

/**
 * Abstract binding for the evaluation student card. The concrete binding for
 * card_evaluation_student_view maps the views and passes them in.
 */
public abstract class EvaluationStudentCardBinding extends BaseBinding {

    /**
     * Holds the student variable. Nothing in this class assigns it.
     */
    public EvaluationStudentListPojo mStudent;
    public final RoundedImageView photo;
    public final ImageView imgViewStatus;
    public final ImageView imgTwoStarOne;
    public final ImageView imgTwoStarTwo;
    public final ExpandableLayout layoutEvaluation;
    public final LinearLayout layoutAttendance;
    public final LinearLayout layoutClassParticipant;
    public final LinearLayout layoutAction;
    public final RelativeLayout layout_session_detail;
    public final AppCompatSpinner spinner;
    public final RelativeLayout rlSessionHistory;
    public final TextView tvExemptionHeader;
    public final TextView tvExemptionReason;
    public final Switch tvOnline;
    public final TextView tvRollNumber;
    public final TextView tvMarks;
    public final TextView tvLabel3;
    public final TextView tvLabel4;
    public final LinearLayout reasonLayout;
    public final TextView tvParameterName;
    public final TextView tvExemption;
    public final TextView tvRatedBy;
    public final TextView tvStudentPosition;
    public final TextView tvStudentName;
    public final TextView tvStatusMarking;

    /**
     * Every view argument is positional. Reordering these parameters needs the same change in the
     * concrete binding's call, or views land in the wrong fields.
     */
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
        , AppCompatSpinner spinner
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
        super(_bindingComponent, _root, _localFieldCount);
        this.photo = photo;
        this.imgViewStatus = imgViewStatus;
        this.imgTwoStarOne = imgTwoStarOne;
        this.imgTwoStarTwo = imgTwoStarTwo;
        this.layoutEvaluation = layoutEvaluation;
        this.layoutAttendance = layoutAttendance;
        this.layoutClassParticipant = layoutClassParticipant;
        this.layoutAction = layoutAction;
        this.layout_session_detail = layout_session_detail;
        this.spinner = spinner;
        this.rlSessionHistory = rlSessionHistory;
        this.tvExemptionHeader = tvExemptionHeader;
        this.tvExemptionReason = tvExemptionReason;
        this.tvOnline = tvOnline;
        this.tvRollNumber = tvRollNumber;
        this.tvMarks = tvMarks;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
        this.reasonLayout = reasonLayout;
        this.tvParameterName = tvParameterName;
        this.tvExemption = tvExemption;
        this.tvRatedBy = tvRatedBy;
        this.tvStudentPosition = tvStudentPosition;
        this.tvStudentName = tvStudentName;
        this.tvStatusMarking = tvStatusMarking;
    }

    /**
     * Implemented by the concrete binding for this layout.
     */
    public abstract void setStudent(EvaluationStudentListPojo student);

        /**
         * Binds a view already inflated from card_evaluation_student_view. The cast throws
         * ClassCastException if bind returns a different binding type.
         */
        public static EvaluationStudentCardBinding bind(View view) {
            return (EvaluationStudentCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, in.privevex.management.R.layout.card_evaluation_student_view);
        }
    }
