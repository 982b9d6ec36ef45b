/*
 * Binds a grid header row: a root linear layout plus a divider view and a title text found by id,
 * both handed to AbstractSeparatorBinding. Nothing is observed and no values are bound. The
 * binding's only state is the single dirty bit that invalidateAll sets and executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

public class GridHeaderBinding extends AbstractSeparatorBinding {
                        
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    
    static {
        // Three slots: the tagged root at 0, headerDivider at 1 and tvGridHeaderTitle at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerDivider, 1);
                sViewsWithIds.put(R.id.tvGridHeaderTitle, 2);
            }
    // views
    public final LinearLayout headerLayout;
    
    public long mDirtyFlags = -1L;

    public GridHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GridHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes in as the divider view and slot 2 as the title text; the local field count
        // is 0.
        super(bindingComponent, root, 0, (View) bindings[1], (TextView) bindings[2]);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // With no observed fields, no change report can make this binding dirty.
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
