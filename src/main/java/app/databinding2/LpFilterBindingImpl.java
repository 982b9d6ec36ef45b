/*
 * Builds the filter screen binding for its checkbox groups and expandable filter lists.
 * mapBindings gathers nineteen views into an array by id, and the private constructor casts each
 * slot into the matching parameter of the abstract base. The root layout at slot 0 is then
 * untagged and linked to this binding. No view has a bound expression, so the rebind cycle only
 * keeps a single dirty flag, which invalidateAll sets and executeBindings clears under the
 * binding's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

public class LpFilterBindingImpl extends AbstractLpsFilterItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eighteen ids occupy slots 1 to 18 and slot 0 is the root, which is why mapBindings is asked
     * for 19 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.layout_top_bar, 1);
        sViewsWithIds.put(R.id.btn_back_to_lp, 2);
        sViewsWithIds.put(R.id.btn_reset_filters, 3);
        sViewsWithIds.put(R.id.tvLPType, 4);
        sViewsWithIds.put(R.id.llLpTypeFilter, 5);
        sViewsWithIds.put(R.id.cb_assignment, 6);
        sViewsWithIds.put(R.id.cb_case_study, 7);
        sViewsWithIds.put(R.id.cb_presentation, 8);
        sViewsWithIds.put(R.id.cb_viva, 9);
        sViewsWithIds.put(R.id.cb_pre_reading, 10);
        sViewsWithIds.put(R.id.tvLpFilterSubmission, 11);
        sViewsWithIds.put(R.id.llLpsubFilter, 12);
        sViewsWithIds.put(R.id.cb_individual, 13);
        sViewsWithIds.put(R.id.cb_group, 14);
        sViewsWithIds.put(R.id.subjects_filter_list, 15);
        sViewsWithIds.put(R.id.status_filter_list, 16);
        sViewsWithIds.put(R.id.allocated_by_filter_list, 17);
        sViewsWithIds.put(R.id.button_apply_filter, 18);
    }
    public LpFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LpFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. The first
        // argument is slot 17, allocated_by_filter_list, and the checkboxes arrive as slots 6, 7,
        // 14, 13, 10, 8 and 9. Changing a type or slot here must match both the layout ids and
        // that parameter list.
        super(bindingComponent, root, 0
                , (in.privevex.view.LPsFilterExpandableListItem) bindings[17]
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[18]
                , (android.widget.CheckBox) bindings[6]
                , (android.widget.CheckBox) bindings[7]
                , (android.widget.CheckBox) bindings[14]
                , (android.widget.CheckBox) bindings[13]
                , (android.widget.CheckBox) bindings[10]
                , (android.widget.CheckBox) bindings[8]
                , (android.widget.CheckBox) bindings[9]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[12]
                , (in.privevex.view.LPsFilterExpandableListItem) bindings[16]
                , (in.privevex.view.LPsFilterExpandableListItem) bindings[15]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
        );
        // Clears the root layout's tag once the views have been found.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Swapping the flags under the lock is all this pass does; with no expressions, there are
        // no view updates.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, since invalidateAll
        // leaves 1 in the flag.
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
