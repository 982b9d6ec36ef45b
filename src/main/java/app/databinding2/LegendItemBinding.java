/*
 * Binds a legend row layout. The id table puts the indicator view and the label text in slots 1
 * and 2, slot 0 is the root LinearLayout, and all three are fixed at construction. No data is
 * bound, so a pass only clears the dirty flags that invalidateAll set to 2.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;

public class LegendItemBinding extends ItemLegendBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.legendIndicator, 1);
        sViewsWithIds.put(R.id.legendLabel, 2);
    }

    public final LinearLayout rootLayout;
    public long mDirtyFlags;

    public LegendItemBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root at 0, plus the two ids in the table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, sViewsWithIds));
    }

    private LegendItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (View) bindings[1]
            , (TextView) bindings[2]
        );
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long localMDirtyFlags;
        synchronized(this) {
            localMDirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks a pass as pending until executeBindings clears it; this
            // binding sets no other bit.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
