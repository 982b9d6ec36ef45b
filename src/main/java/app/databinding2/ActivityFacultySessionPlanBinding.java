/*
 * Binds a screen whose root CoordinatorLayout holds five included layouts and a floating action
 * button. The constructor maps the view tree once, hands the includes and the button to the
 * superclass, then tags the root and calls invalidateAll so a first pass is scheduled. A child
 * change reaches onFieldChange, which sets one bit in mDirtyFlags. executeBindings clears the
 * flags and pushes the pass down to every include. The methods below touch mDirtyFlags only inside
 * synchronized(this).
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.privevex.management.BR;
import in.privevex.management.R;

public class ActivityFacultySessionPlanBinding extends FabLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and the three arrays line up by position. So app_bar_layout fills
        // slot 1 and content_add_view_topic_bottom_sheet fills slot 5, which leaves slot 6 for the
        // button mapped by id below.
        sIncludes.setIncludes(0, new String[]{"app_bar_layout", "recycler_view", "view_no_internet", "view_empty", "content_add_view_topic_bottom_sheet"},
            new int[]{1, 2, 3, 4, 5},
            new int[]{in.privevex.management.R.layout.app_bar_layout,
                in.privevex.management.R.layout.recycler_view,
                in.privevex.management.R.layout.view_no_internet,
                in.privevex.management.R.layout.view_empty,
                in.privevex.management.R.layout.content_add_view_topic_bottom_sheet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fab, 6);
    }
    // views
    public final CoordinatorLayout mboundView0;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ActivityFacultySessionPlanBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree once and fills a seven-element array, which the private
        // constructor then reads by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // the layout's views are mapped once and handed in here
    private ActivityFacultySessionPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the local field count, one per include watched by onFieldChange. The arguments
        // follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 5
                , (LeaveRequestFormBinding) bindings[5]
                , (AppBarMainBinding) bindings[1]
                , (FloatingActionButton) bindings[6]
                , (RefreshableListBinding) bindings[2]
                , (ViewEmptyBinding) bindings[4]
                , (NoInternetBinding) bindings[3]
        );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change flagged during the pass
        // is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags are not tested here, so every pass reaches all five includes; what each
        // include rewrites depends on its own flags.
        executeBindingsOn(includeHeader);
        executeBindingsOn(includeEmpty);
        executeBindingsOn(includeNoInternet);
        executeBindingsOn(includeBody);
        executeBindingsOn(includeFooter);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true at the first source of pending work, and false only when its own flags and
        // all five includes report none.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        if (includeNoInternet.hasPendingBindings()) {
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
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x20, a bit outside the 0x1 to 0x10 range the include
                // handlers use, so pending work is reported even when no include changed.
                mDirtyFlags = 0x20L;
        }
        includeHeader.invalidateAll();
        includeEmpty.invalidateAll();
        includeNoInternet.invalidateAll();
        includeBody.invalidateAll();
        includeFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((LeaveRequestFormBinding) object, fieldId);
            case 1 :
                return onChangeNoInternet((NoInternetBinding) object, fieldId);
            case 2 :
                return onChangeRecyclerView((AppBarMainBinding) object, fieldId);
            case 3 :
                return onChangeEmptyState((RefreshableListBinding) object, fieldId);
            case 4 :
                return onChangeBottomSheet((ViewEmptyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAppBarLayout(LeaveRequestFormBinding AppBarLayout, int fieldId) {
        // Only a whole-object change (BR._all) is tracked. For example, such a change from local
        // field 0 sets bit 0x1 and returns true, while any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNoInternet(NoInternetBinding NoInternet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRecyclerView(AppBarMainBinding RecyclerView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyState(RefreshableListBinding EmptyState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottomSheet(ViewEmptyBinding BottomSheet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
}
