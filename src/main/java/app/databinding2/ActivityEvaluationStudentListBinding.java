/*
 * Binds an activity layout whose root coordinator holds an app bar, a status area with no-internet
 * and empty views, and two refreshable lists, all pulled in as included layouts. The constructor
 * maps the view tree once into an indexed array, passes the typed pieces to SearchLpBinding and
 * schedules a first bind. Each of the five included bindings owns one bit of mDirtyFlags through
 * onFieldChange. executeBindings clears the flags and then runs each included binding's pending
 * work, because this class sets no view values itself.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import in.privevex.management.R;

public class ActivityEvaluationStudentListBinding extends SearchLpBinding {
    /**
     * Include table indexed by container slot: slots 1 to 4 each host included layouts whose
     * bindings land in slots 5 to 9 of the array that mapBindings returns.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 10 to 16 so that mapBindings can store those plain views by id.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 1 recyclerView, 2 recyclerViewSecond, 4 viewNoInternet, 8 viewEmpty, 16
     * appBar, 32 full invalidate. Read and written only under this object's lock.
     */
    public long mDirtyFlags;
    public final AppBarLayout mboundView1;
    public final RelativeLayout mboundView2;
    public final RelativeLayout mboundView3;
    public final CoordinatorLayout mboundView0;

    static {
        // Sized to the same 17 slots that mapBindings allocates in the public constructor.
        IncludedLayouts includedLayouts = new IncludedLayouts(17);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"app_bar_layout"}, new int[]{5}, new int[]{R.layout.app_bar_layout});
        // Slot 2 hosts two includes, so the names, target slots and layout ids are parallel arrays
        // read by position.
        sIncludes.setIncludes(2, new String[]{"view_no_internet", "view_empty"}, new int[]{6, 7}, new int[]{R.layout.view_no_internet, R.layout.view_empty});
        sIncludes.setIncludes(3, new String[]{"recycler_view"}, new int[]{8}, new int[]{R.layout.recycler_view});
        // Slots 3 and 4 include the same recycler layout, and only the target slot tells them
        // apart. recyclerView comes from slot 9 inside llFooter (slot 4), and recyclerViewSecond
        // comes from slot 8 inside mboundView3.
        sIncludes.setIncludes(4, new String[]{"recycler_view"}, new int[]{9}, new int[]{R.layout.recycler_view});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.tv_no_result, 10);
        sViewsWithIds.put(R.id.llContainer, 11);
        sViewsWithIds.put(R.id.tvLpSubjectName, 12);
        sViewsWithIds.put(R.id.tvLpTitle, 13);
        sViewsWithIds.put(R.id.cardViewSearch, 14);
        sViewsWithIds.put(R.id.etSearch, 15);
        sViewsWithIds.put(R.id.tvBackToGroupList, 16);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear the flags under the lock, so a change reported during this pass sets
        // a fresh bit and triggers another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Included bindings are executed in step with this one, so their views update in the same
        // pass as the parent.
        ViewDataBinding.executeBindingsOn(this.appBar);
        ViewDataBinding.executeBindingsOn(this.viewNoInternet);
        ViewDataBinding.executeBindingsOn(this.viewEmpty);
        ViewDataBinding.executeBindingsOn(this.recyclerViewSecond);
        ViewDataBinding.executeBindingsOn(this.recyclerView);
    }

    public ActivityEvaluationStudentListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and fills a 17-slot array. The private constructor then
        // casts each slot to its known type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityEvaluationStudentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, one for each included binding. The slot order
        // here must match SearchLpBinding's parameter order.
        super(bindingComponent, root, 5, (CardView) bindings[14], (EditText) bindings[15], (AppBarMainBinding) bindings[5], (LinearLayout) bindings[11], (LinearLayout) bindings[4], (RefreshableListBinding) bindings[9], (RefreshableListBinding) bindings[8], (TextView) bindings[16], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[10], (ViewEmptyBinding) bindings[7], (NoInternetBinding) bindings[6]);
        // Starts fully dirty. invalidateAll below narrows this to the 32 bit and schedules the
        // first bind.
        this.mDirtyFlags = -1L;
        // Clears the view's tag once the view has been captured in the bindings array.
        this.llFooter.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Registering the binding on the root lets DataBindingUtil.getBinding(root) return this
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first, under the lock. Only when they are clean does it ask
            // each included binding, so a pending change in any child still counts.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.appBar.hasPendingBindings() || this.viewNoInternet.hasPendingBindings() || this.viewEmpty.hasPendingBindings() || this.recyclerViewSecond.hasPendingBindings() || this.recyclerView.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of or-ing drops the per-child bits, which add nothing once every
            // child is invalidated below.
            this.mDirtyFlags = 32L;
        }
        this.appBar.invalidateAll();
        this.viewNoInternet.invalidateAll();
        this.viewEmpty.invalidateAll();
        this.recyclerViewSecond.invalidateAll();
        this.recyclerView.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each local field id to its child handler: 0 recyclerView, 1 recyclerViewSecond, 2
        // viewNoInternet, 3 viewEmpty, 4 appBar. Unknown ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeRecyclerView((RefreshableListBinding) object, fieldId);
            case 1:
                return onChangeRecyclerViewSecond((RefreshableListBinding) object, fieldId);
            case 2:
                return onChangeViewNoInternet((NoInternetBinding) object, fieldId);
            case 3:
                return onChangeViewEmpty((ViewEmptyBinding) object, fieldId);
            case 4:
                return onChangeAppBar((AppBarMainBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 marks the child dirty, setting bit 4. Any other id returns false, so the
     * caller does not schedule a rebind for it.
     */
    public final boolean onChangeViewNoInternet(NoInternetBinding viewNoInternet, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Same rule as onChangeViewNoInternet, setting bit 1.
     */
    public final boolean onChangeRecyclerView(RefreshableListBinding recyclerView, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same rule, setting bit 16.
     */
    public final boolean onChangeAppBar(AppBarMainBinding appBar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Same rule, setting bit 8.
     */
    public final boolean onChangeViewEmpty(ViewEmptyBinding viewEmpty, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Same rule, setting bit 2.
     */
    public final boolean onChangeRecyclerViewSecond(RefreshableListBinding recyclerViewSecond, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }
}
