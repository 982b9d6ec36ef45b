/*
 * Binds a pie-chart attendance layout with no bound expressions. Its job is to map eleven views by
 * id into the superclass fields and register itself on the root view. The dirty flags only drive
 * hasPendingBindings(): invalidateAll() sets them, executeBindings() clears them under the
 * instance lock, and no view is written.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;

import in.privevex.management.R;

public class ClassParticipantBinding extends PieChartListBinding {

    /**
     * There are no included layouts, so mapBindings receives null.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The -1 start value is replaced by invalidateAll() at the end of the constructor.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout mboundView0;

    static {
        // Every view except the root is found by id, in slots 1 to 10. The root RelativeLayout is
        // slot 0.
        sViewsWithIds.put(R.id.progressClassParticipant, 1);
        sViewsWithIds.put(R.id.errorClassParticipant, 2);
        sViewsWithIds.put(R.id.layoutClassParticipant, 3);
        sViewsWithIds.put(R.id.recyclerSection_In_Pielayout, 4);
        sViewsWithIds.put(R.id.pie_Chart_Attendance, 5);
        sViewsWithIds.put(R.id.layoutPieLabel, 6);
        sViewsWithIds.put(R.id.tvPercentage, 7);
        sViewsWithIds.put(R.id.tvPercentageSymbol, 8);
        sViewsWithIds.put(R.id.tvOverall, 9);
        sViewsWithIds.put(R.id.tvOverallclassparticipant, 10);
    }

    public ClassParticipantBinding(DataBindingComponent component, View view) {
        // The views are mapped once and handed on as an array
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, sIncludes, sViewsWithIds));
    }

    private ClassParticipantBinding(DataBindingComponent component, View view, Object[] bindings) {
        // A local field count of 0 matches onFieldChange(int, Object, int) always returning false. Each cast
        // must match the slot mapped above.
        super(
                component,
                view,
                0,
                (TextView) bindings[2],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[6],
                (PieChart) bindings[5],
                (ProgressBar) bindings[1],
                (RecyclerView) bindings[4],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[7],
                (TextView) bindings[8]
        );
        // The root is kept here because the superclass constructor does not take it.
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        // Stores this binding on the root under the library's dataBinding key.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, so hasPendingBindings() reports work until the first executeBindings().
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Only clears the flags. With no expressions to evaluate, the views keep whatever the
        // layout or other code gave them.
        synchronized (this) {
            long local = mDirtyFlags;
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
            // Any nonzero value makes hasPendingBindings() report pending work until the next executeBindings().
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * With no observed fields, no change is ever recorded.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
