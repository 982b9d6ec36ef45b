/*
 * Binds a filter list row that holds a single checkbox. mapBindings fills two slots, the root
 * RelativeLayout by its binding tag and the checkbox by its id, and the checkbox is handed to
 * FilterChildBinding. No variables are bound, so the dirty flag only marks that a pass after
 * creation or after invalidateAll is still due.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;

public class FilterChildItemBinding extends FilterChildBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the checkbox is found by id, at slot 1; slot 0, the root, comes from its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cbFilterChild, 1);
    }

    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    public FilterChildItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Only the root carries a binding tag, so only its tag is cleared. Registering this binding on
     * the view lets the library return it for that view later.
     */
    private FilterChildItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CheckBox) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Setting the flag and requesting a rebind leads to a pass that has nothing to write; its only
     * effect is that hasPendingBindings returns false once the pass has run.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Nothing is bound, so the pass only clears the flags and hasPendingBindings() returns false afterwards.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }
}
