/*
 * Binds the select-student screen by driving four included child bindings. The constructor maps
 * five view slots, hands the included bindings to AbstractIncludesBinding and schedules a first
 * rebind. Changes reported by the included bindings arrive through onFieldChange, which sets one
 * dirty bit per child. invalidateAll sets bit 0x10 instead and invalidates all four include fields
 * as well. executeBindings clears the bits and runs each child's pending bindings, so this class
 * sets no view values itself. mDirtyFlags is read and written under the binding's own lock, so
 * change callbacks and the rebind pass can overlap.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

/**
 * The select-student screen (activity_select_student), built entirely from four included layouts
 * under a linear root. It rebinds them whenever it rebinds.
 */
public class ActivitySelectStudentBinding extends AbstractIncludesBinding {
                                                    
    /**
     * Slot 0, the root, carries four includes: app_bar_dashboard in slot 1, recycler_view in 2,
     * view_no_internet in 3 and view_empty in 4. The constructor casts those slots to the matching
     * binding types.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    
    static {
        // Five slots in all: the root at 0 and one for each include.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"app_bar_dashboard", "recycler_view", "view_no_internet", "view_empty"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.app_bar_dashboard,
                        R.layout.recycler_view,
                        R.layout.view_no_internet,
                        R.layout.view_empty});
        // No view is located by id, so the only slots are the root and the includes.
        sViewsWithIds = null;
    }
    // views
    public final LinearLayout rootLayout;
    
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x10. Bits
     * 0x1, 0x2, 0x4 and 0x8 record changes from the recycler, no-internet, app-bar and empty
     * bindings.
     */
    public long mDirtyFlags = -1L;

    public ActivitySelectStudentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns a five-element array indexed by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivitySelectStudentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches the four ids handled by onFieldChange. In argument order,
        // slot 1 goes in as the toolbar, slot 2 as the list, slot 4 as the empty view and slot 3
        // as the no-internet view.
        super(bindingComponent, root, 4, (ToolbarBinding) bindings[1], (RefreshableListBinding) bindings[2],
                (ViewEmptyBinding) bindings[4], (NoInternetBinding) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.rootLayout.setTag(null);
        // Registers this binding on the root so it can be retrieved from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Forces a full bind on the next pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // Each include is invalidated too; otherwise its own content would not be rebound.
        includeFilter.invalidateAll();
        includeHeader.invalidateAll();
        includeBody.invalidateAll();
        includeFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits first, then each include in turn, and returns at the first one with
        // pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeFilter.hasPendingBindings()) {
            return true;
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeBody.hasPendingBindings()) {
            return true;
        }
        if (includeFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field id: 0 is the recycler, 1 no internet, 2 the app bar and 3 the
        // empty view. An unknown id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRecycler((RefreshableListBinding) object, fieldId);
            case 1 :
                return onChangeNoInternet((NoInternetBinding) object, fieldId);
            case 2 :
                return onChangeAppBar((ToolbarBinding) object, fieldId);
            case 3 :
                return onChangeEmpty((ViewEmptyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRecycler(RefreshableListBinding RecyclerBinding, int fieldId) {
        // Only field id 0 marks the screen dirty. Other ids return false, and the library requests
        // a rebind only on true.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNoInternet(NoInternetBinding NoInternetBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAppBar(ToolbarBinding AppBarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmpty(ViewEmptyBinding EmptyBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears the bits under the lock, so a change arriving during the
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings at once, in the same order they were invalidated.
        ViewDataBinding.executeBindingsOn(includeFilter);
        ViewDataBinding.executeBindingsOn(includeHeader);
        ViewDataBinding.executeBindingsOn(includeBody);
        ViewDataBinding.executeBindingsOn(includeFooter);
    }
}
