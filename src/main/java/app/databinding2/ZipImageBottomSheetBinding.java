/*
 * Binds a LinearLayout root that wraps one included horizontal list layout and sets no values of
 * its own. A whole-object change in the include sets bit 0x1 through onFieldChange.
 * executeBindings clears the flags and runs the include's pending bindings, and invalidateAll
 * cascades to the include before requesting a rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.BR;

public class ZipImageBottomSheetBinding extends IncludedLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and its single include fills slot 1. sViewsWithIds is null because no
        // view is found by id.
        sIncludes.setIncludes(0, new String[]{"recycler_view_horizontal"},
            new int[]{1},
            new int[]{in.privevex.management.R.layout.recycler_view_horizontal});
        sViewsWithIds = null;
    }
    // views
    public final LinearLayout mboundView0;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ZipImageBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    // the layout's views are mapped once and handed in here
    private ZipImageBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the include, at local id 0.
        super(bindingComponent, root, 1
                , (RecyclerViewBinding) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on every pass regardless of the flags.
        executeBindingsOn(includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4, outside bit 0x1, so hasPendingBindings is true
                // right after invalidation even before the include changes.
                mDirtyFlags = 0x4L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRecyclerHorizontal((RecyclerViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRecyclerHorizontal(RecyclerViewBinding RecyclerHorizontal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
