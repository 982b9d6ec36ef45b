/*
 * Binds a layout made of a root, a relative layout holding an image and two text views, and three
 * included layouts. Changes from the includes arrive through onFieldChange and set bits 1, 2 and
 * 4, while invalidateAll sets bit 8 and also invalidates each include. executeBindings clears the
 * bits and runs each include's pending bindings. hasPendingBindings is true while this binding or
 * any include has work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;

public class FragmentStudentSubjectWiseAttendanceBinding extends ListContainerBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Bits 1, 2 and 4 belong to the no-internet, empty and list includes, and bit 8 is the full
     * refresh.
     */
    public long dirtyFlags = -1L;

    public FragmentStudentSubjectWiseAttendanceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: 0 is the root, 1 to 3 are the includes, and 4 to 7 are the views
        // listed in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    // The layout's views are mapped once and shared between the superclass and this class.
    private FragmentStudentSubjectWiseAttendanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three local ids, 0-2, that onFieldChange(int, Object, int) handles.
        super(bindingComponent, root, 3, (ImageView) bindings[5], (RelativeLayout) bindings[4], (RefreshableListBinding) bindings[1], (TextView) bindings[7], (TextView) bindings[6], (ViewEmptyBinding) bindings[3], (NoInternetBinding) bindings[2]);
        // Slot 0 is the root that the static block attaches the three includes to.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No view here takes a value, so after the bits are cleared only the includes' pending
        // bindings run.
        synchronized (this) {
            long flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ViewDataBinding.executeBindingsOn(this.includeHeader);
        ViewDataBinding.executeBindingsOn(this.includeList);
        ViewDataBinding.executeBindingsOn(this.includeFooter);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 8, the one bit that no include callback sets.
            this.dirtyFlags = 8L;
        }

        // Includes keep their own dirty state, so each one is invalidated before the rebind is
        // scheduled.
        this.includeHeader.invalidateAll();
        this.includeList.invalidateAll();
        this.includeFooter.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Stops at the first include with work. For example, with its own bits at 0 and only
        // includeFooter pending, the checks give false, false and then true from the last call.
        if (this.includeHeader.hasPendingBindings()) {
            return true;
        } else if (this.includeList.hasPendingBindings()) {
            return true;
        } else {
            return this.includeFooter.hasPendingBindings();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 2 route to the no-internet, empty and list handlers. Any other id returns
        // false and requests no rebind.
        switch (localFieldId) {
            case 0:
                return this.onNoInternetChanged((NoInternetBinding) object, fieldId);
            case 1:
                return this.onViewEmptyChanged((ViewEmptyBinding) object, fieldId);
            case 2:
                return this.onRecyclerViewChanged((RefreshableListBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 is data binding's id for a change to the whole object. Only that id sets bit 1,
     * and any other id returns false.
     */
    public final boolean onNoInternetChanged(NoInternetBinding noInternetBinding, int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onViewEmptyChanged(ViewEmptyBinding viewEmptyBinding, int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern, using bit 4 for the list include.
     */
    public final boolean onRecyclerViewChanged(RefreshableListBinding includeList, int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(8);
        // Container slot 0 holds recycler_view in slot 1, view_no_internet in slot 2 and
        // view_empty in slot 3. The returned array becomes viewsWithIds and gets the ids for slots
        // 4 to 7.
        SparseIntArray ids = viewsWithIds = BaseBinding.setIncludes(includes, 0, new String[]{"recycler_view", "view_no_internet", "view_empty"}, new int[]{1, 2, 3}, new int[]{R.layout.recycler_view, R.layout.view_no_internet, R.layout.view_empty});
        ids.put(R.id.overallFilterBar, 4);
        ids.put(R.id.imgDateRange, 5);
        ids.put(R.id.tvOverall, 6);
        ids.put(R.id.tvFilter, 7);
    }
}
