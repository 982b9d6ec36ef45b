/*
 * Binding for a pager page whose root layout holds three included layouts: a refreshable list, a
 * no-internet view and an empty view. It binds no variables itself. It tracks which include
 * reported a change and forwards execution, pending checks and invalidation to all three. Bits
 * 0x1, 0x2 and 0x4 belong to the no-internet, list and empty includes, and 0x8 marks a full
 * invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;

public class FragmentTimeTablePagerBindingImpl extends FragmentTimeTablePagerBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Slot 0 is the root holding the includes at slots 1, 2 and 3. There are no id-only views,
        // so VIEW_IDS stays null.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[]{"recycler_view", "view_no_internet", "view_empty"},
                new int[]{1, 2, 3}, new int[]{R.layout.recycler_view, R.layout.view_no_internet, R.layout.view_empty});
        VIEW_IDS = null;
    }

    public long dirtyFlags = -1L;
    public final RelativeLayout layoutRoot;

    public FragmentTimeTablePagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    // Views are looked up once and handed on, since the super call must come first.
    private FragmentTimeTablePagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 gives one observed local field per include.
        super(bindingComponent, root, 3,
                (RefreshableListBinding) bindings[1],
                (ViewEmptyBinding) bindings[3],
                (NoInternetBinding) bindings[2]);
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each include runs its own pending work, since this binding has no views of its own to
        // set.
        executeBindingsOn(this.recyclerBinding);
        executeBindingsOn(this.noInternetBinding);
        executeBindingsOn(this.emptyBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Any include with pending work keeps this binding pending; the includes are checked in
        // the same order as they are executed.
        if (recyclerBinding.hasPendingBindings()) {
            return true;
        }
        if (noInternetBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is the one bit no include callback sets, so it tells a full invalidation
            // apart from an include change.
            dirtyFlags = 0x8L;
        }
        // Each include is invalidated too, so a full refresh reaches every nested view.
        recyclerBinding.invalidateAll();
        noInternetBinding.invalidateAll();
        emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids do not follow slot order. Field 0 is the no-internet include (slot 2),
        // field 1 the list (slot 1) and field 2 the empty view (slot 3), so a change from the list
        // include sets bit 0x2.
        switch (localFieldId) {
            case 0:
                return onChangeViewNoInternet((NoInternetBinding) object, fieldId);
            case 1:
                return onChangeRecyclerView((RefreshableListBinding) object, fieldId);
            case 2:
                return onChangeViewEmpty((ViewEmptyBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewNoInternet(NoInternetBinding NoInternetObj, int fieldId) {
        // Only fieldId 0 sets the include's bit. Other ids return false, and the same rule holds
        // for the list and empty callbacks below.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRecyclerView(RefreshableListBinding RecyclerViewObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewEmpty(ViewEmptyBinding ViewEmptyObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

}
