/*
 * Binds the screen that manages allocated LPs: a root RelativeLayout with four included layouts
 * (app bar, refreshable list, no-internet view, empty view) and five plain views for the LP
 * description. The public constructor lets ViewDataBinding.mapBindings collect all ten views into
 * an array, and the private constructor hands them to ViewBindingBase by position. A single
 * mDirtyFlags word, guarded by synchronized(this), tracks pending work. invalidateAll and the
 * onChange handlers set bits in it. executeBindings takes and clears those bits, then runs the
 * child bindings, and hasPendingBindings reports true if this word or any child still has work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;

public class ActivityFacultyManageAllocatedLpsBinding extends ViewBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size of 10 matches the ten binding slots that mapBindings fills: index 0 for the
        // root, 1 to 4 for the includes and 5 to 9 for the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // the four included layouts sit in the root view, at binding indexes 1 to 4
        sViewsWithIds = BaseBinding.setIncludes(sIncludes, 0
            , new String[] {"app_bar_layout", "recycler_view", "view_no_internet", "view_empty"}
            , new int[] {1, 2, 3, 4}
            , new int[] {R.layout.app_bar_layout, R.layout.recycler_view, R.layout.view_no_internet, R.layout.view_empty});
        // Indexes 5 to 9 follow the four include slots, so each view with an id lands in its own
        // slot of the bindings array.
        sViewsWithIds.put(R.id.rlLPDescription, 5);
        sViewsWithIds.put(R.id.topiclable, 6);
        sViewsWithIds.put(R.id.tvTopicName, 7);
        sViewsWithIds.put(R.id.titlelable, 8);
        sViewsWithIds.put(R.id.tvLpTitle, 9);
    }
    public final RelativeLayout root;
    /**
     * Starting at -1 sets every bit, so the binding counts as pending until executeBindings first
     * clears it.
     */
    public long mDirtyFlags = -1L;

    public ActivityFacultyManageAllocatedLpsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and returns an array of 10 entries, placed according to
        // sIncludes and sViewsWithIds, which the private constructor then unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    // bindings holds the views of the layout, indexed as in sViewsWithIds and sIncludes
    private ActivityFacultyManageAllocatedLpsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local fields this binding observes, one per included layout, and
        // it matches the localFieldId cases 0 to 3 in onFieldChange. The casts assume each slot
        // holds the type the layout puts there.
        super(bindingComponent, root, 4
        , (AppBarMainBinding) bindings[1]
        , (RelativeLayout) bindings[5]
        , (RefreshableListBinding) bindings[2]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
        , (TextView) bindings[7]
        , (ViewEmptyBinding) bindings[4]
        , (NoInternetBinding) bindings[3]
        );
        this.root = (RelativeLayout) bindings[0];
        // Clearing the root's plain tag and storing this binding under the dataBinding tag ties
        // the view to its binding, so a later lookup on the root finds this object.
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty and schedules the first rebind, so a newly made binding always
        // runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are read and reset inside the lock, so a change that arrives during the run
        // sets fresh bits for the next pass instead of being lost. The snapshot itself is not used
        // further here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each child runs its own pending bindings whichever bits were set. Nothing else is bound
        // directly on this layout.
        ViewDataBinding.executeBindingsOn(this.submissionLayout);
        ViewDataBinding.executeBindingsOn(this.historyLayout);
        ViewDataBinding.executeBindingsOn(this.detailBinding);
        ViewDataBinding.executeBindingsOn(this.expandableBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the children only after this binding's own flags come out zero. Any one child
        // with pending work is enough to return true.
        if (this.submissionLayout.hasPendingBindings()) {
            return true;
        }
        if (this.historyLayout.hasPendingBindings()) {
            return true;
        }
        if (this.detailBinding.hasPendingBindings()) {
            return true;
        }
        if (this.expandableBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 is bit 0x10, one above the four child-change bits 0x1 to 0x8, so a full
            // invalidation can be told apart from a single child's change. It is nonzero, so
            // hasPendingBindings reports true.
            mDirtyFlags = 16;
        }
        // Children are invalidated before requestRebind, so the rebind that follows finds them
        // dirty as well.
        this.submissionLayout.invalidateAll();
        this.historyLayout.invalidateAll();
        this.detailBinding.invalidateAll();
        this.expandableBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the handler for the included binding that changed. An id outside 0 to
        // 3 is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNoInternet((NoInternetBinding) object, fieldId);
            case 1 :
                return onChangeRecyclerView((RefreshableListBinding) object, fieldId);
            case 2 :
                return onChangeAppBar((AppBarMainBinding) object, fieldId);
            case 3 :
                return onChangeEmptyView((ViewEmptyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNoInternet(NoInternetBinding object, int fieldId) {
        // Only fieldId 0 counts as a change. It sets bit 0x1 and returns true, while any other
        // field id leaves the flags alone and returns false. The next three handlers do the same
        // with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRecyclerView(RefreshableListBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAppBar(AppBarMainBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyView(ViewEmptyBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
