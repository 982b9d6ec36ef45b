/*
 * Binds the specialization list layout: a coordinator root holding a relative layout that includes
 * a refreshable list, a no-internet view and an empty view, plus a card container, header, add
 * icon and line view found by id. The public constructor maps a nine-slot array, the private
 * constructor passes the views and includes to the base binding, and the dirty-flag methods
 * forward invalidation, pending checks and rebinds to the three includes.
 */
package app.databinding2;

import android.view.View;

import in.privevex.management.R;

public class SpecializationListBinding extends SpecializationBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The includes sit inside the relative layout at slot 1, not inside the root, and bind
        // into slots 2 to 4.
        sIncludes.setIncludes(1,
            new String[] {"recycler_view", "view_no_internet", "view_empty"},
            new int[] {2, 3, 4},
            new int[] {R.layout.recycler_view,
                R.layout.view_no_internet, R.layout.view_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainContainer, 5);
        sViewsWithIds.put(R.id.llHeader, 6);
        sViewsWithIds.put(R.id.ivAddSpecialization, 7);
        sViewsWithIds.put(R.id.lineView, 8);
    }
    public final android.widget.RelativeLayout layoutRoot;

    public SpecializationListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout before handing them to the base binding
    private SpecializationListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 becomes the coordinator layout field, and the 3 is the local field
        // count for the three includes; the argument order follows the base constructor, so the
        // empty view at slot 4 comes before the no-internet view at slot 3.
        super(bindingComponent, root, 3
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (RefreshableListBinding) bindings[2]
            , (ViewEmptyBinding) bindings[4]
            , (NoInternetBinding) bindings[3]
            );
        // Tags on the root and the relative layout are cleared after mapping, before setRootTag
        // links the root to this binding.
        this.coordinatorLayout.setTag(null);
        this.layoutRoot = (android.widget.RelativeLayout) bindings[1];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit above the three per-include bits; invalidating each
                // include as well makes the rebind refresh their views too.
                mDirtyFlags = 0x8L;
        }
        recyclerLayout.invalidateAll();
        noInternetLayout.invalidateAll();
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recyclerLayout.hasPendingBindings()) {
            return true;
        }
        if (noInternetLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here local id 0 is the recycler and 1 is no internet. FragmentNotificationBinding uses the
        // reverse order.
        switch (localFieldId) {
            case 0 :
                return onChangeRecyclerBinding((RefreshableListBinding) object, fieldId);
            case 1 :
                return onChangeNoInternetBinding((NoInternetBinding) object, fieldId);
            case 2 :
                return onChangeEmptyBinding((ViewEmptyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRecyclerBinding(RefreshableListBinding RecyclerBinding, int fieldId) {
        // Only a whole-object change (fieldId 0) sets the include's bit and triggers a rebind;
        // other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeNoInternetBinding(NoInternetBinding NoInternetBinding, int fieldId) {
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
        // Flags are snapshotted and cleared under the lock, so changes that land during the rebind
        // set new bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(recyclerLayout);
        executeBindingsOn(noInternetLayout);
        executeBindingsOn(emptyLayout);
    }
    /**
     * The all-ones initializer runs after the base constructor and before the private
     * constructor's body, where invalidateAll replaces it with 0x8.
     */
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
