/*
 * Binds a pending leave applications layout built around three included layouts: a no-internet
 * view, an empty view and a horizontal recycler. The layout has no bound expressions of its own.
 * Include changes set bits in mDirtyFlags under the instance lock, and executeBindings() clears
 * them and runs each include's pending bindings. invalidateAll() sets bit 0x8, resets the three
 * includes and asks for a rebind. The constructor ends with it, so the includes are bound on the
 * first pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.privevex.management.R;

public class FragmentPendingLeaveApplicationsBinding extends AttendanceListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 11 slots. The two includes inside slot 1 fill slots 4 and 5, and the include inside slot
        // 2 fills slot 3. The constructor's casts rely on these numbers.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"view_no_internet", "view_empty"}, new int[]{4, 5}, new int[]{R.layout.view_no_internet, R.layout.view_empty});
        sIncludes.setIncludes(
                2,
                new String[]{"recycler_view_horizontal"},
                new int[]{3},
                new int[]{R.layout.recycler_view_horizontal}
        );
        // Slots 6 to 10 are found by id: search field, radio group layout, the two check boxes and
        // the no-data text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchViewUser, 6);
        sViewsWithIds.put(R.id.radioGroupLeaves, 7);
        sViewsWithIds.put(R.id.cbTatInProgress, 8);
        sViewsWithIds.put(R.id.cbTatIsExpired, 9);
        sViewsWithIds.put(R.id.txtViewnoDataFound, 10);
    }

    /**
     * Bits 0x1 to 0x4 mark include changes, and 0x8 is set by invalidateAll().
     */
    public long mDirtyFlags = -1L;
    /**
     * Holds slot 1, the LinearLayout that contains the no-internet and empty includes, not the
     * root.
     */
    public final LinearLayout mboundView0;

    public FragmentPendingLeaveApplicationsBinding(DataBindingComponent component, View view) {
        // The views are mapped once and handed on as an array
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, sIncludes, sViewsWithIds));
    }

    private FragmentPendingLeaveApplicationsBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The root at slot 0 is the SwipeRefreshLayout. The count 3 must match the three cases in
        // onFieldChange(int, Object, int).
        super(
                component,
                view,
                3,
                (CheckBox) bindings[8],
                (CheckBox) bindings[9],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[7],
                (SwipeRefreshLayout) bindings[0],
                (RecyclerViewBinding) bindings[3],
                (EditText) bindings[6],
                (TextView) bindings[10],
                (ViewEmptyBinding) bindings[5],
                (NoInternetBinding) bindings[4]
        );
        // Clears the binding tags mapBindings read on the views it located by tag.
        buttonsLayout.setTag(null);
        mboundView0 = (LinearLayout) bindings[1];
        mboundView0.setTag(null);
        swipeRefresh.setTag(null);
        // Lets DataBindingUtil.getBinding(view) return this binding.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags are taken and cleared first, then each include runs its own pending bindings
        // in this order.
        ViewDataBinding.executeBindingsOn(headerBinding);
        ViewDataBinding.executeBindingsOn(contentBinding);
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, then each include in turn. The method returns at the first
        // one with pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        if (headerBinding.hasPendingBindings()) return true;
        if (contentBinding.hasPendingBindings()) return true;
        return toolbarBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This sets only bit 0x8. The includes are reset by their own invalidateAll() calls below.
            mDirtyFlags = 0x8L;
        }
        headerBinding.invalidateAll();
        contentBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        // Runs after the includes are reset, so one rebind covers them all.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 2 map to the no-internet, recycler and empty includes. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onNoInternetChange((NoInternetBinding) object, fieldId);
            case 1:
                return onRecyclerViewChange((RecyclerViewBinding) object, fieldId);
            case 2:
                return onViewEmptyChange((ViewEmptyBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 is recorded, as bit 0x1. The recycler and empty handlers below do the same
     * with 0x2 and 0x4.
     */
    public final boolean onNoInternetChange(NoInternetBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onRecyclerViewChange(RecyclerViewBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onViewEmptyChange(ViewEmptyBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
