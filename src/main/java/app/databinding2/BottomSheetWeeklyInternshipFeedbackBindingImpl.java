/*
 * Concrete binding for a weekly internship feedback bottom sheet: a close image, a custom tab
 * layout and a view pager inside a root linear layout. It declares no bindable variables, so its
 * dirty-flag cycle only records that a pass is pending. invalidateAll sets one bit, requestRebind
 * schedules executeBindings, and executeBindings clears the flags without updating any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import in.privevex.management.R;
import in.privevex.utilities.CustomTabLayout;

public class BottomSheetWeeklyInternshipFeedbackBindingImpl extends BottomSheetWeeklyInternshipFeedbackBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0, not listed
     * here, holds the root linear layout.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.imgClose, 1);
        viewsWithIds.put(R.id.tabWeekLayout, 2);
        viewsWithIds.put(R.id.viewpager, 3);
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x1; any
     * nonzero value makes hasPendingBindings return true.
     */
    public long dirtyFlags = -1L;


    public BottomSheetWeeklyInternshipFeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private BottomSheetWeeklyInternshipFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[0],
                (CustomTabLayout) bindings[2], (ViewPager) bindings[3]);
        this.containerLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1l;
        }
        requestRebind();
    }
}
