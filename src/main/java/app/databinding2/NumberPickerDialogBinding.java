/*
 * Binds a number picker dialog layout that has a root LinearLayout and four views found by id at
 * slots 1 to 4. Those four are passed to NumberPickerBinding in reverse slot order: 4, 3, 2, 1.
 * There are no variables, so the single dirty bit only marks a pending invalidate, and
 * executeBindings binds nothing.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

public class NumberPickerDialogBinding extends NumberPickerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.npMin, 2);
        sViewsWithIds.put(R.id.btnok, 3);
        sViewsWithIds.put(R.id.btnCancel, 4);
    }
    // views
    public final LinearLayout rootLayout;
    // state
    public long mDirtyFlags = -1L;

    public NumberPickerDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedViews, sViewsWithIds));
    }

    private NumberPickerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 holds R.id.btnCancel and slot 1 holds R.id.tvTitle, as in the id map above; any
        // change to that map must keep these casts in step.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (NumberPicker) bindings[2]
                , (TextView) bindings[1]
        );
        // The root at slot 0 is the only view this class keeps itself.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag bit, and the next executeBindings clears it.
            mDirtyFlags = 1;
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

}
