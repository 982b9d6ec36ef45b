package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.view.ExpandableLayout;

/**
 * Binding class for the evaluation marks card view.
 * Contains a CardView root with duration texts (hours/min), submission type
 * check boxes (individual/group), an evaluation Switch and an expandable
 * marks EditText.
 */
public class FragmentSetLpSubmissionDetailsBinding extends SwitchExpandableBinding {

    // Included-layout descriptor for the mapBindings call; no nested includes here.
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 11 hold ID-only views and slot 0 holds the root, giving the 12 slots passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDuration, 1);
        sViewsWithIds.put(R.id.tvHour, 2);
        sViewsWithIds.put(R.id.tvMin, 3);
        sViewsWithIds.put(R.id.tvSubmissionType, 4);
        sViewsWithIds.put(R.id.cb_individual, 5);
        sViewsWithIds.put(R.id.cb_group, 6);
        sViewsWithIds.put(R.id.tvEvaluation, 7);
        sViewsWithIds.put(R.id.switch_evaluation_view, 8);
        sViewsWithIds.put(R.id.marksExpandableLayout, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.etMarks, 11);
    }

    // Bitmask for lazy-dirty binding invalidation.
    public long mDirtyFlags = -1L;

    // Direct reference to the root CardView.
    @NonNull
    public final CardView mboundView0;

    public FragmentSetLpSubmissionDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The 12 must cover the highest slot, 11, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    // Constructor wires all views from the mapped array.
    private FragmentSetLpSubmissionDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 local fields, since nothing is observed. The arguments follow
        // SwitchExpandableBinding's parameter list, not slot order. The trailing notes name which
        // view each slot holds.
        super(bindingComponent, root, 0,
                (CheckBox) bindings[6],           // cb_group
                (CheckBox) bindings[5],           // cb_individual
                (EditText) bindings[11],          // etMarks
                (ExpandableLayout) bindings[9],   // marksExpandableLayout
                (Switch) bindings[8],             // switchEvaluation
                (TextView) bindings[1],           // tvDuration
                (TextView) bindings[7],           // tvEvaluation
                (TextView) bindings[2],           // tvHour
                (TextView) bindings[3],           // tvMin
                (TextView) bindings[4],           // tvSubmissionType
                (View) bindings[10]);

        mboundView0 = (CardView) bindings[0];
        mboundView0.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // -----------------------------------------------------------------------
    // Field change handling
    // -----------------------------------------------------------------------

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock lets hasPendingBindings report false once a pass
            // has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No observable fields defined in this layout.
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, since executeBindings only clears the flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
