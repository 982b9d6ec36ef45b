/*
 * Maps the upcoming-timetable view into superclass fields: the root RelativeLayout, a no-timetable
 * TextView, a ProgressBar and a ViewPager. There are no variables or observed fields, so
 * executeBindings only clears the dirty flags, and invalidateAll marks the binding pending and
 * schedules a rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

public class UpcomingTimeTableBinding extends ProgressViewPagerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 3. With the root at slot 0 this gives the 4-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_no_upcoming_time_table, 1);
        sViewsWithIds.put(R.id.progress_upcoming_time_table, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    public long mDirtyFlags = -1L;

    public UpcomingTimeTableBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UpcomingTimeTableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed to the superclass as its RelativeLayout argument rather
        // than kept in this class. The progress bar in slot 2 comes before the TextView in slot 1,
        // following parameter order.
        super(bindingComponent, root, 0, (android.widget.ProgressBar) bindings[2], (android.widget.TextView) bindings[1], (android.widget.RelativeLayout) bindings[0], (androidx.viewpager.widget.ViewPager) bindings[3]);
        // The root is reached through the superclass field timeTableCard to clear its layout tag.
        this.timeTableCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single full-refresh bit; hasPendingBindings reports true until executeBindings
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so nothing is observed and the method always returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
