/*
 * Binding for a drawer layout with an included app bar, a navigation view and an expandable
 * navigation list. It binds no variables of its own, so executeBindings only clears its dirty bits
 * and runs the nested header binding. Bit 0x1 marks a change reported by the included app bar and
 * 0x2 a full invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import androidx.databinding.ViewDataBinding;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;

public class DashboardDrawerBinding extends DrawerBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // There are four slots: 0 is the drawer root, 1 is the app_bar_dashboard include, and 2
        // and 3 are the views found by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[]{"app_bar_dashboard"},
                new int[]{1}, new int[]{R.layout.app_bar_dashboard});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.nav_view, 2);
        VIEW_IDS.put(R.id.navigationListView, 3);
    }

    /**
     * Every bit is set until the constructor's invalidateAll overwrites the value with 0x2.
     */
    public long dirtyFlags = -1L;

    public DashboardDrawerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    // Views are looked up once and handed on, since the super call must come first.
    private DashboardDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (ToolbarBinding) bindings[1],
                (DrawerLayout) bindings[0],
                (NavigationView) bindings[2],
                (ExpandableListView) bindings[3]);
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // No view of its own depends on the flags, so clearing them only ends this binding's
        // pending state; the nested header does the actual binding work.
        executeBindingsOn(this.navHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested header also keeps this binding pending.
        if (navHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        navHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, matching the count of 1 given to the super
        // constructor.
        switch (localFieldId) {
            case 0:
                return onChangeAppBar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeAppBar(ToolbarBinding AppBarDashboardObj, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
