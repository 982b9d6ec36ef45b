/*
 * Fills the text views of a count card from an LPCountListModel. setCountListModel observes the
 * model, marks it dirty and requests a rebind. After that, property-change callbacks arrive
 * through onFieldChange, which turns each known property id into one dirty bit. executeBindings
 * takes the accumulated bits and re-reads only the getters whose bit is set, or whose mask also
 * matches the whole-model bit 0x1 or the full-invalidation bit 0x100. Only then does it write
 * those strings into their views. mDirtyFlags is read and written only while holding this
 * binding's monitor.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import in.privevex.management.R;
import in.privevex.models.LPCountListModel;
import in.privevex.view.ExpandableLayout;

public class CardStudentLpEvaluationBinding extends LpCountCardBinding  {

    /**
     * There are no includes, so mapBindings fills only plain views.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root and slots 1 to 13 are the text views filled in executeBindings. The
     * id-only views listed below land in slots 14 to 36, 37 slots in all.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cardEvalution, 14);
        sViewsWithIds.put(R.id.cardContainer, 15);
        sViewsWithIds.put(R.id.card, 16);
        sViewsWithIds.put(R.id.viewLpTypeColor, 17);
        sViewsWithIds.put(R.id.evaluationLpHeader, 18);
        sViewsWithIds.put(R.id.txtBatch, 19);
        sViewsWithIds.put(R.id.txtLpName, 20);
        sViewsWithIds.put(R.id.txtSemister, 21);
        sViewsWithIds.put(R.id.txtSubmissionType, 22);
        sViewsWithIds.put(R.id.imgSubmissionTypeIcon, 23);
        sViewsWithIds.put(R.id.txtSubmissionTypeValue, 24);
        sViewsWithIds.put(R.id.evaluationLpFooter, 25);
        sViewsWithIds.put(R.id.lpAllocatedContainer, 26);
        sViewsWithIds.put(R.id.lpSubmittedContainer, 27);
        sViewsWithIds.put(R.id.lpPendingContainer, 28);
        sViewsWithIds.put(R.id.classroom_no, 29);
        sViewsWithIds.put(R.id.lpLateSubmissionContainer, 30);
        sViewsWithIds.put(R.id.lpCompletedContainer, 31);
        sViewsWithIds.put(R.id.evaluationPendingContainer, 32);
        sViewsWithIds.put(R.id.OfflineLpAllocatedContainer, 33);
        sViewsWithIds.put(R.id.lpOfflineEvalCompletedContainer, 34);
        sViewsWithIds.put(R.id.imgCollapseView, 35);
        sViewsWithIds.put(R.id.txtCompletedLps, 36);
    }
    @NonNull
    public final CoordinatorLayout rootLayout3;

    /**
     * Bit 0x1 marks the whole model and 0x100 a full invalidation. Bits 0x2 to 0x80 each belong to
     * one property id in onChangeCountListModel. The value starts with every bit set until the
     * constructor's invalidateAll replaces it with 0x100.
     */
    public long mDirtyFlags = -1L;

    public CardStudentLpEvaluationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Views are mapped once and handed to the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private CardStudentLpEvaluationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 37 slots are passed to the superclass by position. A local field count of 1 is the
        // single observed model.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[33]
                , (RelativeLayout) bindings[16]
                , (LinearLayout) bindings[15]
                , (CardView) bindings[14]
                , (TextView) bindings[29]
                , (ExpandableLayout) bindings[25]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[32]
                , (ImageView) bindings[35]
                , (ImageView) bindings[23]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[31]
                , (LinearLayout) bindings[30]
                , (LinearLayout) bindings[34]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[27]
                , (TextView) bindings[6]
                , (TextView) bindings[19]
                , (TextView) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[36]
                , (TextView) bindings[9]
                , (TextView) bindings[20]
                , (TextView) bindings[2]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[21]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[22]
                , (TextView) bindings[24]
                , (TextView) bindings[7]
                , (View) bindings[17]
        );
        this.rootLayout3 = ((CoordinatorLayout) bindings[0]);
        this.rootLayout3.setTag(null);
        // The tags on the bound text views are cleared once mapBindings has used them.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        this.labelView.setTag(null);
        this.percentView.setTag(null);
        this.nameView.setTag(null);
        this.dateView.setTag(null);
        this.statusView.setTag(null);
        this.remarkView.setTag(null);
        this.detailView.setTag(null);
        this.footerView.setTag(null);
        this.extraView.setTag(null);
        this.summaryView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings contains 0x100, so after this call the next pass
            // re-reads and rewrites every bound view.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCountListModel(@Nullable LPCountListModel CountListModel) {
        // Observes the new model as local field 0 in place of any earlier one; a null model leaves
        // nothing observed here.
        updateRegistration(0, CountListModel);
        this.mCountListModel = CountListModel;
        synchronized (this) {
            // Every mask in executeBindings contains 0x1, so a new model refreshes all thirteen
            // views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding itself with property id 103.
        notifyPropertyChanged(103);
        // Schedules executeBindings instead of running it right away, so several changes in a row
        // are applied in one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the model, registered as local field 0, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeCountListModel((LPCountListModel) object, fieldId);
    }

    // Sets the dirty bit belonging to the model property that changed.
    public final boolean onChangeCountListModel(LPCountListModel model, int fieldId) {
        // fieldId 0 means the whole model changed. It sets 0x1, which every block in
        // executeBindings checks.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        // Going by the masks in executeBindings, each remaining id refreshes one getter and view:
        // 49 sets 0x2 (lpSubmittedCount, summaryView), 80 sets 0x4 (lpPendingCount, extraView),
        // 131 sets 0x8 (lateSubmissionCount, labelView), 53 sets 0x10 (evaluationDoneCount,
        // valueView), 9 sets 0x20 (pendingEvaluationCount, statusView), 77 sets 0x40
        // (offlineLpAllocatedCount, nameView), and 30 sets 0x80 (offlineEvaluationDoneCount,
        // dateView).
        if (fieldId == 49) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        if (fieldId == 80) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        if (fieldId == 131) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        if (fieldId == 53) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        if (fieldId == 9) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        if (fieldId == 77) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        if (fieldId == 30) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        // Any other id sets no bit. The values under mask 0x101 (names, title, semester,
        // lpAllocatedCount and the subject text) therefore refresh only when the whole model
        // changes or everything is invalidated.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a change that arrives mid-pass is kept for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subjectNameCS = null;
        java.lang.String countListModelSemesterName = null;
        java.lang.String countListModelPendingEvaluationCountJavaLangStringEmpty = null;
        java.lang.String countListModelLpPendingCountJavaLangStringEmpty = null;
        // The model is read once into a local so every block in this pass uses the same instance.
        LPCountListModel countListModel = this.mCountListModel;
        java.lang.String countListModelSubjectCodeJavaLangStringEmpty = null;
        java.lang.String countListModelEvaluationDoneCountJavaLangStringEmpty = null;
        java.lang.String countListModelOfflineEvaluationDoneCountJavaLangStringEmpty = null;
        java.lang.String countListModelLateSubmissionCountJavaLangStringEmpty = null;
        java.lang.String countListModelSectionName = null;
        java.lang.String countListModelSubjectName = null;
        java.lang.String countListModelBatchName = null;
        java.lang.String countListModelLpTitle = null;
        java.lang.String countListModelOfflineLpAllocatedCountJavaLangStringEmpty = null;
        java.lang.String countListModelLpSubmittedCountJavaLangStringEmpty = null;
        java.lang.String countListModelLpAllocatedCountJavaLangStringEmpty = null;

        // Runs for 0x1 or 0x100. With a model whose subjectName is "Maths" and subjectCode is
        // "M1", the concatenation below builds "Maths (M1)". With a null model the getters are
        // skipped but the concatenation still runs and yields "null (null)".
        if ((dirtyFlags & 0x101L) != 0) {

                // With no model set, every string read in this pass stays null.
                if (countListModel != null) {
                    // read countListModel.subjectName
                    countListModelSubjectName = countListModel.getSubjectName();
                    // read countListModel.semesterName
                    countListModelSemesterName = countListModel.getSemesterName();
                    // read countListModel.lpTitle
                    countListModelLpTitle = countListModel.getLpTitle();
                    // read countListModel.subjectCode
                    countListModelSubjectCodeJavaLangStringEmpty = countListModel.getSubjectCode();
                    // read countListModel.sectionName
                    countListModelSectionName = countListModel.getSectionName();
                    // read countListModel.batchName
                    countListModelBatchName = countListModel.getBatchName();
                    // read countListModel.lpAllocatedCount
                    countListModelLpAllocatedCountJavaLangStringEmpty = countListModel.getLpAllocatedCount();
                }
                // read (countListModel.subjectName + " (")
                subjectNameCS = countListModelSubjectName + " (";
                // read ((countListModel.subjectName + " (") + countListModel.subjectCode)
                subjectNameCS = subjectNameCS + countListModelSubjectCodeJavaLangStringEmpty;
                // read (((countListModel.subjectName + " (") + countListModel.subjectCode) + ")")
                subjectNameCS = subjectNameCS + ")";

        }
        // Example: a change to id 77 sets 0x40. Since 0x40 & 0x141 is nonzero, this read and the
        // nameView write run. Since 0x40 & 0x101 is zero, the other blocks are skipped.
        if ((dirtyFlags & 0x141L) != 0) {

                if (countListModel != null) {
                    // read countListModel.offlineLpAllocatedCount
                    countListModelOfflineLpAllocatedCountJavaLangStringEmpty = countListModel.getOfflineLpAllocatedCount();
                }
        }
        // The same pattern follows for each single-property mask: its own bit, plus 0x1 and 0x100.
        if ((dirtyFlags & 0x103L) != 0) {

                if (countListModel != null) {
                    // read countListModel.lpSubmittedCount
                    countListModelLpSubmittedCountJavaLangStringEmpty = countListModel.getLpSubmittedCount();
                }
        }
        if ((dirtyFlags & 0x105L) != 0) {

                if (countListModel != null) {
                    // read countListModel.lpPendingCount
                    countListModelLpPendingCountJavaLangStringEmpty = countListModel.getLpPendingCount();
                }
        }
        if ((dirtyFlags & 0x109L) != 0) {

                if (countListModel != null) {
                    // read countListModel.lateSubmissionCount
                    countListModelLateSubmissionCountJavaLangStringEmpty = countListModel.getLateSubmissionCount();
                }
        }
        if ((dirtyFlags & 0x111L) != 0) {

                if (countListModel != null) {
                    // read countListModel.evaluationDoneCount
                    countListModelEvaluationDoneCountJavaLangStringEmpty = countListModel.getEvaluationDoneCount();
                }
        }
        if ((dirtyFlags & 0x181L) != 0) {

                if (countListModel != null) {
                    // read countListModel.offlineEvaluationDoneCount
                    countListModelOfflineEvaluationDoneCountJavaLangStringEmpty = countListModel.getOfflineEvaluationDoneCount();
                }
        }
        if ((dirtyFlags & 0x121L) != 0) {

                if (countListModel != null) {
                    // read countListModel.pendingEvaluationCount
                    countListModelPendingEvaluationCountJavaLangStringEmpty = countListModel.getPendingEvaluationCount();
                }
        }
        // Views are written only after all reads, using the same masks, so each view receives the
        // value read for it in this pass. The six views here all depend on mask 0x101.
        if ((dirtyFlags & 0x101L) != 0) {

            // titleView shows lpAllocatedCount and footerView the combined subject text; the other
            // four show batch, title, section and semester.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, countListModelLpAllocatedCountJavaLangStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, countListModelBatchName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentView, countListModelLpTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkView, countListModelSectionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, countListModelSemesterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, subjectNameCS);
        }
        // From here on, each mask updates exactly one view from the string read under the same
        // mask.
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, countListModelEvaluationDoneCountJavaLangStringEmpty);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, countListModelLateSubmissionCountJavaLangStringEmpty);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, countListModelOfflineLpAllocatedCountJavaLangStringEmpty);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, countListModelOfflineEvaluationDoneCountJavaLangStringEmpty);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, countListModelPendingEvaluationCountJavaLangStringEmpty);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraView, countListModelLpPendingCountJavaLangStringEmpty);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryView, countListModelLpSubmittedCountJavaLangStringEmpty);
        }
    }
}
