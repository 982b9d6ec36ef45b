/*
 * Builds the grievance filter binding from an inflated layout: mapBindings collects ten views into
 * an array, the private constructor casts them into the abstract base's fields, and the layout's
 * root is kept as rootLayout. The layout carries no data expressions, so the rebind cycle only
 * sets and clears a dirty flag. invalidateAll marks the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

public class GrievanceFilterBindingImpl extends GrievanceFilterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds slot numbers for views found by id. Slot 0 is the root, so the nine ids fill slots 1
     * to 9 of the ten-entry array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.layout_top_bar, 1);
        sViewsWithIds.put(R.id.btn_back_to_lp, 2);
        sViewsWithIds.put(R.id.btn_reset_filters, 3);
        sViewsWithIds.put(R.id.etStartDate, 4);
        sViewsWithIds.put(R.id.etEndDate, 5);
        sViewsWithIds.put(R.id.category_filter_list, 6);
        sViewsWithIds.put(R.id.status_filter_list, 7);
        sViewsWithIds.put(R.id.priority_filter_list, 8);
        sViewsWithIds.put(R.id.button_apply_filter, 9);
    }
    public GrievanceFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GrievanceFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so the slots appear out of
        // sequence: reset is slot 3, apply is slot 9, and the category list is slot 6.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[9]
                , (in.privevex.view.GrievanceFilterExpandableListItem) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (in.privevex.view.GrievanceFilterExpandableListItem) bindings[8]
                , (in.privevex.view.GrievanceFilterExpandableListItem) bindings[7]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared after lookup, and the binding itself is then stored on the
        // root under the data binding key.
        this.rootLayout.setTag(null);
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
        // This replaces the flag rather than ORing into it; with a single bit in use, the result
        // is the same.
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
