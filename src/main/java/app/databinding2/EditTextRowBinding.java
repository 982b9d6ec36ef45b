/*
 * Binds a card row that holds an edit text and two image buttons, with no bound expressions. It
 * maps four slots, clears the root's binding tag and registers itself on the root view. Its dirty
 * flags only drive hasPendingBindings(): invalidateAll() sets them and executeBindings() clears
 * them under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

public class EditTextRowBinding extends CardSearchBinding {

    /**
     * There are no included layouts, so mapBindings receives null.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // The edit text and two image views are found by id in slots 1 to 3. The CardView root in
        // slot 0 is found by its binding tag.
        sViewsWithIds.put(R.id.edittext, 1);
        sViewsWithIds.put(R.id.ivRemove, 2);
        sViewsWithIds.put(R.id.ivAddMore, 3);
    }

    public EditTextRowBinding(DataBindingComponent component, View root) {
        // The views are mapped once and handed on as an array
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private EditTextRowBinding(DataBindingComponent component, View root, Object[] bindings) {
        // A local field count of 0 agrees with onFieldChange(int, Object, int) always returning false.
        super(
                component,
                root,
                0,
                (EditText) bindings[1],
                (ImageView) bindings[3],
                (ImageView) bindings[2],
                (CardView) bindings[0]
        );
        // this.root is the superclass field that holds the CardView from slot 0. The bare root on
        // the next line is the constructor's View parameter.
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, so a new row reports pending bindings until its first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Only clears the flags. Nothing in this layout is written by the binding.
        synchronized (this) {
            long local = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value is enough here, because hasPendingBindings() only tests for nonzero.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field exists to report a change.
        return false;
    }
}
