/*
 * Binds a screen whose root RelativeLayout holds four included layouts (app bar, refreshable list,
 * no-internet view and empty view), and passes each include's binding work to that include's own
 * binding. mapBindings fills a five-slot array from the include table: slot 0 is the root and
 * slots 1 to 4 are the include bindings. The shared mDirtyFlags word uses bit 0x1 for the list,
 * 0x2 for no-internet, 0x4 for the app bar, 0x8 for the empty view and 0x10 for a full refresh.
 * executeBindings clears the bits and then runs each include. hasPendingBindings reports true
 * while any own bit is set or any include still has work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

public class ActivityDateWiseAttendanceBinding extends ContentStateBinding {
    /**
     * Include table for slot 0, the root. The names, the binding indexes 1 to 4 and the layout
     * resources are parallel arrays in the same order, and the size 5 matches the five slots
     * mapped by the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"app_bar_layout", "recycler_view", "view_no_internet", "view_empty"}, new int[]{1, 2, 3, 4}, new int[]{in.privevex.management.R.layout.app_bar_layout, in.privevex.management.R.layout.recycler_view, in.privevex.management.R.layout.view_no_internet, in.privevex.management.R.layout.view_empty});
        // A null id table means no plain views are looked up by id, so only the root and the four
        // includes get slots.
        sViewsWithIds = null;
    }

    public final RelativeLayout rootLayout;
    /**
     * Starting at -1 sets every bit, so a new binding counts as pending; the invalidateAll call in
     * the constructor then replaces this with 0x10.
     */
    public long mDirtyFlags = -1L;

    public ActivityDateWiseAttendanceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityDateWiseAttendanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches the include ids 0 to 3 handled in onFieldChange. Arguments
        // follow the superclass parameter order, so slot 4 (empty view) is passed before slot 3
        // (no-internet).
        super(bindingComponent, root, 4
                , (AppBarMainBinding) bindings[1]
                , (RefreshableListBinding) bindings[2]
                , (ViewEmptyBinding) bindings[4]
                , (NoInternetBinding) bindings[3]);
        rootLayout = (RelativeLayout) bindings[0];
        // Removes the layout tag that mapBindings used to find the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and invalidates every include, so the first frame binds all of
        // them.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a bit set concurrently is either handled
        // in this pass or kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings now, in the order header, list,
        // no-internet, empty.
        executeBindingsOn(includeHeader);
        executeBindingsOn(includeRecyclerView);
        executeBindingsOn(includeNoInternetView);
        executeBindingsOn(includeEmptyView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after the own flags; the first pending include ends the search.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeRecyclerView.hasPendingBindings()) {
            return true;
        }
        if (includeNoInternetView.hasPendingBindings()) {
            return true;
        }
        if (includeEmptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any per-include bits are replaced by the single
            // full-refresh bit 0x10.
            mDirtyFlags = 0x10L;
        }
        includeHeader.invalidateAll();
        includeRecyclerView.invalidateAll();
        includeNoInternetView.invalidateAll();
        includeEmptyView.invalidateAll();
        // Schedules executeBindings, which runs the four includes invalidated just above.
        requestRebind();
    }

    public final boolean onChangeViewNoInternet(NoInternetBinding ViewNoInternet, int fieldId) {
        // Only a whole-object change (BR._all) marks the no-internet include dirty; any other
        // field id returns false as not handled.
        if (fieldId == in.privevex.management.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRecyclerView(RefreshableListBinding RecyclerView, int fieldId) {
        if (fieldId == in.privevex.management.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAppBarLayout(AppBarMainBinding AppBarLayout, int fieldId) {
        if (fieldId == in.privevex.management.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewEmpty(ViewEmptyBinding ViewEmpty, int fieldId) {
        if (fieldId == in.privevex.management.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local field ids to includes: 0 list, 1 no-internet, 2 app bar, 3 empty. Any other
        // id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeRecyclerView((RefreshableListBinding) object, fieldId);
            case 1:
                return onChangeViewNoInternet((NoInternetBinding) object, fieldId);
            case 2:
                return onChangeAppBarLayout((AppBarMainBinding) object, fieldId);
            case 3:
                return onChangeViewEmpty((ViewEmptyBinding) object, fieldId);
        }
        return false;
    }
}
