/*
 * Concrete binding for the late-submission screen, which has no expressions of its own and only
 * drives its three included bindings. The static block places the includes inside the root at
 * slots 1 to 3 and maps tv_no_result to slot 4, so mapBindings fills five slots. Each included
 * binding is observed as a local field (0 list, 1 no-internet, 2 empty view), and a change in one
 * sets its own dirty bit. invalidateAll, hasPendingBindings and executeBindings all pass through
 * to the three children.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

public class FragmentLateSubmissionBindingImpl extends FragmentLateSubmissionBinding {
    
    /**
     * Set in the static block at the end of the class, which runs at class initialization before
     * any constructor reads it.
     */
    public static final IncludedLayouts includes;
    
    public static final SparseIntArray viewIdMap;
    
    public final RelativeLayout rootLayout;
    
    public long dirtyFlags = -1;

    public FragmentLateSubmissionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 root, 1 to 3 the included bindings, 4 the no-result text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    // Views are mapped once and shared between the super call and this class.
    private FragmentLateSubmissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per included binding, matching the ids handled in onFieldChange.
        super(bindingComponent, root, 3
                , (RefreshableListBinding) bindings[1]
                , (TextView) bindings[4]
                , (ViewEmptyBinding) bindings[3]
                , (NoInternetBinding) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs each child's binding pass on every call, whatever the flags taken above say.
        executeBindingsOn(recyclerViewBinding);
        executeBindingsOn(noInternetBinding);
        executeBindingsOn(emptyViewBinding);
    }
    
    /**
     * @return true if the data binding has pending changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any child has unbound changes; these calls need all three
        // children to be non-null.
        if (recyclerViewBinding.hasPendingBindings()) {
            return true;
        }
        if (noInternetBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    /**
     * Invalidates all binding expressions. This is called by the binding
     * implementation and is rarely called externally.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is the full-invalidate bit, above the three field bits 0x1, 0x2 and 0x4.
            this.dirtyFlags = 8;
        }
        // Children are invalidated too, so a full rebind also refreshes them; each must be
        // non-null.
        recyclerViewBinding.invalidateAll();
        noInternetBinding.invalidateAll();
        emptyViewBinding.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the local field order: 0 list (bit 0x1), 1 no-internet (0x2), 2 empty view
        // (0x4); any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRecyclerView((RefreshableListBinding) object, fieldId);
            case 1 :
                return onChangeNoInternet((NoInternetBinding) object, fieldId);
            case 2 :
                return onChangeEmptyView((ViewEmptyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNoInternet(NoInternetBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRecyclerView(RefreshableListBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyView(ViewEmptyBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    
    static {
        // Five slots. setIncludes records that the view at slot 0 holds recycler_view,
        // view_no_internet and view_empty as slots 1, 2 and 3, and returns the id map to which
        // tv_no_result is added at slot 4.
        includes = new IncludedLayouts(5);
        viewIdMap = BaseBinding.setIncludes(includes
            , 0, new String[] {"recycler_view", "view_no_internet", "view_empty"},
            new int[] { 1, 2, 3}, new int[] { R.layout.recycler_view, R.layout.view_no_internet, R.layout.view_empty});
        viewIdMap.put(R.id.tv_no_result, 4);
    }
}
