/*
 * Binds the dashboard content layout, whose only located view besides the root is the fragment
 * container. It observes nothing, so onFieldChange always returns false and the single dirty bit
 * 0x1 is set only by invalidateAll. executeBindings just clears that bit, since no view values are
 * bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

public class ContentDashboardBinding extends DashboardFragmentBindingBase {
                    
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is found by id and slot 0 is the tagged root, giving two slots.
        sViewsWithIds.put(R.id.dashboardFragmentContainer, 1);
            }
    // views
    public final RelativeLayout rootLayout;
    
    public long mDirtyFlags = -1L;

    public ContentDashboardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ContentDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: there are no observed objects to register.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
