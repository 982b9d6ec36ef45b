/*
 * Binds a student allocation card whose only bound part is a horizontal recycler view include
 * inside the students layout. There are no data variables: bit 0 is set when the include sends an
 * all-properties notice and bit 1 by invalidateAll. executeBindings only clears these bits and
 * then runs the include's bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

public class StudentAllocationBinding extends SearchableListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final androidx.cardview.widget.CardView rootCard;
    public long mDirtyFlags;

    static {
        // 17 slots; slot 1, the students layout, holds the recycler include at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        StudentAllocationBinding.sIncludes.setIncludes(1, new String[]{"recycler_view_horizontal"}, new int[]{2}, new int[]{R.layout.recycler_view_horizontal});
        sViewsWithIds = new SparseIntArray();
        // Views without binding tags get slots 3 to 16, and the casts in the private constructor
        // depend on these numbers.
        sViewsWithIds.put(R.id.lnrlytStudents, 3);
        sViewsWithIds.put(R.id.llSelectSection, 4);
        sViewsWithIds.put(R.id.checkboxSection, 5);
        sViewsWithIds.put(R.id.checkboxGroup, 6);
        sViewsWithIds.put(R.id.layout_spinner, 7);
        sViewsWithIds.put(R.id.btnSection, 8);
        sViewsWithIds.put(R.id.spSection, 9);
        sViewsWithIds.put(R.id.chkSelectStudent, 10);
        sViewsWithIds.put(R.id.searchStudnet, 11);
        sViewsWithIds.put(R.id.tvTotal, 12);
        sViewsWithIds.put(R.id.tv_no_result, 13);
        sViewsWithIds.put(R.id.layout_counts, 14);
        sViewsWithIds.put(R.id.tvTotalAllocation, 15);
        sViewsWithIds.put(R.id.btn_sort, 16);
    }

    public StudentAllocationBinding(final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, StudentAllocationBinding.sIncludes, StudentAllocationBinding.sViewsWithIds));
    }

    private StudentAllocationBinding(final DataBindingComponent bindingComponent, @NonNull final View view, Object[] bindings) {
        // One observed local field, the recycler include, which onFieldChange handles as ID 0.
        super(bindingComponent, view, 1, (TextView) bindings[8], (Button) bindings[16], (CheckBox) bindings[6], (CheckBox) bindings[5], (AppCompatCheckBox) bindings[10], (LinearLayout) bindings[14], (RelativeLayout) bindings[7], (LinearLayout) bindings[1], (LinearLayout) bindings[4], (RelativeLayout) bindings[3], (RecyclerViewBinding) bindings[2], (androidx.appcompat.widget.SearchView) bindings[11], (Spinner) bindings[9], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[15]);
        this.mDirtyFlags = -1L;
        (this.rootCard = (CardView) bindings[0]).setTag((Object) null);
        this.layoutStudents.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The bits are only cleared; none of this card's own views is written from them, so
            // all the work is done in the include.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Runs the include's bindings on every pass.
        ViewDataBinding.executeBindingsOn(this.recyclerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this card has bits set or when the include reports pending work.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.recyclerInclude.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full rebind; the include is invalidated too, so it is rebound in the
            // same pass.
            this.mDirtyFlags = 2L;
        }
        this.recyclerInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0 is known; any other ID reports no change.
        switch (localFieldId) {
            case 0: {
                return this.onChangeRecyclerInclude((RecyclerViewBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    public final boolean onChangeRecyclerInclude(final RecyclerViewBinding recyclerViewBinding, final int fieldId) {
        // Field ID 0 sets bit 0 and returns true so a rebind is scheduled; other IDs are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}
