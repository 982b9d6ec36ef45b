/*
 * Binds an activity layout whose root RelativeLayout holds an included app bar layout and a frame
 * container, and it has no variables of its own. The static tables tell mapBindings where each
 * view sits in the bindings array. The constructor hands the include and the frame to
 * AppBarFrameBinding, then calls invalidateAll. Pending work is tracked in mDirtyFlags, and
 * invalidateAll, hasPendingBindings and executeBindings also forward to the included appBar
 * binding.
 */
package app.databinding2;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.privevex.management.R;

public class ActivityFacultyInternDetaillsBinding extends AppBarFrameBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots in all: index 0 is the root, 1 the included app bar binding and 2
        // the frame container. setIncludes says the include at slot 1 sits inside the view at slot
        // 0 and inflates app_bar_layout.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"app_bar_layout"},
            new int[] {1},
            new int[] {R.layout.app_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayoutContainer, 2);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityFacultyInternDetaillsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFacultyInternDetaillsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observable slot is used for the included appBar binding, which onFieldChange
        // receives as local field 0.
        super(bindingComponent, root, 1
            , (AppBarMainBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is replaced
        // by 0x2 before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, and the included binding is invalidated too,
                // so a later executeBindings refreshes both.
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags may be clear while the include still has work, so the include
        // is asked as well.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((AppBarMainBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAppBar(AppBarMainBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A change notification from the app bar with field id 0 sets bit 0x1, which
                    // keeps hasPendingBindings true until the next executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flags are cleared under the lock, then the included binding runs its own pending
        // bindings, since nothing else here has a bound value.
        executeBindingsOn(appBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
