/*
 * Binds the LP timings allocation form: a CardView root with twenty views for dates, times,
 * submission and evaluation sections, faculty selection, online mode, group name and class-type
 * radios. The views are passed to AddGroupFormBinding. The binding has no variables, so its flag
 * only marks the first pass pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;

public class FragmentLpTimingsAllocationBinding extends AddGroupFormBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The twenty ids fill indexes 1 to 20, and index 0 is the card root, giving the 21 slots
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAllocationDate, 1);
        sViewsWithIds.put(R.id.tvAllocationTime, 2);
        sViewsWithIds.put(R.id.lblSubmission, 3);
        sViewsWithIds.put(R.id.layoutSubmission, 4);
        sViewsWithIds.put(R.id.tvSubmissionDate, 5);
        sViewsWithIds.put(R.id.tvSubmissionTime, 6);
        sViewsWithIds.put(R.id.lblEvalution, 7);
        sViewsWithIds.put(R.id.layoutEvalution, 8);
        sViewsWithIds.put(R.id.tvEvaluationDate, 9);
        sViewsWithIds.put(R.id.tvEvaluationTime, 10);
        sViewsWithIds.put(R.id.layoutAddFaculty, 11);
        sViewsWithIds.put(R.id.btnAddFaculty, 12);
        sViewsWithIds.put(R.id.spAddFaculty, 13);
        sViewsWithIds.put(R.id.llayout_online_submission, 14);
        sViewsWithIds.put(R.id.tvonlinsubmission, 15);
        sViewsWithIds.put(R.id.switchOnlineMode, 16);
        sViewsWithIds.put(R.id.edtGroupName, 17);
        sViewsWithIds.put(R.id.rGroupClassTypeSelection, 18);
        sViewsWithIds.put(R.id.rBtnSection, 19);
        sViewsWithIds.put(R.id.rBtnGroup, 20);
    }
    public long mDirtyFlags = -1L;
    public final CardView card;

    public FragmentLpTimingsAllocationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    // bindings holds the views of the layout, indexed as in sViewsWithIds
    private FragmentLpTimingsAllocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects its views in its own order, starting with btnAddFaculty at index
        // 12 and edtGroupName at index 17. Changing the layout's ids means updating both the id
        // table and this list.
        super(bindingComponent, root, 0, (TextView) bindings[12], (EditText) bindings[17], (RelativeLayout) bindings[11], (LinearLayout) bindings[8], (LinearLayout) bindings[4], (TextView) bindings[7], (TextView) bindings[3], (LinearLayout) bindings[14], (RadioButton) bindings[20], (RadioButton) bindings[19], (RadioGroup) bindings[18], (Spinner) bindings[13], (Switch) bindings[16], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[15]);
        this.card = (CardView) bindings[0];
        // Clears the card's tag once mapBindings has found it, then stores this binding under the
        // dataBinding tag.
        this.card.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // There are no expressions, so running the bindings just resets the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough to show pending work until executeBindings first runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so changes never mark this binding dirty.
        return false;
    }
}
