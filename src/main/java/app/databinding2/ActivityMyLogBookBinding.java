/*
 * Binds the logbook screen's layout to a view binding that owns five included child bindings. The
 * public constructor has mapBindings resolve the layout into a 22-slot array. It uses
 * sIncludedViews to place the included layouts and sViewsWithIds to place views found by id. The
 * private constructor hands those slots to the superclass and keeps the root and content layouts
 * itself. mDirtyFlags holds one bit per child binding plus an invalidate-all bit, guarded by the
 * object lock; the onChange methods set the child bits, and executeBindings clears them before
 * running the five child bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import in.privevex.management.R;
import in.privevex.view.CurvedLineView;
import in.privevex.view.ExpandableLayout;
import in.privevex.view.MovableFloatingActionButton;
import in.privevex.view.WrappableViewPager;

public class ActivityMyLogBookBinding extends DashboardBinding {
    /**
     * Table of layouts included inside this one, sized to the 22 binding slots; each setIncludes
     * call names the slot of the parent view, then the include names, the slots the child bindings
     * will take and their layout resources.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludedViews = new ViewDataBinding.IncludedLayouts(22);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The collapsing header included under slot 1, which is cast to AppBarLayout in the super
        // call, becomes the child binding in slot 5.
        sIncludedViews.setIncludes(1, new String[]{"view_logbook_collapsing_header"}, new int[]{5}
                , new int[]{R.layout.view_logbook_collapsing_header});
        // Slot 2, the content LinearLayout, hosts two includes; their bindings land in slots 8 and
        // 9, in the same order as the names and layouts.
        sIncludedViews.setIncludes(2, new String[]{"view_no_internet", "view_empty"}, new int[]{8, 9}
                , new int[]{R.layout.view_no_internet, R.layout.view_empty});
        // The horizontal list under the expandable layout in slot 3 becomes the child binding in
        // slot 6.
        sIncludedViews.setIncludes(3
                , new String[]{"recycler_view_horizontal"}
                , new int[]{6}
                , new int[]{R.layout.recycler_view_horizontal});
        // The second horizontal list, under slot 4 and into slot 7, goes through
        // BaseBinding.setIncludes, whose returned SparseIntArray becomes sViewsWithIds, so the id
        // entries below are added to that array.
        sViewsWithIds = BaseBinding.setIncludes(sIncludedViews, 4,
                new String[]{"recycler_view_horizontal"},
                new int[]{7},
                new int[]{R.layout.recycler_view_horizontal}
        );
        // Views without a binding tag are found by resource id and placed in slots 10 to 21; each
        // value must match the index the private constructor casts.
        sViewsWithIds.put(R.id.htab_maincontent, 10);
        sViewsWithIds.put(R.id.tvLabelLogbook, 11);
        sViewsWithIds.put(R.id.txtViewWeek, 12);
        sViewsWithIds.put(R.id.curvedLineView, 13);
        sViewsWithIds.put(R.id.viewPagerWeeks, 14);
        sViewsWithIds.put(R.id.refreshTaskObjectives, 15);
        sViewsWithIds.put(R.id.scrollContainer, 16);
        sViewsWithIds.put(R.id.cardViewObjective, 17);
        sViewsWithIds.put(R.id.txtViewObjectiveHeader, 18);
        sViewsWithIds.put(R.id.cardViewTask, 19);
        sViewsWithIds.put(R.id.txtViewTaskHeader, 20);
        sViewsWithIds.put(R.id.fabViewRating, 21);
    }

    // views
    public final RelativeLayout rootLayout;
    public final LinearLayout contentLayout;

    // state
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns 22 slots: tagged views at their own indexes, included
     * layouts as child bindings, and id-mapped views at the slots listed above.
     */
    public ActivityMyLogBookBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludedViews, sViewsWithIds));
    }

    private ActivityMyLogBookBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local fields, one per observed child binding, matching
        // localFieldId 0 to 4 in onFieldChange; each cast must match what the layout puts in that
        // slot, or it throws ClassCastException.
        super(bindingComponent, root, 5
                , (CardView) bindings[17]
                , (CardView) bindings[19]
                , (CurvedLineView) bindings[13]
                , (ExpandableLayout) bindings[3]
                , (ExpandableLayout) bindings[4]
                , (MovableFloatingActionButton) bindings[21]
                , (CoordinatorLayout) bindings[10]
                , (AbstractInternCardBinding) bindings[5]
                , (AppBarLayout) bindings[1]
                , (RecyclerViewBinding) bindings[6]
                , (RecyclerViewBinding) bindings[7]
                , (SwipeRefreshLayout) bindings[15]
                , (NestedScrollView) bindings[16]
                , (TextView) bindings[11]
                , (TextView) bindings[18]
                , (TextView) bindings[20]
                , (TextView) bindings[12]
                , (ViewEmptyBinding) bindings[9]
                , (NoInternetBinding) bindings[8]
                , (WrappableViewPager) bindings[14]
        );
        // Clears the lookup tags the layout put on these views, after the superclass has taken
        // them.
        this.topExpandable.setTag(null);
        this.bottomExpandable.setTag(null);
        this.appBar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full invalidate bit on this binding and on every child, then asks for a first
        // bind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes the flags and zeroes them under the lock, so a change reported while the children
        // run sets new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each child binding is executed in turn; the parent itself writes no view values.
        ViewDataBinding.executeBindingsOn(this.headerLayout);
        ViewDataBinding.executeBindingsOn(this.cardOne);
        ViewDataBinding.executeBindingsOn(this.cardTwo);
        ViewDataBinding.executeBindingsOn(this.noInternetView);
        ViewDataBinding.executeBindingsOn(this.emptyView);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is bit 0x20, just above the five child bits 0x1 to 0x10, so a full invalidate
            // stays distinct from any single child change.
            mDirtyFlags = 32;
        }
        // The children are invalidated as well, so the next pass rebinds every included layout and
        // not only this binding.
        this.headerLayout.invalidateAll();
        this.cardOne.invalidateAll();
        this.cardTwo.invalidateAll();
        this.noInternetView.invalidateAll();
        this.emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding or any child has work queued; the children are
        // checked only once this binding's own flags are zero.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerLayout.hasPendingBindings()) {
            return true;
        }
        if (this.cardOne.hasPendingBindings()) {
            return true;
        }
        if (this.cardTwo.hasPendingBindings()) {
            return true;
        }
        if (this.noInternetView.hasPendingBindings()) {
            return true;
        }
        if (this.emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the child whose change is reported, and its handler sets bit 1 <<
        // localFieldId; for example, localFieldId 3 reaches onChangeTasks and sets 0x8. Any other
        // id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((AbstractInternCardBinding) object, fieldId);
            case 1:
                return onChangeObjectives((RecyclerViewBinding) object, fieldId);
            case 2:
                return onChangeNoInternet((NoInternetBinding) object, fieldId);
            case 3:
                return onChangeTasks((RecyclerViewBinding) object, fieldId);
            case 4:
                return onChangeEmpty((ViewEmptyBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks the header dirty, with 0x1; any other field id leaves the flags alone
     * and returns false, so the change counts as unhandled.
     */
    public final boolean onChangeHeader(AbstractInternCardBinding Header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * fieldId 0 on the no-internet child sets 0x4; any other id is ignored.
     */
    public final boolean onChangeNoInternet(NoInternetBinding NoInternet, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * fieldId 0 on the tasks list sets 0x8; any other id is ignored.
     */
    public final boolean onChangeTasks(RecyclerViewBinding Tasks, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * fieldId 0 on the empty view sets 0x10; any other id is ignored.
     */
    public final boolean onChangeEmpty(ViewEmptyBinding Empty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * fieldId 0 on the objectives list sets 0x2; any other id is ignored.
     */
    public final boolean onChangeObjectives(RecyclerViewBinding Objectives, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

}
