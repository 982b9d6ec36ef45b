/*
 * Binds a bottom sheet layout that has no bound expressions. It maps twelve views, eleven by id
 * plus the root, and hands them to the superclass. The remaining methods only keep the dirty-flag
 * bookkeeping the data binding runtime checks, and executeBindings just clears the flags because
 * no view takes a value from a variable.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;

import in.privevex.management.R;
import in.privevex.view.WrappableViewPager;

public class BottomSheetFacultyFeedbackDetailsBinding extends BarChartPagerBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Each id maps to a fixed slot of the 12-slot bindings array. The private constructor reads
     * the same slot numbers, so both places must change together.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.iBtnHeaderClose, 2);
        sViewsWithIds.put(R.id.tv_header, 3);
        sViewsWithIds.put(R.id.feedbackPerformanceLegendsRecycler, 4);
        sViewsWithIds.put(R.id.subject_header, 5);
        sViewsWithIds.put(R.id.iBtnShiftLeft, 6);
        sViewsWithIds.put(R.id.iBtnShiftRight, 7);
        sViewsWithIds.put(R.id.subjectWiseFeedbackPager, 8);
        sViewsWithIds.put(R.id.sections_header, 9);
        sViewsWithIds.put(R.id.sectionWiseFeedbackPieList, 10);
        sViewsWithIds.put(R.id.sectionWiseFeedbackBarChart, 11);
    }

    public BottomSheetFacultyFeedbackDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, sViewsWithIds));
    }
    private BottomSheetFacultyFeedbackDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[6]
            , (ImageButton) bindings[7]
            , (RelativeLayout) bindings[1]
            , (BarChart) bindings[11]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (WrappableViewPager) bindings[8]
            , (TextView) bindings[3]
            );
        // The root is the only view not mapped by id, and its tag is cleared once it has been
        // mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-invalidate bit 0x1 and schedules a rebind. That rebind has no values to
     * apply and only clears the bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings has cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the dirty bits under the lock. Nothing else runs because the layout binds no
     * expressions, so hasPendingBindings returns false afterwards.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
