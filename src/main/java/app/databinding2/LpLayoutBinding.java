/*
 * Binds a learning-plan list layout: a RelativeLayout root with a progress bar, error text, a
 * container layout, a RecyclerView and two count text views, all passed to LpListBinding. It
 * observes nothing, so the dirty flags hold only the full-invalidate bit 1. executeBindings clears
 * that bit without setting any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.privevex.management.R;

public class LpLayoutBinding extends LpListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final RelativeLayout rootLayout;

    static {
        sIncludes = null;
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Six views are located by id into slots 1 to 6. Slot 0 is the root.
        viewsWithIds.put(R.id.progressLP, 1);
        sViewsWithIds.put(R.id.errorLP, 2);
        sViewsWithIds.put(R.id.layoutLP, 3);
        sViewsWithIds.put(R.id.recyclerSection_In_lplayout, 4);
        sViewsWithIds.put(R.id.tv_created_number, 5);
        sViewsWithIds.put(R.id.tv_created_text, 6);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public LpLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots in total: the six id-mapped views plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LpLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // LpListBinding expects error text, container, progress bar, list, count text and label
        // text in that order, so the slots are passed as 2, 3, 1, 4, 5, 6.
        super(bindingComponent, root, 0, (TextView) bindings[2], (LinearLayout) bindings[3], (ProgressBar) bindings[1], (RecyclerView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones starting flags with bit 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true only between invalidateAll and the next executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
