/*
 * Binds a designation dialog: a FrameLayout root holding an input layout, its edit text, and two
 * text views with ids tvCancel and tvOk. None of the views has a binding expression, so all are
 * found by id and executeBindings only takes and clears the dirty flags. invalidateAll and
 * hasPendingBindings still keep the flag bookkeeping, so the rebind cycle starts and then
 * finishes.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;

public class DesignationDialogBinding extends DesignationLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 4 are assigned by id, and slot 0 is left for the root FrameLayout.
        sViewsWithIds.put(R.id.tilDesignation, 1);
        sViewsWithIds.put(R.id.edtDesignation, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
        sViewsWithIds.put(R.id.tvOk, 4);
    }

    @NonNull
    public final android.widget.FrameLayout frameLayoutRoot;

    public DesignationDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: the root at 0 and the four views mapped by id after it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DesignationDialogBinding(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // The parent arguments follow the parent's parameter order, not slot order: the edit text
        // from slot 2 comes before the input layout from slot 1.
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.frameLayoutRoot = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that was only used to locate the root while mapping.
        this.frameLayoutRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag and stands for a full refresh.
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
        // Nothing is bound, so zeroing the flags is all this does. hasPendingBindings then returns
        // false until the next invalidateAll.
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
