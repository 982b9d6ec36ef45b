/*
 * Binds the attendance chart layout: the constructor collects the layout's views by index and
 * passes them to the abstract base. The layout has no bound expressions, so the remaining methods
 * only manage a dirty-flag word. invalidateAll runs last in the constructor, sets the flag and
 * schedules a rebind. executeBindings later takes and clears the flag under the same lock that
 * hasPendingBindings reads it under.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

public class AttendanceChartBindingImpl extends AbstractPieChartBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * the nine ids take slots 1 to 9 and the array is sized 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 1.
     */
    public long dirtyFlags = -1L;
    public final RelativeLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.progressAttendance, 1);
        sViewsWithIds.put(R.id.errorAttendance, 2);
        sViewsWithIds.put(R.id.layoutAttendance, 3);
        sViewsWithIds.put(R.id.recyclerSection_In_Attendance, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.pieChartDashboardSubject, 6);
        sViewsWithIds.put(R.id.layoutPieLabel, 7);
        sViewsWithIds.put(R.id.tvAttendancePercentage, 8);
        sViewsWithIds.put(R.id.tvAttendancePercentageSymbol, 9);
    }
    public AttendanceChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AttendanceChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot from the id table; for example, progressAttendance was put at 1,
        // so bindings[1] becomes the ProgressBar argument. The argument order follows the base
        // constructor's parameters, not the slot numbers.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[7]
                , (com.github.mikephil.charting.charts.PieChart) bindings[6]
                , (android.widget.ProgressBar) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[5]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup from the root can find it.
        root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are swapped out under the lock, so a change made while this runs sets a fresh
        // bit and leaves a rebind pending. Nothing else happens afterwards because no view here
        // has an expression.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
