/*
 * Binds a pending late-submission request card to a LateSubmissionPendingLPsModel. Four text views
 * take the model's assessment title, name, roll number and student remark. The other views are
 * located by id and only passed to the superclass. setLateSubmissionItem registers the model and
 * sets 0x1, invalidateAll sets 0x2, and executeBindings writes all four texts whenever either bit
 * is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.models.LateSubmissionPendingLPsModel;
import in.privevex.utilities.RoundedImageView;
import in.privevex.view.ExpandableLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import in.privevex.management.R;

public class LateSubmissionPendingBinding extends LateSubmissionApprovalCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        // Slots 5 to 29 are found by resource id. Slots 0 to 4, the card and the four bound text
        // views, are tagged in the layout.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ivProfilePic, 5);
        VIEWS_WITH_IDS.put(R.id.llLpType, 6);
        VIEWS_WITH_IDS.put(R.id.tvLpType, 7);
        VIEWS_WITH_IDS.put(R.id.ivEdit, 8);
        VIEWS_WITH_IDS.put(R.id.imageView1, 9);
        VIEWS_WITH_IDS.put(R.id.tvLableSubject, 10);
        VIEWS_WITH_IDS.put(R.id.tvSubject, 11);
        VIEWS_WITH_IDS.put(R.id.divider, 12);
        VIEWS_WITH_IDS.put(R.id.lableTitle, 13);
        VIEWS_WITH_IDS.put(R.id.lableRequestedOn, 14);
        VIEWS_WITH_IDS.put(R.id.tvRequestedOnDate, 15);
        VIEWS_WITH_IDS.put(R.id.lableSubmissionDeadline, 16);
        VIEWS_WITH_IDS.put(R.id.tvSubmissionDeadlineDate, 17);
        VIEWS_WITH_IDS.put(R.id.tvSubmissionDeadlineTime, 18);
        VIEWS_WITH_IDS.put(R.id.lableProposedDeadline, 19);
        VIEWS_WITH_IDS.put(R.id.tvProposedDeadlineDate, 20);
        VIEWS_WITH_IDS.put(R.id.tvProposedDeadlineTime, 21);
        VIEWS_WITH_IDS.put(R.id.llRemarkContainer, 22);
        VIEWS_WITH_IDS.put(R.id.lableViewRemark, 23);
        VIEWS_WITH_IDS.put(R.id.lpStatus, 24);
        VIEWS_WITH_IDS.put(R.id.llAllowDeny, 25);
        VIEWS_WITH_IDS.put(R.id.tvChangeDateTime, 26);
        VIEWS_WITH_IDS.put(R.id.tvDeny, 27);
        VIEWS_WITH_IDS.put(R.id.tvAllow, 28);
        VIEWS_WITH_IDS.put(R.id.remarksExpandableView, 29);
    }

    // variables
    public long dirtyFlags = -1L;

    public LateSubmissionPendingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Thirty slots, numbered 0 to 29, match the tagged and id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, INCLUDES, VIEWS_WITH_IDS));
    }
    private LateSubmissionPendingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // A local field count of 1 matches the single observed model. The order of these casts
        // must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 1
        , (CardView) bindings[0], (View) bindings[12], (ImageView) bindings[9], (ImageView) bindings[8], (RoundedImageView) bindings[5], (TextView) bindings[19], (TextView) bindings[14], (TextView) bindings[16], (TextView) bindings[13], (TextView) bindings[23], (LinearLayout) bindings[25], (LinearLayout) bindings[6], (LinearLayout) bindings[22], (TextView) bindings[24], (ExpandableLayout) bindings[29], (AppCompatTextView) bindings[28], (TextView) bindings[26], (AppCompatTextView) bindings[27], (TextView) bindings[10], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[15], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[11], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[4]
        );
        // Clears the tags of the five tagged views, which were the markers used to locate them.
        this.cardRequest.setTag(null);
        this.teacherName.setTag(null);
        this.approverName.setTag(null);
        this.approvalStatus.setTag(null);
        this.footerText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelAssesmentTitle = null;
        LateSubmissionPendingLPsModel model = this.lateSubmissionItem;
        java.lang.String modelName = null;
        java.lang.String modelRemarkbystudent = null;
        java.lang.String modelRollNo = null;

        // The getters are read only for a non-null model. Otherwise all four values stay null and
        // the texts are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model.assesmentTitle
                modelAssesmentTitle = model.getAssesmentTitle();
                // read model.remarkbystudent
                modelRemarkbystudent = model.getRemarkbystudent();
                // read model.rollNo
                modelRollNo = model.getRollNo();
                // read model.name
                modelName = model.getName();
            }
        }
        // Uses the same 0x3 mask, with no per-property bits, so any change rewrites all four texts
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            // teacherName receives the assessment title, approverName the name, approvalStatus the
            // roll number, and footerText the student's remark.
            TextViewBindingAdapter.setText(this.teacherName, modelAssesmentTitle);
            TextViewBindingAdapter.setText(this.approverName, modelName);
            TextViewBindingAdapter.setText(this.approvalStatus, modelRollNo);
            TextViewBindingAdapter.setText(this.footerText, modelRemarkbystudent);
        }
    }

    @Override
    public void setLateSubmissionItem(@Nullable LateSubmissionPendingLPsModel LateSubmissionItem) {
        // Registering under local field id 0 routes the model's notifications through
        // onFieldChange to onChangeModel.
        updateRegistration(0, LateSubmissionItem);
        this.lateSubmissionItem = LateSubmissionItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of this binding hear property id 116 before the rebind is requested.
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((LateSubmissionPendingLPsModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (fieldId 0) sets 0x1. Single-property ids return false and
     * leave the flags unchanged.
     */
    public final boolean onChangeModel(LateSubmissionPendingLPsModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 matches the 0x3 mask, so the next pass writes all four texts.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
