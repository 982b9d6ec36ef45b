/*
 * Binds a dashboard pager layout that has no data variables. It maps the root, a view pager and a
 * dots container into three slots and passes the last two to the base. The flag word only records
 * that a refresh was requested: executeBindings clears it and writes nothing, and invalidateAll
 * sets it so that hasPendingBindings reports true until the next pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

public class FragmentDashboardPagerBinding extends ViewPagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final LinearLayout rootLayout;
    public long dirtyFlags;

    static {
        // Both views are found by id into slots 1 and 2; slot 0 is the tagged root.
        viewIds.put(R.id.faculty_viewpager, 1);
        viewIds.put(R.id.viewPagerCountDotsEvent, 2);
    }

    public FragmentDashboardPagerBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, includes, viewIds));
    }

    private FragmentDashboardPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.viewpager.widget.ViewPager) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
        );
        // Overwritten by invalidateAll at the end of the constructor.
        dirtyFlags = -1;
        rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Only takes and clears the flags; with no variables there is no view to update.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change report is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
