/*
 * Concrete binding for a pager page layout that includes three child layouts and has no variables
 * of its own. Each child binding is tracked as a local observable field, and a whole-object change
 * reported for one child sets that child's dirty bit. executeBindings clears this binding's bits
 * and then runs each child's pending bindings. hasPendingBindings and invalidateAll both fan out
 * to the three children.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;

public class FragmentLateSubmissionPagerBindingImpl extends FragmentLateSubmissionPagerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // The include table is sized to the seven slots. setIncludes on slot 0 places the three
        // layouts included in the root into slots 1, 2 and 3, each as its own binding object.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"recycler_view", "view_no_internet",
                "view_empty"}, new int[]{1, 2, 3},
                new int[]{R.layout.recycler_view, R.layout.view_no_internet,
                        R.layout.view_empty});
        sViewsWithIds = new SparseIntArray();
        // Plain views found by id fill slots 4 to 6.
        sViewsWithIds.put(R.id.rlActionPending, 4);
        sViewsWithIds.put(R.id.tvBtnDeny, 5);
        sViewsWithIds.put(R.id.tvBtnAllow, 6);
    }

    public final RelativeLayout layoutRoot;

    public long dirtyFlags = -1L;

    public FragmentLateSubmissionPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentLateSubmissionPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 covers the three includes; slot 6 holds the allow button and slot 5
        // the deny button, matching the parent's parameter order.
        super(bindingComponent, root, 3, (RefreshableListBinding) bindings[1], (LinearLayout) bindings[4],
                (TextView) bindings[6], (TextView) bindings[5], (ViewEmptyBinding) bindings[3],
                (NoInternetBinding) bindings[2]);
        layoutRoot =  (RelativeLayout) bindings[0];
        layoutRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The children's pending bindings run inside this pass, in list, no-internet, empty order,
        // whichever bits were set.
        executeBindingsOn(recyclerView);
        executeBindingsOn(noInternetView);
        executeBindingsOn(emptyView);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are 0 for no-internet, 1 for the list and 2 for empty. Each handler reacts
        // only to property id 0 and sets bit 0x1, 0x2 or 0x4 respectively.
        switch (localFieldId) {
            case 0 :
                return onNoInternetChanged((NoInternetBinding) object, fieldId);
            case 1 :
                return onRecyclerChanged((RefreshableListBinding) object, fieldId);
            case 2 :
                return onEmptyChanged((ViewEmptyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onNoInternetChanged(NoInternetBinding NoInternet, int propertyId) {
        switch (propertyId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onRecyclerChanged(RefreshableListBinding Recycler, int propertyId) {
        switch (propertyId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onEmptyChanged(ViewEmptyBinding Empty, int propertyId) {
        switch (propertyId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Children are checked after this binding's own bits, and each is dereferenced without a
        // null check, so all three includes must be present.
        if (recyclerView.hasPendingBindings()) {
            return true;
        }
        if (noInternetView.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 lies outside the three child bits and marks a full invalidation; the
            // children are then invalidated too, so their views are rewritten as well.
            dirtyFlags = 8L;
        }
        recyclerView.invalidateAll();
        noInternetView.invalidateAll();
        emptyView.invalidateAll();
        requestRebind();
    }

}
