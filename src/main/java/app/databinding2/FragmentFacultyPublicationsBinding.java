/*
 * Binds the faculty publications fragment: a coordinator root, a header row and card, and three
 * included layouts (a refreshable list, a no-internet view and an empty view) held in slots 2 to 4
 * under the RelativeLayout in slot 1. The binding has no expressions of its own. It observes the
 * three included bindings, marks a dirty bit when one reports a change, and forwards each
 * executeBindings pass to all three. invalidateAll and hasPendingBindings likewise cover the
 * includes as well as this binding's own flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import in.privevex.management.R;

public class FragmentFacultyPublicationsBinding extends CoordinatorContentBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_INDEX_MAP;

    static {
        // The include table has 9 entries, one per binding slot, matching the array size passed to
        // mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        // setIncludes fills the include table and returns the id map that the puts below extend.
        // The layout names, slots and layout ids must stay aligned index by index.
        VIEW_INDEX_MAP = BaseBinding.setIncludes(INCLUDES, 1, new String[]{
                "recycler_view",
                "view_no_internet",
                "view_empty"
        }, new int[]{
                2, 3, 4
        }, new int[]{
                R.layout.recycler_view,
                R.layout.view_no_internet,
                R.layout.view_empty
        });
        VIEW_INDEX_MAP.put(R.id.mainContainer, 5);
        VIEW_INDEX_MAP.put(R.id.llHeader, 6);
        VIEW_INDEX_MAP.put(R.id.ivAddSpecialization, 7);
        VIEW_INDEX_MAP.put(R.id.lineView, 8);
    }

    public final RelativeLayout layoutRoot;
    public long mDirtyFlags = -1L;

    public FragmentFacultyPublicationsBinding(DataBindingComponent bindingComponent, View root) {
        // The slots run from 0 to 8: the root, layoutRoot, the three includes, then the four
        // id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_INDEX_MAP));
    }

    private FragmentFacultyPublicationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 reserves one observed slot for each included binding, matching the
        // three cases in onFieldChange.
        super(bindingComponent, root, 3,
                (CoordinatorLayout) bindings[0],
                (ImageView) bindings[7],
                (View) bindings[8],
                (LinearLayout) bindings[6],
                (CardView) bindings[5],
                (RefreshableListBinding) bindings[2],
                (ViewEmptyBinding) bindings[4],
                (NoInternetBinding) bindings[3]);
        this.rootLayout.setTag(null);
        this.layoutRoot = (RelativeLayout) bindings[1];
        this.layoutRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The child bindings run after this binding's flags are cleared, so each include refreshes
        // its own views in the same pass.
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
        ViewDataBinding.executeBindingsOn(this.noInternetInclude);
        ViewDataBinding.executeBindingsOn(this.emptyInclude);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the bit above the three child bits 0x1, 0x2 and 0x4, so a full invalidation
            // stays distinct from a single child change.
            this.mDirtyFlags = 0x8L;
        }
        // Each include is invalidated as well, so a full rebind of this screen also fully rebinds
        // the three included layouts.
        this.toolbarInclude.invalidateAll();
        this.noInternetInclude.invalidateAll();
        this.emptyInclude.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the include order: 0 is the no-internet view, 1 the list and 2
        // the empty view. For example, a list change with fieldId 0 sets bit 0x2 and returns true.
        switch (localFieldId) {
            case 0:
                return onChangeFirstChild((NoInternetBinding) object, fieldId);
            case 1:
                return onChangeSecondChild((RefreshableListBinding) object, fieldId);
            case 2:
                return onChangeThirdChild((ViewEmptyBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeFirstChild(NoInternetBinding FirstChild, int fieldId) {
        // Only fieldId 0, the whole-object change, is tracked. Any other property id returns false
        // and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSecondChild(RefreshableListBinding SecondChild, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeThirdChild(ViewEmptyBinding ThirdChild, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are asked only when this binding's own flags are clear, in the same order
        // they are executed.
        if (toolbarInclude.hasPendingBindings())
            return true;
        if (noInternetInclude.hasPendingBindings())
            return true;
        return emptyInclude.hasPendingBindings();
    }
}
