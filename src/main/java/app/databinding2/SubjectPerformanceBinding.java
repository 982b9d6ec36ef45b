/*
 * Binds a card showing a subject name, a pie chart and a legends list. There are no bound
 * variables and no observable fields. mapBindings fills four slots with the root card first, and
 * the parent receives the other three. invalidateAll marks the binding dirty so one rebind is
 * scheduled, and executeBindings only clears that mark.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;

import in.privevex.management.R;

public class SubjectPerformanceBinding extends PieChartBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids take slots 1 to 3 because slot 0 holds the root card, which gives the size 4 used
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subjectName, 1);
        sViewsWithIds.put(R.id.subjectPerformancePieChart, 2);
        sViewsWithIds.put(R.id.legendsRecycler, 3);
    }

    public long mDirtyFlags = -1;
    @NonNull
    public final androidx.cardview.widget.CardView rootCard;

    public SubjectPerformanceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SubjectPerformanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: the legends list at slot 3 comes first, then the
        // name at slot 1 and the chart at slot 2.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (TextView) bindings[1], (PieChart) bindings[2]);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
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
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // For example, the flags go from -1 to 0x1 here, and hasPendingBindings then returns
            // true. After executeBindings sets them to 0, it returns false.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

}
