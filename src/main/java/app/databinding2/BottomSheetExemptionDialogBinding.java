/*
 * Binds the exemption bottom sheet: a RelativeLayout root holding a reasons list and a cancel
 * button, which are passed to ButtonListBinding. The binding has no variables, so its dirty flag
 * only marks the first pass after construction.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;

public class BottomSheetExemptionDialogBinding extends ButtonListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The list and the button get binding indexes 1 and 2, and index 0 is kept for the root.
        // This is why mapBindings is asked for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reasons_list, 1);
        sViewsWithIds.put(R.id.btn_cancel, 2);
    }
    public final RelativeLayout root;
    public long mDirtyFlags = -1L;

    public BottomSheetExemptionDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // bindings holds the views of the layout, indexed as in sViewsWithIds
    private BottomSheetExemptionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. The button and the list are passed in the order
        // the superclass expects, button first.
        super(bindingComponent, root, 0, (Button) bindings[2], (ListView) bindings[1]);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Only the flags are reset here, because this layout has no expressions to evaluate.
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
            // A single bit is enough to mark the binding pending once, since no other bits are
            // ever set.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification can mark anything dirty.
        return false;
    }
}
