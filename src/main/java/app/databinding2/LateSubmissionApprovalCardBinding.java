/*
 * Abstract binding for a card view. It keeps selected views from those a subclass passes in, holds
 * a LateSubmissionPendingLPsModel in a mutable field, and offers a static bind that builds the
 * binding for an already inflated view of the card_late_submission_request_approval layout. It
 * registers no included bindings.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.LateSubmissionPendingLPsModel;
import in.privevex.utilities.RoundedImageView;
import in.privevex.view.ExpandableLayout;

public abstract class LateSubmissionApprovalCardBinding extends BaseBinding {

    public final CardView cardRequest;
    public final ImageView ivEdit;
    public final TextView titleText;
    /**
     * Left for setLateSubmissionItem, which this class declares but does not implement; nothing
     * here writes it.
     */
    public LateSubmissionPendingLPsModel lateSubmissionItem;
    public final AppCompatTextView tvDeny;
    public final TextView approvalStatus;
    public final TextView approverName;
    public final TextView attachmentText;
    public final TextView classText;
    public final TextView countText;
    public final TextView dateRange;
    public final TextView lpStatus;
    public final LinearLayout llAllowDeny;
    public final TextView durationText;
    public final ExpandableLayout expandableLayout;
    public final TextView footerText;
    public final AppCompatTextView tvAllow;
    public final TextView remarksText;
    public final TextView tvChangeDateTime;
    public final TextView tvLpType;
    public final TextView teacherName;

    public LateSubmissionApprovalCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , View actionLayout
        , ImageView approveImage
        , ImageView iconImage
        , RoundedImageView facultyImage
        , TextView actionLabel
        , TextView ccFaculty
        , TextView classLabel
        , TextView dateRangeLabel
        , TextView titleText
        , LinearLayout detailsLayout
        , LinearLayout dateLayout
        , LinearLayout durationLayout
        , TextView dateText
        , ExpandableLayout expandableLayout
        , AppCompatTextView reasonText
        , TextView statusText
        , AppCompatTextView actionText
        , TextView approvedBy
        , TextView teacherName
        , TextView subjectName
        , TextView classText
        , TextView dateRange
        , TextView durationText
        , TextView approverName
        , TextView approvalStatus
        , TextView remarksText
        , TextView attachmentText
        , TextView countText
        , TextView footerText
    ) {
        // The superclass call comes first; after it, each kept field is assigned once.
        super(_bindingComponent, _root, _localFieldCount);
        // Several parameters are stored under different field names: cardView becomes cardRequest,
        // iconImage becomes ivEdit, detailsLayout becomes llAllowDeny, dateText becomes lpStatus,
        // reasonText becomes tvAllow, statusText becomes tvChangeDateTime, actionText becomes
        // tvDeny and subjectName becomes tvLpType. The other assigned parameters keep their own
        // names.
        this.cardRequest = cardView;
        this.ivEdit = iconImage;
        this.titleText = titleText;
        this.llAllowDeny = detailsLayout;
        this.lpStatus = dateText;
        this.expandableLayout = expandableLayout;
        this.tvAllow = reasonText;
        this.tvChangeDateTime = statusText;
        this.tvDeny = actionText;
        this.teacherName = teacherName;
        this.tvLpType = subjectName;
        this.classText = classText;
        this.dateRange = dateRange;
        this.durationText = durationText;
        this.approverName = approverName;
        this.approvalStatus = approvalStatus;
        this.remarksText = remarksText;
        this.attachmentText = attachmentText;
        this.countText = countText;
        this.footerText = footerText;
    }

    public abstract void setLateSubmissionItem(in.privevex.models.LateSubmissionPendingLPsModel lateSubmissionItem);

    public static LateSubmissionApprovalCardBinding bind(View view) {
        // Uses the default DataBindingComponent and the layout id to create the binding for view.
        // The cast assumes the binding made for that layout extends this class.
        return (LateSubmissionApprovalCardBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_late_submission_request_approval);
    }

}
