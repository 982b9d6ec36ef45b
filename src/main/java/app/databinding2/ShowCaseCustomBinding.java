/*
 * Binds a help overlay whose RelativeLayout root holds two text views with ids lblHelpMsg and
 * lblBtn. The views have no binding expressions, so they are found by id, and executeBindings only
 * clears the dirty flags.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;

public class ShowCaseCustomBinding extends TwoTextViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The two views take slots 1 and 2, and slot 0 is the root RelativeLayout.
        sViewsWithIds.put(R.id.lblHelpMsg, 1);
        sViewsWithIds.put(R.id.lblBtn, 2);
    }

    @NonNull
    public final android.widget.RelativeLayout relativeLayoutHelp;

    public ShowCaseCustomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three entries: the root and the two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ShowCaseCustomBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // The parent gets the lblBtn view from slot 2 first and lblHelpMsg from slot 1 second,
        // matching its parameter order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.relativeLayoutHelp = (android.widget.RelativeLayout) bindings[0];
        this.relativeLayoutHelp.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag and stands for a full refresh.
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
        // Taking and zeroing the flags is the whole binding step here.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
