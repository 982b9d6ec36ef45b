/*
 * Binds the timetable fragment, whose root holds four included layouts and nothing else to bind.
 * mapBindings fills 5 slots: the root at 0 and the horizontal list, vertical list, no-internet and
 * empty includes at 1 to 4. onFieldChange gives each observed include its own dirty bit (1, 2, 4,
 * 8) and invalidateAll sets bit 16. executeBindings only clears the bits and runs the included
 * bindings again.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

public class FragmentTimeTableBindingImpl extends FragmentTimeTableBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // All four includes sit directly under the root (index 0), and with VIEW_IDS null no view
        // is looked up by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0,
                new String[] {"recycler_view_horizontal", "recycler_view", "view_no_internet", "view_empty"},
                new int[] {1, 2, 3, 4},
                new int[] {R.layout.recycler_view_horizontal,
                R.layout.recycler_view,
                R.layout.view_no_internet,
                R.layout.view_empty});
        VIEW_IDS = null;
    }
    // views
    public final RelativeLayout rootLayout;
    public long dirtyFlags;

    public FragmentTimeTableBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    // receives the views mapped once by the public constructor
    private FragmentTimeTableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the four cases in onFieldChange; each cast follows the layout order
        // registered above, so slot 1 is the horizontal list's RecyclerViewBinding.
        super(bindingComponent, root, 4,
                (RecyclerViewBinding) bindings[1],
                (RefreshableListBinding) bindings[2],
                (ViewEmptyBinding) bindings[4],
                (NoInternetBinding) bindings[3]);
        dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Nothing below reads the flags, because each pass runs all four includes.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbarInclude);
        executeBindingsOn(this.profileInclude);
        executeBindingsOn(this.noInternetInclude);
        executeBindingsOn(this.emptyInclude);
        return;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId numbers differ from the slot numbers: 1 is the vertical list (slot 2)
        // and 2 is the horizontal one (slot 1).
        switch (localFieldId) {
            case 0: {
                return this.onChangeNoInternet(((NoInternetBinding) object), fieldId);
            }
            case 1: {
                return this.onChangeRecyclerView(((RefreshableListBinding) object), fieldId);
            }
            case 2: {
                return this.onChangeRecyclerHorizontal(((RecyclerViewBinding) object), fieldId);
            }
            case 3: {
                return this.onChangeEmptyView(((ViewEmptyBinding) object), fieldId);
            }
        }
        return false;
    }

    /**
     * Only fieldId 0 marks a change, and each handler owns one bit: 1 for no-internet, 2 for the
     * vertical list, 4 for the horizontal list and 8 for the empty view.
     */
    public final boolean onChangeNoInternet(NoInternetBinding noInternetBinding, int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    public final boolean onChangeRecyclerView(RefreshableListBinding recyclerView, int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                changed = true;
            }
        }
        return changed;
    }

    public final boolean onChangeRecyclerHorizontal(RecyclerViewBinding recyclerHorizontal, int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
                changed = true;
            }
        }
        return changed;
    }

    public final boolean onChangeEmptyView(ViewEmptyBinding emptyView, int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any of the five bits is set or if any of the four includes still has
        // work.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (this.profileInclude.hasPendingBindings()) {
            return true;
        }
        if (this.noInternetInclude.hasPendingBindings()) {
            return true;
        }
        if (this.emptyInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is the bit just above the four include bits, so a full refresh never overlaps a
            // single include change.
            this.dirtyFlags = 16;
        }
        this.toolbarInclude.invalidateAll();
        this.profileInclude.invalidateAll();
        this.noInternetInclude.invalidateAll();
        this.emptyInclude.invalidateAll();
        this.requestRebind();
        return;
    }
}
