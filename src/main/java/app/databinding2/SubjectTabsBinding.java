/*
 * Binds a subject tabs screen: a root linear layout that includes a no-internet view and an empty
 * view, plus a subject layout, a custom tab layout and a view pager. The constructor maps 6 slots
 * and passes them to the tabs base binding, with two local fields reserved for the includes. There
 * are no variables; the dirty bits record full invalidations and changes reported by the includes.
 * invalidateAll, hasPendingBindings and executeBindings each also act on toolbarBinding and
 * contentBinding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import in.privevex.management.R;
import in.privevex.utilities.CustomTabLayout;

public class SubjectTabsBinding extends FacultyTabsBinding  {

    public final LinearLayout rootLayout2;

    /**
     * 6 slots: 0 is the root, 1 and 2 the includes, and 3 to 5 the sparse ids.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);

    public static final SparseIntArray SPARSE_INCLUDES;

    static {
        // The root in slot 0 includes view_no_internet into slot 1 and view_empty into slot 2.
        INCLUDES.setIncludes(0,
                new String[]{ "view_no_internet", "view_empty"},
                new int[]{ 1, 2},
                new int[]{ R.layout.view_no_internet, R.layout.view_empty});
        SPARSE_INCLUDES = new SparseIntArray();
        SPARSE_INCLUDES.put(R.id.my_subject_layout, 3);
        SPARSE_INCLUDES.put(R.id.tabSubjectLayout, 4);
        SPARSE_INCLUDES.put(R.id.viewpager, 5);
    }

    public long mDirtyFlags = -1L;

    public SubjectTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, SPARSE_INCLUDES));
    }

    // Receives the views collected by mapBindings, indexed as in INCLUDES and SPARSE_INCLUDES
    private SubjectTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional. bindings[2], the view_empty binding, goes before
        // bindings[1], following the base constructor's parameter types.
        super(bindingComponent, root, 2,
                (LinearLayout) bindings[3],
                (CustomTabLayout) bindings[4],
                (ViewEmptyBinding) bindings[2],
                (NoInternetBinding) bindings[1],
                (ViewPager) bindings[5]);
        this.rootLayout2 = (LinearLayout)bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation and replaces any pending change bits.
                mDirtyFlags = 0x4L;
        }
        // Both sub-bindings must be non-null. Invalidating them here makes the next pass rebind
        // them fully as well.
        this.toolbarBinding.invalidateAll();
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either sub-binding keeps this binding pending.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            // There are no variables, so any id is accepted and nothing is stored.
            return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 sets 0x1 and localFieldId 1 sets 0x2, each only for fieldId 0. Returning
        // true makes the framework request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLpItem((NoInternetBinding) object, fieldId);
            case 1 :
                return onChangeNoInternet((ViewEmptyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLpItem(NoInternetBinding LpItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNoInternet(ViewEmptyBinding NoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are cleared but not read, since there are no expressions here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the sub-bindings' pending bindings in the same pass as this binding.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
        ViewDataBinding.executeBindingsOn(this.contentBinding);
    }
}
