/*
 * Binds an lp section layout containing a title, a close icon, a progress bar and a list inside a
 * linear layout; it has no variables or expressions. The constructor maps 6 slots (the root at 0
 * and the five SPARSE_VIEWS ids at 1 to 5), passes them to the list base binding and schedules one
 * rebind, which only clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.privevex.management.R;

public class LpSectionBinding extends RecyclerListBinding {

    public long mDirtyFlags = -1L;
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray SPARSE_VIEWS;

    static {
        SPARSE_VIEWS = new SparseIntArray();
        SPARSE_VIEWS.put(R.id.llLayout, 1);
        SPARSE_VIEWS.put(R.id.tv_section_title, 2);
        SPARSE_VIEWS.put(R.id.btnclose, 3);
        SPARSE_VIEWS.put(R.id.progress, 4);
        SPARSE_VIEWS.put(R.id.list_lp_section, 5);
    }

    public LpSectionBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the slot count: the root plus five sparse ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6
                , INCLUDES, SPARSE_VIEWS));
    }

    // Receives the views collected by mapBindings, indexed as in SPARSE_VIEWS
    private LpSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, bindings[0], goes in as the second argument. bindings[1], the llLayout id, is
        // a different LinearLayout passed fourth, so swapping the two would compile but mix them
        // up.
        super(bindingComponent, root, 0,
                (ImageView) bindings[3],
                (LinearLayout) bindings[0],
                (RecyclerView) bindings[5],
                (LinearLayout) bindings[1],
                (ProgressBar) bindings[4],
                (TextView) bindings[2]);
        this.emptyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit; executeBindings resets it to 0.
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
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag ends the pending state that hasPendingBindings reports.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
