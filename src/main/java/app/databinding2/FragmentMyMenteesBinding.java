/*
 * Binds a screen layout that has no data variables of its own: the root layout, course and batch
 * buttons, spinners and their containers, and three included layouts for a list, a no-internet
 * view and an empty view. Its dirty bits only record change signals from the included bindings and
 * full invalidations. executeBindings clears them and then runs each included binding, while
 * invalidateAll and hasPendingBindings also cascade to all three.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;

public class FragmentMyMenteesBinding extends DialogSelectionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, which holds the includes recycler_view, view_no_internet and
        // view_empty in slots 1, 2 and 3; view ids then take slots 4 to 9, so mapBindings is
        // called with 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
                , new String[]{"recycler_view", "view_no_internet", "view_empty"}
                , new int[]{1, 2, 3}
                , new int[]{R.layout.recycler_view
                        , R.layout.view_no_internet
                        , R.layout.view_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutbtnCourse, 4);
        sViewsWithIds.put(R.id.btnCourse, 5);
        sViewsWithIds.put(R.id.spCourse, 6);
        sViewsWithIds.put(R.id.linearLayoutbtnBatch, 7);
        sViewsWithIds.put(R.id.btnBatch, 8);
        sViewsWithIds.put(R.id.spBatch, 9);
    }

    /**
     * Bits 0x1, 0x2 and 0x4 are set by onChangeRecycler, onChangeNoInternet and onChangeEmpty, and
     * 0x8 by invalidateAll. The constructor's invalidateAll() replaces the starting -1 with 0x8.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public FragmentMyMenteesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentMyMenteesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 3 matches ids 0 to 2 handled in onFieldChange(int, Object, int).
        super(bindingComponent, root, 3
                , (Button) bindings[8]
                , (Button) bindings[5]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[4]
                , (RefreshableListBinding) bindings[1]
                , (Spinner) bindings[9]
                , (Spinner) bindings[6]
                , (ViewEmptyBinding) bindings[3]
                , (NoInternetBinding) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Each included binding is invalidated as well, so its own views are rewritten on the next
        // pass.
        includedSection.invalidateAll();
        includedEmpty.invalidateAll();
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With its own flags at zero, the screen still reports pending work while any included
        // binding has some.
        if (includedSection.hasPendingBindings()) {
            return true;
        }
        if (includedEmpty.hasPendingBindings()) {
            return true;
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRecycler((RefreshableListBinding) object, fieldId);
            case 1:
                return onChangeNoInternet((NoInternetBinding) object, fieldId);
            case 2:
                return onChangeEmpty((ViewEmptyBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets the bit and returns true; other field ids are ignored. Example: with
     * flags at 0x8 after construction, this call makes them 0x9.
     */
    public final boolean onChangeRecycler(RefreshableListBinding Recycler, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeNoInternet(NoInternetBinding NoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEmpty(ViewEmptyBinding Empty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears its own flags without writing any view, then hands each included binding to
     * ViewDataBinding.executeBindingsOn.
     */
    @Override
    public void executeBindings() {
        // The bits are read and reset, but whatever they held, for example 0xC after an empty-view
        // change, the same three calls below follow.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included bindings are run in the order section, empty, header.
        ViewDataBinding.executeBindingsOn(includedSection);
        ViewDataBinding.executeBindingsOn(includedEmpty);
        ViewDataBinding.executeBindingsOn(includedHeader);
    }
}
