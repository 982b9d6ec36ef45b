/*
 * Binds a dashboard app bar whose root RelativeLayout includes the content_dashboard layout as a
 * nested binding. The static tables tell mapBindings where each view lands in a seven-slot array,
 * and the private constructor passes those slots to the superclass by position. The class binds no
 * variables of its own. Its work is forwarding invalidation, pending checks and execution to the
 * included binding, while keeping one dirty bit for changes the include reports and one for a full
 * rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;

import in.privevex.management.R;

public class AppBarDashboardBinding extends ToolbarBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the root, 1 the included content_dashboard binding, and 2 to 6 the
        // views with ids listed below.
        sIncludes = new IncludedLayouts(7);
        // The include sits under the view in slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"content_dashboard"}, new int[]{1}, new int[]{R.layout.content_dashboard});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dashboardAppBar, 2);
        sViewsWithIds.put(R.id.dashboardToolbar, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvSubTitle, 5);
        sViewsWithIds.put(R.id.bgToolBar, 6);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Bit 0x1 marks a change reported by the include and 0x2 a full invalidation. The value starts
     * with every bit set, but the constructor's invalidateAll call replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public AppBarDashboardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Views are mapped once and handed to the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AppBarDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the one observed include, which onFieldChange handles as
        // local field 0.
        super(bindingComponent, root, 1
                , (View) bindings[6]
                , (DashboardFragmentBindingBase) bindings[1]
                , (AppBarLayout) bindings[2]
                , (Toolbar) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        this.rootLayout = ((RelativeLayout) bindings[0]);
        // The tags are needed only by mapBindings to locate views, so they are cleared once
        // mapping is done.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so a full rebind also refreshes its views.
        includeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include counts as pending for this binding.
        if (includeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed; any other id is declined.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncludeBinding((DashboardFragmentBindingBase) object, fieldId);
    }

    public final boolean onChangeIncludeBinding(DashboardFragmentBindingBase binding, int fieldId) {
        // Only fieldId 0, the whole-object change, sets 0x1. Every other property id returns false
        // and marks nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are read and cleared under the same lock that setters use, so a change
            // arriving during execution sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's own pending bindings.
        executeBindingsOn(includeBinding);
    }
}
