/*
 * Concrete binding for the pie-chart card layout, whose only bound content is a title built from
 * two string resources. The constructor maps twelve slots, passes eleven child views to the parent
 * in its parameter order and keeps the root layout here. invalidateAll, called at the end of
 * construction, sets the single flag; the next executeBindings writes the title and clears the
 * flag. onFieldChange always returns false because nothing is observed.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;

import in.privevex.management.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class CourseCompletionBinding extends AttendancePieChartBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 holds the title view, whose tag the constructor clears;
        // these ids fill slots 2 to 11.
        sViewsWithIds.put(R.id.progressCourseCompletion, 2);
        sViewsWithIds.put(R.id.errorCourseCompletion, 3);
        sViewsWithIds.put(R.id.layoutCourseCompletion, 4);
        sViewsWithIds.put(R.id.pie_Chart_Attendance, 5);
        sViewsWithIds.put(R.id.layoutPieLabel, 6);
        sViewsWithIds.put(R.id.tvPercentage, 7);
        sViewsWithIds.put(R.id.tvPercentageSymbol, 8);
        sViewsWithIds.put(R.id.tvOverall, 9);
        sViewsWithIds.put(R.id.tvOverallclassparticipant, 10);
        sViewsWithIds.put(R.id.recyclerSection_In_Pielayout, 11);
    }

    public final RelativeLayout layoutRoot;

    public long dirtyFlags = -1L;

    public CourseCompletionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CourseCompletionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (LinearLayout) bindings[4],
                (LinearLayout) bindings[6], (PieChart) bindings[5], (ProgressBar) bindings[2],
                (RecyclerView) bindings[11], (TextView) bindings[1], (TextView) bindings[9],
                (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[8]);
        layoutRoot = (RelativeLayout) bindings[0];
        layoutRoot.setTag(null);
        tvCourseTitle.setTag(null);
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

        // Only invalidateAll ever sets this flag, so the title is written on the first pass and
        // again only after another invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

            java.lang.String course = tvCourseTitle.getResources().getString(R.string.course);
            java.lang.String completion = tvCourseTitle.getResources().getString(R.string.completion);
            // Joins the two resource strings with one space; both are read from the view's
            // resources each time the flag is set.
            java.lang.String course_completion = course + " " + completion;

            TextViewBindingAdapter.setText(this.tvCourseTitle, course_completion);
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
