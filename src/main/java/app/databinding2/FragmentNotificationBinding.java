/*
 * Binds a notification screen whose root holds three includes: a refreshable list, a no-internet
 * view and an empty view. The public constructor maps the inflated tree into four slots, with the
 * root at 0 and the includes at 1 to 3, and the private constructor hands the includes to the base
 * binding. Invalidation, pending checks and rebinds are forwarded to the three base include
 * fields, and each include has its own dirty bit under local ids 0 to 2.
 */
package app.databinding2;

import android.view.View;

import in.privevex.management.R;

public class FragmentNotificationBinding extends CompositeLayoutBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // All three layouts are included directly in root slot 0; the second array gives the slot
        // each one binds into.
        sIncludes.setIncludes(0, 
            new String[] {"recycler_view", "view_no_internet", "view_empty"},
            new int[] {1, 2, 3},
            new int[] {R.layout.recycler_view,
                R.layout.view_no_internet, R.layout.view_empty});
        sViewsWithIds = null;
    }
    public final android.widget.LinearLayout layoutRoot;

    public FragmentNotificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout before handing them to the base binding
    private FragmentNotificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count for the three includes; the arguments follow the base
        // constructor's order, which differs from the slot order, so the empty view at slot 3
        // comes before the no-internet view at slot 2.
        super(bindingComponent, root, 3
            , (RefreshableListBinding) bindings[1]
            , (ViewEmptyBinding) bindings[3]
            , (NoInternetBinding) bindings[2]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 sits above the three per-include bits and stands for a full refresh.
                mDirtyFlags = 0x8L;
        }
        this.includedHeader.invalidateAll();
        this.includedBody.invalidateAll();
        this.includedFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        if (this.includedBody.hasPendingBindings()) {
            return true;
        }
        if (this.includedFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoInternetBinding((NoInternetBinding) object, fieldId);
            case 1 :
                return onChangeRecyclerBinding((RefreshableListBinding) object, fieldId);
            case 2 :
                return onChangeEmptyBinding((ViewEmptyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNoInternetBinding(NoInternetBinding NoInternetBinding, int fieldId) {
        // A whole-object change (fieldId 0) of the include sets its bit and asks for a rebind;
        // other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeRecyclerBinding(RefreshableListBinding RecyclerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeEmptyBinding(ViewEmptyBinding EmptyBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a change that arrives mid-rebind set fresh bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.includedHeader);
        executeBindingsOn(this.includedBody);
        executeBindingsOn(this.includedFooter);
    }
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
