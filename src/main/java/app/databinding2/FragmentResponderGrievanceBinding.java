/*
 * Binds a root layout whose content is three included layouts: a refreshable list, a no-internet
 * view and an empty view. The includes fill slots 1 to 3 of a four-slot array, with the root at 0.
 * Each include is an observable field whose whole-object change sets one dirty bit through
 * onFieldChange. invalidateAll, hasPendingBindings and executeBindings all extend to the three
 * includes, so the screen behaves as one binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

public class FragmentResponderGrievanceBinding extends MultiIncludeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"recycler_view", "view_no_internet", "view_empty"}, new int[]{1, 2, 3}, new int[]{R.layout.recycler_view, R.layout.view_no_internet, R.layout.view_empty});
        // No id'd views exist outside the includes, so no id map is needed.
        sViewsWithIds = null;
    }
    /**
     * Bits are 0x1 list, 0x2 no-internet, 0x4 empty view and 8 full invalidation. The initial -1
     * sets every bit before the constructor's invalidateAll narrows the value to 8.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final RelativeLayout rootLayout;

    public FragmentResponderGrievanceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentResponderGrievanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes three observable fields, matching onFieldChange cases 0 to 2. The includes are
        // passed as list, empty view, then no-internet, so the slots go 1, 3, 2 rather than in
        // slot order.
        super(bindingComponent, root, 3, (RefreshableListBinding) bindings[1], (ViewEmptyBinding) bindings[3], (NoInternetBinding) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The local variable shadows the field. this.dirtyFlags is therefore required to read
            // and reset the shared state.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.recyclerViewInclude);
        ViewDataBinding.executeBindingsOn(this.noInternetInclude);
        ViewDataBinding.executeBindingsOn(this.emptyViewInclude);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit is set here. The includes are invalidated
                // separately below.
                this.dirtyFlags = 8;
        }
        recyclerViewInclude.invalidateAll();
        noInternetInclude.invalidateAll();
        emptyViewInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags win first. After that, the includes are checked in order and the first one
        // with pending work returns true.
        if (recyclerViewInclude.hasPendingBindings()) {
            return true;
        }
        if (noInternetInclude.hasPendingBindings()) {
            return true;
        }
        if (emptyViewInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public final boolean onChangeRecycler(RefreshableListBinding Recycler, int fieldId) {
        // Only the whole-object change id 0 counts as a change. Other ids return false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNoInternet(NoInternetBinding NoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmpty(ViewEmptyBinding Empty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a whole-object change on the no-internet include arrives as localFieldId 1
        // with fieldId 0 and sets 0x2. Any localFieldId above 2 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRecycler((RefreshableListBinding) object, fieldId);
            case 1 :
                return onChangeNoInternet((NoInternetBinding) object, fieldId);
            case 2 :
                return onChangeEmpty((ViewEmptyBinding) object, fieldId);
        }
        return false;
    }

}
