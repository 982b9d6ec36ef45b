/*
 * Binds an allocation dialog layout made of radio groups, radio buttons, option rows, a group-size
 * field and an OK button, none of which take bound values. The constructor maps sixteen views,
 * fifteen by id plus the root, into the superclass fields. The rest is dirty-flag bookkeeping, and
 * executeBindings only clears the flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

public class LpAllocationProcessDialogBinding extends RadioFormBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Fifteen ids map to slots 1 to 15. Slot 0 is the root layout, which this class keeps in
     * rootLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rgAllocationProcess, 1);
        sViewsWithIds.put(R.id.rbManual, 2);
        sViewsWithIds.put(R.id.rbAutomation, 3);
        sViewsWithIds.put(R.id.llAutomation, 4);
        sViewsWithIds.put(R.id.llAllocationType, 5);
        sViewsWithIds.put(R.id.rgAllocationType, 6);
        sViewsWithIds.put(R.id.rbSequential, 7);
        sViewsWithIds.put(R.id.rbRandom, 8);
        sViewsWithIds.put(R.id.llSelectSection, 9);
        sViewsWithIds.put(R.id.rGroupClassTypeSelection, 10);
        sViewsWithIds.put(R.id.rBtnSection, 11);
        sViewsWithIds.put(R.id.rBtnGroup, 12);
        sViewsWithIds.put(R.id.llGroupSize, 13);
        sViewsWithIds.put(R.id.edtTextGroupSize, 14);
        sViewsWithIds.put(R.id.btnOk, 15);
    }
    // views
    public final RelativeLayout rootLayout;

    public LpAllocationProcessDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, sViewsWithIds));
    }
    private LpAllocationProcessDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot numbers. A moved
        // slot must be changed both in the table above and in this list.
        super(bindingComponent, root, 0
            , (Button) bindings[15]
            , (EditText) bindings[14]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[9]
            , (RadioButton) bindings[12]
            , (RadioButton) bindings[11]
            , (RadioGroup) bindings[10]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[7]
            , (RadioGroup) bindings[1]
            , (RadioGroup) bindings[6]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the full-invalidate bit and schedules a rebind. With nothing bound, that rebind only
     * clears the bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings has cleared the flags after construction or after invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no observed fields (the count passed above is 0), so no field change is ever
     * handled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock. No view has a bound value to write.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
