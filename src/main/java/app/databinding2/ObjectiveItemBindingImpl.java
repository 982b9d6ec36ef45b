/*
 * Binds a row layout for adding objectives: mapBindings finds eight views, and the private
 * constructor passes seven of them to the base by parameter order and keeps the root LinearLayout
 * as mboundView0. Nothing in the layout is bound to data, so the dirty flag only tracks whether a
 * rebind has been requested. invalidateAll sets the flag, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

public class ObjectiveItemBindingImpl extends CardViewAddObjectiveBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven ids fill slots 1 to 7 and the root takes slot 0, matching the size of 8 passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.txtViewObjectiveNumber, 1);
        sViewsWithIds.put(R.id.txtViewDetails, 2);
        sViewsWithIds.put(R.id.txtViewObjectiveShow, 3);
        sViewsWithIds.put(R.id.editTextObjective, 4);
        sViewsWithIds.put(R.id.imageViewMinus, 5);
        sViewsWithIds.put(R.id.imageViewAdd, 6);
        sViewsWithIds.put(R.id.viewLine, 7);
    }
    public ObjectiveItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ObjectiveItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are reordered: the first argument is slot 4, editTextObjective, while slot
        // 1, txtViewObjectiveNumber, comes fifth.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then stores this binding on the root under the data binding key
        // for later lookup.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
