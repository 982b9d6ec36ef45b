/*
 * Maps a bottom sheet's single topic input, a TextInputLayout and its EditText, into superclass
 * fields and keeps the root LinearLayout. There are no variables or observed fields, so
 * executeBindings only clears the dirty flags, and invalidateAll marks the binding pending and
 * schedules a rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

public class CardAddViewTopicListBottomSheetBinding extends AddTopicBottomSheetBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The input layout takes slot 1 and the edit field slot 2; with the root at slot 0 this
        // gives a three-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtlytTopicParam, 1);
        sViewsWithIds.put(R.id.edtTopicParam, 2);
    }

    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public CardAddViewTopicListBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root, the text input layout and the edit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CardAddViewTopicListBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order puts the EditText (slot 2) before the TextInputLayout (slot 1).
        super(bindingComponent, root, 0, (android.widget.EditText) bindings[2], (com.google.android.material.textfield.TextInputLayout) bindings[1]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // There is no variable bit, so 0x2 only marks a full refresh; hasPendingBindings
            // reports true until executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so nothing is observed and the method always returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
