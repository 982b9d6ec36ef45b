/*
 * Binding for a chart layout with a card, a line chart, a legend list and an empty-data text, but
 * no variables to bind. The constructor maps six slots, passes all of them to the parent and
 * registers itself on the root view. The dirty flag only records that a pass is owed:
 * invalidateAll sets it, and executeBindings clears it under the lock without writing to any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;

import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;

public class FragmentWeeklyParameterWisePerformanceBinding extends ChartBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids fill slots 1 to 5; slot 0 is the root, which is handed to the parent as the
        // RelativeLayout.
        sViewsWithIds.put(R.id.cardPerformance, 1);
        sViewsWithIds.put(R.id.llLayout, 2);
        sViewsWithIds.put(R.id.weeklyPerformanceLineChart, 3);
        sViewsWithIds.put(R.id.recyclerParamLegends, 4);
        sViewsWithIds.put(R.id.txtEmptyData, 5);
    }

    public long dirtyFlags = -1L;

    public FragmentWeeklyParameterWisePerformanceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentWeeklyParameterWisePerformanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[1], (LinearLayout) bindings[2],
                (RecyclerView) bindings[4], (RelativeLayout) bindings[0], (TextView) bindings[5],
                (LineChart) bindings[3]);
        this.chartLayout.setTag(null);
        // Storing the binding under the dataBinding tag lets the library find it again from the
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;

        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
