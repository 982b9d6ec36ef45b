/*
 * Binds a filter bottom sheet whose views carry no data-binding expressions: a top bar, back and
 * reset buttons, five expandable filter lists and an apply button. The static id table places each
 * view in a ten-slot array that the constructor hands to LPsFilterBinding. The only state is
 * mDirtyFlags, which invalidateAll sets and executeBindings clears without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.privevex.management.R;

public class BottomSheetEvaluationStudentListFiltersBinding extends LPsFilterBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers are indices into the array built by mapBindings. Index 0 is the root
        // RelativeLayout, which the constructor reads separately.
        sViewsWithIds.put(R.id.layout_top_bar, 1);
        sViewsWithIds.put(R.id.btn_back_to_lp, 2);
        sViewsWithIds.put(R.id.btn_reset_filters, 3);
        sViewsWithIds.put(R.id.sections_filter_list, 4);
        sViewsWithIds.put(R.id.status_filter_list, 5);
        sViewsWithIds.put(R.id.allocated_dates_filter_list, 6);
        sViewsWithIds.put(R.id.submission_dates_filter_list, 7);
        sViewsWithIds.put(R.id.evaluation_dates_filter_list, 8);
        sViewsWithIds.put(R.id.button_apply_filter, 9);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public BottomSheetEvaluationStudentListFiltersBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomSheetEvaluationStudentListFiltersBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observable slots are used, since nothing here is observed. The casts follow the
        // parameter order of LPsFilterBinding, not slot order, so bindings[6] (the allocated dates
        // list) comes first. A change to the id table means rechecking these indices.
        super(bindingComponent, root, 0
            , (in.privevex.view.LPsFilterExpandableListItem) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[9]
            , (in.privevex.view.LPsFilterExpandableListItem) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (in.privevex.view.LPsFilterExpandableListItem) bindings[4]
            , (in.privevex.view.LPsFilterExpandableListItem) bindings[5]
            , (in.privevex.view.LPsFilterExpandableListItem) bindings[7]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the single invalidation bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Stores nothing and reports true for every id.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable is registered, so every notification returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Only consumes the flags, as no view has a bound value to refresh.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
