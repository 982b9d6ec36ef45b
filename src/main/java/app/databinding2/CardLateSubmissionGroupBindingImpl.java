/*
 * Concrete binding for the late-submission group card that copies the group name, remark and late
 * count from a LateSubmissionPojo into three TextViews. setLateSubmission stores the model, raises
 * dirty bit 0x1 and requests a rebind, and invalidateAll raises bit 0x2. executeBindings takes and
 * clears the flags under the object lock, rereads the model, and writes the texts when either bit
 * was set. mapBindings finds each view once, using binding tags and the id table below.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.management.R;

public class CardLateSubmissionGroupBindingImpl extends CardLateSubmissionGroupBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id table for mapBindings. Views found by id take slots 4 to 11, and the four tagged views
     * take slots 0 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvLableName, 4);
        sViewsWithIds.put(R.id.ivDropDownGroup, 5);
        sViewsWithIds.put(R.id.tvLableSeeDetail, 6);
        sViewsWithIds.put(R.id.tvLableRequestLpCount, 7);
        sViewsWithIds.put(R.id.detailExpand, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.lableRemark, 10);
        sViewsWithIds.put(R.id.ivViewAttachFile, 11);
    }

    public CardLateSubmissionGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots cover the four tagged views plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CardLateSubmissionGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so each bindings index must match the slot its view received.
        // For example, slot 8 is the ExpandableLayout and slot 0 is the root CardView.
        super(bindingComponent, root, 0
            , (in.privevex.view.ExpandableLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            );
        // Clears the binding tags that mapBindings used to find these four views.
        this.cardView.setTag(null);
        this.groupNameText.setTag(null);
        this.remarkText.setTag(null);
        this.lateLpCountText.setTag(null);
        // Stores this binding on the root under the library's dataBinding id, so a later bind on
        // the same root can find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the field initializers, so it replaces the all-ones starting value with 0x2
        // and schedules the first pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from the setter or from invalidateAll, means a pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and there is nothing to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter call during the pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lateSubmissionLateLpCount = null;
        java.lang.String lateSubmissionGroupName = null;
        in.privevex.models.LateSubmissionPojo lateSubmission = this.lateSubmission;
        java.lang.String lateSubmissionRemark = null;

        // Mask 0x3 covers both the setter bit and the invalidateAll bit. Flags of 0x2 right after
        // construction pass this test, while flags of 0 skip every write.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no model, the three strings stay null and each text is set to null.
                if (lateSubmission != null) {
                    // read lateSubmission.lateLpCount
                    lateSubmissionLateLpCount = lateSubmission.getLateLpCount();
                    // read lateSubmission.groupName
                    lateSubmissionGroupName = lateSubmission.getGroupName();
                    // read lateSubmission.remark
                    lateSubmissionRemark = lateSubmission.getRemark();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.groupNameText, lateSubmissionGroupName);
            TextViewBindingAdapter.setText(this.remarkText, lateSubmissionRemark);
            TextViewBindingAdapter.setText(this.lateLpCountText, lateSubmissionLateLpCount);
        }
    }
    @Override
    public void setLateSubmission(in.privevex.models.LateSubmissionPojo LateSubmission) {
        // The field is written before the flag is raised, so the pass requested below reads the
        // new model.
        this.lateSubmission = LateSubmission;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding with the given property id, then asks for a rebind.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
