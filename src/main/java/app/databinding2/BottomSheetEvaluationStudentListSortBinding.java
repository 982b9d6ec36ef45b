/*
 * Binds a sort-options bottom sheet made of radio buttons grouped under headings, with no data
 * variables. The static table gives each id-mapped view a slot from 1 to 16 in the array that
 * mapBindings fills, and slot 0 is the root RelativeLayout. The public constructor builds that
 * 17-entry array, and the private one casts the slots into the superclass's fields, tags the root
 * with this binding and marks it dirty. No expression is bound, so executeBindings only clears the
 * dirty flags and changes no view.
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

public class BottomSheetEvaluationStudentListSortBinding extends RadioFilterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sortTitle, 1);
        sViewsWithIds.put(R.id.viewDiv, 2);
        sViewsWithIds.put(R.id.layout_group1, 3);
        sViewsWithIds.put(R.id.tv_evaluation_date, 4);
        sViewsWithIds.put(R.id.rb_evaluation_latest_first, 5);
        sViewsWithIds.put(R.id.rb_evaluation_latest_last, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.rb_status_a_z, 8);
        sViewsWithIds.put(R.id.rb_status_z_a, 9);
        sViewsWithIds.put(R.id.layout_group2, 10);
        sViewsWithIds.put(R.id.tv_student_name, 11);
        sViewsWithIds.put(R.id.rb_student_name_a_z, 12);
        sViewsWithIds.put(R.id.rb_student_name_z_a, 13);
        sViewsWithIds.put(R.id.tv_roll_no, 14);
        sViewsWithIds.put(R.id.rb_roll_no_a_z, 15);
        sViewsWithIds.put(R.id.rb_roll_no_z_a, 16);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public BottomSheetEvaluationStudentListSortBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 17: slot 0 for the root plus the 16 id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BottomSheetEvaluationStudentListSortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass's parameter order, not slot order, sets the sequence of casts. For
        // example bindings[3] is layout_group1 and comes first. The 0 means no local fields are
        // observed, so onFieldChange never has anything to react to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with the dataBinding id lets a later lookup on the root view return
        // this binding instead of building a new one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets flag 0x1 and schedules a rebind, so the binding shows pending work until that pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed in, because 0x1 is the only flag this
                // class uses.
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
        // No observed fields exist, so no field change ever sets a dirty bit or triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock, so a bit set after the clear is kept
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
