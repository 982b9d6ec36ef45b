/*
 * Binds a screen with a titled switch, a data panel and three included layouts: a refreshable
 * list, a no-internet view and an empty view. mapBindings fills eight slots, and the parent
 * constructor receives the views and includes. Four observable fields feed onFieldChange, which
 * routes each change to a handler that sets one dirty bit. invalidateAll and hasPendingBindings
 * also cover the three includes, and executeBindings clears the flags before running the includes'
 * pending bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.LPCountListModel;

public class EvaluationBinding extends RecyclerSwitchBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Uses eight slots. Slot 0 is the root, whose two includes land in 2 and 3. Slot 1 is the
        // content layout, whose recycler_view include lands in 4. Plain id'd views take slots 5 to
        // 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"view_no_internet", "view_empty"}, new int[]{2, 3}, new int[]{R.layout.view_no_internet, R.layout.view_empty});
        sViewsWithIds = BaseBinding.setIncludes(sIncludes, 1, new String[]{"recycler_view"}, new int[]{4}, new int[]{R.layout.recycler_view});
        sViewsWithIds.put(R.id.lpViewData, 5);
        sViewsWithIds.put(R.id.lblTitle, 6);
        sViewsWithIds.put(R.id.switchEvaluation, 7);
    }

    /**
     * Dirty bits are 0x1 no-internet, 0x2 count list, 0x4 empty view, 0x8 recycler and 0x10 full
     * invalidation. The initial -1 sets all of them until the constructor's invalidateAll narrows
     * the value to 0x10.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;

    public EvaluationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private EvaluationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares four observable fields, one for each onFieldChange case 0 to 3.
        super(bindingComponent, root, 4, (TextView) bindings[6], (LinearLayout) bindings[5], (RefreshableListBinding) bindings[4], (SwitchCompat) bindings[7], (ViewEmptyBinding) bindings[3], (NoInternetBinding) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Flags are read and cleared under the lock first. A change arriving during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        ViewDataBinding.executeBindingsOn(this.noInternetInclude);
        ViewDataBinding.executeBindingsOn(this.emptyViewInclude);
        ViewDataBinding.executeBindingsOn(this.recyclerViewInclude);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x10L;
        }
        // The includes are invalidated too, so the whole view tree is re-evaluated and not just
        // this binding's own state.
        noInternetInclude.invalidateAll();
        emptyViewInclude.invalidateAll();
        recyclerViewInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first. The includes are asked only when this binding has nothing
        // pending, and the first include that reports pending work ends the check.
        if (noInternetInclude.hasPendingBindings()) {
            return true;
        }
        if (emptyViewInclude.hasPendingBindings()) {
            return true;
        }
        if (recyclerViewInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public final boolean onChangeRecycler(RefreshableListBinding Recycler, int fieldId) {
        // Only fieldId 0, the whole-object change id, marks the list dirty. Any other field id
        // returns false, and no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeNoInternet(NoInternetBinding NoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEmpty(ViewEmptyBinding Empty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCountList(LPCountListModel CountList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * For example, a whole-object change on the count list arrives as localFieldId 1 and sets 0x2.
     * An id outside 0 to 3 falls through and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNoInternet((NoInternetBinding) object, fieldId);
            case 1:
                return onChangeCountList((LPCountListModel) object, fieldId);
            case 2:
                return onChangeEmpty((ViewEmptyBinding) object, fieldId);
            case 3:
                return onChangeRecycler((RefreshableListBinding) object, fieldId);
        }
        return false;
    }
}
