/*
 * Binds a pagination footer layout holding a progress bar, a message text and a try-again button,
 * found by id at slots 1 to 3 under the root at slot 0. It watches no observable fields and binds
 * no expressions, so its dirty flags only record that a pass is owed.
 */
package app.databinding2;

import android.view.View;

import in.privevex.management.R;

public class ViewPaginationLoaderBindingImpl extends PaginationLoaderBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pb_pagination_loader, 1);
        sViewsWithIds.put(R.id.tv_pagination_message, 2);
        sViewsWithIds.put(R.id.btn_TryAgain, 3);
    }
    public final android.widget.RelativeLayout layoutPagination;

    public ViewPaginationLoaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout before handing them to the base binding
    private ViewPaginationLoaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so nothing is observed and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.layoutPagination = (android.widget.RelativeLayout) bindings[0];
        this.layoutPagination.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it keeps hasPendingBindings true until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is the whole pass, since the layout has no bound
        // expressions to update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
