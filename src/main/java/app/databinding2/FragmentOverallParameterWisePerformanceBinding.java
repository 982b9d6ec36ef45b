/*
 * Binds the overall parameter-wise performance chart layout, which has no data variables.
 * mapBindings fills a nine-slot array: slot 0 is the root and slots 1 to 8 are the id-mapped card,
 * charts, legend list, toggle and empty-data text. The private constructor passes them to
 * ChartReportBinding, tags the root and schedules one pass. executeBindings then only resets
 * mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import in.privevex.management.R;

public class FragmentOverallParameterWisePerformanceBinding extends ChartReportBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Begins with all bits set; the constructor's invalidateAll replaces this with 0x1.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardPerformance, 1);
        sViewsWithIds.put(R.id.llLayout, 2);
        sViewsWithIds.put(R.id.overallPerformancePieChart, 3);
        sViewsWithIds.put(R.id.overallPerformanceRadarChart, 4);
        sViewsWithIds.put(R.id.recyclerParamLegends, 5);
        sViewsWithIds.put(R.id.relativePieOrRadar, 6);
        sViewsWithIds.put(R.id.btnPieOrRadar, 7);
        sViewsWithIds.put(R.id.txtEmptyData, 8);
    }

    public FragmentOverallParameterWisePerformanceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentOverallParameterWisePerformanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ChartReportBinding's order: the toggle btnPieOrRadar (slot 7) comes
        // first as an ImageView, and the root (slot 0) goes ninth as a RelativeLayout.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (com.github.mikephil.charting.charts.PieChart) bindings[3]
                , (com.github.mikephil.charting.charts.RadarChart) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[8]
        );
        // Runs after super(), so layoutRadarContainer is already assigned; its mapping tag is no
        // longer needed once the bindings are built.
        this.layoutRadarContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // no variables are bound in this layout, so only the dirty flags are cleared
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough for hasPendingBindings() to report pending work until executeBindings() clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id; with zero local fields nothing is registered, so no change
        // can schedule a rebind.
        return false;
    }
}
